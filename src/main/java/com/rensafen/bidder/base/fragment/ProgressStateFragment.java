/*
 * Abstract MVP fragment base that switches one container between loading, content, error, empty
 * and location states. It inflates each state layout into the 'view_content' ViewGroup on first
 * use and afterwards only toggles visibility. currentState records which state is showing. Each
 * state method returns early when already in its state; otherwise it calls hideCurrentView to undo
 * the previous state before showing its own. The loading mode comes from loadingType() or the
 * animationType field, and the style comes from progressStyle() or the progressStyle field; the
 * style picks the spinner sprite or moves loading into a modal dialog. Subclasses supply text,
 * drawables, listeners and refresh/load-more callbacks through overridable hooks.
 */
package com.rensafen.bidder.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.presenter.BasePresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.widgets.progress.ACActivityIndicator;
import com.rensafen.bidder.widgets.progress.ProgressImageView;
import com.rensafen.bidder.widgets.progress.ProgressKitView;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.rensafen.bidder.widgets.view.ACLoadMoreFooter;
import com.rensafen.bidder.widgets.view.ACRefreshHeader;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Circle;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.github.ybq.android.spinkit.style.RotatingCircle;
import com.github.ybq.android.spinkit.style.Wave;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Set;

/**
 * mvp封装的BaseFragment封装(绑定多种时状态View) ===> PresenterFragment
 * <p>
 */

