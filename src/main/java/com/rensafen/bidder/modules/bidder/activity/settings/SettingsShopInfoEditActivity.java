/*
 * Lets the owner edit an existing bidding shop. initData asks the presenter for the shop named by
 * the "BidShopId" extra. onRequestShopInfo stores the result in mData, fills the form and shows
 * it. Selector fields open pickers, dialogs or other activities, and each choice is written back
 * into its field. Changing the mobile number takes two taps driven by the button's tag: the first
 * unlocks the field, the second requests an SMS code, and success starts a countdown. Submitting
 * checks the form against mData before calling modifyShopInfo, so both the mobile button and
 * submit depend on onRequestShopInfo having run first.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.settings.SettingsShopInfoEditContract;
import com.rensafen.bidder.databinding.ActivitySettingsShopInfoEditBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopProfRepairCarBrandActivity;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopServiceItemActivity;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopLevelDialogFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopServModusDialogFragment;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.listener.OnItemSelectedListener;
import com.rensafen.bidder.other.utils.CountDownTimerUtils;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopInfoEditPresenter;
import com.rensafen.bidder.widgets.picker.datetimepicker.DateTimePicker;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.util.Arrays;
import java.util.List;

public class SettingsShopInfoEditActivity extends ProgressStateActivity<ActivitySettingsShopInfoEditBinding,SettingsShopInfoEditPresenter> implements SettingsShopInfoEditContract.View{

    ScrollView mScrollView;
    AppCompatButton mBtnNext;
    //基本信息
    ACEditText mEtShopTitle;
    ACEditText mEtShopLinkman;
    EditText mEtShopMobile;
    EditText mEtShopTelphoneAreaCode;
    EditText mEtShopTelphone;
    Button mBtnChangeMobile;
    ACEditText mEtShopHours;
    ACEditText mEtShopLevel;
    ACEditText mEtServItem;
    ACEditText mEtProfBrand;
    ACEditText mEtServModus;
    View mSmsCodeLayout;
    EditText mEtMobileSmsCode;

    String space = " "; //一个空格标点占位字符
    String servModusErrTips; //服务模式必填提示信息
    int countDownSecond;
    String countDownUnit;

    /**
     * Rebuilt from scratch when a start time is picked, then the end time is appended to it,
     * giving for example 08 colon 00, the joiner, then 18 colon 00, with the separators taken from
     * string resources.
     */
    private StringBuilder shopHoursBuilder; //选择的开始营业时间和结束营业时间两个部分的字符
    private CountDownTimerUtils mCountDownTimerUtils;
    private BidShopModel mData;
    /**
     * Holds 0 when the intent carries no "BidShopId" extra.
     */
    private Long bidShopId;
    /**
     * Set only in showCountDownTimer and never cleared, so one successful send satisfies the
     * changed-mobile check in checkEditTextInput.
     */
    private boolean isBeenSendSms = false; //是否已经发送短信

    /**
     * Tag values for mBtnChangeMobile. The tag starts at 1, the first tap moves it to 3, and no
     * shown code sets it back.
     */
    private final int STATUE_CHANGE_MOBILE = 1; //获取验证码倒计时控件状态值

    private final int STATUE_SEND_SMS_CODE = 3;


    @Override
    protected ActivitySettingsShopInfoEditBinding viewBinding() {
        return ActivitySettingsShopInfoEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    /** 页面加载类型 */
    @Override
    protected BaseView.AnimationType loadingType(){
        //系统菊花加载
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mScrollView = mBinding.scrollView;
        mBtnNext = mBinding.btnNext;
        mEtShopTitle = mBinding.etShopTitle;
        mEtShopLinkman = mBinding.etShopLinkman;
        mEtShopMobile = mBinding.etShopMobile;
        mEtShopTelphoneAreaCode = mBinding.etShopTelphoneAreaCode;
        mEtShopTelphone = mBinding.etShopTelphone;
        mEtShopHours = mBinding.etShopHours;
        mEtShopLevel = mBinding.etShopLevel;
        mEtServItem = mBinding.etServItem;
        mEtProfBrand = mBinding.etProfBrand;
        mEtServModus = mBinding.etServModus;
        mBtnChangeMobile = mBinding.btnChangeMobile;
        mSmsCodeLayout = mBinding.llMobileSmsCode;
        mEtMobileSmsCode = mBinding.etMobileSmsCode;
        // All clicks go through onClick, which dispatches on the view id.
        mBtnNext.setOnClickListener(view -> onClick(view));
        mBtnChangeMobile.setOnClickListener(view -> onClick(view));
        mEtShopHours.setOnClickListener(this::onClick);
        mEtShopLevel.setOnClickListener(this::onClick);
        mEtServItem.setOnClickListener(this::onClick);
        mEtProfBrand.setOnClickListener(this::onClick);
        mEtServModus.setOnClickListener(this::onClick);

        servModusErrTips = getString(R.string.apply_open_shop_serv_modus_dialog_err_tips);
        mNavigationBar.setTitle(R.string.settings_shop_info_edit_act_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue),NavigationBar.Style.dark);
        // These fields are filled only through selectors. With touch focus off, a tap fires the
        // click listener instead of starting text entry.
        mEtShopHours.setFocusableInTouchMode(false);
        mEtShopLevel.setFocusableInTouchMode(false);
        mEtServItem.setFocusableInTouchMode(false);
        mEtProfBrand.setFocusableInTouchMode(false);
        mEtServModus.setFocusableInTouchMode(false);
        mBtnChangeMobile.setTag(STATUE_CHANGE_MOBILE);
    }

    @Override
    protected void initData() {
        // The 0 default flows on to the presenter as "0".
        bidShopId = getIntent().getLongExtra("BidShopId",0);
        //请求数据
        setProgressText(ResourcesUtils.getString(R.string.progress_text_requesting));
        mPresenter.requestShopInfo(bidShopId+"");
    }

    /**
     * Title and mobile are disabled and greyed out; of the two, only the mobile can be re-enabled,
     * through the change-mobile button.
     */
    private void showShopInfoToUI(BidShopModel data){
        //标题
        mEtShopTitle.setText(data.getTitle());
        mEtShopTitle.setEnabled(false);
        mEtShopTitle.setTextColor(ResourcesUtils.getColor(R.color.colorTextGray));
        //联系人
        mEtShopLinkman.setText(data.getLinkman());
        //联系号码
        mEtShopMobile.setText(data.getMobile());
        mEtShopMobile.setEnabled(false);
        mEtShopMobile.setTextColor(ResourcesUtils.getColor(R.color.colorTextGray));
        //营业时间
        mEtShopHours.setText(data.getShopHours());
        //维修厂级别
        mEtShopLevel.setText(data.getLevel());
        //可提供的服务项目
        mEtServItem.setText(data.getServItems());
        //专修车型
        mEtProfBrand.setText(data.getProfBrand());
        //服务模式
        mEtServModus.setText(data.getServModus());
        //区号和号码
        if(!TextUtils.isEmpty(data.getTelphone())){
            // A stored "021-12345678" fills "021" and "12345678". A value with no dash fills only
            // the area-code field, and any part after a second dash is dropped.
            String[] telphones = data.getTelphone().split("-");
            mEtShopTelphoneAreaCode.setText(telphones[0]);
            if(telphones.length>1){
                mEtShopTelphone.setText(telphones[1]);
            }
        }
    }

    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_change_mobile:
                // The label is set on every tap, before the tag decides which step runs.
                mBtnChangeMobile.setText(ResourcesUtils.getString(R.string.settings_change_binding_mobile_act_sms_button_text));
                // First tap: unlock the mobile field and move the tag on, so the next tap sends
                // the code.
                if((int)mBtnChangeMobile.getTag()==STATUE_CHANGE_MOBILE){
                    mEtShopMobile.setEnabled(true);
                    mEtShopMobile.setTextColor(ResourcesUtils.getColor(R.color.colorTextBlack));
                    mEtShopMobile.requestFocus();
                    // Puts the cursor after the existing digits.
                    mEtShopMobile.setSelection(mEtShopMobile.getText().toString().length());
                    mBtnChangeMobile.setTag(STATUE_SEND_SMS_CODE);
                }else{
                    if(RegularUtils.isMobile(mEtShopMobile.getText().toString())){
                        // An unchanged number gets a notice and no SMS request.
                        if(mData.getMobile().equals(mEtShopMobile.getText().toString())){
                            ACToast.show(this,ResourcesUtils.getString(R.string.settings_shop_info_edit_act_mobile_modify_tips), 0);
                            return;
                        }
                        //倒计时之前检测手机号
                        setProgressText(ResourcesUtils.getString(R.string.progress_text_requesting));
                        // The countdown and the code input appear only when the presenter reports
                        // success.
                        mPresenter.requestSendOperationModifyMobileSmsVerifyCode(mEtShopMobile.getText().toString());
                    }else{
                        ACToast.show(this,ResourcesUtils.getString(R.string.mobile_not_match),0);
                    }
                }
                break;
            case R.id.et_shop_hours:
                selectShopHours();
                break;
            case R.id.et_shop_level:
                selectShopLevel();
                break;
            case R.id.et_serv_item:
                selectShopServItem();
                break;
            case R.id.et_prof_brand:
                selectProfBrand();
                break;
            case R.id.et_serv_modus:
                selectServModus();
                break;
            case R.id.btn_next:
                submitShopInfo();
                break;
        }
    }

    private void selectShopHours(){
        //时间选择器
        DateTimePicker picker = new DateTimePicker();
        picker.setMode(DateTimePicker.Mode.TIME);
        picker.setPages(2); //开业营业结束时间选择
        picker.setStartTimeTitle(getString(R.string.apply_open_shop_hours_start_time));
        //初始化选中时间
        picker.setStartTimeSelection(8,0);
        picker.setEndTimeTitle(getString(R.string.apply_open_shop_hours_end_time));
        //初始化选中时间
        picker.setEndTimeSelection(18,0);
        picker.show(getSupportFragmentManager(),TAG);
        picker.addOnStartTimeSelectedListener((timePicker, hourOfDay, minute) -> {
            // A new builder for each start selection keeps a second pass from appending to the old
            // text.
            shopHoursBuilder = new StringBuilder();
            // %02d pads to two digits, so hour 8 and minute 5 become "08" and "05".
            String mm = String.format("%02d", minute);
            String colon = getString(R.string.apply_open_shop_hours_time_colon);
            shopHoursBuilder.append(String.format("%02d", hourOfDay)+colon+mm);
            String timeJoiner = getString(R.string.apply_open_shop_hours_time_joiner);
            shopHoursBuilder.append(timeJoiner);
        });
        picker.addOnEndTimeSelectedListener((timePicker, hourOfDay, minute) -> {
            String mm = String.format("%02d", minute);
            String colon = getString(R.string.apply_open_shop_hours_time_colon);
            shopHoursBuilder.append(String.format("%02d", hourOfDay)+colon+mm);
            mEtShopHours.setText("");
            mEtShopHours.setText(shopHoursBuilder.toString());
        });
    }

    private void selectShopLevel(){
        //创建选择监听
        OnItemSelectedListener listener =(OnItemSelectedListener<String>) (item, index) -> {
            mEtShopLevel.setText(item);
        };
        // The current trimmed level is passed in so the dialog can preselect it. The listener
        // writes the chosen item back.
        ApplyOpenShopLevelDialogFragment.newInstance(getEditTextContent(mEtShopLevel),listener)
                .show(getSupportFragmentManager(),ApplyOpenShopLevelDialogFragment.class.getName());
    }

    /**
     * Trims, so a field holding only spaces counts as empty in the emptiness checks that use this
     * value.
     */
    private String getEditTextContent(EditText editText){
        return editText.getText().toString().trim();
    }

    private void selectShopServItem(){
        // Stays null when the field is empty, so the extra then carries no preselection.
        String[] items = null;
        //跳转到页面 默认选项
        if(!TextUtils.isEmpty(getEditTextContent(mEtServItem))){
            // Splits on the R.string.comma separator, so each current item reaches the next screen
            // as a separate preselected entry.
            items = getEditTextContent(mEtServItem)
                    .split(getString(R.string.comma));
        }
        Intent intent = new Intent(mContext, ApplyOpenShopServiceItemActivity.class);
        intent.putExtra("SelectedItems",items);
        pushActivity(intent);
    }

    @Override
    public void onServiceItemSelected(String serviceItem){
        // Contract callback that replaces the field with the selection made on the service-item
        // screen.
        mEtServItem.setText(serviceItem);
    }

    private void selectProfBrand(){
        String[] items = null;
        //跳转到页面 默认选项
        if(!TextUtils.isEmpty(getEditTextContent(mEtProfBrand))){
            items = getEditTextContent(mEtProfBrand)
                    .split(getString(R.string.comma));
        }

        Intent intent = new Intent(mContext, ApplyOpenShopProfRepairCarBrandActivity.class);
        intent.putExtra("SelectedItems",items);
        pushActivity(intent);
    }


    @Override
    public void onProfRepCarBrandItemSelected(String profBrand){
        mEtProfBrand.setText(profBrand);
    }

    private void selectServModus(){
        List<String> serviceModus = null;

        // Unlike the other selectors, this reads the raw text without trimming.
        if(!TextUtils.isEmpty(mEtServModus.getText())){
            String[] modus = mEtServModus.getText().toString()
                    .split(getString(R.string.comma));
            // Arrays.asList gives a fixed-size list backed by the split array.
            serviceModus =  Arrays.asList(modus);
        }
        ApplyOpenShopServModusDialogFragment.newInstance(serviceModus)
                .show(getSupportFragmentManager(),ApplyOpenShopServModusDialogFragment.class.getName());
    }

    @Override
    public void onSelectedServModus(String modus) {
        mEtServModus.setText(modus);
    }

    private void submitShopInfo(){
        // Blocks repeat taps while a submit is pending. Clicking comes back on a validation
        // failure or in onModifyShopInfoError.
        mBtnNext.setClickable(false);

        //表单验证
        //1.输入框非空验证
        if(!checkEditTextInput(
                getString(R.string.apply_open_shop_form_check_null_input_prefix),
                getString(R.string.apply_open_shop_form_check_null_select_prefix))){
            mBtnNext.setClickable(true);
            return;
        }
        //2.提交
        String telphone = null;
        if(!TextUtils.isEmpty(mEtShopTelphoneAreaCode.getText())
                &&!TextUtils.isEmpty(mEtShopTelphone.getText())){
            telphone = mEtShopTelphoneAreaCode.getText().toString().trim()+"-"+mEtShopTelphone.getText().toString().trim();
        }
        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));
        // The SMS code is always sent, even when the mobile is unchanged and no code was
        // requested.
        mPresenter.modifyShopInfo(String.valueOf(bidShopId),
                getEditTextContent(mEtShopTitle),
                getEditTextContent(mEtShopLinkman),
                getEditTextContent(mEtShopMobile),
                telphone,
                getEditTextContent(mEtShopHours),
                getEditTextContent(mEtShopLevel),
                getEditTextContent(mEtServModus),
                getEditTextContent(mEtProfBrand),
                getEditTextContent(mEtServItem),
                getEditTextContent(mEtMobileSmsCode));
    }

    /**
     * 校验表单输入，出错时提示并返回false
     */
    private boolean checkEditTextInput(String inputTip,String chooseTip){
        // Parallel to tips, so editTexts[i] pairs with tips[i]. The order sets which empty field
        // is reported first.
        EditText[] editTexts = new EditText[]{
                mEtShopTitle,
                mEtShopLinkman,
                mEtShopMobile,
                mEtShopHours,
                mEtShopLevel,
                mEtServItem,
                mEtProfBrand,
                mEtServModus};

        // Typed fields get the input prefix plus their label. Selector fields mostly reuse their
        // hint, and the service mode uses the select prefix.
        String[] tips = new String[]{
                inputTip+getString(R.string.apply_open_shop_info_title_label),
                inputTip+getString(R.string.apply_open_shop_info_linkman_label),
                inputTip+getString(R.string.apply_open_shop_info_telphone_label),
                mEtShopHours.getHint().toString(),
                mEtShopLevel.getHint().toString(),
                mEtServItem.getHint().toString(),
                mEtProfBrand.getHint().toString()+getString(R.string.apply_open_shop_info_prof_brand_label),
                chooseTip+getString(R.string.apply_open_shop_info_serv_modus_label)};

            for(int i = 0 ;i<editTexts.length;i++){
                // Only the first empty field is reported before returning.
                if(TextUtils.isEmpty(editTexts[i].getText().toString().trim())){
                    ACToast.showError(this,tips[i],0);
                    return false;
                }
            }

            //2.手机号和固定电话
            if(!RegularUtils.isMobile(mEtShopMobile.getText().toString())){
                ACToast.showError(this,getString(R.string.mobile_not_match),0);
                return false;
            }

            // The landline is checked only when both parts are present, so leaving either part
            // empty skips it.
            if(!TextUtils.isEmpty(mEtShopTelphoneAreaCode.getText())
                    &&!TextUtils.isEmpty(mEtShopTelphone.getText())
                    && !RegularUtils.isTelphone(mEtShopTelphoneAreaCode.getText().toString().trim()+"-"+mEtShopTelphone.getText().toString().trim())){
                ACToast.showError(this,getString(R.string.telphone_not_match),0);
                return false;
            }
            //3.联系人手机号 --------------------------------
            if(!mData.getMobile().equals(mEtShopMobile.getText().toString())){
                //有没有点击发送短信
                if(!isBeenSendSms){
                    ACToast.showError(this,getString(R.string.settings_shop_info_edit_act_unsend_sms_code_tips),0);
                    return false;
                }
                if(TextUtils.isEmpty(mEtMobileSmsCode.getText())){
                    ACToast.showError(this,getString(R.string.toast_sms_code_null),0);
                    return false;
                }
            }

        return true;
    }

    //<editor-fold desc="发送验证码倒计时" default state="collapsed">
    /** 显示倒计时文本提升用户；只能短信倒计时需要显示*/
    public void showCountDownTimer(boolean isShowToast){
        // Sets the flag before the timer starts, so validation accepts the send even during the
        // countdown.
        isBeenSendSms = true;
        mBtnChangeMobile.setEnabled(false);
        // Runs for the number of seconds in the count_down_second resource, with the button
        // disabled until onFinish.
        mCountDownTimerUtils = new CountDownTimerUtils(getInteger(R.integer.count_down_second)){
            @Override
            public void onTick(long second) {
                // Replaces the "{second}" placeholder in the unit string with the seconds left.
                mBtnChangeMobile.setText(getString(R.string.settings_change_binding_mobile_act_count_down_second_unit)
                        .replaceAll("\\{second\\}", String.valueOf(second)));
            }

            @Override
            public void onFinish() {
                // Clearing the field lets onDestroy skip cancelling a finished timer.
                mCountDownTimerUtils.cancel();
                mCountDownTimerUtils = null;
                mBtnChangeMobile.setText(getString(R.string.settings_change_binding_mobile_act_sms_button_text));
                mBtnChangeMobile.setEnabled(true);
            }
        };
        mCountDownTimerUtils.start();

        // The SMS success callback passes false because it shows its own toast.
        if(isShowToast)
            ACToast.showSuccess(mContext,getString(R.string.send_sms_code_success),0);
    }
    //</editor-fold>

    @Override
    public void onRequestShopInfo(BidShopModel data) {
        // Kept as the baseline for detecting a changed mobile.
        mData = data;
        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));
        showShopInfoToUI(data);
        // The form is shown only after it has been filled with the loaded data.
        mScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestShopInfoFailed() {
        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));
    }

    @Override
    public void onModifyShopInfoSuccess(BidShopModel data) {
        // After the success toast, returns to SettingsShopManageActivity if it is on the stack,
        // and otherwise to the main screen, whose shop tab also opens the shop's settings.
        ACToast.show(this,
                ResourcesUtils.getString(R.string.settings_shop_info_edit_act_modify_success),
                0, () -> popToActivity(ApplicationProxy.getInstance().containActivity(SettingsShopManageActivity.class)
                        ? SettingsShopManageActivity.class : MainActivity.class));
    }

    @Override
    public void onModifyShopInfoError() {
        // Re-enables submit after a failed save so the user can retry.
        mBtnNext.setClickable(true);
    }

    @Override
    public void onRequestSendOperationModifyMobileSmsVerifyCodeSuccess() {
        showCountDownTimer(false);
        // The code input appears only after a send succeeds.
        mSmsCodeLayout.setVisibility(View.VISIBLE);
        Toast.makeText(SettingsShopInfoEditActivity.this,
                ResourcesUtils.getString(R.string.toast_send_sms_code_success)
                        .replaceAll(code,mEtShopMobile.getText().toString()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestSendOperationModifyMobileSmsVerifyCodeFailed() {
        // The tag stays at 3, so the next tap tries to send again.
        mBtnChangeMobile.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer ticks and updates the button after the
        // activity is gone.
        if(mCountDownTimerUtils!=null && mCountDownTimerUtils.isCountDowning()){
            mCountDownTimerUtils.cancel();
        }
    }
}
