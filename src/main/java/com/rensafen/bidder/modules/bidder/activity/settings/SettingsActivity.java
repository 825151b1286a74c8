/*
 * Builds the settings list from three string arrays and wires each row by its position: account
 * security, shop management, notification permission, cache clearing, update check and the about
 * screen. Logout goes through SettingsPresenter. Its success callback clears the login flag, logs
 * out of chat, presents the login screen, then pops back to MainActivity. The update flow runs in
 * a fixed order: the dialog stores the link, the storage permission is checked or requested, the
 * APK is downloaded to a private directory, its signer is compared with the installed app, and
 * only then is install permission checked and the installer opened. Permission results and returns
 * from system settings re-enter that chain through onRequestPermissionsResult and
 * onActivityResult.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.settings.SettingsContract;
import com.rensafen.bidder.databinding.ActivitySettingsBinding;
import com.rensafen.bidder.model.app.AppInfoModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.network.api.common.FiledownloadApiService;
import com.rensafen.bidder.network.callback.FiledownloadCallback;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.listener.OnClearCacheCompleteListener;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.NotificationsUtil;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.bidder.settings.SettingsPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.dialog.ACProgressDialog;
import com.rensafen.bidder.widgets.progress.ACActivityIndicator;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * @Description 设置页面
 */
