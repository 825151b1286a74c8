/*
 * Shows a price summary for a service quote, lets the user apply either a fixed price reduction or
 * a discount to the total, and submits the quote with a description through the presenter.
 * initView reads ids, item lists and price strings from intent extras into fields, and initData
 * renders those prices. The discount field's TextWatcher validates each edit and recomputes the
 * displayed total. The two check boxes are mutually exclusive and share one input field, so the
 * last value typed in each mode is kept in discountAmount or discount and restored when that mode
 * is checked again. On success it posts a reload event and opens the success screen with the final
 * and original totals.
 */
package com.rensafen.bidder.modules.service.activity.quoted;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.home.ServiceQuotePriceCheckContract;
import com.rensafen.bidder.databinding.ActivityServiceQuotePriceCheckBinding;
import com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.modules.service.fragment.quoted.HomeServiceQuotePriceDetailFragment;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.home.ServiceQuotePriceCheckPresenter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceQuotePriceCheckActivity extends ProgressStateActivity<ActivityServiceQuotePriceCheckBinding, ServiceQuotePriceCheckPresenter> implements ServiceQuotePriceCheckContract.View {

    ACSpannableTextView mTvWorkingHoursTotal;
    ACSpannableTextView mTvMaterialTotal;
    Button mBtnQuotePriceDetail;
    ViewGroup mVgDiscountLayout;
    CheckBox mCbDiscountAmount;
    CheckBox mCbDiscount;
    ViewGroup mVgInputDiscountLayout;
    TextView mTvDiscountLabel;
    EditText mEtDiscount;
    TextView mTvDiscountUnit;
    EditText mEtItemDesc;
    TextView mTvWordCount;
    ACSpannableTextView mTvDiscountTotalPrice;
    ACSpannableTextView mTvTotalPrice;
    Button mBtnSubmit;
    FrameLayout mFlCoverView;

    private ServiceType serviceType;
    private Long bidShopId;
    private Long orderFormId;
    private Long orderFormItemId;
    private String serviceCategory;
    /**
     * Quoted item models unwrapped from the intent; passed on unchanged to the submit request and
     * to the detail fragment.
     */
    private List<OrderFormQuotePriceItemModel> orderFormQuotedShopItems;
    /**
     * Stays null when the intent has no bean list or an empty one; the detail fragment receives it
     * as it is.
     */
    private List<ServiceQuotePriceItemBean> serviceQuotePriceItemBeans;
    private String workingHoursTotalPrice;
    private String materialTotalPrice;
    /**
     * Last text typed while the reduction box was checked; it is sent on submit only while that
     * box is still checked.
     */
    private String discountAmount; // 减价
    private String discount; // 折扣
    /**
     * Original total as a string; both calculation methods parse it with Double.parseDouble, so
     * they need a numeric string here once a reduction or discount value exists.
     */
    private String totalPrice;

    /**
     * Index 0 holds the reduction wording and index 1 the discount wording, matching the two
     * branches of onCheckedChanged; discountUnits follows the same order.
     */
    String[] discountLabels; // 输入框前面的前缀label 折扣|减价
    String[] discountUnits; // 输入框后的单位
    /**
     * Pixel size for the currency prefix in the total views, set in initData and reapplied after
     * every rewrite of the discounted total.
     */
    private int totalPriceRmbSize;
    String rmb;

    /**
     * Non-null only while the detail overlay is showing;
     * onCloseServiceQuotePriceDetailNotification removes it and clears this reference.
     */
    private HomeServiceQuotePriceDetailFragment mServiceQuotePriceDetailFragment;

    @Override
    protected ActivityServiceQuotePriceCheckBinding viewBinding() {
        return ActivityServiceQuotePriceCheckBinding.inflate(getLayoutInflater());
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

    /**
     * Binds the views, wires the listeners, copies the intent extras into fields that initData and
     * the price calculations read, and sets up the watchers and the throttled submit button.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvWorkingHoursTotal = mBinding.tvWorkingHoursTotal;
        mTvMaterialTotal = mBinding.tvMaterialTotal;
        mBtnQuotePriceDetail = mBinding.btnQuotePriceDetail;
        mVgDiscountLayout = mBinding.llDiscountLayout;
        mCbDiscountAmount = mBinding.cbDiscountAmount;
        mCbDiscount = mBinding.cbDiscount;
        mVgInputDiscountLayout = mBinding.llInputDiscountLayout;
        mTvDiscountLabel = mBinding.tvDiscountLabel;
        mEtDiscount = mBinding.etDiscount;
        mTvDiscountUnit = mBinding.tvDiscountUnit;
        mEtItemDesc = mBinding.etItemDesc;
        mTvWordCount = mBinding.tvWordCount;
        mTvDiscountTotalPrice = mBinding.tvDiscountTotalPrice;
        mTvTotalPrice = mBinding.tvTotalPrice;
        mBtnSubmit = mBinding.btnSubmit;
        mFlCoverView = mBinding.layoutViewContainerCover.flContainerCover;

        mBtnQuotePriceDetail.setOnClickListener(this::onClick);
        mCbDiscountAmount.setOnCheckedChangeListener(this::onCheckedChanged);
        mCbDiscount.setOnCheckedChangeListener(this::onCheckedChanged);

        discountLabels = getStringArray(R.array.service_quote_price_check_act_discount_input_label);
        discountUnits = getStringArray(R.array.service_quote_price_check_act_discount_input_unit);
        rmb = getString(R.string.rmb);

        mNavigationBar.setTitle(R.string.service_quote_price_check_act_title);

        if (getIntent() != null) {
            serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
            // A missing id extra becomes 0L rather than null.
            bidShopId = getIntent().getLongExtra("BidShopId", 0L);
            orderFormId = getIntent().getLongExtra("OrderFormId", 0L);
            orderFormItemId = getIntent().getLongExtra("OrderFormItemId", 0L);
            serviceCategory = getIntent().getStringExtra("ServiceCategory");
            List<Parcelable> orderFormQuotedShopItemsParcelable = getIntent().getParcelableArrayListExtra("OrderFormQuotedShopItemModelList");
            // Each Parcelable in the extra is turned back into its model through
            // ParcelUtils.unwrap, keeping the list order.
            orderFormQuotedShopItems = new ArrayList<>();
            for (int i = 0; i < orderFormQuotedShopItemsParcelable.size(); i++) {
                orderFormQuotedShopItems.add(ParcelUtils.unwrap(orderFormQuotedShopItemsParcelable.get(i)));
            }
            List<Parcelable> serviceQuotePriceItemBeansParcelable = getIntent().getParcelableArrayListExtra("ServiceQuotePriceItemBeanList");
            if (serviceQuotePriceItemBeansParcelable != null && !serviceQuotePriceItemBeansParcelable.isEmpty()) {
                serviceQuotePriceItemBeans = new ArrayList<>();
                for (int i = 0; i < serviceQuotePriceItemBeansParcelable.size(); i++) {
                    serviceQuotePriceItemBeans.add(ParcelUtils.unwrap(serviceQuotePriceItemBeansParcelable.get(i)));
                }
            }
            totalPrice = getIntent().getStringExtra("TotalPrice");
            // 竞价服务需工时费和材料费
            if (serviceType == ServiceType.Bidding) {
                // Only bidding services read the working-hours and material totals; for other
                // types these fields stay null, and initData shows the placeholder for them.
                workingHoursTotalPrice = getIntent().getStringExtra("WorkingHoursTotalPrice");
                materialTotalPrice = getIntent().getStringExtra("MaterialTotalPrice");
            } else {
                // 非竞价服务隐藏原总价
                mTvTotalPrice.setVisibility(View.GONE);
            }
        }

        // The word counter starts at zero: every match of code in the template string is replaced
        // with "0".
        mTvWordCount.setText(ResourcesUtils.getString(R.string.big_text_word_count).replaceAll(code, "0"));

        addTextChangedListener(mEtItemDesc, EidtTextTag.DESCRIPTION);
        addTextChangedListener(mEtDiscount, EidtTextTag.DISCOUNT);
        // throttleFirst lets one tap through and drops further taps for DURATION seconds, so a
        // quick double tap sends a single request.
        addDisposable(RxView.clicks(mBtnSubmit)
                .throttleFirst(DURATION, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // An empty description does not block submission; the user is asked to
                    // confirm, and the dialog's OK handler sends the same request as the else
                    // branch.
                    if (TextUtils.isEmpty(mEtItemDesc.getText().toString())) {
                        String okTitle = ResourcesUtils.getString(R.string.button_confirm_text);
                        mDialog.showAlertWithCancel(
                                ResourcesUtils.getString(R.string.service_quote_price_check_act_submit_tip),
                                (CharSequence) okTitle,
                                (dialog, which) -> {
                                    // Only the value for the box that is checked at this moment is
                                    // sent; the other is passed as null even if text was entered
                                    // for it earlier.
                                    mPresenter.requestQuotePriceServiceOrderForm(
                                            serviceType == ServiceType.Bidding ? 1 : 2,// 1 为竞价，其余为 2
                                            bidShopId,
                                            orderFormId,
                                            orderFormItemId,
                                            mEtItemDesc.getText().toString(),
                                            mCbDiscountAmount.isChecked() ? discountAmount : null,
                                            mCbDiscount.isChecked() ? discount : null,
                                            orderFormQuotedShopItems);
                                });
                    } else {
                        // A non-empty description skips the dialog and sends the request straight
                        // away.
                        mPresenter.requestQuotePriceServiceOrderForm(
                                serviceType == ServiceType.Bidding ? 1 : 2,// 1 为竞价，其余为 2
                                bidShopId,
                                orderFormId,
                                orderFormItemId,
                                mEtItemDesc.getText().toString(),
                                mCbDiscountAmount.isChecked() ? discountAmount : null,
                                mCbDiscount.isChecked() ? discount : null,
                                orderFormQuotedShopItems);
                    }
                }));
    }

    /**
     * Fills the price views from the fields read in initView, showing the bar string after the
     * currency sign for any price that is missing, then shrinks that sign with setSpanStringSize.
     */
    @Override
    protected void initData() {
        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));
        // 工时费和材料费初始化大小
        int sizeOne = Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_12));
        String noData = ResourcesUtils.getString(R.string.bar);
        totalPriceRmbSize = Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10));
        // 工时费
        if (!TextUtils.isEmpty(workingHoursTotalPrice)) {
            mTvWorkingHoursTotal.setText(rmb + workingHoursTotalPrice);
        } else {
            mTvWorkingHoursTotal.setText(rmb + noData);
        }
        // 材料费
        if (!TextUtils.isEmpty(materialTotalPrice)) {
            mTvMaterialTotal.setText(rmb + materialTotalPrice);
        } else {
            mTvMaterialTotal.setText(rmb + noData);
        }
        mTvMaterialTotal.setSpanStringSize(rmb, sizeOne, false);
        mTvWorkingHoursTotal.setSpanStringSize(rmb, sizeOne, false);

        // 折扣和减价价格
        if (!TextUtils.isEmpty(totalPrice)) {
            // The discounted total starts out equal to the original total until a reduction or
            // discount is entered.
            mTvDiscountTotalPrice.setText(rmb + totalPrice);
            mTvTotalPrice.setText(rmb + totalPrice);
        } else {
            mTvDiscountTotalPrice.setText(rmb + noData);
            mTvTotalPrice.setText(rmb + noData);
        }
        mTvDiscountTotalPrice.setSpanStringSize(rmb, totalPriceRmbSize, false);
        mTvTotalPrice.setSpanStringSize(rmb, totalPriceRmbSize, false);

        // 原总价添加删除线
        mTvTotalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags on the line above replaces every paint flag, anti-aliasing included, so
        // anti-aliasing is switched back on here.
        mTvTotalPrice.getPaint().setAntiAlias(true);

    }

    /**
     * Rejects the edit just made if the whole text no longer fits the format for the current mode,
     * by deleting the character before the cursor. Reduction mode allows 1 to 7 integer digits
     * with no leading zero, and up to 2 decimals once a dot is present. Discount mode allows one
     * digit from 1 to 9, or, with a dot, such a digit, the dot and one optional decimal, such as
     * "8.5". Empty text is always accepted.
     */
    private void numberOfTwoDecimal(EditText editText, Editable editable, boolean discount) {
        int selStartIndex = editText.getSelectionStart();
        int selEndIndex = editText.getSelectionEnd();
        // Used as is only in reduction mode when the text already contains a dot, for example
        // "1234.56"; every other case replaces it below.
        String regEX = "^[1-9]\\d{0,6}\\.?\\d{0,2}$";
        if (!discount) {
            if (!editText.getText().toString().contains(".")) {
                regEX = "^[1-9]\\d{0,6}$";
            }
        } else {
            regEX = "^[1-9]$";
            if (editText.getText().toString().contains(".")) {
                regEX = "^[1-9]\\.?\\d?$";
            }
        }
        Pattern pattern = Pattern.compile(regEX);
        Matcher matcher = pattern.matcher(editText.getText().toString());
        // 格式不符时删除光标前刚输入的字符
        if (!matcher.matches() && editable.length() > 0 && selStartIndex > 0) {
            // Example in discount mode: typing "9" after "8" gives "89", which fails "^[1-9]$";
            // the cursor is at 2, so index 1 is deleted and "8" is left.
            editable.delete(selStartIndex - 1, selEndIndex);
            // setText fires the watcher again with the shortened text, which then matches, so the
            // nested call makes no further change.
            editText.setText(editable);
            // The cursor goes to the end of the text, not back to where the character was removed.
            editText.setSelection(editable.length());
        }
    }

    /**
     * Marks which field a shared watcher is serving; afterTextChanged branches on the tag passed
     * in, not on the view's tag.
     */
    private enum EidtTextTag {
        DISCOUNT,
        DESCRIPTION,
    }

    /**
     * Tags the field and attaches a watcher whose afterTextChanged either updates the word counter
     * or validates the discount input, stores it and redraws the discounted total.
     */
    private void addTextChangedListener(EditText editText, EidtTextTag tag) {
        editText.setTag(tag);
        editText.setFocusableInTouchMode(true);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                if (tag == EidtTextTag.DESCRIPTION) {
                    // 描述
                    mTvWordCount.setText(ResourcesUtils.getString(R.string.big_text_word_count).replaceAll(code, mEtItemDesc.getText().toString().length() + ""));
                } else if (tag == EidtTextTag.DISCOUNT) {
                    // 折扣|减价
                    String calculationPrice = "";
                    // The reduction box picks the mode. Validation runs before the field is read
                    // back, so discountAmount or discount receives the text after any bad
                    // character has been removed.
                    if (mCbDiscountAmount.isChecked()) {
                        numberOfTwoDecimal(editText, s, false);
                        // 减价
                        discountAmount = mEtDiscount.getText().toString();
                        // 减价后的总价
                        calculationPrice = calculationReductionPrice();
                    } else {
                        numberOfTwoDecimal(editText, s, true);
                        // 折扣
                        discount = mEtDiscount.getText().toString();
                        // 折扣后的总价
                        calculationPrice = calculationDiscountPrice();
                    }
                    // The span size is reapplied after every setText, as initData does.
                    mTvDiscountTotalPrice.setText(rmb + calculationPrice);
                    mTvDiscountTotalPrice.setSpanStringSize(rmb, totalPriceRmbSize, false);
                }
            }
        });
    }

    /**
     * 计算折扣后的总价
     */
    private String calculationDiscountPrice() {
        // discount is read as tenths: "8.5" gives a factor of 0.85, so a total of "200" shows
        // "170.00". An empty discount returns totalPrice unchanged, without two-decimal
        // formatting.
        String calculationPrice;
        if (TextUtils.isEmpty(discount)) {
            calculationPrice = totalPrice;
        } else {
            double discountPrice = Double.parseDouble(this.discount) / 10d;
            double reductionAmount = Double.parseDouble(totalPrice) * discountPrice;
            calculationPrice = String.format("%.2f", reductionAmount);
        }
        return calculationPrice;
    }

    /**
     * 计算减价后的总价
     */
    private String calculationReductionPrice() {
        // Subtracts the reduction from the total: "200" minus "30.5" gives "169.50". An empty
        // reduction returns totalPrice unchanged and unformatted.
        String calculationPrice;
        if (TextUtils.isEmpty(discountAmount)) {
            calculationPrice = totalPrice;
        } else {
            double discountPrice = Double.parseDouble(discountAmount);
            double reductionAmount = Double.parseDouble(totalPrice) - discountPrice;
            calculationPrice = String.format("%.2f", reductionAmount);
        }
        return calculationPrice;
    }

    /**
     * Handles only the detail button. It shows the cover layer and adds a new detail fragment into
     * layout_view_container_cover, tagged with its class name, sliding in from the bottom.
     * onCloseServiceQuotePriceDetailNotification reverses these steps.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_quote_price_detail:
                FragmentManager fgmManager = getSupportFragmentManager();
                FragmentTransaction fgmTransaction = fgmManager.beginTransaction()
                        .setCustomAnimations(R.anim.act_slide_in_bottom, R.anim.act_no_anim, R.anim.act_no_anim, R.anim.act_slide_out_top);
                mFlCoverView.setVisibility(View.VISIBLE);
                mServiceQuotePriceDetailFragment = new HomeServiceQuotePriceDetailFragment(
                        serviceType, orderFormQuotedShopItems, serviceQuotePriceItemBeans, serviceCategory,
                        getClass());
                fgmTransaction.add(R.id.layout_view_container_cover, mServiceQuotePriceDetailFragment,
                        mServiceQuotePriceDetailFragment.getClass().getName());
                fgmTransaction.commit();
                break;
        }
    }

    /**
     * Checking one box first unchecks the other. If the other box was checked, this method runs
     * again for it, hides the input and resets the total, and then the outer branch relabels and
     * shows the input. setText then restores the stored value, which fires the watcher in the
     * newly checked mode before the total is recomputed here.
     */
    @SuppressLint("NonConstantResourceId")
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String calculationPrice;
        switch (buttonView.getId()) {
            case R.id.cb_discount_amount:
                // 减价
                if (isChecked) {
                    mCbDiscount.setChecked(false);
                    mTvDiscountLabel.setText(discountLabels[0]);
                    mTvDiscountUnit.setText(discountUnits[0]);
                    // 恢复已输入的数值
                    mEtDiscount.setText(discountAmount);
                    // 显示文本框
                    mVgInputDiscountLayout.setVisibility(View.VISIBLE);
                    // 计算减价后的总价
                    calculationPrice = calculationReductionPrice();
                    mTvDiscountTotalPrice.setText(rmb + calculationPrice);
                } else {
                    // 关闭文本框
                    mVgInputDiscountLayout.setVisibility(View.GONE);
                    // 显示总价格
                    mTvDiscountTotalPrice.setText(rmb + totalPrice);
                }
                break;
            case R.id.cb_discount:
                // 折扣
                if (isChecked) {
                    mCbDiscountAmount.setChecked(false);
                    mTvDiscountLabel.setText(discountLabels[1]);
                    mTvDiscountUnit.setText(discountUnits[1]);
                    // 恢复已输入的数值
                    mEtDiscount.setText(discount);
                    // 显示文本框
                    mVgInputDiscountLayout.setVisibility(View.VISIBLE);
                    // 计算折扣后的总价
                    calculationPrice = calculationDiscountPrice();
                    mTvDiscountTotalPrice.setText(rmb + calculationPrice);
                } else {
                    // 关闭文本框
                    mVgInputDiscountLayout.setVisibility(View.GONE);
                    // 显示总价格
                    mTvDiscountTotalPrice.setText(rmb + totalPrice);
                }
                break;
        }
        // Runs after every branch, so the currency sign stays shrunk whichever text was set.
        mTvDiscountTotalPrice.setSpanStringSize(rmb, totalPriceRmbSize, false);
    }


    /**
     * Posts the reload event first, then opens the success screen.
     */
    @Override
    public void onRequestQuotePriceServiceOrderFormSuccess() {
        // 成功后发通知
        postNotification();
        // 跳转成功界面
        Intent intent = new Intent(mContext, ServiceQuotePriceSuccessActivity.class);
        intent.putExtra("ServiceType", serviceType);
        // 计算折扣后的总价
        String calculationPrice;
        // A reduction or discount counts only if its box is checked and its stored value is
        // non-empty; otherwise the original total is passed as the discounted total.
        if (!TextUtils.isEmpty(discountAmount) && mCbDiscountAmount.isChecked()) {
            calculationPrice = calculationReductionPrice();
        } else if (!TextUtils.isEmpty(discount) && mCbDiscount.isChecked()) {
            calculationPrice = calculationDiscountPrice();
        } else {
            calculationPrice = totalPrice;
        }
        intent.putExtra("DiscountTotalPrice", calculationPrice);
        intent.putExtra("OrigTotalPrice", totalPrice);
        pushActivity(intent);
    }

    /**
     * One event carries two keys, the service type under HomeFgmReloadData and true under
     * OrderFormFgmReloadData, and is posted on the default RxBus.
     */
    private void postNotification() {
        RxEvent event = new RxEvent();
        event.put("HomeFgmReloadData", serviceType);
        event.putBoolean("OrderFormFgmReloadData", true);
        RxBus.getDefault().post(event);
    }

    /**
     * Expects the detail fragment to be showing. The reference is cleared after commit, so the
     * next tap on the detail button builds a new fragment.
     */
    @Override
    public void onCloseServiceQuotePriceDetailNotification() {
        mFlCoverView.setVisibility(View.GONE);
        FragmentManager fgmManager = getSupportFragmentManager();
        FragmentTransaction fgmTransaction = fgmManager.beginTransaction()
                .setCustomAnimations(R.anim.act_slide_in_bottom, R.anim.act_no_anim, R.anim.act_no_anim, R.anim.act_slide_out_top)
                .remove(mServiceQuotePriceDetailFragment);
        fgmTransaction.commit();
        mServiceQuotePriceDetailFragment = null;
    }
}
