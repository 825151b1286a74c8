/*
 * Edits one section of a service quote: a title, a labour unit price multiplied by hours, and a
 * list of material rows, each with a name, unit price, quantity, purchase source and subtotal.
 * initData creates the model mData with one empty material row and builds the views. From then on,
 * text watchers and buttons write into mData and recompute the subtotals. Every subtotal change,
 * and every row deletion, calls postRxBus, which sums labour and materials and posts the totals on
 * RxBus keyed by this fragment's tag. The host activity validates the labour and material fields
 * before a new row may be added. getData hands the live model to callers. initData uses the views
 * that initView looks up, and the listeners from initView use mData, so initView must run first
 * and initData before any input arrives.
 */
package com.rensafen.bidder.modules.home.fragment.quoted;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment;
import com.rensafen.bidder.databinding.FragmentBidServiceQuotePriceBinding;
import com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.modules.home.activity.quoted.BidServiceQuotePriceActivity;
import com.rensafen.bidder.modules.home.adapter.quoted.BidServiceQuotePriceAdapter;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class themes: 服务报价单 - 订单
 */
public class BidServiceQuotePriceFragment extends BaseFragment<FragmentBidServiceQuotePriceBinding> {
     /**
     * name
     */
    EditText mEtSectionTitle;
    /**
     * 工时费用
     */
    EditText etWorkingHoursUnitPrice;
    /**
     * etWorkingHours takes the labour hours. tvWorkingHoursSubtotal shows the label plus the unit
     * price multiplied by the hours.
     */
    EditText etWorkingHours;
    ACSpannableTextView tvWorkingHoursSubtotal;
    /**
     * 材料列表
     */
    LinearLayout materialLayout;
    /**
     * Appends a new material row, but only after the current labour and material fields pass the
     * activity's checks.
     */
    Button btnAddMaterial;

    /**
     * The host is cast to BidServiceQuotePriceActivity, so this fragment throws ClassCastException
     * in any other activity.
     */
    private BidServiceQuotePriceActivity mBidServiceQuotePriceActivity;
    private BidServiceQuotePriceAdapter mAdapter;
    /**
     * mData is the single model that every listener writes into and that postRxBus reads; it is
     * created in initData.
     */
    private OrderFormQuotePriceItemModel mData;
    /**
     * These are the purchase-source choices for the picker; the picker's first option index
     * selects the entry.
     */
    String[] materialPurchaseChannels;

    @Override
    protected FragmentBidServiceQuotePriceBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBidServiceQuotePriceBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mEtSectionTitle = mBinding.etSectionTitle;
        etWorkingHoursUnitPrice = mView.findViewById(R.id.et_working_hours_unit_price);
        etWorkingHours = mView.findViewById(R.id.et_working_hours);
        tvWorkingHoursSubtotal = mView.findViewById(R.id.tv_working_hours_subtotal);
        materialLayout = mView.findViewById(R.id.ll_material_layout);
        btnAddMaterial = mView.findViewById(R.id.btn_add_material);
        materialPurchaseChannels = getStringArray(R.array.service_quote_price_fmg_material_purchase_channels);

        mBidServiceQuotePriceActivity = (BidServiceQuotePriceActivity) getActivity();

