/*
 * Hosts the main screen and drives its start-up and its app update flow. initData checks the
 * network first: when it is offline it shows the error view and runs itself again once
 * connectivity returns; otherwise it shows progress and asks the presenter for the bidder's shop
 * list. The success callback picks an IM login path through JMessageHelper, and every path ends in
 * displayActivity. That method either builds the four-tab bottom bar, whose fragments share one
 * container and are shown or hidden, or forwards to ShopCenterActivity. Local broadcasts trigger
 * the update dialog, the tutorial dialog and the unread badge. An update moves through the update
 * dialog, the write permission, a download with a progress dialog, the install permission and the
 * install intent.
 */
package com.rensafen.bidder.modules.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.im.android.api.JMessageClient;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.main.MainContract;
import com.rensafen.bidder.databinding.ActivityMainBinding;
import com.rensafen.bidder.model.app.AppInfoModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.modules.bidder.activity.NoviceTeachActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopFragment;
import com.rensafen.bidder.modules.chat.fragment.ConversationListFragment;
import com.rensafen.bidder.modules.chat.listener.IMBasicCallback;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.order.fragment.OrderFormFragment;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.network.api.common.FiledownloadApiService;
import com.rensafen.bidder.network.callback.FiledownloadCallback;
import com.rensafen.bidder.network.callback.NetworkConnectivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.utils.AppUtils;
import com.rensafen.bidder.other.utils.DisplayUtils;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.RSACoder;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.presenter.main.MainPresenter;
import com.rensafen.bidder.receiver.PushOperateReceiver;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.dialog.ACProgressDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主页面
 *
 */