public class SettingsActivity extends
        ProgressStateActivity<ActivitySettingsBinding, SettingsPresenter> implements SettingsContract.View {

    ViewGroup mVgListContainer;
    Button mBtnLogout;
    String[] accountGroup, managerGroup, infoGroup;

    private BidderModel mBidder;

    /**
     * These request codes go to requestPermissions and startActivityForResult, and the two result
     * callbacks use them to tell the storage permission apart from the install-source permission.
     */
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1001;
    private final int INSTALL_PACKAGE_REQUEST_CODE = 1002;
    /**
     * Rows are addressed as groups[g][i], and addGroupLayout and the three listener setters pick
     * behaviour by index, so reordering a string array changes what each row does.
     */
    private String[][] groups;
    private String versionName;
    /**
     * The cache size is computed once in initView and shown on the manager group's second row.
     */
    private String cache;
    private ACProgressDialog mProgressDialog;
    /**
     * The update dialog's confirm button sets this just before the download starts;
     * downloadNewVersionApk uses it for both the URL and the file name.
     */
    private String downloadLink;
    /**
     * This is set only after the signer check passes, and installNewVersionApk reads it, including
     * when the user returns from the install-source settings screen.
     */
    private String downloadApkPath;
    /**
     * isDownloadCancel keeps onCompleted from verifying or installing after a cancel.
     * isDownloadFailure keeps onStart from building a new progress dialog on a retry, so the
     * failed dialog is reused. requestPermissionAndDownloadApk resets both.
     */
    private boolean isDownloadCancel;
    private boolean isDownloadFailure;

    @Override
    protected ActivitySettingsBinding viewBinding() {
        return ActivitySettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mVgListContainer = mBinding.llListContainer;
        mBtnLogout = mBinding.btnLogout;
        mNavigationBar.setTitle(R.string.settings_act_title);
        mNavigationBar.showShadow(true);
        // The array order fixes the group index: 0 is account, 1 is manager, 2 is info.
        groups = new String[][]{getStringArray(R.array.settings_act_account_group),
                getStringArray(R.array.settings_act_manager_group), getStringArray(R.array.settings_act_info_group)};
        versionName = "v" + AppManager.getInstance().getVersionName(mContext);
        cache = FileManager.getTotalCacheSize(mContext, 1);
        addGroupLayout();
        mBtnLogout.setOnClickListener((v) -> {
            String message = ResourcesUtils.getString(R.string.settings_act_logout_tips);
            mDialog.showAlertWithCancel(message, (dialog, which) -> {
                // mBidder is read when the user confirms, not when the listener is attached, so it
                // reflects what initData stored; null is sent as the id when no bidder arrived.
                mPresenter.requestLogout(mBidder == null ? null : mBidder.getId());
            });
        });
    }

    @Override
    protected void initData() {
        // This bidder is kept for the logout request and forwarded, re-wrapped, to the
        // account-security screen.
        mBidder = ParcelUtils.unwrap(getIntent().getParcelableExtra("Bidder"));
    }

    private void addGroupLayout() {
        // Every row gets the same height from the qb_px_50 dimension, rounded to whole pixels.
        int groupItemHeight = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_50));
        for (int g = 0; g < groups.length; g++) {
            // Each group inflates its own section layout and adds it to the list before filling it
            // with rows.
            View groupLayout = View.inflate(mContext, R.layout.section_settings, null);
            ViewGroup groupContainer = groupLayout.findViewById(R.id.ll_item_container);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mVgListContainer.addView(groupLayout, layoutParams);
            for (int i = 0; i < groups[g].length; i++) {
                String itemTitle = groups[g][i];
                View itemLayout = View.inflate(mContext, R.layout.item_settings, null);
                AppCompatTextView tvText = itemLayout.findViewById(R.id.tv_text);
                ImageView ivArrowMore = itemLayout.findViewById(R.id.iv_arrow_more);
                AppCompatTextView tvDetail = itemLayout.findViewById(R.id.tv_detail);
                itemLayout.setClickable(true);
                tvText.setText(itemTitle);
                // Row [1][1] (clear cache) shows the cached size and row [2][0] (check update)
                // shows the arrow; these positions must match the string arrays.
                if (g == 1 && i == 1) {
                    tvDetail.setText(cache);
                } else if (g == 2 && i == 0) {
                    ivArrowMore.setVisibility(View.VISIBLE);
                }
                groupContainer.addView(itemLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, groupItemHeight));
                // Each setter handles only the indexes it names, so extra entries in an array
                // become rows with no click action.
                switch (g) {
                    case 0:
                        setAccountGroupOnClickListener(itemLayout, i);
                        break;
                    case 1:
                        // The detail text view is passed along so that a successful clear can
                        // reset the shown size in place.
                        setManagerGroupOnClickListener(itemLayout, i, tvDetail);
                        break;
                    case 2:
                        setInfoGroupOnClickListener(itemLayout, i);
                        break;
                }
            }
        }
    }

    private void setAccountGroupOnClickListener(View itemLayout, int i) {
        switch (i) {
            case 0:
                // 帐号安全
                itemLayout.setOnClickListener((v) -> {
                    Intent intent = new Intent(mContext, SettingsAccountSecurityActivity.class);
                    intent.putExtra("Bidder", ParcelUtils.wrap(mBidder));
                    pushActivity(intent);
                });
                break;
            case 1:
                // 门店管理
                itemLayout.setOnClickListener((v) -> {
                    pushActivity(new Intent(mContext, SettingsShopManageActivity.class));
                });
                break;
        }
    }

    private void setManagerGroupOnClickListener(View itemLayout, int i, AppCompatTextView tvCache) {
        switch (i) {
            case 0:
                // 申请通知权限
                itemLayout.setOnClickListener((v) -> {
                    NotificationsUtil.applyNotificationPermission(mContext);
                });
                break;
            case 1:
                // 清除缓存
                itemLayout.setOnClickListener((v) -> {
                    ACActivityIndicator activityIndicator = new ACActivityIndicator(mContext);
                    // The dark progress overlay stays until clearAllCache reports back; onComplete
                    // dismisses it on both success and failure.
                    mDialog.showDarkProgressBar(activityIndicator);
                    FileManager.clearAllCache(mContext, new OnClearCacheCompleteListener() {
                        @Override
                        public void onComplete(boolean isSuccess) {
                            mDialog.dismiss();
                            if (isSuccess) {
                                // On success the text is set to a fixed initial value rather than
                                // recomputed.
                                tvCache.setText(ResourcesUtils.getString(R.string.settings_act_init_cache_value));
                            } else {
                                ACToast.show(SettingsActivity.this, R.string.settings_act_clear_cache_fail, Toast.LENGTH_SHORT);
                            }
                        }
                    });
                });
                break;
        }
    }

    private void setInfoGroupOnClickListener(View itemLayout, int i) {
        switch (i) {
            case 0:
                // 检查更新
                itemLayout.setOnClickListener((v) -> {
                    // Update info comes from the app-wide ApplicationProxy; when it is null the
                    // user only sees a toast.
                    AppInfoModel appInfo = ApplicationProxy.getInstance().getAppInfo();
                    if (appInfo != null) {
                        showUpdateVersionDialog(appInfo);
                    } else {
                        ACToast.show(this, R.string.settings_act_version_tips, Toast.LENGTH_LONG);
                    }
                });
                break;
            case 1:
                // 关于我们
                itemLayout.setOnClickListener((v) -> {
                    pushActivity(AboutActivity.class);
                });
                break;
        }
    }

    @Override
    public void onRequestLogoutSuccess() {
        // 跳转到登录页面
        AppManager.getInstance().setLogin(false);
        JMessageHelper.logout();
        Intent intent = new Intent(mContext, BidShopLoginActivity.class);
        // This flag tells the login screen it was presented over existing screens.
        intent.putExtra("HasUpperActivity", true);
        presentActivity(intent);
        // After a 1000 ms delay, which starts once the login screen has been presented, the stack
        // is popped back to MainActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popToActivity(MainActivity.class);
            }
        }, 1000);
    }

    private void showUpdateVersionDialog(AppInfoModel appInfo) {
        ACAlertDialog dialog = new ACAlertDialog(mContext, R.style.DialogUpdaterVersionCover);
        StringBuilder contentBuilder = new StringBuilder();
        String version = ResourcesUtils.getString(R.string.app_update_version_message) + appInfo.getVersion();
        contentBuilder.append(version + "\r\n");
        // The description is split on ASCII ';' first, and a one-piece result is split again on
        // the full-width '；'. Example: "a;b" splits in the first pass, "a；b" only in the second,
        // and both end as "a；\r\nb；" with a break between entries.
        String[] descriptionArr = appInfo.getDescription().split(";");
        if (descriptionArr.length == 1) {
            descriptionArr = appInfo.getDescription().split("；");
        }
        for (int i = 0; i < descriptionArr.length; i++) {
            contentBuilder.append(descriptionArr[i]);
            contentBuilder.append("；");
            if (i < descriptionArr.length - 1) {
                contentBuilder.append("\r\n");
            }
        }
        // A mandatory update passes true and a null second listener; an optional one passes false
        // and a listener that only closes the dialog.
        if (appInfo.getMustUpdate()) {
            dialog.showUpdateVersionView(contentBuilder.toString(), true, (v) -> {
                downloadLink = appInfo.getLink();
                requestPermissionAndDownloadApk();
                dialog.dismissUpdateVersionView();
            }, null);
        } else {
            dialog.showUpdateVersionView(contentBuilder.toString(), false, (v) -> {
                downloadLink = appInfo.getLink();
                requestPermissionAndDownloadApk();
                dialog.dismissUpdateVersionView();
            }, (v) -> {
                dialog.dismissUpdateVersionView();
            });
        }
    }

    private void requestPermissionAndDownloadApk() {
        // Both flags are reset so a new attempt builds a fresh progress dialog in onStart and lets
        // onCompleted install.
        isDownloadCancel = false;
        isDownloadFailure = false;
        if (Constants.ANDROID_VERSION_GT_6_0) {
            if (PhoneUtils.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                downloadNewVersionApk();
            } else {
                // This flag records whether the permission was ever requested, which tells a first
                // request apart from a lasting denial.
                boolean alreadyInRequestPermission = AppManager.getInstance().getPrefBoolean(mContext, "rensafen",
                        "permissionWriteAlreadyReq", false);
                // With the rationale flag set, the user refused once and the system prompt is
                // shown again. Without it, an earlier request means the prompt will not appear, so
                // the user is sent to the app's details page in settings. With neither, this is
                // the first request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {  // 用户拒绝过这个权限了
                    requestWriteExternalStoragePermission();
                } else if (alreadyInRequestPermission) {
                    showSettingsPermissionDialog(getString(R.string.permission_write), Settings.ACTION_APPLICATION_DETAILS_SETTINGS, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    requestWriteExternalStoragePermission();
                }
            }
        } else {
            downloadNewVersionApk();
        }
    }

    private void requestWriteExternalStoragePermission() {
        ActivityCompat.requestPermissions(SettingsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        // 保存权限请求状态
        AppManager.getInstance().setPrefBoolean(mContext, "rensafen", "permissionWriteAlreadyReq", true);
    }

    // 跳转到设置页面-获取权限
    private void showSettingsPermissionDialog(String dialogMessage, String settingsAction, int requestCode) {
        if (Constants.ANDROID_VERSION_GT_6_0) {
            // Settings is started for a result with the given request code, so onActivityResult
            // can re-check and resume the flow.
            new ACAlertDialog(mContext).showAlertWithCancel(dialogMessage, (CharSequence) "立即开启", (dialog, which) -> {
                // Goto Setting
                Uri uri = Uri.parse("package:" + AppManager.getInstance().getPackageName(mContext));
                Intent intent = new Intent(settingsAction, uri);
                startActivityForResult(intent, requestCode);
            });
        }
    }

    private void downloadNewVersionApk() {
        try {
            // The file name is the last path segment of the link; a link ending in "/x.apk" is
            // saved as "x.apk" in the private directory.
            String downloadDirPath = FileManager.getPrivateDownloadDirectory().getAbsolutePath();  // 下载到App私有目录
            FiledownloadApiService fileDownloader = new FiledownloadApiService();
            String fileName = new File(downloadLink).getName();
            fileDownloader.downloadFile(downloadLink, downloadDirPath, fileName, new FiledownloadCallback() {
                @Override
                public void onStart() {
                    // On a retry after failure the dialog already exists and is re-shown by its
                    // positive button, so no second one is built.
                    if (!isDownloadFailure) {
                        mProgressDialog = new ACProgressDialog.Builder(mContext)
                                .setTitle(R.string.progress_download_title)
                                .setFailureTitle(R.string.progress_download_fail_title)
                                .setProgress(0).setMax(100)
                                .setNegativeButton(R.string.negative_button_download, (v) -> {
                                    // The flag is set before cancelling, so a late onCompleted
                                    // does nothing.
                                    isDownloadCancel = true;
                                    fileDownloader.cancel();
                                    mProgressDialog.dismiss();
                                })
                                .setPositiveButton(R.string.positive_button_download, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Retry re-shows the same dialog and restarts the
                                        // download; isDownloadFailure stays true, so onStart skips
                                        // building another dialog.
                                        mProgressDialog.reShow();
                                        downloadNewVersionApk();
                                    }
                                })
                                .show();
                    }
                }

                @Override
                public void onProgress(long bytesRead, long contentLength, boolean done) {
                    // Without a known length no percentage can be computed, so the update is
                    // skipped.
                    if (contentLength <= 0) {
                        return;
                    }
                    runOnUiThread(() -> {
                        // The ratio becomes a whole percent; 512 of 2048 bytes gives 25.0,
                        // formatted as "25" and parsed to 25. The dialog is updated on the UI
                        // thread because it is a view.
                        String rate = String.format("%.0f", ((float) bytesRead / (float) contentLength) * 100);
                        mProgressDialog.setProgress(Integer.parseInt(rate));
                    });
                }

                @Override
                public void onCompleted(String filePath) {
                    if (!isDownloadCancel) {
                        // The path is rebuilt from the directory the callback reports and the file
                        // name chosen earlier.
                        String apkPath = filePath + File.separator + fileName;
                        // An APK whose package name or signing certificates differ from this app's
                        // is deleted and shown as a failed download instead of being installed.
                        if (!hasSameSigner(apkPath)) {
                            File apkFile = new File(apkPath);
                            if (apkFile.exists()) {
                                apkFile.delete();
                            }
                            isDownloadFailure = true;
                            mProgressDialog.failShow();
                            return;
                        }
                        mProgressDialog.dismiss();
                        downloadApkPath = apkPath;
                        requestPackageInstallApk();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // The partial file is removed so that a retry starts from nothing.
                    File apkFile = new File(downloadDirPath, fileName);
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }
                    isDownloadFailure = true;
                    mProgressDialog.failShow();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, R.string.progress_download_fail_title, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean hasSameSigner(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            // The archive must be readable, declare at least one signature and carry this app's
            // package name.
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // The signatures are compared as sets, so their order does not matter but the
            // certificates must match on both sides. Any exception counts as a mismatch.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (Exception ex) {
            return false;
        }
    }

    private void requestPackageInstallApk() {
        // From Android 8.0 the user must allow this app to install unknown apps. Without that, the
        // user is sent to that settings page, and onActivityResult resumes installation on
        // RESULT_OK.
        if (Constants.ANDROID_VERSION_GT_8_0) {
            if (getPackageManager().canRequestPackageInstalls()) {
                installNewVersionApk();
            } else {
                showSettingsPermissionDialog(getString(R.string.permission_install), Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, INSTALL_PACKAGE_REQUEST_CODE);
            }
        } else {
            installNewVersionApk();
        }
    }

    private void installNewVersionApk() {
        File targetFile = new File(downloadApkPath);
        Intent manageIntent = new Intent(Intent.ACTION_VIEW);
        if (Constants.ANDROID_VERSION_GT_7_0) {
            Uri apkUri = FileProvider.getUriForFile(mContext, AppManager.getInstance().getPackageName(mContext) + ".fileprovider", targetFile);
            manageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            manageIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Older versions pass the file Uri directly and start the installer in a new task.
            manageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            manageIntent.setDataAndType(Uri.fromFile(targetFile), "application/vnd.android.package-archive");
        }
        startActivity(manageIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The download continues only for the storage request code with a first result of
        // PERMISSION_GRANTED; a denial ends the flow silently.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 用户允许改权限，0表示允许，-1表示拒绝 PERMISSION_GRANTED = 0， PERMISSION_DENIED = -1
            downloadNewVersionApk();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // A return from the settings page carries no permission result, so the permission
                // is checked again here.
                if (PhoneUtils.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    downloadNewVersionApk();
                }
                break;
            case INSTALL_PACKAGE_REQUEST_CODE:
                // Installation continues only if the install-source settings screen returned
                // RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    installNewVersionApk();
                }
                break;
        }
    }
}
