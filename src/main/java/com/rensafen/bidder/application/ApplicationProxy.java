package com.rensafen.bidder.application;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.rensafen.bidder.database.DatabaseHelper;
import com.rensafen.bidder.di.component.AppComponent;
import com.rensafen.bidder.di.component.DaggerAppComponent;
import com.rensafen.bidder.di.module.AppModule;
import com.rensafen.bidder.di.module.HttpModule;
import com.rensafen.bidder.model.app.AppInfoModel;
import com.rensafen.bidder.network.api.BaseApi;
import com.rensafen.bidder.network.callback.NetworkConnectivity;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 应用入口
 * <p>
 * Builds the app-wide component, the database, network monitoring, push, IM and the image picker,
 * asks the server for a newer version, and tracks the live BaseActivity instances (each adds
 * itself in onCreate and removes itself when it closes).
 */
public class ApplicationProxy extends Application {

    /**
     * 屏幕宽度 (px)
     */
    public static int SCREEN_WIDTH;
    /**
     * App key of the car owners' app on the IM service; chats with a customer target its users.
     */
    public static final String IM_AIDER_APPKEY = "aider";
    /**
     * Conversations holding an unsent draft, and the drafts by conversation id.
     */
    public static List<Conversation> draftConversations = new ArrayList<>();
    public static Map<String, String> draftMap = new HashMap<>();
    /**
     * The IM user's groups and friends, searched by ConversationSearchActivity.
     */
    public static List<GroupInfo> mGroupInfoList = new ArrayList<>();
    public static List<UserInfo> mFriendInfoList = new ArrayList<>();

    private static ApplicationProxy instance;

    private AppComponent mAppComponent;
    /**
     * Insertion-ordered, so the last element is the newest activity. Callers that iterate it
     * synchronize on it.
     */
    private final Set<Activity> mActivities = Collections.synchronizedSet(new LinkedHashSet<>());
    private Activity mForegroundActivity;
    private AppInfoModel mAppInfo;
    private ImagePicker mImagePicker;

    public static ApplicationProxy getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;

        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        DatabaseHelper.init(this);
        NetworkConnectivity.getInstance().startMonitoring();
        registerActivityLifecycleCallbacks(new ForegroundActivityCallbacks());

        // Push and IM collect device data, so they start only once the user has agreed to the
        // privacy policy: at once when agreed on an earlier start, else when LaunchActivity
        // reports the agreement.
        if (AppManager.getInstance().getPrefBoolean(this, "rensafen", "installed", false)) {
            initPushAndIM();
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                    initPushAndIM();
                }
            }, new IntentFilter(Constants.INTENT_ACTION_APP_PRIVACY_AGREE));
        }

        // 图片选择器: the feedback screen sets its select limit on it before opening the album.
        mImagePicker = ImagePicker.getInstance();

        requestAppVersionDetection();
    }

    private void initPushAndIM() {
        JPushInterface.init(this);
        JMessageClient.init(this);
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * IM 离线消息: the messages that came while the user was away have been received, so
     * MainActivity recounts its unread badge.
     */
    public void onEvent(OfflineMessageEvent event) {
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(Constants.SIGNAL_IM_ALL_UNREAD_MSG_COUNT));
    }

    /**
     * 新版本检测: a reply with data means a newer version; it is kept for MainActivity and
     * SettingsActivity, and MainActivity is told.
     */
    private void requestAppVersionDetection() {
        mAppComponent.getHttpAction()
                .get(AppInfoModel.class, BaseApi.AppVersionDetection)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<AppInfoModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<AppInfoModel> body, Error error) {
                        if (error == null && body.getData() != null) {
                            mAppInfo = body.getData();
                            LocalBroadcastManager.getInstance(ApplicationProxy.this)
                                    .sendBroadcast(new Intent(Constants.SIGNAL_APP_UPDATE_VERSION));
                        }
                    }
                });
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public AppInfoModel getAppInfo() {
        return mAppInfo;
    }

    public ImagePicker getImagePicker() {
        return mImagePicker;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public Set<Activity> getActivities() {
        return mActivities;
    }

    public boolean containActivity(Class<?> cls) {
        synchronized (mActivities) {
            for (Activity activity : mActivities) {
                if (activity.getClass() == cls) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 关闭除最上层以外的所有Activity
     */
    public void clearTopActivitys() {
        Activity[] activities = mActivities.toArray(new Activity[0]);
        for (int i = 0; i < activities.length - 1; i++) {
            activities[i].finish();
        }
    }

    /**
     * 返回到目标Activity: finishes every activity above the newest one of the class. Nothing is
     * finished when no activity of the class is open.
     */
    public void backActivityTo(Class<?> cls) {
        if (!containActivity(cls)) {
            return;
        }
        Activity[] activities = mActivities.toArray(new Activity[0]);
        for (int i = activities.length - 1; i >= 0 && activities[i].getClass() != cls; i--) {
            activities[i].finish();
        }
    }

    /**
     * The resumed activity, or null while none is (the app is in the background).
     */
    public Activity getForegroundActivity() {
        return mForegroundActivity;
    }

    private class ForegroundActivityCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            mForegroundActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (mForegroundActivity == activity) {
                mForegroundActivity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