public class MainActivity extends ProgressStateActivity<ActivityMainBinding, MainPresenter>
        implements BottomNavigationView.OnNavigationItemSelectedListener,
        RadioGroup.OnCheckedChangeListener,
        MainContract.View, View.OnClickListener {

    /**
     * Builds the layout binding; initView reads all of its views through mBinding.
     */
    @Override
    protected ActivityMainBinding viewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * The write code is passed both to requestPermissions and to the settings screen started with
     * startActivityForResult, so onRequestPermissionsResult and onActivityResult both branch on
     * it. The install code is only used for the unknown-sources settings screen.
     */
    private final int ACCESS_FINE_LOCATION_PERMISSION_REQUEST_CODE = 1001;
    private final int CAMERA_REQUEST_CODE = 1002;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1003;
    private final int CALL_PHONE_REQUEST_CODE = 1004;
    private final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 1004;
    private final int INSTALL_PACKAGE_REQUEST_CODE = 1006;

    /**
     * The order of mLLTabItems gives the tab index: 0 home, 1 order, 2 message, 3 shop. These
     * match the mSelctedTabIndex values set in tabItemSelected and the positions that
     * onSignalSelectTabItem accepts.
     */
    private LinearLayout mLLTabItmeHome;
    private LinearLayout mLLTabItemOrder;
    private LinearLayout mLLTabItemMsg;
    private LinearLayout mLLTabItemShop;
    private LinearLayout[] mLLTabItems;

    /**
     * Holds the view id of the selected tab layout and starts as home. onClick ignores taps on
     * this id, and onResume uses it to choose the status bar style.
     */
    private int mSelectedItemId;

    /**
     * Each tab fragment is created the first time its tab is chosen and is then only hidden or
     * shown, so its state survives tab switches; null means it has not been added yet.
     */
    private HomeFragment mHomeFragment;
    private ShopFragment mShopFragment;
    private OrderFormFragment mOrderFormFragment;
    private ConversationListFragment mConversationListFragment;


    /**
     * Created in the download's onStart only while no failure has occurred, so a retry after a
     * failure reuses this same dialog through reShow.
     */
    private ACProgressDialog mProgressDialog;
    /**
     * Set from the app info link when the user confirms the update; downloadNewVersionApk takes
     * the saved file name from its last path segment.
     */
    private String downloadLink;

    TextView mTvMsgUnreadNumber;
    RadioGroup mRgTabs;
    RadioButton mRbTabHome, mRbTabOrder, mRbTabChat, mRbTabShop;

    /**
     * onNavigationItemSelected compares against this to ignore a reselection of the current item.
     */
    private int currentTabId;
    /**
     * Set once the update dialog has been shown; the AppUpdateVersion broadcast only opens the
     * dialog while this is false.
     */
    private boolean flag;
    /**
     * Written in onCompleted and read by installNewVersionApk, so an install needs a finished
     * download first.
     */
    private String downloadApkPath;
    /**
     * Passed to HomeFragment only when that fragment is first created; a later setDefaultShop does
     * not reach a home fragment that already exists.
     */
    private BidShopModel defaultShop;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Set by the progress dialog's cancel button; while true, onCompleted skips dismissing the
     * dialog and installing.
     */
    private boolean isDownloadCancel;
    /**
     * Set in onFailure; while true, onStart builds no new progress dialog, so the retry button
     * keeps using the dialog that showed the failure.
     */
    private boolean isDownloadFailure;
    /**
     * Stays zero until displayActivity(true) sets it to fl_container; tabItemSelected adds
     * fragments to this id, so tab switching relies on that call having run first.
     */
    private int mFlContainerId;    // 主页面 ContainerId
    //主页面 选中的 Tab 下标
    private int mSelctedTabIndex;

    ViewGroup mVgBottomLayout;

    LinearLayout mViewError;

    AppCompatImageView mIvErrorViewIcon;

    AppCompatButton mBtnErrReload;

    AppCompatTextView mTvErrorDesc;

    /**
     * True until the shop list request ends in displayActivity or in the failure callback. Until
     * then onResume leaves the status bar to those methods.
     */
    private boolean initializing = true;

    @Override
    protected void injectComponet() {
        this.getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    /**
     * 初始化 Receiver
     */
    private void initBroadcast() {
        // initData can run again from the connectivity listener and calls this method at its start
        // each time, so this guard keeps the receiver from being registered twice.
        if (mBroadcastReceiver != null) return;
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter below admits only these three actions, so getAction is not null here.
                if (intent.getAction().equals("AppUpdateVersion")) {
                    if (!flag) checkUpdateVersion();
                } else if (intent.getAction().equals("AlterNoviceTeach")) {
                    // The stored preference flag is set before the dialog opens, so the tutorial
                    // prompt appears at most once while the preference is kept.
                    boolean noviceTeach = AppManager.getInstance().getPrefBoolean(mContext
                            , "rensafen", "noviceTeach", false);
                    if (!noviceTeach) {
                        AppManager.getInstance().setPrefBoolean(mContext, "rensafen", "noviceTeach", true);
                        showNoviceTeachDialog();
                    }

                } else if (intent.getAction().equals("ImOfflineAllUnreadMsgCount")) {
                    // The badge needs both the unread count and the built tabs. If displayActivity
                    // already ran, refresh now; otherwise leave a note so displayActivity
                    // refreshes it. Either order ends in one refresh.
                    if (dataDidLoad) setMsgUnreadNumber();
                    else imDidAllUnreadMsgCount = true;
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("AppUpdateVersion");
        filter.addAction("AlterNoviceTeach");
        filter.addAction("ImOfflineAllUnreadMsgCount");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, filter);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mLLTabItmeHome = mBinding.tabItemHome;
        mLLTabItemOrder = mBinding.tabItemOrder;
        mLLTabItemMsg = mBinding.tabItemMsg;
        mLLTabItemShop = mBinding.tabItemShop;
        // Home starts as the selected tab, so the first tap on the home tab does nothing in
        // onClick.
        mSelectedItemId = mLLTabItmeHome.getId();
        mLLTabItems = new LinearLayout[]{mLLTabItmeHome, mLLTabItemOrder, mLLTabItemMsg, mLLTabItemShop};
        mTvMsgUnreadNumber = mBinding.tvMsgUnreadNumber;
        mVgBottomLayout = mBinding.llBottomNavView;
        mViewError = mBinding.layoutViewStateError.viewError;
        mIvErrorViewIcon = mBinding.layoutViewStateError.viewErrorIvIcon;
        mBtnErrReload = mBinding.layoutViewStateError.viewErrorBtnReload;
        mTvErrorDesc = mBinding.layoutViewStateError.viewErrorTvDesc;
        setStatusBarDrawable(R.drawable.whiteSmoke, StatusBar.Mode.LIGHT);
        super.hideSupportActionBar();
        // The error view cannot be clicked and its reload button stays hidden. Recovery from a
        // lost network comes from the connectivity listener in initData instead.
        mViewError.setClickable(false);
        mBtnErrReload.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        initBroadcast();
        final boolean hasConnected = NetworkConnectivity.getInstance().isConnected();
        if (!hasConnected) {
            mTvErrorDesc.setText(R.string.network_disconnected);
            mIvErrorViewIcon.setImageDrawable(ResourcesUtils.getDrawable(R.drawable.svg_network_disconnected));
            mViewError.setVisibility(View.VISIBLE);
            // Any state other than UNAVAILABLE calls initData again. That run hides the error view
            // and removes this listener before it starts the request.
            NetworkConnectivity.getInstance()
                    .setOnNetworkConnectivityStateChangedListener(state -> {
                        if (state != NetworkConnectivity.State.UNAVAILABLE) this.initData();
                    });
            return;
        }
        mViewError.setVisibility(View.GONE);
        NetworkConnectivity.getInstance().removeNetworkConnectivityStateChangedListener();
        setProgressText(ResourcesUtils.getString(R.string.progress_text_init));
        showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
        // The answer arrives in onRequestGetAllBusinessShopListSuccess or
        // onRequestGetAllBusinessShopListFailure.
        mPresenter.requestGetAllBusinessShopList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!this.initializing) {
            // The order tab uses a white status bar with light mode; every other tab uses mainBlue
            // with dark mode.
            if (mSelectedItemId == R.id.tab_item_order) {
                setStatusBarDrawable(R.drawable.white, StatusBar.Mode.LIGHT);
            } else {
                setStatusBarDrawable(R.drawable.mainBlue, StatusBar.Mode.DARK);
            }
        }
    }

    private void showNoviceTeachDialog() {
        String noviceTeachMessage = "尊敬的商户，感谢您入驻整车，如果您是首次使用此产品，建议您在竞价服务订单前阅读 " + "商户教程" + "，，快速了解订单报价流程，提高订单竞价成功率";
        SpannableString str = new SpannableString(noviceTeachMessage);
        // The three spans cover characters 40 to 43 of the message, because the end index 44 is
        // exclusive. If the message text changes, these indices have to move with it.
        str.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.black)), 40, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 40, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new UnderlineSpan(), 40, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ACAlertDialog dialog = new ACAlertDialog(mContext);
        View view = View.inflate(mContext, R.layout.view_novice_teach, null);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(str);
        btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            pushActivity(NoviceTeachActivity.class);
        });
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        int paddingSize = ResourcesUtils.getDimensionPixelSize(R.dimen.qb_px_60);
        // The dialog width is the screen width minus the qb_px_60 dimension.
        dialog.showView(view, DisplayUtils.getScreenWidthPx() - paddingSize
                , 0, true);
    }

    /**
     * 更新版本弹出框
     */
    private void checkUpdateVersion() {
        // Does nothing until the application holds app info; once the dialog is shown, flag keeps
        // the broadcast from showing it again.
        if (ApplicationProxy.getInstance().getAppInfo() != null) {
            showUpdateVersionDialog(ApplicationProxy.getInstance().getAppInfo());
            flag = true;
        }
    }

    private void showUpdateVersionDialog(AppInfoModel appInfo) {
        final ACAlertDialog dialog = new ACAlertDialog(mContext, R.style.DialogUpdaterVersionCover);
        StringBuilder versionDesc = new StringBuilder();
        versionDesc.append(ResourcesUtils.getString(R.string.app_update_version_message) + appInfo.getVersion());
        versionDesc.append("\r\n");
        // Splits the description on the ASCII semicolon and falls back to the full-width one when
        // that gives a single piece. Each piece gets a full-width semicolon, with line breaks
        // between pieces. For example, "Fix A;Add B" becomes the header line with the version,
        // then "Fix A；" and "Add B；" on separate lines. Trailing empty pieces are dropped by
        // split.
        String[] descs = appInfo.getDescription().split(";");
        if (descs.length == 1) {
            descs = appInfo.getDescription().split("；");
        }
        for (int i = 0; i < descs.length; i++) {
            versionDesc.append(descs[i]);
            versionDesc.append("；");
            if (i < descs.length - 1) {
                versionDesc.append("\r\n");
            }
        }
        // A mandatory update passes true and no cancel listener; an optional one adds a cancel
        // action that only closes the dialog.
        if (appInfo.getMustUpdate()) {
            dialog.showUpdateVersionView(versionDesc.toString(), true, v -> {
                downloadLink = appInfo.getLink();
                requestPermissionAndDownloadApk();
                dialog.dismissUpdateVersionView();
            }, null);
        } else {
            dialog.showUpdateVersionView(versionDesc.toString(), false, v -> {
                downloadLink = appInfo.getLink();
                requestPermissionAndDownloadApk();
                dialog.dismissUpdateVersionView();
            }, v -> dialog.dismissUpdateVersionView());
        }
    }

    /**
     * 请求权限
     */
    private void requestPermissionAndDownloadApk() {
        // Below Android 6.0 the permission is granted at install, so the download starts at once.
        if (Constants.ANDROID_VERSION_GT_6_0) {
            boolean hasxePermission = PhoneUtils.hasPermissions(mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasxePermission) {
                downloadNewVersionApk();
            } else {
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after a permanent denial. The stored flag tells these apart: if the app asked
                // before and no rationale is due, the user is sent to the settings screen;
                // otherwise the system prompt is shown.
                boolean already_req = AppManager.getInstance()
                        .getPrefBoolean(mContext, "rensafen", "permissionWriteAlreadyReq", false);
                boolean isShouldShowRequestPermissionRationale = ActivityCompat
                        .shouldShowRequestPermissionRationale(this
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (isShouldShowRequestPermissionRationale) {
                    requestWriteExternalStoragePermission();
                } else if (already_req) {
                    showSettingsPermissionDialog(getString(R.string.permission_write)
                            , Settings.ACTION_APPLICATION_DETAILS_SETTINGS, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    requestWriteExternalStoragePermission();
                }
            }
        } else {
            downloadNewVersionApk();
        }
    }

    /**
     * 请求前往设置权限提醒
     *
     * @param permissionDesc 权限说明
     * @param action         权限对应 Action
     * @param requestCode    权限请求对应的 requestCode
     */
    private void showSettingsPermissionDialog(final String permissionDesc, final String action
            , final int requestCode) {
        // On versions below 6.0 this shows nothing.
        if (Constants.ANDROID_VERSION_GT_6_0) {
            ACAlertDialog dialog = new ACAlertDialog(mContext);
            dialog.showAlertWithCancel(permissionDesc, (CharSequence) "立即开启", (dialog1, which) -> {
                String packageName = AppManager.getInstance().getPackageName(mContext);
                // The package URI opens the settings page of this app for the given action; the
                // result comes back in onActivityResult under requestCode.
                Uri packageURI = Uri.parse("package:" + packageName);
                Intent intent = new Intent(action, packageURI);
                startActivityForResult(intent, requestCode);
            });
        }
    }


    /**
     * 请求读写权限
     */
    private void requestWriteExternalStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        // Recorded as soon as the prompt is requested, whatever the user answers, so
        // requestPermissionAndDownloadApk can later spot a permanent denial.
        AppManager.getInstance().setPrefBoolean(mContext, "rensafen"
                , "permissionWriteAlreadyReq", true);
    }

    /**
     * 下载新版本 APK
     */
    private void downloadNewVersionApk() {
        try {
            final String dirPath = FileManager.getPrivateDownloadDirectory().getAbsolutePath();
            FiledownloadApiService downloadService = new FiledownloadApiService();
            // Only used to take the last path segment of the link as the file name; a link ending
            // in /bidder.apk gives bidder.apk.
            final File downloadFile = new File(downloadLink);
            final String fileName = downloadFile.getName();
            downloadService.downloadFile(downloadLink, dirPath, fileName, new FiledownloadCallback() {
                @Override
                public void onStart() {
                    if (!isDownloadFailure) {
                        mProgressDialog = new ACProgressDialog.Builder(mContext)
                                .setTitle(R.string.progress_download_title)
                                .setFailureTitle(R.string.progress_download_fail_title)
                                .setProgress(0)
                                .setMax(100)
                                .setNegativeButton(R.string.negative_button_download
                                        , v -> {
                                            isDownloadCancel = true;
                                            downloadService.cancel();// 取消下载
                                            mProgressDialog.dismiss();
                                        })
                                .setPositiveButton(R.string.positive_button_download, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mProgressDialog.reShow();
                                        downloadNewVersionApk();
                                    }
                                })
                                .show();
                    }

                }

                @Override
                public void onProgress(long current, long total, boolean isDone) {
                    // An unknown or zero total would make the percentage invalid, so such updates
                    // are skipped.
                    if (total <= 0) {
                        return;
                    }
                    // The dialog is updated on the UI thread. For example, current 512 and total
                    // 2048 give 25.0, formatted as "25" and set as progress 25 of the maximum 100.
                    runOnUiThread(() -> {
                        String perStr = String.format("%.0f", (float) current / (float) total * 100);
                        mProgressDialog.setProgress(Integer.parseInt(perStr));
                    });
                }

                @Override
                public void onCompleted(String result) {
                    if (!isDownloadCancel) {
                        mProgressDialog.dismiss();
                        // The APK path is the result joined with the file name taken from the
                        // link; installation then needs the install permission check.
                        downloadApkPath = result + File.separator + fileName;
                        requestPackageInstallApk();
                    }

                }

                @Override
                public void onFailure(Throwable e) {
                    // The partial file is deleted, so a retry does not find an incomplete APK
                    // under the same name.
                    File file = new File(dirPath, fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    isDownloadFailure = true;
                    mProgressDialog.failShow(); // 下载失败弹框

                }
            });
        } catch (Exception e) {
            // Failures thrown while setting up the download, before any callback, only log the
            // error and show the failure toast.
            e.printStackTrace();
            Toast.makeText(mContext, R.string.progress_download_fail_title, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 安装包安装权限请求
     */
    private void requestPackageInstallApk() {
        // From Android 8.0 on, installing needs the unknown-sources permission. Without it, the
        // user is sent to settings, and onActivityResult installs only on RESULT_OK.
        if (Constants.ANDROID_VERSION_GT_8_0) {
            boolean isGrantedInstallPackage = getPackageManager().canRequestPackageInstalls();
            if (isGrantedInstallPackage) {
                installNewVersionApk();
            } else {
                showSettingsPermissionDialog(getString(R.string.permission_install)
                        , Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, INSTALL_PACKAGE_REQUEST_CODE);
            }
        } else {
            installNewVersionApk();
        }
    }

    /**
     * 安装版本
     */
    private void installNewVersionApk() {
        File apkFile = new File(downloadApkPath);
        Intent intent = new Intent("android.intent.action.VIEW");
        // From Android 7.0 on, the file is shared through a FileProvider URI with the authority
        // package name plus ".fileprovider", which must match the provider declared for the app,
        // along with a read grant. Older versions pass the file URI directly.
        if (Constants.ANDROID_VERSION_GT_7_0) {
            Uri apkFileUri = FileProvider.getUriForFile(mContext
                    , AppManager.getInstance().getPackageName(mContext) + ".fileprovider"
                    , apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile)
                    , "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the write code, the permission is checked again, since returning from the settings
        // screen does not report whether it was granted. For the install code, the install runs
        // only on RESULT_OK.
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                boolean hasPermission = PhoneUtils.hasPermissions(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasPermission) downloadNewVersionApk();
                break;
            case INSTALL_PACKAGE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) installNewVersionApk();
            default:
                break;
        }
    }

    @SuppressWarnings("deprecation")
    private void setRadioButtonNullDrawable() {
        int curApiVersion = Build.VERSION.SDK_INT;
        if (curApiVersion <= 19) {
            StateListDrawable sd = new StateListDrawable();
        }
    }

    /**
     * Creates the home fragment on first use with the current defaultShop and returns the same
     * instance afterwards.
     */
    public HomeFragment getHomeFragment() {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment(defaultShop);
        }
        return mHomeFragment;
    }

    /**
     * 设置 RadioButton drawable资源大小
     *
     * @param rb            RadioButton 对象
     * @param drawableResId drawable 资源
     * @param dimenResId    dimen 资源
     */
    private void setRadioButtonDrawableSize(RadioButton rb, int drawableResId, int dimenResId) {
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to a
        // square whose side is the given dimension, then set as the top drawable.
        Drawable drawable = getResources().getDrawable(drawableResId);
        // 四个值的顺序是：左、上、右、下
        drawable.setBounds(0, 0, (int) getResources().getDimension(dimenResId)
                , (int) getResources().getDimension(dimenResId));
        rb.setCompoundDrawables(null, drawable, null, null);
    }

    // RadioButton 点击事件
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Forwards the checked id unchanged; tabItemSelected only reacts to the tab_item ids.
        tabItemSelected(checkedId);
    }

    // 底部导航选中事件
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false for the item that is already current skips rebuilding the fragment
        // transaction.
        if (currentTabId == item.getItemId()) {
            return false;
        }
        tabItemSelected(item.getItemId());
        currentTabId = item.getItemId();
        return true;
    }

    /**
     * Hides every fragment that exists, then adds or shows the chosen one, all in one transaction,
     * so only one tab is visible after the commit. An id outside the four tabs only hides.
     */
    private void tabItemSelected(int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        hideAllFragment(fragmentTransaction);
        switch (checkedId) {
            case R.id.tab_item_home:
                // displayActivity already adds the home fragment, so after start-up this branch
                // normally shows the existing one.
                if (mHomeFragment == null) {
                    fragmentTransaction.add(mFlContainerId, getHomeFragment()
                            , HomeFragment.class.getName());
                } else {
                    fragmentTransaction.show(mHomeFragment);

                }
                mSelctedTabIndex = 0;
                break;
            case R.id.tab_item_order:
                if (mOrderFormFragment == null) {
                    mOrderFormFragment = new OrderFormFragment();
                    fragmentTransaction.add(mFlContainerId, mOrderFormFragment
                            , OrderFormFragment.class.getName());
                } else {
                    fragmentTransaction.show(mOrderFormFragment);
                }
                mSelctedTabIndex = 1;
                break;
            case R.id.tab_item_msg:
                if (mConversationListFragment == null) {
                    mConversationListFragment = new ConversationListFragment();
                    fragmentTransaction.add(mFlContainerId, mConversationListFragment
                            , ConversationListFragment.class.getName());
                } else {
                    fragmentTransaction.show(mConversationListFragment);
                }
                mSelctedTabIndex = 2;
                break;
            case R.id.tab_item_shop:
                if (mShopFragment == null) {
                    mShopFragment = new ShopFragment();
                    fragmentTransaction.add(mFlContainerId, mShopFragment
                            , ShopFragment.class.getName());
                } else {
                    fragmentTransaction.show(mShopFragment);
                }
                mSelctedTabIndex = 3;
                break;
            default:
                break;
        }
        // commitAllowingStateLoss does not throw when the activity state is already saved; a
        // switch made at that time can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param fragmentTransaction
     */
    public void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (mHomeFragment != null) {
            fragmentTransaction.hide(mHomeFragment);
        }
        if (mOrderFormFragment != null) {
            fragmentTransaction.hide(mOrderFormFragment);
        }
        if (mConversationListFragment != null) {
            fragmentTransaction.hide(mConversationListFragment);
        }
        if (mShopFragment != null) {
            fragmentTransaction.hide(mShopFragment);
        }
    }


    /**
     * IM用户登录
     *
     * @param bidder 用户信息
     */
    @Override
    public void onRequestGetAllBusinessShopListSuccess(BidderModel bidder) {
        // With a shop, the default shop is stored first. If there is no stored IM user, or the
        // stored name matches the bidder, the current IM session is logged out and IM user info is
        // fetched; the flow continues in requestIMUserInfoSuccess or requestIMUserInfoFailure.
        // Otherwise a logged-in user goes straight to the main tabs, and a logged-out user logs in
        // with stored credentials. The login result code is ignored and the tabs are built either
        // way.
        IMUserModel imUser = AppManager.getInstance().getIMUser();
        if (bidder.hasBusinessShop()) {
            defaultShop = bidder.getDefaultShop();
            if (imUser == null || imUser.getUsername().equals(bidder.getUsername())) {
                JMessageHelper.logout();// 先退出当前登录的用户
                mPresenter.requestIMUserInfo();
                return;
            }
            if (imUser.isLogin()) {
                displayActivity(true);
            } else {
                JMessageHelper.login(imUser.getUsername(), imUser.getPassword(), null, null, new IMBasicCallback() {
                    @Override
                    public void gotResult(int code, String desc) {
                        displayActivity(true);
                    }
                });
            }
        } else {
            // Without a shop, every branch ends in displayActivity(false). A stored user logs in
            // only if needed. With no stored user, login uses the bidder's name; if it reports
            // code 801003, the user is registered and then logged in again, and any other code
            // continues at once.
            if (imUser != null) {
                if (imUser.isLogin()) {
                    displayActivity(false);
                } else {
                    JMessageHelper.login(imUser.getUsername(), imUser.getPassword(), null, null, new IMBasicCallback() {
                        @Override
                        public void gotResult(int code, String desc) {
                            displayActivity(false);
                        }
                    });
                }
            } else {
                JMessageHelper.login(bidder.getUsername(), null, bidder.getNickname(), bidder.getThumbAvatar(), new IMBasicCallback() {
                    @Override
                    public void gotResult(int code, String desc) {
                        if (code == 801003) {
                            JMessageHelper.register(bidder.getUsername(), null, bidder.getNickname(), bidder.getThumbAvatar(), new IMBasicCallback() {
                                @Override
                                public void gotResult(int code, String desc) {
                                    if (code == 0) {
                                        JMessageHelper.login(bidder.getUsername(), null, null, null, new IMBasicCallback() {
                                            @Override
                                            public void gotResult(int code, String desc) {
                                                displayActivity(false);
                                            }
                                        });
                                    } else {
                                        displayActivity(false);
                                    }
                                }
                            });
                        } else {
                            displayActivity(false);
                        }
                    }
                });
            }

        }
    }

    @Override
    public void onRequestGetAllBusinessShopListFailure(String e) {
        // Ends initialization, so onResume takes over the status bar; the presenter's message is
        // shown in the error view.
        this.initializing = false;
        dismissProgressIndicator();
        mTvErrorDesc.setText(e);
        setStatusBarDrawable(R.drawable.whiteSmoke, StatusBar.Mode.LIGHT);
        mViewError.setVisibility(View.VISIBLE);
    }

    /**
     * Each IM path ends here. It saves whether a shop exists, then either builds the tab screen or
     * leaves for the shop center.
     */
    private void displayActivity(boolean hasBusinessShop) {
        this.initializing = false;
        dismissProgressIndicator();
        AppManager.getInstance().setPrefBoolean(mContext, "rensafen"
                , "hasBusinesShop", hasBusinessShop);

        if (hasBusinessShop) {
            mVgBottomLayout.setVisibility(View.VISIBLE);
            // The container id has to be set before the home fragment is added here and before any
            // later tabItemSelected call.
            mFlContainerId = R.id.fl_container;
            setStatusBarDrawable(R.drawable.mainBlue, StatusBar.Mode.DARK);
            setRadioButtonNullDrawable();
            mLLTabItmeHome.setOnClickListener(this);
            mLLTabItemOrder.setOnClickListener(this);
            mLLTabItemMsg.setOnClickListener(this);
            mLLTabItemShop.setOnClickListener(this);
            // Disabling the children of the home tab marks it as selected, matching the initial
            // mSelectedItemId.
            setTabItemEnabled(mLLTabItmeHome, false);

            getSupportFragmentManager().beginTransaction()
                    .add(mFlContainerId, getHomeFragment(), HomeFragment.class.getName()).commit();
            currentTabId = R.id.tab_publish;
            // This is the other half of the badge handshake in the receiver: refresh now if the
            // count broadcast already came, otherwise mark the data as loaded so the broadcast
            // refreshes it.
            if (imDidAllUnreadMsgCount) setMsgUnreadNumber();
            else dataDidLoad = true;
            handlePushMessage();
            Handler handler = new Handler(Looper.getMainLooper());
            // The update check runs 3000 ms later on the main looper, after the tabs are in place.
            handler.postDelayed(() -> checkUpdateVersion(), 3000);
        } else {
            // Bidders without a shop are sent to ShopCenterActivity; this activity is not finished
            // here.
            Intent intent = new Intent(mContext, ShopCenterActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pushActivity(intent);
        }
    }

    // 处理推送消息
    private void handlePushMessage() {
        // If the launch intent carries extras, they are forwarded as an explicit broadcast with
        // the JPush notification-opened action to PushOperateReceiver, so a notification that
        // opened the app is handled after the tabs exist.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Intent bundleIntent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
            ComponentName componentName = new ComponentName(AppUtils.getPackageName(mContext)
                    , PushOperateReceiver.class.getName());
            bundleIntent.setComponent(componentName);
            bundleIntent.putExtras(getIntent().getExtras());
            sendBroadcast(bundleIntent);
        }
    }

    public int getSelctedTabIndex() {
        return mSelctedTabIndex;
    }

    @Override
    public void onSignalSelectTabItem(int position) {
        // Goes through onClick so the tab enabled states are updated too. The position must be 0
        // to 3; any other value throws ArrayIndexOutOfBoundsException.
        onClick(mLLTabItems[position]);
    }

    /**
     * These two flags record which half of the badge handshake happened first; see the receiver
     * and displayActivity.
     */
    private boolean dataDidLoad;
    private boolean imDidAllUnreadMsgCount;

    /**
     * 更新消息数量
     */
    public void setMsgUnreadNumber() {
        // Runs on the UI thread because it is called from broadcast and start-up paths. Counts
        // from 1 to 99 are shown as numbers, 100 or more show the max-number string, and zero
        // hides the badge; a count of 120, for example, shows that string.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int mAllUnReadMsgCount = JMessageClient.getAllUnReadMsgCount();
                if (mAllUnReadMsgCount > 0) {
                    if (mAllUnReadMsgCount < 100) {
                        mTvMsgUnreadNumber.setText("" + mAllUnReadMsgCount);
                    } else {
                        mTvMsgUnreadNumber.setText(R.string.chat_fgm_unread_max_number);
                    }
                    mTvMsgUnreadNumber.setVisibility(View.VISIBLE);
                } else {
                    mTvMsgUnreadNumber.setVisibility(View.GONE);
                }
            }
        });
    }


    public void setDefaultShop(BidShopModel shop) {
        // Only affects a home fragment that has not been created yet; see getHomeFragment.
        this.defaultShop = shop;
    }

    /**
     * 请求商户IM用户信息成功
     *
     * @param imUser IMUser信息
     */
    @Override
    public void requestIMUserInfoSuccess(IMUserModel imUser) {
        try {
            // The server sends the password encrypted, so it is decrypted with the public key
            // before login. If decryption fails, login is skipped and the tab screen is still
            // shown. The login result is ignored either way.
            imUser.setPassword(RSACoder.decryptByPublickKey(imUser.getPassword()));
            JMessageHelper.login(imUser.getUsername(), imUser.getPassword(), imUser.getNickname(), imUser.getAvatar(), new IMBasicCallback() {
                @Override
                public void gotResult(int code, String desc) {
                    displayActivity(true);
                }
            });
        } catch (IOException | GeneralSecurityException e) {
            e.printStackTrace();
            displayActivity(true);
        }


    }

    @Override
    public void requestIMUserInfoFailure(String e) {
        // A failed info request still shows the tab screen with no IM login.
        displayActivity(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // grantResults is empty when the request is interrupted, so the length check keeps
                // a cancelled prompt from starting the download.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadNewVersionApk();
                }
                break;
            default:
                break;
        }
    }

    private boolean isExit = false;
    private Toast mToast;

    @Override
    public void onBackPressed() {
        // The first back press shows the exit toast and arms isExit for 2000 ms through a Timer. A
        // second press inside that window cancels the toast and performs the normal back action.
        if (!isExit) {
            isExit = true;
            mToast = new Toast(mContext);
            View toastView = View.inflate(mContext, R.layout.toast_exit_app, null);
            mToast.setView(toastView);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.show();
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            if (mToast != null) {
                mToast.cancel();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initBroadcast, if one exists.
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
        }
        super.onDestroy();
    }

    private void setTabItemEnabled(LinearLayout viewGroup, boolean enabled) {
        // Changes only the direct children, not the layout itself; disabled children mark the
        // selected tab.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the selected tab is ignored. Otherwise the fragment is switched, and the
        // children of every tab are enabled again except the new one; for example, going from home
        // to order enables home's children and disables order's.
        if (mSelectedItemId == v.getId()) {
            return;
        }
        mSelectedItemId = v.getId();
        tabItemSelected(v.getId());
        for (LinearLayout llTabItem : mLLTabItems) {
            setTabItemEnabled(llTabItem, llTabItem.getId() != mSelectedItemId);
        }
    }
}
