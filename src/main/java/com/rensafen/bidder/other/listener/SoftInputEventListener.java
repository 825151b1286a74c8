/*
 * Reports soft keyboard visibility for an activity by watching global layout changes of its root
 * view. The constructor reports the starting state once, then registers with the activity
 * lifecycle and the view tree. Later layouts call callback only when the state flips. Pause
 * removes the layout listener and resume puts it back.
 */
package com.rensafen.bidder.other.listener;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class SoftInputEventListener implements LifecycleObserver {

    private AppCompatActivity activity;
    private boolean lastState;

    private SoftInputEventListener() {
    }

    public SoftInputEventListener(AppCompatActivity activity) {
        this.activity = activity;
        lastState = isSoftInputShow();
        // This runs before any subclass field initializers, so an override of callback sees those
        // fields unset on this first call.
        callback(isSoftInputShow());
        activity.getLifecycle().addObserver(this);
        registerKeyboardListener();
    }

    private void registerKeyboardListener() {
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private void unregisterKeyboardListener() {
        getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * 事件结果回调接口
     * @param isVisible 软键盘是否显示
     */
    public abstract void callback(boolean isVisible);
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            boolean currentState = isSoftInputShow();
            if (currentState == lastState) {
                return;
            }
            dispatchKeyboardEvent(currentState);
            lastState = currentState;
        }
    };

    private void dispatchKeyboardEvent(boolean state) {
        if (state) {
            callback(true);
        } else {
            callback(false);
        }
    }

    /**
     * Removes the layout listener while paused; it is added back on resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onLifecyclePause() {
        unregisterKeyboardListener();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onLifecycleResume() {
        // Removing first keeps a single registration when the listener is already attached, as it
        // is right after the constructor.
        unregisterKeyboardListener();
        registerKeyboardListener();
    }

    /**
     * 判断键盘是否显示在屏幕上
     **/
    private boolean isSoftInputShow() {
        // 获取当屏幕内容的高度
        Rect r = new Rect();
        getRootView().getWindowVisibleDisplayFrame(r);
        // 根视图底部与可见区域底部之差，状态栏不计在内
        int calKeypadHeight = getRootView().getHeight() - r.bottom;
        return calKeypadHeight > Math.round(convertDpToPx(50f));
    }

    private View getRootView() {
        return activity.findViewById(android.R.id.content).getRootView();
    }

    private Float convertDpToPx(Float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }
}
