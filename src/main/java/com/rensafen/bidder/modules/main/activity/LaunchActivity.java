/*
 * Decides where the app goes after launch. If it is opened with a data string while the
 * application proxy already holds activities, it forwards that payload as a broadcast to
 * PushOperateReceiver and closes. Otherwise, on each onStart it checks the "installed" preference.
 * Until that preference is set, a privacy dialog is shown; refusing leads to a second dialog that
 * either reopens it or exits, and agreeing stores the flag, sends a local broadcast and opens
 * GuideActivity. Once agreed, after one second it opens MainActivity or the login screen depending
 * on login state, and passes push extras to MainActivity.
 */
package com.rensafen.bidder.modules.main.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.di.module.HttpModule;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.modules.web.activity.WebActivity;
import com.rensafen.bidder.modules.web.enumerate.WebPage;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.AppUtils;
import com.rensafen.bidder.other.utils.DisplayUtils;
import com.rensafen.bidder.other.utils.JsonUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.receiver.PushOperateReceiver;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import java.util.Set;

public class LaunchActivity extends AppCompatActivity {

    private Context mContext;
    private ImageView mIvLaunch;

    /**
     * The dialog currently built; each show method replaces it, and onDestroy dismisses it if it
     * is showing.
     */
    private ACAlertDialog dialog;

    /**
     * Posts the delayed navigation; its pending callbacks are cleared before each post.
     */
    private final Handler mHandler = new Handler();

    /**
     * AGREEMENT and PRIVACY must appear verbatim inside PRIVACY_MESSAGE, since they are the
     * substrings coloured and made clickable in showPrivacyDialog.
     */
    private final String AGREEMENT = "《整车商户协议》";
    private final String PRIVACY = "《整车商户隐私政策》";
    private final String PRIVACY_MESSAGE = "亲爱的用户，感谢您使用整车商户！\n\n为了更好地保护您的权益，我们依据相关法律法规要求制定了《整车商户协议》和《整车商户隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，尤其是以颜色或加粗进行表示的重要条款。\n\n我们将通过《整车商户隐私政策》向您说明：\n1、为向您提供相关基本功能，我们会收集和使用对应的必要设备信息与个人信息；\n2、为了向您展示周边的汽车服务信息，在您进入应用时，我们会调用您的位置信息，在您上传照片时，我们会访问您的手机相机，在您需要存储照片时，我们会访问您的存储卡，在您使用语音聊天时，我们会调用您的手机录音功能，为识别账号异常状态，我们会收集您的设备IMEI、IMSI、MAC地址、手机号码等信息，以便我们确认访问者不是恶意用户，您有权拒绝或取消授权；\n3、未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途；\n4、您可以查询、更正、删除您的个人信息以及注销您的账号。\n\n如您已阅读并同意以上协议内容，请点击“同意”并开始使用我们的产品和服务！";
    private final String REFUSE_MESSAGE = "您需要同意《整车商户隐私政策》，才能继续使用我们的服务哦。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        DisplayUtils.setFullScreen(this);
        StatusBar.setColor(this, mContext.getResources().getColor(R.color.white), StatusBar.Mode.DARK);

        Intent intent = getIntent();
        String pushData = intent.getDataString();
        // The data string is treated as a JSON push payload, which resolvePushExtras reads by key.
        if (!TextUtils.isEmpty(pushData)) {
            Set<Activity> activitySet = ApplicationProxy.getInstance().getActivities();
            if (activitySet != null && !activitySet.isEmpty()) {
                // 应用已在运行时, 把推送数据转发给 PushOperateReceiver 处理
                Intent pushIntent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
                // An explicit component limits delivery to the receiver class in this app's own
                // package.
                pushIntent.setComponent(new ComponentName(AppUtils.getPackageName(mContext), PushOperateReceiver.class.getName()));
                // startUpApp is false here because the app was already running.
                pushIntent.putExtras(resolvePushExtras(pushData, false));
                sendBroadcast(pushIntent);
                finish();
                // Returning skips setContentView, so no layout is inflated on this pass-through
                // path.
                return;
            }

        }