        //添加标题
        mEtSectionTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title is copied into mData on every edit, so mData must already exist when
                // the user types.
                mData.setItemName(mEtSectionTitle.getText().toString());
            }
        });

        btnAddMaterial.setOnClickListener(view_ -> {
            //检测工时是否填写完整
            String message = mBidServiceQuotePriceActivity.validationWorkingHours(mData);
            if (message != null) {
                // The message is passed through replaceAll with the pattern code and this
                // section's title. The title is looked up by parsing the fragment tag as an int
                // index into getItemTitles, so a non-numeric tag throws NumberFormatException.
                Toast.makeText(mBidServiceQuotePriceActivity, message.replaceAll(code, mBidServiceQuotePriceActivity.getItemTitles().get(Integer.parseInt(getTag()))), Toast.LENGTH_SHORT).show();
                return;
            }

            //检测材料是否填写完整
            message = mBidServiceQuotePriceActivity.validationMaterial(mData.getQuotePriceItemMaterials());
            if (message != null) {
                Toast.makeText(mBidServiceQuotePriceActivity, message.replaceAll(code, mBidServiceQuotePriceActivity.getItemTitles().get(Integer.parseInt(getTag()))), Toast.LENGTH_SHORT).show();
                return;
            }

            // The model is appended before the view is built. addMaterialView checks the list size
            // to decide whether the delete buttons should show, and position is the new last
            // index.
            OrderFormQuotePriceItemMaterialModel model = new OrderFormQuotePriceItemMaterialModel();
            mData.getQuotePriceItemMaterials().add(model);
            addMaterialView(model, mData.getQuotePriceItemMaterials().size() - 1);
        });
    }

    @Override
    public void initData() {
        //设置初始化数据
        mData = new OrderFormQuotePriceItemModel();
        // Every section starts with one empty material row.
        List<OrderFormQuotePriceItemMaterialModel> list = new ArrayList();
        list.add(new OrderFormQuotePriceItemMaterialModel());
        mData.setQuotePriceItemMaterials(list);

        // This stores "0" in mData's labour subtotal before addMaterialView runs. The postRxBus
        // calls that addMaterialView triggers parse that value, so this line must come first.
        setWorkingHoursSubtotal(tvWorkingHoursSubtotal, "0");
        addWorkingHoursEditTextsChangeListener();
        addMaterialView(list.get(0), 0);
    }

    /**
     * 添加 工时费用 和 工时 的数值变化监听
     */
    private void addWorkingHoursEditTextsChangeListener() {
        etWorkingHoursUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //工时费用
                numberOfTwoDecimal(etWorkingHoursUnitPrice, s, true);
                //计算工时小计
                final String total = calculationWorkingHoursSubtotal(etWorkingHoursUnitPrice, true);
                setWorkingHoursSubtotal(tvWorkingHoursSubtotal, total);
            }
        });

        etWorkingHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //工时
                numberOfTwoDecimal(etWorkingHours, s, false);
                //计算工时小计
                final String total = calculationWorkingHoursSubtotal(etWorkingHours, false);
                setWorkingHoursSubtotal(tvWorkingHoursSubtotal, total);
            }
        });
    }

    /**
     * 限制输入格式：金额整数部分1-7位，工时整数部分1-2位，小数部分0-2位；
     * 以0开头的整数会去掉开头的0，不符合格式的输入会被删除。
     *
     * @param edit    待验证输入框
     * @param s       待验证数值
     * @param isPrice 是否为金额数值
     */
    private void numberOfTwoDecimal(EditText edit, Editable s, boolean isPrice) {
        // The cursor range is captured before any change; it locates the character just typed so
        // it can be removed if the text fails validation.
        int selectionStart = edit.getSelectionStart();
        int selectionEnd = edit.getSelectionEnd();
        String num = edit.getText().toString();
        // 以0开头的整数去掉开头的0
        if (num.startsWith("0") && (RegularUtils.isNaturalInteger(edit.getText().toString()))) {
            s.delete(0, 1);
            edit.setText(s);
            edit.setSelection(s.length());
        } else {
            // For a price, the integer part may have 1 to 7 digits and the decimals 0 to 2. For
            // hours, the integer part may have 1 to 2 digits and the decimals 0 to 2. For example,
            // "12345678" fails as a price, "123" fails as hours, and "1.234" fails both.
            String regex = "";
            if (isPrice) {//金额取值
                if (edit.getText().toString().contains(".")) {
                    regex = "^[0-9]\\d{0,6}\\.?\\d{0,2}$";
                } else {
                    regex = "^[0-9]\\d{0,6}$";
                }
            } else {//工时取值
                if (edit.getText().toString().contains(".")) {
                    regex = "^[0-9]\\d?\\.?\\d{0,2}$";
                } else {
                    regex = "^[0-9]\\d?$";
                }
            }

            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(edit.getText().toString());
            // On a failed match the character before the cursor is deleted. For example, typing
            // "3" at the end of hours "12" puts the cursor at 3, so delete(2,3) restores "12".
            // With the cursor at 0, the last character is removed instead.
            if (!matcher.matches()) {
                if (s.length() > 0) {
                    if (selectionStart > 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    } else {
                        s.delete(s.length() - 1, s.length());
                    }
                    // setText triggers the watcher again so the shortened text is rechecked; the
                    // cursor then moves to the end.
                    edit.setText(s);
                    edit.setSelection(s.length());
                }
            }
        }
    }

    /**
     * 计算 工时小计
     */
    private String calculationWorkingHoursSubtotal(EditText editText, boolean isPrice) {
        if (isPrice) {
            // The price is kept as the raw string and may be empty. Hours are kept as a double,
            // with empty text stored as 0.0.
            mData.setWorkingHoursUnitPrice(editText.getText().toString());
        } else {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                mData.setWorkingHours(0.00);
            } else {
                mData.setWorkingHours(Double.parseDouble(editText.getText().toString()));
            }
        }
        String total;
        // The subtotal is "0" while the price is empty or the hours have never been set.
        // Otherwise, price "12.5" times 3 hours gives "37.50". Locale.US forces a dot as the
        // decimal separator, so postRxBus can parse the result.
        if (TextUtils.isEmpty(mData.getWorkingHoursUnitPrice()) || mData.getWorkingHours() == null) {
            total = "0";
        } else {
            total = String.format(Locale.US, "%.2f", Double.parseDouble(mData.getWorkingHoursUnitPrice()) * mData.getWorkingHours());
        }
        return total;
    }

    /**
     * Returns mData itself, so the caller sees later edits and can change this section's data.
     */
    public OrderFormQuotePriceItemModel getData() {
        return mData;
    }

    /**
     * 设置工时小计
     */
    private void setWorkingHoursSubtotal(ACSpannableTextView tvWorkingHoursSubtotal, String subtotal) {
        // The text is the subtotal label followed by the amount. The rmb string is then given the
        // fs_px_10 dimension as its span size.
        tvWorkingHoursSubtotal.setText(
                ResourcesUtils.getString(R.string.bid_service_quote_price_fmg_working_hours_subtotal)
                        + subtotal
        );
        tvWorkingHoursSubtotal.setSpanStringSize(
                ResourcesUtils.getString(R.string.rmb),
                Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10)),
                false
        );
        // The subtotal is stored as the formatted string that postRxBus parses back into a double.
        mData.setWorkingHoursSubtotalPrice(subtotal);
        postRxBus();
    }

    /**
     * 添加 材料 条目
     *
     * @param materiaData 当前条目的数据model
     * @param position    适配器position
     */
    private void addMaterialView(OrderFormQuotePriceItemMaterialModel materiaData, int position) {
        // The row is inflated with no parent and attached to materialLayout only at the end of
        // this method.
        final View view = View.inflate(mContext, R.layout.item_bid_service_quote_price_material, null);

        EditText etMaterialName = view.findViewById(R.id.et_material_name);
        final ImageButton btnMaterialItemDel = view.findViewById(R.id.btn_material_item_del);

        EditText etMaterialUnitPrice = view.findViewById(R.id.et_material_unit_price);

        final ImageView ivMaterialPurchaseChannelsExpand = view.findViewById(R.id.iv_material_purchase_channels_expand);
        final ImageButton btnMaterialMinus = view.findViewById(R.id.btn_material_minus);
        final ImageButton btnMaterialPlus = view.findViewById(R.id.btn_material_plus);
        final TextView tvMaterialNum = view.findViewById(R.id.tv_material_num);
        final TextView tvMaterialPurchaseChannels = view.findViewById(R.id.tv_material_purchase_channels);
        final ACSpannableTextView tvMaterialSubtotal = view.findViewById(R.id.tv_material_subtotal);

        //添加 材料名字 监听
        etMaterialName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each listener writes to the model object of its own row, captured here, so
                // removing other rows does not shift which model it updates.
                materiaData.setMaterielName(s.toString());
            }
        });
        //添加 材料单价 监听
        etMaterialUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                numberOfTwoDecimal(etMaterialUnitPrice, s, true);
                materiaData.setMaterielUnitPrice(etMaterialUnitPrice.getText().toString());
                //设置 材料小计
                setMaterialSubtotal(tvMaterialSubtotal, etMaterialUnitPrice, tvMaterialNum, materiaData);
            }
        });
        //添加数量 - 操作按钮 监听
        btnMaterialMinus.setOnClickListener(v -> {
            // The count is read back from tvMaterialNum, and minus stops at 1, so pressing it at 1
            // leaves 1.
            int i = Integer.parseInt(tvMaterialNum.getText().toString());
            if (i > 1) {
                i--;
            }
            tvMaterialNum.setText(String.valueOf(i));
            materiaData.setMaterielNum(i);
            //设置 材料小计
            setMaterialSubtotal(tvMaterialSubtotal, etMaterialUnitPrice, tvMaterialNum, materiaData);
        });
        //添加数量 + 操作按钮 监听
        btnMaterialPlus.setOnClickListener(v -> {
            int i = Integer.parseInt(tvMaterialNum.getText().toString());
            // Plus stops at 99; the model and the subtotal are updated even when the count is
            // unchanged.
            if (i < 99) {
                i++;
            }
            tvMaterialNum.setText(String.valueOf(i));
            materiaData.setMaterielNum(i);
            //设置 材料小计
            setMaterialSubtotal(tvMaterialSubtotal, etMaterialUnitPrice, tvMaterialNum, materiaData);
        });

        tvMaterialPurchaseChannels.setOnClickListener(v -> {
            //隐藏软键盘
            PhoneUtils.hideInputKeyboard(mContext, getActivity().getCurrentFocus());
            // The expand icon's selected state toggles on each tap. The picker opens only when the
            // icon becomes selected, and dismissing the picker clears it again.
            ivMaterialPurchaseChannelsExpand.setSelected(!ivMaterialPurchaseChannelsExpand.isSelected());
            if (ivMaterialPurchaseChannelsExpand.isSelected()) {
                OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(mBidServiceQuotePriceActivity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes materialPurchaseChannels; the chosen text goes to both
                        // the row view and the row model.
                        tvMaterialPurchaseChannels.setText(materialPurchaseChannels[options1]);
                        materiaData.setMaterielSource(materialPurchaseChannels[options1]);
                    }
                });
                OptionsPickerView pickerView = optionsPickerBuilder.build();
                pickerView.setPicker(Arrays.asList(materialPurchaseChannels));
                pickerView.show();
                pickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        ivMaterialPurchaseChannelsExpand.setSelected(false);
                    }
                });
            }
        });

        //删除条目 监听
        btnMaterialItemDel.setOnClickListener(v -> {
            //从数据set中删除
            mData.getQuotePriceItemMaterials().remove(materiaData);
            //从UI中删除条目
            materialLayout.removeView(view);
            //只剩一个条目时隐藏删除按钮
            if (materialLayout.getChildCount() == 1)
                materialLayout.getChildAt(0).findViewById(R.id.btn_material_item_del).setVisibility(View.GONE);
            //小计
            postRxBus();
        });

        //首项 / 添加 材料 条目
        if (mData.getQuotePriceItemMaterials().size() > 1) {
            //条目数大于1 显示 删除 按钮
            materialLayout.getChildAt(0).findViewById(R.id.btn_material_item_del).setVisibility(View.VISIBLE);
            // Once the model has more than one row, the first row's and the new row's delete
            // buttons are shown. For the first row built in initData the size is 1, so its button
            // keeps its layout visibility.
            btnMaterialItemDel.setVisibility(View.VISIBLE);
        }
        // The subtotal is computed, and the totals posted, before the row is attached to the
        // layout.
        setMaterialSubtotal(tvMaterialSubtotal, etMaterialUnitPrice, tvMaterialNum, materiaData);
        materialLayout.addView(view);
    }

    /**
     * 设置 材料小计
     */
    private void setMaterialSubtotal(ACSpannableTextView tvMaterialSubtotal, EditText etMaterialUnitPrice, TextView tvMaterialNum, OrderFormQuotePriceItemMaterialModel materiaData) {
        String total;
        // A unit price of "0" or empty gives "0". Otherwise the price is multiplied by the
        // displayed quantity, for example "12.5" times 3 gives "37.50"; "0.0" takes this branch
        // and gives "0.00".
        if (etMaterialUnitPrice.getText().toString().equals("0") || TextUtils.isEmpty(etMaterialUnitPrice.getText().toString())) {
            total = "0";
        } else {
            total = String.format(Locale.US, "%.2f", Double.parseDouble(etMaterialUnitPrice.getText().toString()) * Double.parseDouble(tvMaterialNum.getText().toString()));
        }
        // The material subtotal reuses the same label string as the labour subtotal.
        tvMaterialSubtotal.setText(ResourcesUtils.getString(R.string.bid_service_quote_price_fmg_working_hours_subtotal) + total);
        tvMaterialSubtotal.setSpanStringSize(ResourcesUtils.getString(R.string.rmb), Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10)), false);
        materiaData.setMaterielSubtotalPrice(total);
        postRxBus();
    }

    /**
     * Rebuilds the totals from mData on every call: the labour subtotal plus each material row's
     * subtotal, skipping rows with an empty subtotal. For example, labour "37.50" and rows "10.00"
     * and "5.00" give a total of 52.5. The bean is posted under this fragment's tag, so each
     * section's totals can be told apart by the receiver.
     */
    private void postRxBus() {
        //工时
        double workingHoursTotalPrice = Double.parseDouble(mData.getWorkingHoursSubtotalPrice());
        //材料总额
        double materiaTotalPrice = 0;
        for (int i = 0; i < mData.getQuotePriceItemMaterials().size(); i++) {
            OrderFormQuotePriceItemMaterialModel materielModel = mData.getQuotePriceItemMaterials().get(i);
            if (!TextUtils.isEmpty(materielModel.getMaterielSubtotalPrice())) {
                materiaTotalPrice += Double.parseDouble(materielModel.getMaterielSubtotalPrice());
            }
        }

        ServiceQuotePriceItemBean bean = new ServiceQuotePriceItemBean();
        bean.setTotalPrice(workingHoursTotalPrice + materiaTotalPrice);
        bean.setMaterielTotalPrice(materiaTotalPrice);
        bean.setWorkingHoursTotalPrice(workingHoursTotalPrice);

        Map<String, Object> map = new HashMap<>();
        map.put(getTag(), bean);
        RxEvent event = new RxEvent();
        event.putMap("BidServiceQuotePriceFgmSubtotal", map);
        RxBus.getDefault().post(event);
    }
}