public abstract class ProgressStateFragment<VB extends ViewBinding, T extends BasePresenter> extends
        PresenterFragment<VB, T> implements BaseView {

    /**
     * Set at runtime; most checks test it together with the progressStyle() hook, so either one
     * matching a style selects that branch. Login or ActivityIndicator here send loading to a
     * dialog instead of the in-layout indicator.
     */
    protected BaseView.ProgressStyle progressStyle;
    /**
     * Runtime mode, checked together with loadingType(). The refresh and load-more listeners
     * overwrite it, so after a gesture it holds REFRESH, PROGRESS_REFRESH or LOADMORE rather than
     * the configured type.
     */
    protected BaseView.AnimationType animationType;
    /* 内容View */
    private ViewGroup viewContent;
    /* 进度条 */
    private View viewLoading;
    /* 动画进度 */
    private View imageAnimation;
    /* 错误页显示 */
    private View viewError;
    /* 空界面显示 */
    private View viewStateEmpty;
    /* 定位状态，定位发生错误 */
    private ViewGroup viewLocation;//定位
    /**
     * Parent of view_content, captured by findContentView after checking that it is a ViewGroup.
     */
    private ViewGroup mParent;
    /**
     * Defaults to view_state_error; whichever layout is used must contain a view with id
     * view_error.
     */
    private int mErrorResource = R.layout.view_state_error;
    /**
     * Starts as EMPTY, so the first stateEmpty call returns without inflating anything. NONE marks
     * that a dialog indicator owns the loading display.
     */
    private BaseView.StateType currentState = StateType.EMPTY;
    /**
     * These three flags ensure each state layout is inflated into view_content at most once.
     */
    private boolean isErrorViewAdded = false;
    private boolean isEmptyViewAdded = false;
    private boolean isLcationViewAdded = false;
    /**
     * Set by the refresh listener and cleared only by finishRefresh; stopLoading reads it to
     * choose between ending the pull gesture and hiding the inline progress kit.
     */
    private boolean isRefreshing;
    /**
     * Set by the load-more listener and cleared only by finishLoadMore; it also keeps stateLoading
     * from showing the inline kit during a load-more.
     */
    private boolean isLoading;
    /**
     * Stored by stateContent; when true, the next finishRefresh or finishLoadMore ends with the
     * library's no-more-data variant.
     */
    private boolean noMoreData;
    private AppCompatTextView mEmptyTextViewDetail;//详细文字描述
    private AppCompatTextView mEmptyTextView;//空页面文字描述
    private AppCompatImageView mEmptyImageView;//空页面图标描述
    private AppCompatButton mReloadButton;
    private AppCompatTextView mLocationTextView;//定位Tex
    private View.OnClickListener mOnStateEmptyClick;//空页面点击事件
    /**
     * True while a dialog indicator is up (set by showProgressIndicator and showLoginIndicator,
     * cleared by the dismiss methods); reported through isPopUpErrorDescription().
     */
    private boolean isPopUpErrorDescription;
    /**
     * Runtime label for the ActivityIndicator dialog; when empty, getProgressText falls back to
     * the progressText() hook.
     */
    private String progressText;

    protected ProgressKitView pkLoading;
    protected ProgressImageView ivLoading;
    protected SmartRefreshLayout mRefreshLayout;
    protected SpinKitProgressTheme progressTheme = null;

    /**
     * Inflates the loading layouts that match the animation mode into view_content, then runs the
     * superclass setup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With state NONE (set through setState, or setProgressStyle with Login or
        // ActivityIndicator) no state layouts are inflated; the view is still set up. The state
        // starts as EMPTY, so setup runs by default.
        if (getState() == null || getState() == StateType.NONE) {
            super.onViewCreated(view, savedInstanceState);
            return;
        }
        // Each branch tests the hook first, then the field, and the first match wins. For example,
        // loadingType() FRAME with animationType PROGRESS takes the PROGRESS branch. The inflated
        // layouts must carry pk_loading or iv_loading.
        if (loadingType() == AnimationType.PROGRESS || animationType == AnimationType.PROGRESS) {
            inflateProgressLayout(R.layout.view_progress_kit);
            pkLoading = viewLoading.findViewById(R.id.pk_loading);
            // Stopped at once, so the indicator stays idle until stateLoading starts it.
            pkLoading.stop();
        } else if (loadingType() == AnimationType.REFRESH || animationType == AnimationType.REFRESH) {
            // REFRESH inflates no inline indicator. The header of the SmartRefreshLayout with id
            // refresh_layout inside view_content gives the only loading feedback.
            findContentView();
            setRefreshLayoutHeaderAndFooter();
        } else if (loadingType() == AnimationType.PROGRESS_REFRESH || animationType == AnimationType.PROGRESS_REFRESH) {
            inflateProgressLayout(R.layout.view_progress_kit);
            pkLoading = viewLoading.findViewById(R.id.pk_loading);
            pkLoading.stop();
            setRefreshLayoutHeaderAndFooter();
        } else if (loadingType() == AnimationType.PROGRESS_LOADMORE || animationType == AnimationType.PROGRESS_LOADMORE) {
            inflateProgressLayout(R.layout.view_progress_kit);
            pkLoading = viewLoading.findViewById(R.id.pk_loading);
            pkLoading.stop();
            setRefreshLayoutHeaderAndFooter();
            // Same as PROGRESS_REFRESH, except pull-to-refresh is turned off and only load-more
            // gestures remain.
            setEnableRefresh(false);
        } else if (loadingType() == AnimationType.FRAME || animationType == AnimationType.FRAME) {
            inflateImageAnimationLayout(R.layout.view_progress_images);
            ivLoading = imageAnimation.findViewById(R.id.iv_loading);
            ivLoading.stop();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 设置刷新头部，尾部
     */
    private void setRefreshLayoutHeaderAndFooter() {
        // Needs viewContent to be resolved first, which the callers do through findContentView or
        // onViewCreated.
        mRefreshLayout = viewContent.findViewById(R.id.refresh_layout);
        RefreshHeader refreshHeader = null;
        RefreshFooter refreshFooter = null;
        // Basic uses the library's classic header and footer. RensaFen and Circle_RensaFen use the
        // app's own views tinted with refreshPrimaryColor(). Any other style passes null for both.
        if (progressStyle == ProgressStyle.Basic || progressStyle() == ProgressStyle.Basic) {
            refreshHeader = new ClassicsHeader(mContext);
            refreshFooter = new ClassicsFooter(mContext);
        } else if (progressStyle == ProgressStyle.RensaFen || progressStyle() == ProgressStyle.RensaFen || progressStyle == ProgressStyle.Circle_RensaFen || progressStyle() == ProgressStyle.Circle_RensaFen) {
            refreshHeader = new ACRefreshHeader(mContext);
            ((ACRefreshHeader) refreshHeader).setActivityIndicatorColor(refreshPrimaryColor());

            refreshFooter = new ACLoadMoreFooter(mContext);
            ((ACLoadMoreFooter) refreshFooter).setActivityIndicatorColor(refreshPrimaryColor());
        }
        mRefreshLayout.setRefreshHeader(refreshHeader);
        // Load-more can fire even when the list does not fill the screen, and the content ignores
        // touches while a refresh or load-more runs.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setRefreshFooter(refreshFooter);
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setDisableContentWhenLoading(true);

        // The flag and animationType are set before the LOADING guard. A pull during a load still
        // marks isRefreshing and makes later stop handling end the refresh, but onRefresh is not
        // called again.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefreshing = true;
            animationType = (animationType == AnimationType.PROGRESS_REFRESH || loadingType() == AnimationType.PROGRESS_REFRESH)
                    ? AnimationType.PROGRESS_REFRESH : AnimationType.REFRESH;
            if (currentState == StateType.LOADING) return;
            hideCurrentView();
            currentState = StateType.LOADING;
            onRefresh(refreshLayout);
        });

        // Unlike refresh, load-more leaves the current state view shown and only records LOADING.
        // A load-more during an active load still sets isLoading and LOADMORE but does not call
        // onLoadMore.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoading = true;
            animationType = AnimationType.LOADMORE;
            if (currentState == StateType.LOADING) return;
            currentState = StateType.LOADING;
            onLoadMore(refreshLayout);
        });
    }

    /**
     * Returns silently before the fragment's view exists. It throws when view_content is missing
     * or when its parent is not a ViewGroup.
     */
    private void findContentView() {
        if (getView() == null) return;
        viewContent = getView().findViewById(R.id.view_content);
        if (viewContent == null) {
            throw new IllegalStateException(
                    "The subclass of ProgressStateFragment must contain a View named 'view_content'.");
        }
        if (!(viewContent.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("view_content's ParentView should be a ViewGroup.");
        }
        mParent = (ViewGroup) viewContent.getParent();
    }

    /**
     * 动态加载进度mLoadingIndicator布局
     */
    private void inflateProgressLayout(int resource) {
        findContentView();
        // Inflated once per fragment; later calls only re-resolve view_content. The layout is
        // attached inside view_content, so the indicator sits among the content's children.
        if (viewLoading == null) {
            View.inflate(mContext, resource, viewContent);
            viewLoading = viewContent.findViewById(R.id.view_loading);
        }
    }

    /**
     * 动态加载进度layoutResId布局
     */
    private void inflateImageAnimationLayout(int resource) {
        findContentView();
        // Attached inside view_content once; the given layout must define image_loading.
        if (imageAnimation == null) {
            View.inflate(mContext, resource, viewContent);
            imageAnimation = viewContent.findViewById(R.id.image_loading);
        }
    }

    @Override
    public boolean isPopUpErrorDescription() {
        return isPopUpErrorDescription;
    }

    /**
     * Hides the previous state, records LOADING, then starts the indicator for the active mode.
     * REFRESH and LOADMORE start nothing here, because the gesture header or footer is their
     * indicator.
     */
    @Override
    public void stateLoading() {
        //状态未发生变化
        if (currentState == StateType.LOADING) return;
        //将其它状态隐藏
        hideCurrentView();
        //记录当前的状态
        currentState = StateType.LOADING;
        // For PROGRESS the style decides: no style shows the inline kit with Wave,
        // ActivityIndicator opens a theme-less (transparent) dialog, Login opens the login dialog,
        // and any other style shows the matching sprite inline. When both are set, the hook's
        // style is the one passed on.
        if (loadingType() == AnimationType.PROGRESS
                || animationType == AnimationType.PROGRESS) {
            if (progressStyle() == null && progressStyle == null) {
                viewLoading.setVisibility(View.VISIBLE);
                pkLoading.setIndeterminateDrawable(getSprite(BaseView.ProgressStyle.Wave));
                pkLoading.start();
            } else if (progressStyle() == ProgressStyle.ActivityIndicator ||
                    progressStyle == ProgressStyle.ActivityIndicator) {
                // Both dialog paths replace the LOADING just recorded with NONE, unless a dialog
                // is already showing.
                showProgressIndicator(null, progressStyle() != null ?
                        progressStyle() : progressStyle);
            } else if (progressStyle() == ProgressStyle.Login ||
                    progressStyle == ProgressStyle.Login) {
                showLoginIndicator();
            } else {
                viewLoading.setVisibility(View.VISIBLE);
                pkLoading.setIndeterminateDrawable(getSprite(progressStyle() != null ?
                        progressStyle() : progressStyle));
                pkLoading.start();
            }
        } else if (loadingType() == AnimationType.FRAME
                || animationType == AnimationType.FRAME) {
            imageAnimation.setVisibility(View.VISIBLE);
            ivLoading.start();
        } else if (loadingType() == AnimationType.PROGRESS_REFRESH
                || animationType == AnimationType.PROGRESS_REFRESH) {

            // Skipped while a pull or load-more gesture is active, because the header or footer
            // already shows progress. Otherwise the inline kit runs with the chosen style, falling
            // back to Wave.
            if (!isRefreshing && !isLoading) {
                viewLoading.setVisibility(View.VISIBLE);
                pkLoading.setIndeterminateDrawable(
                        getSprite(progressStyle() != null ?
                                progressStyle() : progressStyle != null ? progressStyle : ProgressStyle.Wave));
                pkLoading.start();
            }
        } else if (loadingType() == AnimationType.PROGRESS_LOADMORE
                || animationType == AnimationType.PROGRESS_LOADMORE) {
            // Only a load-more suppresses the inline kit here, because onViewCreated turned off
            // pull-to-refresh for this type.
            if (!isLoading) {
                viewLoading.setVisibility(View.VISIBLE);
                pkLoading.setIndeterminateDrawable(getSprite(progressStyle() != null ?
                        progressStyle() : progressStyle != null ? progressStyle : ProgressStyle.Wave));
                pkLoading.start();
            }
        }
    }

    @Override
    public void stateContent(boolean noMoreData) {

        //状态未发生变化
        if (currentState == StateType.CONTENT) return;
        // Stored before hideCurrentView, so that stopLoading's finishRefresh or finishLoadMore
        // sees it. The early return above means it is not updated while already in CONTENT.
        this.noMoreData = noMoreData;
        //将其它状态隐藏
        hideCurrentView();

        //记录当前的状态
        currentState = StateType.CONTENT;
        //显示内容View
        setViewContentVisibility(View.VISIBLE);
        // The loop above shows every child except those with ids view_empty and view_error; then
        // the container itself is made visible.
        viewContent.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the error layout on first use, then sets the icon, the text and the reload listener
     * for the given code.
     */
    @Override
    public void stateError(int errorCode, String description) {
        //状态未发生变化
        if (currentState == StateType.ERROR) return;
        //检查错误布局有没有被添加
        if (!isErrorViewAdded) {
            isErrorViewAdded = true;
            // Inflated into view_content from the resource chosen by setErrorResource, so it
            // overlays the content area.
            View.inflate(mContext, mErrorResource, viewContent);
            viewError = viewContent.findViewById(R.id.view_error);
            if (viewError == null) {
                throw new IllegalStateException(
                        "A View should be named 'view_state_error' in ErrorLayoutResource.");
            }
        }

        //将其它状态隐藏
        hideCurrentView();
        //记录当前的状态
        currentState = StateType.ERROR;
        handleErrorStateCode(errorCode, description);
        // The error layout must provide view_error_tv_desc and view_error_btn_reload.
        AppCompatTextView mTvDesc = viewError.findViewById(R.id.view_error_tv_desc);
        mReloadButton = viewError.findViewById(R.id.view_error_btn_reload);
        // A non-empty errorText() overrides the passed description. For example, errorText()
        // "Retry later" with description "timeout" shows "Retry later".
        if (TextUtils.isEmpty(errorText())) {
            mTvDesc.setText(description);
        } else {
            mTvDesc.setText(errorText());
        }

        // When a reload hook exists, it replaces the stateLoading listener that
        // handleErrorStateCode sets for code 1, because both use the same button id.
        if (onReloadClickListener() != null) mReloadButton.setOnClickListener(onReloadClickListener());
        //显示错误View
        viewError.setVisibility(View.VISIBLE);
        // The error view lives inside view_content, so the container must be visible for it to
        // appear.
        viewContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void stateEmpty() {
        //状态未发生变化
        if (currentState == StateType.EMPTY) return;
        //判断是否需要显示空布局
        if (!showEmptyState()) {
            stateContent(true);
            return;
        }
        //检查空布局有没有被添加
        if (!isEmptyViewAdded) {
            isEmptyViewAdded = true;
            View.inflate(mContext, R.layout.view_state_empty, viewContent);
            viewStateEmpty = viewContent.findViewById(R.id.view_empty);
            if (viewStateEmpty == null) {
                throw new IllegalStateException(
                        "A View should be named 'view_empty' in EmptyLayoutResource.");
            }
        }

        //将其它状态隐藏
        hideCurrentView();
        //记录当前的状态
        currentState = StateType.EMPTY;

        // Looked up on every call; the empty layout must supply all four ids.
        mEmptyImageView = viewStateEmpty.findViewById(R.id.iv_icon_empty);
        mEmptyTextView = viewStateEmpty.findViewById(R.id.tv_empty_text);
        mEmptyTextViewDetail = viewStateEmpty.findViewById(R.id.tv_empty_details);
        mReloadButton = viewStateEmpty.findViewById(R.id.btn_empty_reload);
        // Text is overwritten only when a hook returns non-empty text, so the layout's default
        // stays otherwise; the detail line is made visible only in that case.
        if (!TextUtils.isEmpty(emptyText())) {
            mEmptyTextView.setText(emptyText());
        }
        if (!TextUtils.isEmpty(emptyDetail())) {
            mEmptyTextViewDetail.setText(emptyDetail());
            mEmptyTextViewDetail.setVisibility(View.VISIBLE);
        }
        mEmptyImageView.setVisibility(hiddenEmptyDrawable() ? View.GONE : View.VISIBLE);
        if (emptyDrawable() != null) mEmptyImageView.setImageDrawable(emptyDrawable());
        if (onReloadClickListener() != null) mReloadButton.setOnClickListener(onReloadClickListener());
        // The whole empty view gets the click set by setOnStateEmptyClick, separate from the
        // reload button.
        if (mOnStateEmptyClick != null) viewStateEmpty.setOnClickListener(mOnStateEmptyClick);
        //显示空View
        viewStateEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the location layout inside view_content with an optional description; errorCode
     * selects what a tap on the view does.
     */
    protected void stateLocation(int errorCode, String description) {

        //状态未发生变化
        if (currentState == StateType.LOCATION) return;
        //检查定位布局有没有被添加
        if (!isLcationViewAdded) {
            isLcationViewAdded = true;
            View.inflate(mContext, R.layout.view_state_lcation, viewContent);
            viewLocation = viewContent.findViewById(R.id.view_location);
            if (viewLocation == null) {
                throw new IllegalStateException(
                        "A View should be named 'view_location' in EmptyLayoutResource.");
            }
        }

        //将其它状态隐藏
        hideCurrentView();
        //记录当前的状态
        currentState = StateType.LOCATION;
        mLocationTextView = viewLocation.findViewById(R.id.view_location_tv_desc);
        if (!TextUtils.isEmpty(description))
            mLocationTextView.setText(description);
        // Code 12 makes a tap open this app's details screen in system settings, as a new task.
        // Any other code uses the reload hook, if one exists.
        if (errorCode == 12) {
            viewLocation.setOnClickListener(v -> {
                Intent localIntent = new Intent();
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // SDK 9 and above use the public settings action with a package URI; lower levels
                // name the settings activity by class and pass the package as an extra.
                if (Build.VERSION.SDK_INT >= 9) {
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    localIntent.setData(uri);
                } else if (Build.VERSION.SDK_INT <= 8) {
                    localIntent.setAction(Intent.ACTION_VIEW);
                    localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    localIntent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
                }
                startActivity(localIntent);
            });
        } else {
            if (onReloadClickListener() != null)
                viewLocation.setOnClickListener(onReloadClickListener());
        }
        //显示定位View
        viewLocation.setVisibility(View.VISIBLE);
    }

    /**
     * 获取当前的状态
     */
    @Override
    public BaseView.StateType getState() {
        return currentState;
    }

    /**
     * 根据错误码处理错误页面
     */
    private void handleErrorStateCode(int errorCode, String errorMessage) {
        // Codes not listed below leave the layout's default icon and change nothing else.
        AppCompatImageView icon = viewError.findViewById(R.id.view_error_iv_icon);
        switch (errorCode) {
            case Constants.NETWORK_DISCONNECTED_STATE_CODE:
                //网络连接错误
                icon.setImageResource(R.drawable.svg_network_disconnected);
                break;

            // errorDrawable() takes precedence; otherwise the not-login image is used.
            case Constants.NOT_LOGGED_IN:
                //登录错误
                if (errorDrawable() != null) {
                    icon.setImageDrawable(errorDrawable());
                } else {
                    icon.setImageResource(R.mipmap.ic_not_login);
                }

                break;

            // Code 1 shows the reload button and wires it to stateLoading. Because currentState is
            // ERROR at that point, a tap does switch to loading.
            case 1:
                AppCompatButton button = viewError.findViewById(R.id.view_error_btn_reload);
                button.setOnClickListener(v -> stateLoading());
                button.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 当界面显示状态为ContentView,设置ContentView及其子View是否可见
     */
    public void setViewContentVisibility(int visibilty) {
        // Does nothing before view_content is found. Children are matched by id, so the empty and
        // error overlays keep their own visibility.
        if (viewContent != null) {
            for (int i = 0; i < viewContent.getChildCount(); i++) {
                View view = viewContent.getChildAt(i);
                if (view.getId() != R.id.view_empty && view.getId() != R.id.view_error) {
                    view.setVisibility(visibilty);
                }
            }
        }
    }

    /**
     * 隐藏当前状态
     */
    private void hideCurrentView() {
        // Undoes whichever state is recorded. Callers must run it before assigning the new
        // currentState, or the wrong view is hidden. NONE falls to the default branch and hides
        // nothing.
        switch (currentState) {
            case EMPTY:
                if (viewStateEmpty != null) viewStateEmpty.setVisibility(View.GONE);
                break;
            case ERROR:
                if (viewError != null) viewError.setVisibility(View.GONE);
                break;
            // CONTENT hides nothing; with REFRESH or LOADMORE it only keeps the container visible,
            // since the gesture runs over the content.
            case CONTENT:
                if (viewContent != null) {
                    if (animationType == AnimationType.REFRESH || loadingType() == AnimationType.REFRESH) {
                        viewContent.setVisibility(View.VISIBLE);
                    } else if (animationType == AnimationType.LOADMORE || loadingType() == AnimationType.LOADMORE) {
                        viewContent.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case LOADING:
                // The runtime animationType wins over the hook here. For example, after a
                // load-more sets LOADMORE, the footer is finished even when loadingType() is
                // PROGRESS_REFRESH.
                stopLoading(animationType != null ? animationType : loadingType());
                break;
            case LOCATION:
                if (viewLocation != null) viewLocation.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * 停止动画
     */
    private void stopLoading(AnimationType type) {
        // REFRESH and LOADMORE only end gestures, and each finish method does nothing unless its
        // flag is set. For the combined types an active gesture is finished first; otherwise the
        // inline kit is stopped and hidden.
        if (type == AnimationType.REFRESH) {
            finishRefresh();
        } else if (type == AnimationType.LOADMORE) {
            finishLoadMore();
        } else if (type == AnimationType.PROGRESS_REFRESH) {
            if (isRefreshing) {
                finishRefresh();
            } else if (isLoading) {
                finishLoadMore();
            } else {
                pkLoading.stop();
                viewLoading.setVisibility(View.GONE);
            }
        } else if (type == AnimationType.PROGRESS_LOADMORE) {
            if (isLoading) {
                finishLoadMore();
            } else {
                pkLoading.stop();
                viewLoading.setVisibility(View.GONE);
            }
        } else if (type == AnimationType.PROGRESS) {
            pkLoading.stop();
            viewLoading.setVisibility(View.GONE);
        } else if (type == AnimationType.FRAME) {
            ivLoading.stop();
            imageAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * 设置错误布局，默认为R.layout.view_state_error
     */
    public void setErrorResource(int errorResource) {
        // Takes effect only before the first stateError, because the error layout is inflated once
        // and then reused.
        this.mErrorResource = errorResource;
    }

    /**
     * Default keeps the empty layout on for every subclass that does not override it.
     */
    protected boolean showEmptyState() {
        return true;
    }

    @Override
    public void dismissDialog() {
        // Dismisses only a showing dialog, so a second call does nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showErrorResultDescription(String description) {
        ACToast.show(mActivity, description, Toast.LENGTH_SHORT);
    }

    /**
     * 展示加载框
     */
    @Override
    public void showProgressIndicator(SpinKitProgressTheme theme, ProgressStyle style) {
        // Returns when both arguments are null or when a dialog is already up; currentState is
        // left unchanged in those cases.
        if (theme == null && style == null) return;
        if (mDialog.isShowing()) return;
        // With NONE recorded, a later hideCurrentView does not try to stop an inline indicator
        // that was never started.
        currentState = StateType.NONE;
        isPopUpErrorDescription = true;
        View loadingIndicatorView;
        // ActivityIndicator uses the app's indicator labelled with getProgressText(). Every other
        // style inflates a SpinKitView with that style's sprite, or RotatingCircle when the style
        // is null.
        if (style == ProgressStyle.ActivityIndicator) {
            ACActivityIndicator activityIndicator = new ACActivityIndicator(mContext);
            if (!TextUtils.isEmpty(getProgressText())) {
                activityIndicator.setText(getProgressText());
            }
            loadingIndicatorView = activityIndicator;
        } else {
            SpinKitView spinKitView = (SpinKitView) LayoutInflater.from(mContext)
                    .inflate(R.layout.dialog_fading_circle_indeterminate, null);
            spinKitView.setIndeterminateDrawable(style != null ? getSprite(style) : new RotatingCircle());
            loadingIndicatorView = spinKitView;
        }
        // A null theme gives a transparent dialog and DARK a dark one; other theme values fall to
        // the default branch and show nothing.
        if (theme == null) {
            mDialog.showTransparentProgressBar(loadingIndicatorView);
        } else {
            switch (theme) {
                case DARK:
                    mDialog.showDarkProgressBar(loadingIndicatorView);
                    break;
                default:
                    break;
            }
        }
    }

    protected void dismissProgressIndicator() {
        isPopUpErrorDescription = false;
        dismissDialog();
    }

    /**
     * Records a chosen state after a dialog load, which had set NONE. Only the value is written;
     * no view is shown or hidden.
     */
    protected void dismissProgressIndicator(StateType state) {
        isPopUpErrorDescription = false;
        currentState = state;
        dismissDialog();
    }

    /**
     * Returns a new sprite on each call: Wave, FadingCircle, Circle for both Circle and
     * Circle_RensaFen, and RotatingCircle for the rest. Callers must pass a non-null style, since
     * a switch on null throws.
     */
    protected Sprite getSprite(ProgressStyle progressStyle) {
        Sprite spriteDrawable;
        switch (progressStyle) {
            case Wave:
                spriteDrawable = new Wave();
                break;

            case FadingCircle:
                spriteDrawable = new FadingCircle();
                break;

            case Circle:
            case Circle_RensaFen:
                spriteDrawable = new Circle();
                break;

            default:
                spriteDrawable = new RotatingCircle();
                break;
        }
        return spriteDrawable;
    }

    /**
     * 登录退出时显示的框
     */
    @Override
    public void showLoginIndicator() {
        // Same state and flag changes as showProgressIndicator, but the dialog shows a fixed
        // indicator layout.
        if (mDialog.isShowing()) return;
        currentState = StateType.NONE;
        isPopUpErrorDescription = true;
        mDialog.showIndicatorView(R.layout.view_avloading_indicator);
    }

    /**
     * Unlike dismissProgressIndicator(StateType), this leaves currentState at NONE.
     */
    public void dismissLoginIndicator() {
        isPopUpErrorDescription = false;
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    /**
     * 显示注销Dialog
     */
    @Override
    public void showLogoutAlertDialog(String message) {
        // On the alert's button, each activity tracked by the application proxy is finished while
        // the set's lock is held; then the login screen is opened.
        mDialog.showAlert(message, (dialog, which) -> {
            Set<Activity> activities = ApplicationProxy.getInstance().getActivities();
            if (activities != null) {
                synchronized (activities) {
                    for (Activity temp : activities) {
                        temp.finish();
                    }
                }
            }
            presentActivity(BidShopLoginActivity.class);
        });
    }

    @Override
    public SpinKitProgressTheme progressTheme() {
        return progressTheme;
    }

    public void setAnimationType(AnimationType type) {
        this.animationType = type;
    }

    /**
     * Login or ActivityIndicator set NONE at once, so calling this before the view exists makes
     * onViewCreated skip the state layouts. In REFRESH mode with view_content resolved, the header
     * and footer are rebuilt for the new style.
     */
    public void setProgressStyle(ProgressStyle progressStyle) {
        this.progressStyle = progressStyle;
        if (progressStyle == ProgressStyle.Login || progressStyle == ProgressStyle.ActivityIndicator) {
            currentState = StateType.NONE;
        }
        if (viewContent != null && (animationType == AnimationType.REFRESH || loadingType() == AnimationType.REFRESH)) {
            setRefreshLayoutHeaderAndFooter();
        }
    }

    public void setProgressTheme(SpinKitProgressTheme spinKitProgressTheme) {
        this.progressTheme = spinKitProgressTheme;
    }

    /**
     * For example, a null or empty runtime text with progressText() returning "Loading" gives
     * "Loading".
     */
    public String getProgressText() {
        return TextUtils.isEmpty(progressText) ? progressText() : progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    /**
     * Writes the state without showing or hiding any view; the next state method hides views based
     * on this value.
     */
    public void setState(StateType state) {
        this.currentState = state;
    }

    /**
     * Scrolls the first RecyclerView child of the refresh layout to the top, clears no-more-data,
     * then triggers a refresh, which runs the refresh listener. duration[0], when given, is passed
     * to autoRefresh, and extra values are ignored.
     */
    protected void beginRefresh(int... duration) {
        //刷新列表回到顶部
        for (int i = 0; i < mRefreshLayout.getChildCount(); i++) {
            View childAt = mRefreshLayout.getChildAt(i);
            if (!(childAt instanceof RecyclerView)) continue;
            RecyclerView recyclerView = (RecyclerView) childAt;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
            // Only the first RecyclerView found is scrolled.
            break;
        }
        //刷新
        mRefreshLayout.resetNoMoreData();
        if (duration.length > 0) {
            mRefreshLayout.autoRefresh(duration[0]);
        } else {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Does nothing unless a pull refresh is active. noMoreData picks the no-more-data finish,
     * which ignores duration. The flag is cleared, so a later stopLoading falls back to the inline
     * kit.
     */
    protected void finishRefresh(int... duration) {
        if (isRefreshing) {
            if (noMoreData) {
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                if (duration.length > 0) {
                    mRefreshLayout.finishRefresh(duration[0]);
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
            isRefreshing = false;
        }
    }

    /**
     * Mirrors finishRefresh for the footer: it acts only while isLoading is set and clears the
     * flag afterwards.
     */
    protected void finishLoadMore(int... duration) {
        if (isLoading) {
            if (noMoreData) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (duration.length > 0) {
                    mRefreshLayout.finishLoadMore(duration[0]);
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }
            isLoading = false;
        }
    }

    /**
     * Updates only the layout's footer state; the noMoreData field read by the finish methods
     * stays as it is.
     */
    protected void setNoMoreData(boolean noMoreData) {
        mRefreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * Acts only when the refresh layout's first child is a RecyclerView. Null arguments keep the
     * current margin; the others are rounded to whole pixels, so 12.5f becomes 13.
     */
    protected void setRefreshLayoutContentInset(Float top, Float left, Float bottom, Float right) {
        if (mRefreshLayout != null && mRefreshLayout.getChildAt(0) instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mRefreshLayout.getChildAt(0);
            SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) recyclerView.getLayoutParams();
            if (top != null) layoutParams.topMargin = Math.round(top);
            if (left != null) layoutParams.leftMargin = Math.round(left);
            if (bottom != null) layoutParams.bottomMargin = Math.round(bottom);
            if (right != null) layoutParams.rightMargin = Math.round(right);
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Needs mRefreshLayout, which is set only for refresh-capable modes once onViewCreated has
     * run.
     */
    protected void setEnableLoadMore(boolean enabled) {
        mRefreshLayout.setEnableLoadMore(enabled);
    }

    protected void setEnableRefresh(boolean enabled) {
        mRefreshLayout.setEnableRefresh(enabled);
    }

    /**
     * Tint for the app's own refresh header and footer; override it to change the colour.
     */
    protected int refreshPrimaryColor() {
        return ResourcesUtils.getColor(R.color.colorMainBlue);
    }

    @Override
    public void showAlertDialog(String content) {
        mDialog.showAlert(content);
    }

    protected void setOnStateEmptyClick(View.OnClickListener onClickListener) {
        mOnStateEmptyClick = onClickListener;
    }

    /**
     * Hides the empty view but keeps currentState EMPTY, so a following stateEmpty returns early
     * and leaves it hidden. Needs stateEmpty to have inflated the view first.
     */
    protected void setHiddenViewEmptyState(){
        viewStateEmpty.setVisibility(View.GONE);
    }

    /**
     * Required hook that picks the loading mode. onViewCreated reads it to choose which layouts to
     * inflate, and the other methods check it together with animationType.
     */
    protected abstract BaseView.AnimationType loadingType();

    /**
     * A non-empty result replaces the description in stateError.
     */
    protected String errorText() {
        return null;
    }

    /**
     * Read on each stateEmpty; null keeps the layout's own text.
     */
    protected String emptyText() {
        return null;
    }

    protected String emptyDetail() {
        return null;
    }

    /**
     * A non-null drawable replaces the empty-state icon.
     */
    protected Drawable emptyDrawable() {
        return null;
    }

    protected String progressText() {
        return null;
    }

    /**
     * True hides the empty-state icon.
     */
    protected boolean hiddenEmptyDrawable() {
        return false;
    }

    /**
     * Used only for the not-logged-in error code.
     */
    protected Drawable errorDrawable() {
        return null;
    }

    /**
     * Attached to the reload buttons of the error and empty states, and to the location view for
     * codes other than 12.
     */
    protected View.OnClickListener onReloadClickListener() {
        return null;
    }

    /**
     * Called by the refresh listener after the state becomes LOADING; a later move to another
     * state ends the refresh through stopLoading.
     */
    protected void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Called by the load-more listener after the state becomes LOADING; the next state change
     * finishes the footer through stopLoading.
     */
    protected void onLoadMore(RefreshLayout refreshLayout) {

    }

}