        setContentView(R.layout.activity_launch);
        mIvLaunch = findViewById(R.id.iv_launch);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The "installed" flag in the "rensafen" preferences records privacy agreement; it
        // defaults to false, so a fresh install shows the dialog.
        boolean privacyChecked = AppManager.getInstance().getPrefBoolean(mContext, "rensafen", "installed", false);
        if (!privacyChecked) {
            // onStart runs again whenever the activity returns to the foreground; this check keeps
            // a second dialog from stacking over one still showing.
            if (dialog == null || !dialog.isShowing()) {
                showPrivacyDialog();
            }
        } else {
            // Clearing pending callbacks first keeps repeated onStart calls from queueing two
            // navigations.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(() -> {
                //判断是否登录
                if (AppManager.getInstance().isLogin()) {
                    startActivityTo(MainActivity.class);
                } else {
                    startActivityTo(BidShopLoginActivity.class);
                }
            }, 1000);
        }
    }

    private void startActivityTo(Class<?> activity) {
        Intent intent = new Intent(mContext, activity);
        // Push extras are attached only when the target is MainActivity and the launch intent
        // carried data, with startUpApp true. Login and guide targets get a plain intent.
        if (activity.getName().equals(MainActivity.class.getName()) && !TextUtils.isEmpty(getIntent().getDataString())) {
            intent.putExtras(resolvePushExtras(getIntent().getDataString(), true));
        }
        startActivity(intent);
        overridePendingTransition(R.anim.act_fade_in, R.anim.act_fade_out);
        // Finishing removes this screen, so Back from the next one does not return here.
        finish();
    }

    private void showPrivacyDialog() {
        dialog = new ACAlertDialog(mContext);
        View contentView = View.inflate(mContext, R.layout.dialog_privacy, null);
        ScrollView scrollView = contentView.findViewById(R.id.sv_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        // The scroll area is fixed at half the screen height; for example, a 2000 px screen gives
        // 1000 px.
        layoutParams.height = (int) (DisplayUtils.getScreenHeightPx() * 0.5D);
        scrollView.setLayoutParams(layoutParams);
        ACSpannableTextView tvPrivacyMsg = contentView.findViewById(R.id.tv_privacy_msg);
        tvPrivacyMsg.setText(PRIVACY_MESSAGE);
        tvPrivacyMsg.setSpanStringColor(new String[]{AGREEMENT, PRIVACY}, ResourcesUtils.getColor(R.color.colorMainBlue));
        // The listener order matches the span array: the first opens the agreement page, the
        // second the privacy policy.
        tvPrivacyMsg.setOnSpanStringClickListener(new ACSpannableTextView.OnSpanStringClickListener[]{span -> startWebActivityWithWebPage(WebPage.AGREEMENT), span -> startWebActivityWithWebPage(WebPage.PRIVACY_POLICY)});

        Button btnAgree = contentView.findViewById(R.id.btn_privacy_agree);
        Button btnRefuse = contentView.findViewById(R.id.btn_privacy_refuse);
        btnAgree.setOnClickListener(view -> {
            // Saving the flag before leaving means later launches go straight to the delayed
            // navigation in onStart.
            AppManager.getInstance().setPrefBoolean(mContext, "rensafen", "installed", true);
            // Notifies in-process listeners registered for the "appPrivacyAgree" action.
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("appPrivacyAgree"));
            startActivityTo(GuideActivity.class);
        });
        btnRefuse.setOnClickListener(view -> {
            dialog.dismiss();
            showRefusePrivacyDialog();
        });

        // The dialog is 80% of the screen width; for example, 1080 px gives 864 px.
        int width = (int) (DisplayUtils.getScreenWidthPx() * 0.8f);
        dialog.showView(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    private void showRefusePrivacyDialog() {
        // Reuses the privacy layout but sets no scroll height or spans. Replacing the field means
        // onDestroy dismisses this dialog.
        dialog = new ACAlertDialog(mContext);
        View contentView = View.inflate(mContext, R.layout.dialog_privacy, null);
        ACSpannableTextView tvPrivacyMsg = contentView.findViewById(R.id.tv_privacy_msg);
        tvPrivacyMsg.setText(REFUSE_MESSAGE);

        // The button in the agree position reopens the privacy dialog; the one in the refuse
        // position ends the process.
        Button btnQuit = contentView.findViewById(R.id.btn_privacy_agree);
        btnQuit.setText("去同意");
        Button btnRecheck = contentView.findViewById(R.id.btn_privacy_refuse);
        btnRecheck.setText("退出应用");
        btnQuit.setOnClickListener(view -> {
            dialog.dismiss();
            showPrivacyDialog();
        });
        btnRecheck.setOnClickListener(view -> System.exit(0));

        // The width is the full screen width minus the qb_px_40 dimension.
        int width = DisplayUtils.getScreenWidthPx() - Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_40));
        dialog.showView(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    private void startWebActivityWithWebPage(WebPage webPage) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URL is chosen by the enum value and passed through HttpModule.toServer before
            // parsing.
            String url = webPage == WebPage.AGREEMENT ? "https://m.bidder.example/app/bidder/agreement" : "https://m.bidder.example/app/bidder/privacy";
            intent.setDataAndType(Uri.parse(HttpModule.toServer(url)), "text/html");
            // When the version flag is set, a read grant is added; otherwise setFlags replaces any
            // flags with only the new-task flag.
            if (Constants.ANDROID_VERSION_GT_7_0) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("WebPage", webPage);
            intent.putExtra("CanGoBack", true);
            intent.putExtra("WebActTitle", webPage.equals(WebPage.AGREEMENT) ? ResourcesUtils.getString(R.string.web_title_agreement) : ResourcesUtils.getString(R.string.web_title_privacy_policy));
            startActivity(intent);
            overridePendingTransition(R.anim.act_slide_in_right, R.anim.act_no_anim);
        }
    }

    /**
     * Copies three values from the JSON payload by key (n_extras, msg_id, rom_type) into
     * push-style extra keys, and adds startUpApp so the receiver can tell whether this launch
     * started the app.
     */
    private Bundle resolvePushExtras(String pushExtras, boolean startUpApp) {
        Bundle extras = new Bundle();
        extras.putString("cn.jpush.android.EXTRA", JsonUtils.getString(pushExtras, "n_extras"));
        extras.putString("cn.jpush.android.MSG_ID", JsonUtils.getString(pushExtras, "msg_id"));
        extras.putBoolean("com.rensafen.bidder.intent.NOTIFICATION.STARTUP_APP", startUpApp);
        extras.putString("com.rensafen.bidder.intent.NOTIFICATION.ROM_TYPE", JsonUtils.getString(pushExtras, "rom_type"));
        return extras;
    }

    @Override
    protected void onDestroy() {
        // The showing dialog is dismissed before destruction so its window does not outlive the
        // activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

}
