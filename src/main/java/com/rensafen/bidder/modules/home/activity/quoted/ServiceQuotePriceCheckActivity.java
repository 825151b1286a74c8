/*
 * Shows a quote-check screen that reads order and pricing data from the launching intent and
 * displays working-hours, material and total prices, each with a smaller currency prefix. The user
 * can pick one of two mutually exclusive discount modes, a reduction amount or a discount rate.
 * Each edit of the shared input is validated and turned into a discounted total. Submit is
 * throttled and sends the quote through the presenter, asking for confirmation first when the
 * remark is empty. On success a bus event asks other screens to reload and the success screen
 * opens with both totals. initData reads the price strings that initView loads from the intent, so
 * initView has to run first.
 */
package com.rensafen.bidder.modules.home.activity.quoted;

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

import androidx.fragment.app.FragmentTransaction;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.home.ServiceQuotePriceCheckContract;
import com.rensafen.bidder.databinding.ActivityServiceQuotePriceCheckBinding;
import com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.modules.home.fragment.quoted.HomeServiceQuotePriceDetailFragment;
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

/**
 * 报价检查页面
 */
public class ServiceQuotePriceCheckActivity extends ProgressStateActivity<ActivityServiceQuotePriceCheckBinding, ServiceQuotePriceCheckPresenter>
        implements ServiceQuotePriceCheckContract.View {

    // 工时合计
    ACSpannableTextView mTvWorkingHoursTotal;
    // 材料合计
    ACSpannableTextView mTvMaterialTotal;
    // 报价单详情
    Button mBtnQuotePriceDetail;
    // 优惠信息盒子
    ViewGroup mVgDiscountLayout;
    // 减免
    CheckBox mCbDiscountAmount;
    // 折扣
    CheckBox mCbDiscount;
    // 优惠输入盒子
    ViewGroup mVgInputDiscountLayout;
    // 折扣 label
    TextView mTvDiscountLabel;
    // 折扣输入框
    EditText mEtDiscount;
    // 折扣 单位
    TextView mTvDiscountUnit;
    // 备注说明
    EditText mEtItemDesc;
    // 实际字符计数器
    TextView mTvWordCount;
    // 优惠后合计
    ACSpannableTextView mTvDiscountTotalPrice;
    // 优惠前合计
    ACSpannableTextView mTvTotalPrice;
    // 提交
    Button mBtnSubmit;
    // 遮罩层视图层
    FrameLayout mFlCoverView;

    // 服务类型
    private ServiceType serviceType;
    // 投标门店id
    private Long bidShopId;
    // 服务申请id
    private Long orderFormId;
    // 包含前两个先决条件之下的该服务项目的id
    private Long orderFormItemId;
    // 服务类别
    private String serviceCategory;
    // 门店报价单项目列表
    private List<OrderFormQuotePriceItemModel> orderFormQuotedShopItems;
    // 报价单商品列表
    private List<ServiceQuotePriceItemBean> serviceQuotePriceItemBeans;
    // 工时合计
    private String workingHoursTotalPrice;
    // 材料合计
    private String materialTotalPrice;
    // 合计金额
    private String totalPrice;
    // 报价单详情
    private HomeServiceQuotePriceDetailFragment mServiceQuotePriceDetailFragment;
    // 减免金额
    private String discountAmount;
    // 折扣比率
    private String discount;
    // 人民币
    String rmb;
    // 人民币字体大小
    private int totalPriceRmbSize;
    // 输入框提示标签显示
    String[] discountLabels;
    // 输入框提示标签单位显示
    String[] discountUnits;

    /**
     * Tags for the shared TextWatcher: DESCRIPTION updates the word counter, and DISCOUNT
     * validates the input and recomputes the discounted total. The tag is also stored on the
     * EditText.
     */
    private enum EidtTextTag {
        // 折扣输入框
        DISCOUNT,
        // 备注描述
        DESCRIPTION
    }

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
     * Binds views and wires listeners, reads every intent extra, and sets up the throttled submit
     * subscription.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // 工时合计
        mTvWorkingHoursTotal = mBinding.tvWorkingHoursTotal;
        // 材料合计
        mTvMaterialTotal = mBinding.tvMaterialTotal;
        // 报价单详情
        mBtnQuotePriceDetail = mBinding.btnQuotePriceDetail;
        // 优惠信息盒子
        mVgDiscountLayout = mBinding.llDiscountLayout;
        // 减免
        mCbDiscountAmount = mBinding.cbDiscountAmount;
        // 折扣
        mCbDiscount = mBinding.cbDiscount;
        // 优惠输入盒子
        mVgInputDiscountLayout = mBinding.llInputDiscountLayout;
        // 折扣 label
        mTvDiscountLabel = mBinding.tvDiscountLabel;
        // 输入框
        mEtDiscount = mBinding.etDiscount;
        // 折扣 单位
        mTvDiscountUnit = mBinding.tvDiscountUnit;
        // 备注说明
        mEtItemDesc = mBinding.etItemDesc;
        // 实际字符计数器
        mTvWordCount = mBinding.tvWordCount;
        // 优惠后合计
        mTvDiscountTotalPrice = mBinding.tvDiscountTotalPrice;
        // 优惠前合计
        mTvTotalPrice = mBinding.tvTotalPrice;
        // 提交
        mBtnSubmit = mBinding.btnSubmit;
        // 遮罩层视图层
        mFlCoverView = mBinding.layoutViewContainerCover.flContainerCover;

        mBinding.btnQuotePriceDetail.setOnClickListener(this::onClick);
        // Both checkboxes share onCheckedChanged, which unchecks the other box and so keeps the
        // two discount modes exclusive.
        mBinding.cbDiscountAmount.setOnCheckedChangeListener(this::onCheckedChanged);
        mBinding.cbDiscount.setOnCheckedChangeListener(this::onCheckedChanged);

        // Index 0 of each array labels the reduction-amount mode and index 1 the discount-rate
        // mode, as onCheckedChanged uses them.
        discountLabels = getStringArray(R.array.service_quote_price_check_act_discount_input_label);
        discountUnits = getStringArray(R.array.service_quote_price_check_act_discount_input_unit);

        rmb = getString(R.string.rmb);

        mNavigationBar.setTitle(R.string.service_quote_price_check_act_title);

        // The three ids fall back to 0 when their extra is absent.
        if (getIntent() != null) {
            // 服务类型
            serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
            // 投标门店id
            bidShopId = getIntent().getLongExtra("BidShopId", 0L);
            // 服务申请id
            orderFormId = getIntent().getLongExtra("OrderFormId", 0L);
            // 包含前两个先决条件之下的该服务项目的id
            orderFormItemId = getIntent().getLongExtra("OrderFormItemId", 0L);
            // 服务类别
            serviceCategory = getIntent().getStringExtra("ServiceCategory");
            // 门店报价单项目列表
            List<Parcelable> shopItemModels = getIntent().getParcelableArrayListExtra("OrderFormQuotedShopItemModelList");
            // Each parcelable is unwrapped into a model. This list is both submitted with the
            // quote and handed to the detail fragment.
            orderFormQuotedShopItems = new ArrayList<>();
            for (int i = 0; i < shopItemModels.size(); i++) {
                orderFormQuotedShopItems.add(ParcelUtils.unwrap(shopItemModels.get(i)));
            }
            // 服务报价单商品列表
            List<Parcelable> priceItemBeans = getIntent().getParcelableArrayListExtra("ServiceQuotePriceItemBeanList");
            // The bean list is built only from a non-empty extra. Otherwise the field stays null
            // and is passed to the detail fragment as null.
            if (priceItemBeans != null && !priceItemBeans.isEmpty()) {
                serviceQuotePriceItemBeans = new ArrayList<>();
                for (int i = 0; i < priceItemBeans.size(); i++) {
                    serviceQuotePriceItemBeans.add(ParcelUtils.unwrap(priceItemBeans.get(i)));
                }
            }
            totalPrice = getIntent().getStringExtra("TotalPrice");

            // Only Bidding reads the working-hours and material totals. Other types leave them
            // null, so initData shows the empty placeholder, and the struck-through original total
            // is hidden.
            if (serviceType == ServiceType.Bidding) {
                workingHoursTotalPrice = getIntent().getStringExtra("WorkingHoursTotalPrice");
                materialTotalPrice = getIntent().getStringExtra("MaterialTotalPrice");
            } else {
                mTvTotalPrice.setVisibility(View.GONE);
            }
        }

        // Every match of the pattern in code within the word-count template becomes "0", so the
        // counter starts at zero. The DESCRIPTION watcher repeats this with the current length.
        mTvWordCount.setText(ResourcesUtils.getString(R.string.big_text_word_count).replaceAll(code, "0"));

        addTextChangedListener(mEtItemDesc, EidtTextTag.DESCRIPTION);
        addTextChangedListener(mEtDiscount, EidtTextTag.DISCOUNT);

        // throttleFirst drops further taps for DURATION seconds after one is accepted. The first
        // argument is 1 for Bidding and 2 otherwise. Each discount value is sent only when its
        // checkbox is checked, else null.
        addDisposable(RxView.clicks(mBtnSubmit).throttleFirst(DURATION, TimeUnit.SECONDS).subscribe(o -> {
            // With an empty remark the request goes out only from the dialog's positive button.
            // The remark is read again at that moment.
            if (TextUtils.isEmpty(mEtItemDesc.getText().toString())) {
                String positiveText = ResourcesUtils.getString(R.string.button_confirm_text);
                mDialog.showAlertWithCancel(ResourcesUtils.getString(R.string.service_quote_price_check_act_submit_tip), (CharSequence) positiveText,
                        (dialog, which) -> mPresenter.requestQuotePriceServiceOrderForm(serviceType == ServiceType.Bidding ? 1 : 2, bidShopId,
                                orderFormId, orderFormItemId, mEtItemDesc.getText().toString(), mCbDiscountAmount.isChecked() ? discountAmount : null,
                                mCbDiscount.isChecked() ? discount : null, orderFormQuotedShopItems));
            } else {
                mPresenter.requestQuotePriceServiceOrderForm(serviceType == ServiceType.Bidding ? 1 : 2, bidShopId, orderFormId,
                        orderFormItemId, mEtItemDesc.getText().toString(), mCbDiscountAmount.isChecked() ? discountAmount : null,
                        mCbDiscount.isChecked() ? discount : null, orderFormQuotedShopItems);
            }
        }));
    }

    /**
     * Builds the price labels. Any null or empty price shows the currency prefix plus the bar
     * placeholder instead.
     */
    @Override
    protected void initData() {
        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));

        // 人民币字体大小
        int rmbSize = Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_12));
        // 空合计文本提示
        String empty = ResourcesUtils.getString(R.string.bar);
        // 优惠后合计前面人民币字体大小
        totalPriceRmbSize = Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10));

        if (!TextUtils.isEmpty(workingHoursTotalPrice)) {
            mTvWorkingHoursTotal.setText(rmb + workingHoursTotalPrice);
        } else {
            mTvWorkingHoursTotal.setText(rmb + empty);
        }

        if (!TextUtils.isEmpty(materialTotalPrice)) {
            mTvMaterialTotal.setText(rmb + materialTotalPrice);
        } else {
            mTvMaterialTotal.setText(rmb + empty);
        }

        // The prefix is drawn at the fs_px_12 size on the two subtotals, while both totals below
        // use the smaller fs_px_10 size.
        mTvMaterialTotal.setSpanStringSize(rmb, rmbSize, false);
        mTvWorkingHoursTotal.setSpanStringSize(rmb, rmbSize, false);

        if (!TextUtils.isEmpty(totalPrice)) {
            mTvDiscountTotalPrice.setText(rmb + totalPrice);
            mTvTotalPrice.setText(rmb + totalPrice);
        } else {
            mTvDiscountTotalPrice.setText(rmb + empty);
            mTvTotalPrice.setText(rmb + empty);
        }

        mTvDiscountTotalPrice.setSpanStringSize(rmb, totalPriceRmbSize, false);
        mTvTotalPrice.setSpanStringSize(rmb, totalPriceRmbSize, false);

        // 删除线
        mTvTotalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // 抗锯齿
        mTvTotalPrice.getPaint().setAntiAlias(true);
    }

    /**
     * 限制输入格式，不符合时删除最后输入的字符
     *
     * @param editText
     * @param editable
     * @param isDiscountRate 是否是折扣输入
     */
    private void numberOfTwoDecimal(EditText editText, Editable editable, boolean isDiscountRate) {
        // Selection start and end bracket the just-typed character that gets removed when the text
        // fails the pattern.
        int action = editText.getSelectionStart();
        int flag = editText.getSelectionEnd();
        String maxLengthRegex;

        // Rate mode allows one digit 1–9, optionally followed by a dot and one decimal: "8.5"
        // passes, while "10" fails, so typing 0 after 1 is undone. Amount mode allows a leading
        // 1–9, up to six more digits and, after an optional dot, up to two decimals: "1234.56"
        // passes, while "0.5" and an eight-digit integer fail.
        if (isDiscountRate) {
            maxLengthRegex = editText.getText().toString().contains(".") ? "^[1-9]\\.?\\d?$" : "^[1-9]$";
        } else {
            maxLengthRegex = editText.getText().toString().contains(".") ? "^[1-9]\\d{0,6}\\.?\\d{0,2}$" : "^[1-9]\\d{0,6}$";
        }

        Pattern pattern = Pattern.compile(maxLengthRegex);
        Matcher matcher = pattern.matcher(editText.getText().toString());
        if (!matcher.matches()) {
            if (editable.length() > 0 && action > 0) {
                // Deletes from one before the cursor to the selection end, i.e. the character just
                // typed; with the cursor at the start nothing is deleted. setText then runs
                // afterTextChanged again, so validation and the total are redone on the shortened
                // text.
                editable.delete(action - 1, flag);
                editText.setText(editable);
                // setText resets the cursor, so it is moved back to the end of the trimmed text.
                editText.setSelection(editable.length());
            }
        }
    }

    /**
     * Only afterTextChanged does work, and it branches on the tag captured here.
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

            @Override
            public void afterTextChanged(Editable s) {
                if (tag == EidtTextTag.DESCRIPTION) {
                    // The count is the remark's character length, substituted into the same
                    // template as at startup.
                    mTvWordCount.setText(ResourcesUtils.getString(R.string.big_text_word_count)
                            .replaceAll(code, mEtItemDesc.getText().toString().length() + ""));
                } else if (tag == EidtTextTag.DISCOUNT) {
                    // 折扣后的价格
                    String discountTotalPrice;
                    // Validation runs before the field is read, so discountAmount or discount
                    // stores the trimmed text. The rate branch also runs when neither box is
                    // checked.
                    if (mCbDiscountAmount.isChecked()) {
                        numberOfTwoDecimal(editText, s, false);
                        discountAmount = mEtDiscount.getText().toString();
                        discountTotalPrice = calculationReductionPrice();
                    } else {
                        numberOfTwoDecimal(editText, s, true);
                        discount = mEtDiscount.getText().toString();
                        discountTotalPrice = calculationDiscountPrice();
                    }

                    mTvDiscountTotalPrice.setText(rmb + discountTotalPrice);
                    mTvDiscountTotalPrice.setSpanStringSize(rmb, totalPriceRmbSize, false);
                }
            }
        });
    }

    /**
     * The rate is in tenths: discount "8.5" on totalPrice "200" gives 200 × 0.85 = "170.00". An
     * empty rate returns totalPrice unchanged. totalPrice must parse as a number when a rate is
     * set.
     */
    private String calculationDiscountPrice() {
        String discountTotalPrice;
        if (TextUtils.isEmpty(discount)) {
            discountTotalPrice = totalPrice;
        } else {
            double discountRate = Double.parseDouble(discount) / 10;
            discountTotalPrice = String.format("%.2f", Double.parseDouble(totalPrice) * discountRate);
        }
        return discountTotalPrice;
    }

    /**
     * Subtracts the amount from the total: "30.5" off "200" gives "169.50". An empty amount
     * returns totalPrice unchanged.
     */
    private String calculationReductionPrice() {
        String discountTotalPrice;
        if (TextUtils.isEmpty(discountAmount)) {
            discountTotalPrice = totalPrice;
        } else {
            double discount = Double.parseDouble(discountAmount);
            discountTotalPrice = String.format("%.2f", Double.parseDouble(totalPrice) - discount);
        }
        return discountTotalPrice;
    }

    /**
     * Shows the cover layer and adds a new detail fragment into it, sliding in from the bottom and
     * tagged with its class name. The reference is kept so
     * onCloseServiceQuotePriceDetailNotification can remove that instance.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_quote_price_detail:
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.act_slide_in_bottom, R.anim.act_no_anim, R.anim.act_no_anim, R.anim.act_slide_out_top);
                mFlCoverView.setVisibility(View.VISIBLE);
                mServiceQuotePriceDetailFragment = new HomeServiceQuotePriceDetailFragment(serviceType, orderFormQuotedShopItems,
                        serviceQuotePriceItemBeans, serviceCategory, getClass());
                fragmentTransaction.add(R.id.layout_view_container_cover, mServiceQuotePriceDetailFragment,
                        mServiceQuotePriceDetailFragment.getClass().getName());
                fragmentTransaction.commit();
                break;
        }
    }

    /**
     * Checking a box swaps the label and unit, restores that mode's previously entered value, and
     * shows its discounted total. Unchecking hides the input and shows the undiscounted total.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.cb_discount_amount:
                if (isChecked) {
                    // The other box is unchecked first. Its listener call hides the input, and the
                    // setText below fires the watcher while only this box is checked, so the
                    // amount rules apply. Then the layout is shown again.
                    mCbDiscount.setChecked(false);
                    mTvDiscountLabel.setText(discountLabels[0]);
                    mTvDiscountUnit.setText(discountUnits[0]);
                    mEtDiscount.setText(discountAmount);
                    mVgInputDiscountLayout.setVisibility(View.VISIBLE);
                    String reductionPrice = calculationReductionPrice();
                    mTvDiscountTotalPrice.setText(rmb + reductionPrice);
                } else {
                    mVgInputDiscountLayout.setVisibility(View.GONE);
                    mTvDiscountTotalPrice.setText(rmb + totalPrice);
                }
                break;
            case R.id.cb_discount:
                if (isChecked) {
                    // The same ordering applies here, so the watcher fired by setText takes the
                    // rate branch.
                    mCbDiscountAmount.setChecked(false);
                    mTvDiscountLabel.setText(discountLabels[1]);
                    mTvDiscountUnit.setText(discountUnits[1]);
                    mEtDiscount.setText(discount);
                    mVgInputDiscountLayout.setVisibility(View.VISIBLE);
                    String discountPrice = calculationDiscountPrice();
                    mTvDiscountTotalPrice.setText(rmb + discountPrice);
                } else {
                    mVgInputDiscountLayout.setVisibility(View.GONE);
                    mTvDiscountTotalPrice.setText(rmb + totalPrice);
                }
                break;
        }

        // Each branch replaced the text, so the prefix size is reapplied after every change.
        mTvDiscountTotalPrice.setSpanStringSize(rmb, totalPriceRmbSize, false);
    }

    /**
     * Posts the reload event before opening the success screen.
     */
    @Override
    public void onRequestQuotePriceServiceOrderFormSuccess() {
        // 发送提交检查数据成功后的更新首页和服务单列表数据通知
        postNotification();

        Intent intent = new Intent(mContext, ServiceQuotePriceSuccessActivity.class);
        intent.putExtra("ServiceType", serviceType);
        String discountTotalPrice;

        if (!TextUtils.isEmpty(discountAmount) && mCbDiscountAmount.isChecked()) {
            /*
              首先判断是否输入了优惠减免金额，有输入金额则计算减免金额和合计金额的差
              之后判断是否有输入折扣率，有则使用合计金额乘折扣率获得的金额
              否则使用合计金额
             */
            discountTotalPrice = calculationReductionPrice();
        } else if (!TextUtils.isEmpty(discount) && mCbDiscount.isChecked()) {
            discountTotalPrice = calculationDiscountPrice();
        } else {
            discountTotalPrice = totalPrice;
        }

        // Both totals are passed, and they are equal when no discount mode is checked with a
        // value.
        intent.putExtra("DiscountTotalPrice", discountTotalPrice);
        intent.putExtra("OrigTotalPrice", totalPrice);

        pushActivity(intent);
    }

    /**
     * One event carries two keys, the home reload with the service type and the order-list reload
     * flag. It is posted on the default RxBus.
     */
    private void postNotification() {
        RxEvent mRxEvent = new RxEvent();
        // 首页数据更新通知
        mRxEvent.put("HomeFgmReloadData", serviceType);
        // 服务单列表数据更新通知
        mRxEvent.putBoolean("OrderFormFgmReloadData", true);

        RxBus.getDefault().post(mRxEvent);
    }

    /**
     * Expects a detail fragment to be showing. It is removed with the same animations and the
     * reference cleared, so the next detail click creates a new one.
     */
    @Override
    public void onCloseServiceQuotePriceDetailNotification() {
        mFlCoverView.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.act_slide_in_bottom, R.anim.act_no_anim, R.anim.act_no_anim, R.anim.act_slide_out_top)
                .remove(mServiceQuotePriceDetailFragment).commit();
        mServiceQuotePriceDetailFragment = null;
    }
}
