/*
 * Shows a web page in a ProgressWebView under a navigation bar whose right button reloads it.
 * initView configures the view once: scroll bars, settings, and a WebViewClient that loads every
 * link inside the same view. initData then reads the title, optional WebPage, URL and back-button
 * flag from the intent; when no URL is given, the WebPage picks one of three fixed addresses, and
 * the result passes through HttpModule.toServer before loading. onDestroy clears the cache and all
 * cookies before destroying the view.
 */
package com.rensafen.bidder.modules.web.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.web.WebContract;
import com.rensafen.bidder.databinding.ActivityWebBinding;
import com.rensafen.bidder.di.module.HttpModule;
import com.rensafen.bidder.modules.web.enumerate.WebPage;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.extension.components.ProgressWebView;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.web.WebPresenter;

public class WebActivity extends ProgressStateActivity<ActivityWebBinding, WebPresenter> implements WebContract.View {

    ProgressWebView mWebView;

    private WebPage webPage;
    private String url;
    private boolean isScaleToShowAll = true;
    private boolean isSupportZoom = true;
    private boolean isSupportZoomControls = true;

    /**
     * Reloads the current page; initView attaches this as the right navigation button's click
     * handler.
     */
    private View.OnClickListener rightButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mWebView.reload();
        }
    };

    @Override
    protected ActivityWebBinding viewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.LOADMORE;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mWebView = mBinding.webView;

        mNavigationBar.setBackgroundColor(getResources().getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        Drawable rightImage = ResourcesUtils.getDrawable(R.mipmap.ic_web_refresh);

        // A compound drawable is only drawn once it has bounds, so its minimum size is used here.
        rightImage.setBounds(0, 0, rightImage.getMinimumWidth(), rightImage.getMinimumHeight());

        Button rightButton = mNavigationBar.getRightButton();

        rightButton.setCompoundDrawables(null, null, rightImage, null);

        rightButton.setOnClickListener(rightButtonClickListener);

        // 水平滚动条
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.setVerticalScrollBarEnabled(true);
        initSetting();
        initWebViewClient();
        addJavascriptInterface();
    }

    @Override
    protected void initData() {

        mNavigationBar.setTitle(getIntent().getStringExtra("WebActTitle"));

        // The extra is optional; webPage stays null without it, which matters only when no URL is
        // given.
        if (getIntent().getSerializableExtra("WebPage") != null) {
            webPage = (WebPage) getIntent().getSerializableExtra("WebPage");
        }

        url = getIntent().getStringExtra("WebUrl");

        // The back arrow shows unless the caller passes CanGoBack as false.
        mNavigationBar.setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("CanGoBack", true));

        // With no URL and no WebPage, or a WebPage not in the switch, url stays null or empty and
        // still goes to toServer.
        if (TextUtils.isEmpty(url)) {

            if (webPage != null) {
                switch (webPage) {
                    case WEBSITE:
                        url = "https://www.autoservice.example/app/website";
                        break;
                    case AGREEMENT:
                        url = "https://m.autoservice.example/app/bidder/agreement";
                        break;
                    case PRIVACY_POLICY:
                        url = "https://m.autoservice.example/app/bidder/privacy";
                        break;
                }
            }

        }

        // The bidder.server setting serves the pages too.
        mWebView.loadUrl(HttpModule.toServer(url));
    }

    private void initSetting() {

        WebSettings settings = mWebView.getSettings();

        // Set again in the isScaleToShowAll block below, together with overview mode.
        settings.setUseWideViewPort(true);

        // 启用JavaScript
        settings.setJavaScriptEnabled(true);

        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 设置是否支持缩放
        settings.setSupportZoom(isSupportZoom);

        // 使用内置缩放机制
        settings.setBuiltInZoomControls(isSupportZoomControls);

        // 隐藏原生缩放控件
        settings.setDisplayZoomControls(false);

        // 启用缓存
        settings.setAppCacheEnabled(true);

        // 启用或禁用WebView访问文件数据
        settings.setAllowFileAccess(false);

        // 设置文本编码
        settings.setDefaultTextEncodingName("UTF-8");

        // 启用地理定位
        settings.setGeolocationEnabled(true);

        // 设置定位的数据库路径
        settings.setGeolocationDatabasePath("");

        // 启用DOM存储
        settings.setDomStorageEnabled(true);

        // isScaleToShowAll is never changed from true, so wide viewport, overview mode and
        // single-column layout always apply, zooming the page out to fit its width on screen.
        if (isScaleToShowAll) {
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }

        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    private void initWebViewClient() {

        mWebView.setWebViewClient(new WebViewClient() {

            // Returning true tells WebView the app handled the navigation; loadUrl then loads it
            // in this same view, so links do not open an external browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                loadUrl(url, view);

                return true;
            }


            // This and the following callbacks only delegate to WebViewClient's defaults.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    private void addJavascriptInterface() {
    }

    /**
     * Loads url into the given view; called for every link the client intercepts.
     */
    private void loadUrl(String url, WebView webView) {
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {

        mWebView.clearCache(true);

        // CookieSyncManager is created before CookieManager is used, which older Android versions
        // require.
        CookieSyncManager.createInstance(mContext);

        CookieManager.getInstance().removeAllCookie();

        // Destroyed after the cache and cookies are cleared, since the view cannot be used once
        // destroyed.
        mWebView.destroy();

        super.onDestroy();

    }
}
