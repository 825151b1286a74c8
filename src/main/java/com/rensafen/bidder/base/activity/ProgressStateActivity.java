/*
 * Switches an activity between loading, content, empty, error and location states inside a
 * container with id view_content. Each state's layout is inflated into that container the first
 * time it is needed, and later switches only change visibility. In onViewCreated, the loading type
 * picks the loading UI: an in-layout spinner, a frame animation, SmartRefreshLayout header and
 * footer, or a spinner plus one of those. The loading type comes from the abstract loadingType()
 * or the animationType field. Each state method skips repeat calls by checking currentState, calls
 * hideCurrentView to undo the previous state, then records and shows the new one. Pull and
 * load-more listeners set the isRefreshing and isLoading flags, and hideCurrentView reads them to
 * finish the matching animation.
 */
package com.rensafen.bidder.base.activity;

import android.annotation.SuppressLint;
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

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
 * Subclasses supply loadingType() and may override the hook methods near the end (emptyText,
 * errorDrawable, onReloadClickListener and others) to customise the state views.
 */
@SuppressWarnings("ALL")
public abstract class ProgressStateActivity<VB extends ViewBinding, T extends BasePresenter>
        extends PresenterActivity<VB, T> implements BaseView {

    // region Parameter
    protected ViewGroup viewContent;

    /* loading */
    private View viewLoading, imageAnimation;
    /**
     * Set only when the loading type inflates view_progress_kit; in the plain PROGRESS type it
     * stays null for the ActivityIndicator and Login styles, which use dialogs instead.
     */
    protected ProgressKitView pkLoading;
    /**
     * Set only for the FRAME loading type.
     */
    protected ProgressImageView ivLoading;

    /* empty */
    protected View viewStateEmpty;
    /**
     * Parent of view_content, recorded by findContentView.
     */
    private ViewGroup mParent;
    private AppCompatImageView mEmptyImageView;
    private AppCompatTextView mEmptyTextView;
    private View.OnClickListener mOnClickListener;
    /**
     * Most checks accept either this field or the matching method, so a value set at runtime and a
     * subclass override both switch behaviour.
     */
    protected BaseView.AnimationType animationType;
    protected BaseView.SpinKitProgressTheme progressTheme;
    protected BaseView.ProgressStyle progressStyle;
    private String progressText;

    /* error */
    private View viewError;
    private AppCompatButton mReloadButton;
    /**
     * Layout inflated by the first stateError call; it must contain a view with id view_error.
     */
    private int mErrorResource = R.layout.view_state_error;

    /* location */
    protected ViewGroup viewLocation;
    private AppCompatTextView mLocationTextView;

    /* 当前View状态 */
    private BaseView.StateType currentState = BaseView.StateType.EMPTY;

    /* refresh */
    protected SmartRefreshLayout mRefreshLayout;
    /**
     * isRefreshing and isLoading mark a running pull-to-refresh or load-more; finishRefresh and
     * finishLoadMore clear them.
     */
    private boolean isRefreshing, isLoading, isErrorViewAdded = false, isEmptyViewAdded = false, isLcationViewAdded = false;
    protected boolean isPopUpErrorDescription;
    // endregion

    // region init
    @CallSuper
    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        // getState() returns currentState, so setState(NONE) or setProgressStyle(Login or
        // ActivityIndicator) before this point makes the method build no loading UI at all.
        super.onViewCreated(savedInstanceState);
        if (getState() == null || getState() == BaseView.StateType.NONE)
            return;

        // These styles show dialogs through showProgressIndicator or showLoginIndicator, so no
        // in-layout spinner is inflated for them.
        if (loadingType() == AnimationType.PROGRESS || animationType == AnimationType.PROGRESS) {
            if (progressStyle() == ProgressStyle.ActivityIndicator || progressStyle() == ProgressStyle.Login)
                return;

            inflateProgressLayout(R.layout.view_progress_kit);
            pkLoading = viewLoading.findViewById(R.id.pk_loading);
            // Inflated stopped; stateLoading starts it when the loading state is entered.
            pkLoading.stop();

        } else if (loadingType() == AnimationType.REFRESH || animationType == AnimationType.REFRESH) {

            // The REFRESH type inflates nothing, but setRefreshLayoutHeaderAndFooter reads
            // viewContent, so the content view must be found first.
            findContentView();
            setRefreshLayoutHeaderAndFooter();
        } else if (loadingType() == AnimationType.PROGRESS_REFRESH || animationType == AnimationType.PROGRESS_REFRESH) {
            inflateProgressLayout(R.layout.view_progress_kit);
            pkLoading = viewLoading.findViewById(R.id.pk_loading);
            pkLoading.stop();

            // inflateProgressLayout already located viewContent, so the refresh layout can be
            // looked up inside it.
            setRefreshLayoutHeaderAndFooter();

        } else if (loadingType() == AnimationType.PROGRESS_LOADMORE || animationType == AnimationType.PROGRESS_LOADMORE) {
            inflateProgressLayout(R.layout.view_progress_kit);
            pkLoading = viewLoading.findViewById(R.id.pk_loading);
            pkLoading.stop();

            setRefreshLayoutHeaderAndFooter();
            // PROGRESS_LOADMORE keeps load-more but turns off pull-to-refresh; a first load uses
            // the centre spinner instead.
            setEnableRefresh(false);
        } else if (loadingType() == AnimationType.FRAME || animationType == AnimationType.FRAME) {
            inflateImageAnimationLayout(R.layout.view_progress_images);

            ivLoading = imageAnimation.findViewById(R.id.iv_loading);
            ivLoading.stop();
        }
    }

    /**
     * Requires viewContent to be set and to contain a view with id refresh_layout.
     */
    private void setRefreshLayoutHeaderAndFooter() {

        mRefreshLayout = viewContent.findViewById(R.id.refresh_layout);
        RefreshHeader rh = null;
        RefreshFooter rf = null;
        // The field and the override are both consulted. Styles other than Basic and the two
        // RensaFen variants leave rh and rf null, and null is passed to the layout.
        if (progressStyle == ProgressStyle.Basic
                || progressStyle() == ProgressStyle.Basic) {
            rh = new ClassicsHeader(mContext);
            rf = new ClassicsFooter(mContext);


        } else if (progressStyle == ProgressStyle.RensaFen
                || progressStyle() == ProgressStyle.RensaFen
                || progressStyle == ProgressStyle.Circle_RensaFen
                || progressStyle() == ProgressStyle.Circle_RensaFen) {
            // RensaFen header and footer are tinted with refreshPrimaryColor(), which subclasses
            // can override.
            rh = new ACRefreshHeader(mContext);
            ((ACRefreshHeader) rh).setActivityIndicatorColor(refreshPrimaryColor());

            rf = new ACLoadMoreFooter(mContext);
            ((ACLoadMoreFooter) rf).setActivityIndicatorColor(refreshPrimaryColor());
        }

        mRefreshLayout.setRefreshHeader(rh);
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setRefreshFooter(rf);
        // Content is blocked while a refresh or load runs, so the list cannot be scrolled or
        // tapped during it.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setDisableContentWhenLoading(true);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {

            // The flag and animationType are set before the LOADING check. A pull during another
            // load is still marked, so the next hideCurrentView finishes the header. From here on
            // animationType stays REFRESH for later checks.
            isRefreshing = true;
            animationType = AnimationType.REFRESH;
            if (currentState == StateType.LOADING)
                return;

            // A refresh replaces the current state view, such as error or empty, before onRefresh
            // runs.
            hideCurrentView();
            currentState = StateType.LOADING;
            onRefresh(refreshLayout);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoading = true;
            animationType = AnimationType.LOADMORE;
            if (currentState == StateType.LOADING)
                return;

            // Unlike refresh, load-more leaves the current state view visible and only marks
            // LOADING.
            currentState = StateType.LOADING;
            onLoadMore(refreshLayout);
        });
    }

    /**
     * Throws IllegalStateException when view_content is absent or its parent is not a ViewGroup.
     */
    private void findContentView() {
        viewContent = findViewById(R.id.view_content);
        if (null == viewContent)
            throw new IllegalStateException("The subclass of ProgressStateFragment must contain a View named 'view_content'.");
        if (!(viewContent.getParent() instanceof ViewGroup))
            throw new IllegalStateException("view_content's ParentView should be a ViewGroup.");

        mParent = (ViewGroup) viewContent.getParent();
    }

    private void inflateProgressLayout(@LayoutRes int progressResource) {
        findContentView();

        // Inflates only once; a second call reuses the existing view_loading.
        if (null == viewLoading) {
            View.inflate(mContext, progressResource, viewContent);
            viewLoading = viewContent.findViewById(R.id.view_loading);
        }
    }

    private void inflateImageAnimationLayout(@LayoutRes int imageAnimationResource) {
        findContentView();

        // Same one-time inflation as inflateProgressLayout, looking up the image_loading view
        // instead.
        if (null == imageAnimation) {
            View.inflate(mContext, imageAnimationResource, viewContent);
            imageAnimation = viewContent.findViewById(R.id.image_loading);
        }
    }
    // endregion

    // region ProgressStateDelegate

    /**
     * 当前是否弹出请求错误描述。
     */
    @Override
    public boolean isPopUpErrorDescription() {
        // True while a dialog indicator from showProgressIndicator or showLoginIndicator is up,
        // and false after dismissProgressIndicator.
        return isPopUpErrorDescription;
    }

    @Override
    public void stateLoading() {

        // A repeat call while already LOADING does nothing, so the spinner is not restarted.
        if (currentState == StateType.LOADING)
            return;

        // The previous state is hidden and the state becomes LOADING even on the early returns
        // further down.
        hideCurrentView();
        currentState = StateType.LOADING;

        if (loadingType() == AnimationType.PROGRESS || animationType == AnimationType.PROGRESS) {

            // If neither the override nor the field gives a style, the Wave sprite is used.
            if (progressStyle() == null && progressStyle == null) { /* 没有设置 progressStyle 的情况下默认显示 Wave 动画 */
                viewLoading.setVisibility(View.VISIBLE);

                pkLoading.setIndeterminateDrawable(getSprite(ProgressStyle.Wave));
                pkLoading.start();

            } else if (progressStyle() != ProgressStyle.ActivityIndicator && progressStyle != ProgressStyle.ActivityIndicator) {
                if (progressStyle() == ProgressStyle.Login || progressStyle == ProgressStyle.Login) {
                    showLoginIndicator();
                } else {
                    viewLoading.setVisibility(View.VISIBLE);
                    // The override wins when it is non-null, otherwise the field is used.
                    pkLoading.setIndeterminateDrawable(getSprite(progressStyle() == null ? progressStyle : progressStyle()));
                    pkLoading.start();
                }
            } else
                showProgressIndicator(null, progressStyle() == null ? progressStyle : progressStyle());

        } else if (loadingType() == AnimationType.FRAME || animationType == AnimationType.FRAME) {
            imageAnimation.setVisibility(View.VISIBLE);
            ivLoading.start();

        } else if (loadingType() == AnimationType.PROGRESS_REFRESH || animationType == AnimationType.PROGRESS_REFRESH) {
            // During a pull-to-refresh or load-more, the header or footer is already animating, so
            // the centre spinner is not shown as well.
            if (isRefreshing)
                return;

            if (isLoading)
                return;

            viewLoading.setVisibility(View.VISIBLE);
            // The style falls back in order: override, then field, then Wave.
            pkLoading.setIndeterminateDrawable(getSprite(progressStyle() != null ? progressStyle() : progressStyle != null ? progressStyle : ProgressStyle.Wave));
            pkLoading.start();

        } else if (loadingType() == AnimationType.PROGRESS_LOADMORE || animationType == AnimationType.PROGRESS_LOADMORE) {

            // Only a running load-more suppresses the spinner here, because this type has
            // pull-to-refresh turned off.
            if (isLoading)
                return;

            viewLoading.setVisibility(View.VISIBLE);
            pkLoading.setIndeterminateDrawable(getSprite(progressStyle() != null ? progressStyle() : progressStyle != null ? progressStyle : ProgressStyle.Wave));
            pkLoading.start();
        }
    }

    @Override
    public void stateContent(boolean isNoMoreData) {

        // This runs before the CONTENT guard, so the footer's no-more-data flag updates even when
        // content is already shown.
        if (mRefreshLayout != null)
            mRefreshLayout.setNoMoreData(isNoMoreData);

        if (currentState == StateType.CONTENT)
            return;

        hideCurrentView();
        currentState = StateType.CONTENT;

        // Makes every child of view_content visible except the empty and error views, then the
        // container itself.
        setViewContentVisibility(View.VISIBLE);
        viewContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void stateError(int errorType, String errorString) {

        if (currentState == StateType.ERROR)
            return;

        // The error layout is inflated once, on the first error; setErrorResource changes take
        // effect only before that call.
        if (!isErrorViewAdded) {
            isErrorViewAdded = true;

            View.inflate(mContext, mErrorResource, viewContent); // 创建errorView。
            viewError = viewContent.findViewById(R.id.view_error); // 验证errorView是否添加成功。
            if (null == viewError)
                throw new IllegalStateException("A View should be named 'view_state_error' in ErrorLayoutResource.");
        }

        hideCurrentView();
        currentState = StateType.ERROR;

        // This sets the icon and, for type 1, a reload button that calls stateLoading. A non-null
        // onReloadClickListener() below replaces that listener on the same button.
        handleErrorStateCode(errorType, errorString); // 处理error type判断是否显示网络错误。

        AppCompatTextView tvError = viewError.findViewById(R.id.view_error_tv_desc);
        mReloadButton = viewError.findViewById(R.id.view_error_btn_reload);
        // A non-empty errorText() override takes priority over the errorString passed in.
        if (TextUtils.isEmpty(errorText()))
            tvError.setText(errorString);
        else
            tvError.setText(errorText());

        if (onReloadClickListener() != null)
            mReloadButton.setOnClickListener(onReloadClickListener());

        viewError.setVisibility(View.VISIBLE);
        viewContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void stateEmpty() {

        // Because currentState starts as EMPTY, only a call that follows another state reaches the
        // code below.
        if (currentState == StateType.EMPTY)
            return;


        // When a subclass turns off the empty view, the empty result is shown as content with no
        // more data.
        if (!showEmptyState()) {
            stateContent(true);
            return;
        }

        if (!isEmptyViewAdded) {
            isEmptyViewAdded = true;

            View.inflate(mContext, R.layout.view_state_empty, viewContent);
            viewStateEmpty = viewContent.findViewById(R.id.view_empty);
            if (null == viewStateEmpty)
                throw new IllegalStateException("A View should be named 'view_empty' in EmptyLayoutResource.");
        }

        hideCurrentView();
        currentState = StateType.EMPTY;

        mEmptyImageView = viewStateEmpty.findViewById(R.id.iv_icon_empty);
        mEmptyTextView = viewStateEmpty.findViewById(R.id.tv_empty_text);
        mReloadButton = viewStateEmpty.findViewById(R.id.btn_empty_reload);

        // Without an emptyText() override, the layout's own text stays.
        if (!TextUtils.isEmpty(emptyText()))
            mEmptyTextView.setText(emptyText());
        mEmptyImageView.setVisibility(hiddenEmptyDrawable() ? View.GONE : View.VISIBLE);

        if (emptyDrawable() != null) {
            mEmptyImageView.setImageDrawable(emptyDrawable());
        }

        // The reload button gets a listener only when mOnClickListener is non-null.
        if (mOnClickListener != null) {
            mReloadButton.setOnClickListener(mOnClickListener);
        }
        viewStateEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 显示定位状态视图。
     */
    protected void stateLocation(int errorType, String errorString) {

        if (currentState == StateType.LOCATION)
            return;

        // The location layout is inflated once, in the same way as the error and empty views.
        if (!isLcationViewAdded) {
            isLcationViewAdded = true;

            View.inflate(mContext, R.layout.view_state_lcation, viewContent);
            viewLocation = viewContent.findViewById(R.id.view_location);
            if (null == viewLocation)
                throw new IllegalStateException("A View should be named 'view_location' in EmptyLayoutResource.");
        }

        hideCurrentView();
        currentState = StateType.LOCATION;

        mLocationTextView = viewLocation.findViewById(R.id.view_location_tv_desc);

        // An empty errorString keeps whatever text the location view already has.
        if (!TextUtils.isEmpty(errorString))
            mLocationTextView.setText(errorString);

        // For type 12, tapping the whole location view opens this app's details screen in system
        // settings. Other types use onReloadClickListener() when one is given.
        if (errorType == 12) { //跳到应用程序设置
            viewLocation.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // On API 9 and above, the settings action with a package: URI for this app is
                // used.
                if (Build.VERSION.SDK_INT >= 9) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= 8) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }
                startActivity(intent);
            });
        } else if (onReloadClickListener() != null)
            viewLocation.setOnClickListener(onReloadClickListener());

        viewLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public BaseView.StateType getState() {
        return currentState;
    }
    // endregion

    // region Utils

    /**
     * 处理错误类型。
     */
    private void handleErrorStateCode(int error, String errorStr) {
        // Assumes viewError has been inflated, which stateError does before calling here.
        AppCompatImageView ivError = viewError.findViewById(R.id.view_error_iv_icon);
        switch (error) {
            // Error codes not listed keep the icon from the layout.
            case Constants.NETWORK_DISCONNECTED_STATE_CODE:

                ivError.setImageResource(R.drawable.svg_network_disconnected);
                break;
            case Constants.NOT_LOGGED_IN:
                // An errorDrawable() override takes priority over the default not-logged-in image.
                if (errorDrawable() != null) {
                    ivError.setImageDrawable(errorDrawable());
                } else ivError.setImageResource(R.mipmap.ic_not_login);

                break;
            case 1: //error 1
                AppCompatButton view_error_btn_reload = viewError.findViewById(R.id.view_error_btn_reload);
                view_error_btn_reload.setOnClickListener(view -> stateLoading());
                view_error_btn_reload.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 设置界面显示。
     *
     * @param visibility view visibility.
     */
    public void setViewContentVisibility(int visibility) {
        // The empty and error children are skipped so they keep their own visibility; loading and
        // location children are changed like any other.
        if (viewContent != null) {
            for (int i = 0; i < viewContent.getChildCount(); i++) {
                View childView = viewContent.getChildAt(i);
                if (childView.getId() == R.id.view_empty
                        || childView.getId() == R.id.view_error)
                    continue;

                childView.setVisibility(visibility);
            }
        }
    }

    @SuppressLint("ResourceType")
    private void hideCurrentView() {
        // Each case undoes only the current state; the caller then sets the new state.
        switch (currentState) {
            case ERROR:
                if (viewError != null)
                    viewError.setVisibility(View.GONE);
                break;
            case EMPTY:
                if (viewStateEmpty != null)
                    viewStateEmpty.setVisibility(View.GONE);
                break;
            case CONTENT:
                if (viewContent != null) {
                    // For REFRESH and LOADMORE, leaving content keeps the container visible so the
                    // refresh layout can still be pulled; other types leave it unchanged.
                    if (animationType == AnimationType.REFRESH || loadingType() == AnimationType.REFRESH)
                        viewContent.setVisibility(View.VISIBLE);
                    else if (animationType == AnimationType.LOADMORE || loadingType() == AnimationType.LOADMORE)
                        viewContent.setVisibility(View.VISIBLE);
                }
                break;
            case LOADING:
                // REFRESH is tested before LOADMORE and the progress types, so a pull in any mode
                // ends through finishRefresh.
                if (loadingType() == AnimationType.REFRESH || (animationType == AnimationType.REFRESH && isRefreshing)) {
                    finishRefresh();
                } else if (loadingType() == AnimationType.LOADMORE || (animationType == AnimationType.LOADMORE && isLoading)) {

                    finishLoadMore();
                } else if (loadingType() == AnimationType.PROGRESS_REFRESH || animationType == AnimationType.PROGRESS_REFRESH) {
                    // A refresh or load in progress is finished through the layout; otherwise the
                    // centre spinner is stopped and hidden.
                    if (isRefreshing) {

                        finishRefresh();
                    } else if (isLoading) {

                        finishLoadMore();
                    } else {
                        pkLoading.stop();
                        viewLoading.setVisibility(View.GONE);
                    }
                } else if (loadingType() == AnimationType.PROGRESS_LOADMORE || animationType == AnimationType.PROGRESS_LOADMORE) {
                    if (isLoading) {

                        finishLoadMore();
                    } else {
                        pkLoading.stop();
                        viewLoading.setVisibility(View.GONE);
                    }
                } else if (loadingType() == AnimationType.PROGRESS || animationType == AnimationType.PROGRESS) {
                    pkLoading.stop();
                    viewLoading.setVisibility(View.GONE);
                } else if (loadingType() == AnimationType.FRAME || animationType == AnimationType.FRAME) {
                    ivLoading.stop();
                    imageAnimation.setVisibility(View.GONE);
                }
                break;
            case LOCATION:
                if (viewLocation != null)
                    viewLocation.setVisibility(View.GONE);
                break;
            // NONE is set while a dialog indicator is up; there is no in-layout view to hide.
            case NONE:
                break;
            default:
                break;
        }
    }

    /**
     * 设置自定义error layout。
     */
    public void setErrorResource(@LayoutRes int errorResource) {
        // Call before the first stateError; later calls have no effect on the already inflated
        // view.
        this.mErrorResource = errorResource;
    }

    @Override
    public void dismissDialog() {
        // mDialog comes from the parent activity; dismiss runs only if it is showing.
        if (mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void showErrorResultDescription(String errorString) {
        ACToast.showError(mContext, errorString, Toast.LENGTH_SHORT);
    }

    @Override
    public void showProgressIndicator(SpinKitProgressTheme theme, ProgressStyle progressStyle) {

        // With neither a theme nor a style there is nothing to show.
        if (theme == null && progressStyle == null)
            return;

        if (mDialog.isShowing())
            return;

        // NONE makes the next state method skip its repeat guard, and makes hideCurrentView do
        // nothing, while the dialog is up.
        currentState = StateType.NONE;
        isPopUpErrorDescription = true;

        View progressView = null;
        if (progressStyle == ProgressStyle.ActivityIndicator) {
            progressView = new ACActivityIndicator(mContext);
            if (!TextUtils.isEmpty(getProgressText()))
                ((ACActivityIndicator) progressView).setText(getProgressText());

        } else {

            progressView = LayoutInflater.from(mContext)
                    .inflate(R.layout.dialog_fading_circle_indeterminate, null);
            ((SpinKitView) progressView).setIndeterminateDrawable(getSprite(progressStyle));
        }
        // A null theme gives a transparent bar. DARK gives a dark bar. Other themes show nothing,
        // though the state is already NONE.
        if (theme == null)
            mDialog.showTransparentProgressBar(progressView);
        else
            switch (theme) {
                case DARK:
                    mDialog.showDarkProgressBar(progressView);
                    break;
                default:
                    break;
            }

    }


    /**
     * Leaves currentState as NONE; the overload below restores a chosen state.
     */
    protected void dismissProgressIndicator() {
        isPopUpErrorDescription = false;
        dismissDialog();
    }

    protected void dismissProgressIndicator(StateType state) {
        isPopUpErrorDescription = false;
        // Restoring a real state lets later state method calls compare against it again, for
        // example CONTENT so a repeat stateContent is skipped.
        currentState = state;
        dismissDialog();
    }


    /**
     * Switching on a null style throws NullPointerException. Styles not listed fall back to
     * RotatingCircle, and Circle_RensaFen shares Circle.
     */
    protected Sprite getSprite(ProgressStyle progressStyle) {
        Sprite drawable = null;
        // Besides the listed styles, Wave is chosen by stateLoading when no style is set.
        switch (progressStyle) {


            case Wave:
                drawable = new Wave();
                break;
            case FadingCircle:
                drawable = new FadingCircle();
                break;
            case Circle:
            case Circle_RensaFen:
                drawable = new Circle();
                break;
            default:
                drawable = new RotatingCircle();
        }
        return drawable;
    }

    @Override
    public void showLoginIndicator() {
        // Like showProgressIndicator, this sets NONE and marks isPopUpErrorDescription, but shows
        // a fixed indicator layout.
        if (mDialog.isShowing())
            return;

        currentState = StateType.NONE;
        isPopUpErrorDescription = true;

        mDialog.showIndicatorView(R.layout.view_avloading_indicator);
    }

    /**
     * 展示退出当前账号提示框。
     */
    @Override
    public void showLogoutAlertDialog(String title) {

        mDialog.showAlert(title, (dialog, which) -> {

            // Every tracked activity is finished while holding the set's lock, so the loop does
            // not race with other code that locks the set. The login screen is then opened from
            // this activity.
            Set<Activity> activities = ApplicationProxy.getInstance().getActivities();
            if (null != activities) {
                synchronized (activities) {
                    for (Activity activity : activities) {
                        activity.finish();
                    }
                }
            }
            presentActivity(BidShopLoginActivity.class);
        });
    }

    /**
     * Called from the refresh listener after the state becomes LOADING; subclasses reload data and
     * then call a state method, which ends the refresh.
     */
    protected void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Called from the load-more listener; the footer is finished by the next state change, through
     * hideCurrentView.
     */
    protected void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Returning false turns stateEmpty into stateContent(true).
     */
    protected boolean showEmptyState() {
        return true;
    }

    protected Drawable emptyDrawable() {
        return null;
    }

    protected boolean hiddenEmptyDrawable() {
        return false;
    }

    protected String emptyText() {
        return null;
    }

    protected Drawable errorDrawable() {
        return null;
    }

    protected String errorText() {
        return null;
    }

    protected View.OnClickListener onReloadClickListener() {
        return null;
    }

    @Override
    public SpinKitProgressTheme progressTheme() {
        return progressTheme;
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    /**
     * Read many times, not once, so it is best kept constant for the activity's lifetime.
     */
    protected abstract AnimationType loadingType();

    public void setProgressStyle(ProgressStyle progressStyle) {
        this.progressStyle = progressStyle;
        // Dialog styles set NONE; if this is called before onViewCreated, the in-layout loading
        // setup is skipped.
        if (progressStyle == ProgressStyle.Login || progressStyle == ProgressStyle.ActivityIndicator)
            currentState = StateType.NONE;

        // After the view exists, a style change rebuilds the header and footer, but only for the
        // REFRESH type.
        if (viewContent != null && (animationType == AnimationType.REFRESH || loadingType() == AnimationType.REFRESH))
            setRefreshLayoutHeaderAndFooter();
    }

    public void setProgressTheme(SpinKitProgressTheme progressTheme) {
        this.progressTheme = progressTheme;
    }


    public String getProgressText() {
        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    /**
     * Setting NONE before onViewCreated turns off the built-in loading UI.
     */
    public void setState(StateType currentState) {
        this.currentState = currentState;
    }

    protected void beginRefresh(int... delay) {

        // The first RecyclerView child is scrolled to position 0 so the refresh header can show at
        // the top.
        for (int i = 0; i < mRefreshLayout.getChildCount(); i++) {
            View childAt = mRefreshLayout.getChildAt(i);
            if (childAt instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) childAt;
                if (recyclerView.getLayoutManager() != null) {
                    recyclerView.getLayoutManager().scrollToPosition(0);
                } else {
                    recyclerView.scrollToPosition(0);
                }

                break;
            }
        }


        // Clears the no-more-data flag so load-more works again after a full reload.
        mRefreshLayout.resetNoMoreData();
        // Only the first vararg is used as the delay, for example beginRefresh(300); further
        // values are ignored.
        if (delay.length > 0)
            mRefreshLayout.autoRefresh(delay[0]);
        else mRefreshLayout.autoRefresh();
    }

    protected void finishRefresh(int... delay) {
        // Acts only while isRefreshing is true, so repeat calls from hideCurrentView do not finish
        // the header twice.
        if (isRefreshing) {
            if (delay.length > 0)
                mRefreshLayout.finishRefresh(delay[0]);
            else
                mRefreshLayout.finishRefresh();
            isRefreshing = false;
        }
    }

    protected void finishLoadMore(int... delay) {
        // Same guard as finishRefresh, using isLoading for the footer.
        if (isLoading) {
            if (delay.length > 0)
                mRefreshLayout.finishLoadMore(delay[0]);
            else mRefreshLayout.finishLoadMore();
            isLoading = false;
        }
    }

    /**
     * 设置是否已无更多数据。
     */
    protected void setNoMoreData(boolean noMoreData) {
        // Requires mRefreshLayout, which is set only for the refresh-based loading types.
        mRefreshLayout.setNoMoreData(noMoreData);
    }


    protected void setRefreshLayoutContentInset(Float marginTop, Float marginLeft, Float marginBottom, Float marginRight) {
        // Acts only when the refresh layout's first child is a RecyclerView.
        if (mRefreshLayout != null && mRefreshLayout.getChildAt(0) instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mRefreshLayout.getChildAt(0);
            SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) recyclerView.getLayoutParams();

            // Null arguments leave that margin unchanged; values are rounded to whole pixels, so
            // 12.6f becomes 13.
            if (marginTop != null)
                layoutParams.topMargin = Math.round(marginTop);
            if (marginLeft != null)
                layoutParams.leftMargin = Math.round(marginLeft);
            if (marginBottom != null)
                layoutParams.bottomMargin = Math.round(marginBottom);
            if (marginRight != null)
                layoutParams.rightMargin = Math.round(marginRight);

            // The params are set back on the view so the new margins are applied on the next
            // layout.
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    protected void setEnableLoadMore(boolean enabled) {
        // Like setEnableRefresh, this needs mRefreshLayout to be set first.
        mRefreshLayout.setEnableLoadMore(enabled);
    }

    protected void setEnableRefresh(boolean enabled) {
        mRefreshLayout.setEnableRefresh(enabled);
    }

    protected int refreshPrimaryColor() {
        // Tint for the RensaFen header and footer; subclasses override it for another color.
        return ResourcesUtils.getColor(R.color.colorMainBlue);
    }
    // endregion

    @Override
    public void showAlertDialog(String content) {
        // Shown through the parent activity's mDialog, like the other dialog helpers.
        mDialog.showAlert(content);
    }
}
