/*
 * Base for the app's screen fragments: a subclass supplies its view binding plus initView and
 * initData, and the base wires the rest around the host BaseActivity. onAttach captures the host,
 * and onCreateView inflates the binding, creates a dialog if none was injected, reads shared
 * resources and registers an optional navigation bar as the action bar. onViewCreated then calls
 * initView before initData. Fragment navigation adds the next fragment to the same container,
 * hides this one and records a back-stack entry, while the activity-level helpers forward to
 * BaseActivity.
 */
package com.rensafen.bidder.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.other.common.enumerate.SoftInputFlags;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.listener.SoftInputEventListener;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.SystemUtils;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import javax.inject.Inject;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Selects the animations start() applies. PRESENT and FADE have their own branches, while PUSH
     * and START match no case and leave the transaction without custom animations.
     */
    private enum FragmentAnimType {
        PUSH(1), START(2), PRESENT(3), FADE(4);
        private final int value;

        FragmentAnimType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    protected static String TAG;

    public Activity mActivity;
    protected Context mContext;
    protected BaseActivity mBaseActivity;

    protected ApplicationProxy mApplication;
    protected NavigationBar mNavigationBar;
    /**
     * Set by the soft-input listener registered in onResume and read by the root click handler.
     */
    protected boolean isKeyboardShow = false;
    private SoftInputEventListener mSoftInputListener;

    /**
     * Valid from onCreateView until onDestroyView, where it is cleared.
     */
    protected VB mBinding;
    protected View mView;
    /**
     * Loaded in onCreateView, so it is 0 before the view exists.
     */
    public int DURATION;

    /**
     * Set when an injector runs; if it is still null, onCreateView creates one bound to the host
     * activity.
     */
    @Inject
    protected ACAlertDialog mDialog;

    /**
     * Filled from R.string.code in onCreateView and null before then.
     */
    public String code;

    @Override
    public void onAttach(@NonNull Context context) {
        mActivity = getActivity();
        mContext = context;
        // mBaseActivity stays null unless the host extends BaseActivity, and the action-bar,
        // status-bar and activity helpers below call it directly.
        if (mActivity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) mActivity;
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = ApplicationProxy.getInstance();
        // Lets this fragment take part in the host's options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = viewBinding(inflater, container);
        mView = mBinding.getRoot();

        if (mDialog == null) {
            mDialog = new ACAlertDialog(mActivity);
        }
        // The navigation bar is optional: findViewById returns null when the layout has no
        // R.id.navigation_bar, and the action bar is then left unchanged.
        mNavigationBar = mView.findViewById(R.id.navigation_bar);
        code = getString(R.string.code);
        DURATION = getResources().getInteger(R.integer.window_duration); // 动画时间

        if (mNavigationBar != null) {
            mBaseActivity.setSupportActionBar(mNavigationBar, null);
        }
        setupRootViewTouchEvent();

        return mView;
    }

    protected abstract VB viewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView always runs before initData, and both run after the binding and mView exist.
        initView(view, savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hosts that are not an AppCompatActivity get no listener, so isKeyboardShow stays false
        // and root taps do nothing.
        if (mActivity instanceof AppCompatActivity && mSoftInputListener == null) {
            // The first resume registers a listener that keeps isKeyboardShow current for the root
            // click handler.
            mSoftInputListener = new SoftInputEventListener((AppCompatActivity) mActivity) {
                @Override
                public void callback(boolean showKeyboard) {
                    isKeyboardShow = showKeyboard;
                }
            };
        }
    }

    protected abstract void initView(View v, Bundle savedInstanceState);

    protected abstract void initData();

    public void setStatusBarTranslucent(int color, int alpha) {
        mBaseActivity.setStatusBarTranslucent(color, alpha);
    }

    public void setStatusBarColor(int color, StatusBar.Mode... mode) {
        mBaseActivity.setStatusBarColor(color, mode);
    }

    public void setStatusBarColorNoTranslucent(int statusColor) {
        mBaseActivity.setStatusBarColorNoTranslucent(statusColor);
    }

    public void setStatusBarDrawable(int drawableId, StatusBar.Mode... mode) {
        mBaseActivity.setStatusBarDrawable(drawableId, mode);
    }

    public void hideSupportActionBar() {
        mBaseActivity.hideSupportActionBar();
    }

    /**
     * Needs the host to have a support action bar, for example the one set from the navigation bar
     * in onCreateView; otherwise getSupportActionBar() returns null.
     */
    protected void showDisplayHome(boolean isShow) {
        mBaseActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(isShow);
        mBaseActivity.getSupportActionBar().setDisplayShowHomeEnabled(isShow);
    }

    /**
     * Making the root clickable lets taps on its empty areas reach this listener, so touching
     * outside an input hides an open keyboard; with the keyboard closed the tap does nothing.
     */
    private void setupRootViewTouchEvent() {
        mView.setClickable(true);
        mView.setOnClickListener(v -> {
            if (isKeyboardShow) {
                SystemUtils.softInputMode(mContext, mView, SoftInputFlags.HIDE);
            }
        });
    }

    /**
     * The one-argument navigation helpers target R.id.container.
     */
    protected void push(BaseFragment fragment) {
        push(R.id.container, fragment);
    }

    protected void push(int id, BaseFragment fragment) {
        FragmentManager fgm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fgm.beginTransaction();
        // The four animators are enter, exit, pop-enter and pop-exit, so going back slides the
        // pages in the opposite direction.
        transaction.setCustomAnimations(
                R.animator.fgm_slide_in_right,
                R.animator.fgm_slide_out_left,
                R.animator.fgm_slide_in_left,
                R.animator.fgm_slide_out_right
        );
        // The new fragment is added on top and this one is hidden rather than replaced, so this
        // fragment keeps its view. The class name serves as both tag and back-stack name, and
        // popping that entry shows this fragment again.
        transaction.add(id, fragment, fragment.getClass().getName()).hide(this);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
        // Runs the commit at once, so the new fragment is attached when push returns; commit()
        // throws if the host has already saved its state.
        fgm.executePendingTransactions();
    }

    protected void pop() {
        popBackStack();
    }

    protected void popBackStack() {
        // Back navigation goes through the activity's onBackPressed, so it follows whatever back
        // handling the host defines.
        mBaseActivity.onBackPressed();
    }

    protected void start(BaseFragment fragment) {
        start(R.id.container, fragment, null);
    }

    /**
     * A null type gives a scale-in on entry and a scale-out on return; start(fragment) always
     * passes null.
     */
    protected void start(int id, BaseFragment fragment, FragmentAnimType type) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        if (type == null) {
            transaction.setCustomAnimations(
                    R.animator.fgm_scale_in,
                    R.animator.fgm_no_anim,
                    R.animator.fgm_no_anim,
                    R.animator.fgm_scale_out
            );
        } else {
            switch (type) {
                case PRESENT:
                    transaction.setCustomAnimations(
                            R.animator.fgm_slide_in_bottom,
                            R.animator.fgm_no_anim,
                            R.animator.fgm_no_anim,
                            R.animator.fgm_slide_out_top
                    );
                    break;
                case FADE:
                    transaction.setCustomAnimations(
                            R.animator.fgm_fade_in,
                            R.animator.fgm_no_anim,
                            R.animator.fgm_no_anim,
                            R.animator.fgm_fade_out
                    );
                    break;
            }
        }

        transaction.add(id, fragment, fragment.getClass().getName()).hide(this);
        transaction.addToBackStack(fragment.getClass().getName());
        // Unlike push, this commit is not run at once and does not throw after state is saved, but
        // it can be lost if the activity is restored from that saved state.
        transaction.commitAllowingStateLoss();
    }

    protected void present(BaseFragment fragment) {
        present(R.id.container, fragment);
    }

    protected void present(int id, BaseFragment fragment) {
        // PRESENT slides the fragment in from the bottom and out through the top; fade() below
        // uses the FADE branch the same way.
        start(id, fragment, FragmentAnimType.PRESENT);
    }

    protected void fade(BaseFragment fragment) {
        fade(R.id.container, fragment);
    }

    protected void fade(int id, BaseFragment fragment) {
        start(id, fragment, FragmentAnimType.FADE);
    }

    protected void pushActivity(Class<?> clazz) {
        ((BaseActivity) this.getActivity()).pushActivity(clazz);
    }

    protected void pushActivity(Class<?> clazz, Bundle bundle) {
        mBaseActivity.pushActivity(clazz, bundle);
    }

    protected void pushActivity(Intent intent) {
        mBaseActivity.pushActivity(intent);
    }

    protected void popToPushActivity(Intent intent) {
        mBaseActivity.popToPushActivity(intent);
    }

    protected void popActivity() {
        mBaseActivity.popActivity();
    }

    public void popToActivity(Class<?> clazz) {
        mBaseActivity.popToActivity(clazz);
    }

    protected void startActivity(Class<?> clazz) {
        mBaseActivity.startActivity(clazz);
    }

    protected void startActivity(Class<?> clazz, Bundle bundle) {
        mBaseActivity.startActivity(clazz, bundle);
    }

    protected void startActivityForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        // The extra, keyed by the target class name, carries the value of the START animation
        // type. After launch, the host's transition is overridden with a scale-in and no exit
        // animation. The result returns to this fragment's onActivityResult.
        intent.putExtra(clazz.getName(), BaseActivity.ActivityAnimType.START.getValue());
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
        mBaseActivity.overridePendingTransition(R.anim.act_scale_in, R.anim.act_no_anim);
    }

    protected void finishActivity() {
        mBaseActivity.finishActivity();
    }

    protected void finishToActivity(Class<?> clazz) {
        mBaseActivity.finishToActivity(clazz);
    }

    protected void presentActivity(Class<?> clazz) {
        mBaseActivity.presentActivity(clazz);
    }

    protected void presentActivity(Intent intent) {
        mBaseActivity.presentActivity(intent);
    }

    protected void presentActivity(Class<?> clazz, Bundle bundle) {
        mBaseActivity.presentActivity(clazz, bundle);
    }

    protected void dismissActivity() {
        mBaseActivity.dismissActivity();
    }

    protected void dismissToActivity(Class<?> clazz) {
        mBaseActivity.dismissToActivity(clazz);
    }

    protected void fadeInActivity(Class<?> clazz) {
        mBaseActivity.fadeInActivity(clazz);
    }

    /**
     * 跳转至权限设置页
     */
    protected void startPermissionSettingsActivity(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI built from this app's package name opens this app's details screen,
        // and requestCode lets onActivityResult recognise the return.
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        startActivityForResult(intent, requestCode);
    }

    public String[] getStringArray(int id) {
        // These resource helpers read through getResources(), which needs the fragment to be
        // attached to a context.
        return getResources().getStringArray(id);
    }

    public int getColor(int id) {
        return getResources().getColor(id);
    }

    public int getInteger(int id) {
        return getResources().getInteger(id);
    }

    public Drawable getDrawable(int id) {
        return getResources().getDrawable(id);
    }

    public int getDimensionPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public float getDimension(int id) {
        return getResources().getDimension(id);
    }

    public int[] getIntArray(int id) {
        return getResources().getIntArray(id);
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view on the back stack, so the binding is dropped here;
        // subclasses must not use mBinding after this point.
        mBinding = null;
        super.onDestroyView();
    }

}
