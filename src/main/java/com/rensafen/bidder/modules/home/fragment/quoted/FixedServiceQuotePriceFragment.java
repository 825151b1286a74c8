/*
 * Builds the editor for one quote sub-item: a title field, a working-hours field and a growing
 * list of material rows, all bound to the OrderFormQuotePriceItemModel held in mData. initData
 * creates that model with one empty material and inflates its row, relying on the views that
 * initView looked up. From then on every text watcher and button writes straight into the model or
 * into one of its material objects, so getData returns the live state of the form. Adding a
 * material first asks the host activity to check working hours and the existing materials, and
 * shows any message it returns as a toast. Working hours are filtered to at most two integer
 * digits and two decimals before they are stored.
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
import com.rensafen.bidder.databinding.FragmentFixedServiceQuotePriceBinding;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.modules.home.activity.quoted.FixedServiceQuotePriceActivity;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一口价工单报价 - 报价子项
 */
public class FixedServiceQuotePriceFragment extends BaseFragment<FragmentFixedServiceQuotePriceBinding> {

    /** 报价页面 */
    private FixedServiceQuotePriceActivity mFixedServiceQuotePriceActivity;

    /** 数据 */
    private OrderFormQuotePriceItemModel mData;

    /** 子项标题 */
    EditText mEtSectionTitle;

    /** 施工工时 */
    EditText etWorkingHours;

    /** 材料购买渠道选项集合 */
    String[] materialPurchaseChannels;

    /** 材料布局 */
    LinearLayout materialLayout;

    /** 添加材料按钮 */
    Button btnAddMaterial;

    @Override
    protected FragmentFixedServiceQuotePriceBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFixedServiceQuotePriceBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The host activity must be a FixedServiceQuotePriceActivity, otherwise this cast throws
        // ClassCastException.
        mFixedServiceQuotePriceActivity = (FixedServiceQuotePriceActivity) getActivity();
        mEtSectionTitle = mBinding.etSectionTitle;
        etWorkingHours = mView.findViewById(R.id.et_working_hours);
        materialLayout = mView.findViewById(R.id.ll_material_layout);
        btnAddMaterial = mView.findViewById(R.id.btn_add_material);
        materialPurchaseChannels = getStringArray(R.array.service_quote_price_fmg_material_purchase_channels);

        // 子项名字监听
        mEtSectionTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // 获取子标题
                mData.setItemName(mEtSectionTitle.getText().toString());
            }
        });

        /** 点击添加材料 */
        btnAddMaterial.setOnClickListener(v -> {
            // 校验施工工时
            String defaultMsg = mFixedServiceQuotePriceActivity.validationWorkingHours(mData);
            // A null result means the check passed. Otherwise the message is shown with this
            // item's title, found by parsing the fragment's tag as an integer index into
            // getItemTitles, so the tag must be a numeric string.
            if (defaultMsg != null) {
                Toast.makeText(mFixedServiceQuotePriceActivity, defaultMsg.replaceAll(code,
                        mFixedServiceQuotePriceActivity.getItemTitles().get(Integer.parseInt((String) getTag()))), Toast.LENGTH_SHORT).show();
                return;
            }

            // 校验材料
            defaultMsg = mFixedServiceQuotePriceActivity.validationMaterial(mData.getQuotePriceItemMaterials());
            // A new row is only added when both the working-hours check and the materials check
            // return null.
            if (defaultMsg != null) {
                Toast.makeText(mFixedServiceQuotePriceActivity, defaultMsg.replaceAll(code,
                        mFixedServiceQuotePriceActivity.getItemTitles().get(Integer.parseInt((String) getTag()))), Toast.LENGTH_SHORT).show();
                return;
            }

            // 校验通过
            final OrderFormQuotePriceItemMaterialModel subItemBean = new OrderFormQuotePriceItemMaterialModel();
            // The material is appended to the model before its view is built. With two materials
            // already present, the new one sits at index 2.
            mData.getQuotePriceItemMaterials().add(subItemBean);

            // 添加材料组
            addMaterialView(subItemBean,mData.getQuotePriceItemMaterials().size() - 1);
        });
    }

    @Override
    protected void initData() {
        // 初始化数据
        mData = new OrderFormQuotePriceItemModel();

        // 初始化添加首个材料
        List<OrderFormQuotePriceItemMaterialModel> schemas = new ArrayList<>();
        // One empty material is seeded so the form opens with one row.
        schemas.add(new OrderFormQuotePriceItemMaterialModel());
        mData.setQuotePriceItemMaterials(schemas);

        // 施工工时监听，并添加首个材料视图
        addWorkingHoursEditTextsChangeListener();
        // The list has size one here, so addMaterialView skips its block that shows delete
        // buttons.
        addMaterialView(schemas.get(0), 0);
    }

    /**
     * 获取数据
     */
    public OrderFormQuotePriceItemModel getData() {
        // Returns the model object itself, not a copy. Edits made after this call still show up in
        // what the caller holds.
        return mData;
    }

    /**
     * 添加材料组视图
     */
    private void addMaterialView(OrderFormQuotePriceItemMaterialModel materiaData, int index) {
        // Each row is inflated fresh. Its listeners capture materiaData and itemView, so a row
        // only ever updates its own material object and removes its own view.
        View itemView = View.inflate(mContext, R.layout.item_fixed_service_quote_price_material, null);
        EditText etMaterialName = itemView.findViewById(R.id.et_material_name);
        ImageButton btnMaterialItemDel = itemView.findViewById(R.id.btn_material_item_del);
        ImageView ivExpandArrow = itemView.findViewById(R.id.iv_material_purchase_channels_expand);
        ImageButton btnMaterialMinus = itemView.findViewById(R.id.btn_material_minus);
        ImageButton btnMaterialPlus = itemView.findViewById(R.id.btn_material_plus);
        TextView tvMaterialNum = itemView.findViewById(R.id.tv_material_num);
        TextView tvMaterialPurchaseChannels = itemView.findViewById(R.id.tv_material_purchase_channels);

        // 材料名
        etMaterialName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                materiaData.setMaterielName(s.toString());
            }
        });

        /** 减材料 */
        btnMaterialMinus.setOnClickListener(v -> {
            // The count is read back from the TextView, so it must always hold an integer. It
            // never drops below 1: 1 stays 1, and 3 becomes 2.
            int amount = Integer.parseInt(tvMaterialNum.getText().toString());
            if (amount > 1) amount--;
            tvMaterialNum.setText(String.valueOf(amount));
            materiaData.setMaterielNum(amount);
        });

        /** 加材料 */
        btnMaterialPlus.setOnClickListener(v -> {
            int amount = Integer.parseInt(tvMaterialNum.getText().toString());
            // The count is capped at 99: 98 becomes 99, and 99 stays 99.
            if (amount < 99) amount++;
            tvMaterialNum.setText(String.valueOf(amount));
            materiaData.setMaterielNum(amount);
        });

        /** 点击选择材料购买渠道 */
        tvMaterialPurchaseChannels.setOnClickListener(v -> {
            // 关闭键盘
            PhoneUtils.hideInputKeyboard(mContext, getActivity().getCurrentFocus());
            // The arrow's selected state doubles as the open flag. The picker opens only when a
            // tap switches it to selected, and the dismiss listener clears it, so the next tap
            // opens the picker again.
            ivExpandArrow.setSelected(!ivExpandArrow.isSelected());

            if (ivExpandArrow.isSelected()) {
                OptionsPickerView selector = new OptionsPickerBuilder(mFixedServiceQuotePriceActivity,new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3,View v) {
                        // options1 indexes the channel array. The label and the model get the same
                        // string, so both stay in step.
                        tvMaterialPurchaseChannels.setText(materialPurchaseChannels[options1]);
                        materiaData.setMaterielSource(materialPurchaseChannels[options1]);
                    }
                }).build();
                selector.setPicker(Arrays.asList(materialPurchaseChannels));
                selector.show();
                // The listener is attached after show(), but it still takes effect because it only
                // fires when the picker is later dismissed.
                selector.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        ivExpandArrow.setSelected(false);
                    }
                });
            }
        });

        /** 删除材料 */
        btnMaterialItemDel.setOnClickListener(view -> {
            // The model entry and the view are both removed, keeping the list and the layout the
            // same length.
            mData.getQuotePriceItemMaterials().remove(materiaData);
            // 移除视图
            materialLayout.removeView(itemView);
            // When one row is left, its delete button is hidden, so the last material cannot be
            // deleted.
            if (materialLayout.getChildCount() == 1) {
                View firstItemView = materialLayout.getChildAt(0);
                ImageButton materialItemDel = firstItemView.findViewById(R.id.btn_material_item_del);
                materialItemDel.setVisibility(View.GONE);
            }
        });

        // 显示子项删除按钮
        if (mData.getQuotePriceItemMaterials().size() > 1) {
            View firstItemView = materialLayout.getChildAt(0);
            ImageButton materialItemDel = firstItemView.findViewById(R.id.btn_material_item_del);
            materialItemDel.setVisibility(View.VISIBLE);
            btnMaterialItemDel.setVisibility(View.VISIBLE);
        }
        // 添加视图
        materialLayout.addView(itemView);
    }

    /**
     * 施工工时数量输入框监听器
     */
    private void addWorkingHoursEditTextsChangeListener() {

        etWorkingHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The filter may rewrite the text with setText, which fires this watcher again.
                // The value stored below is read after filtering.
                numberOfTwoDecimal(etWorkingHours,s);

                if (TextUtils.isEmpty(etWorkingHours.getText().toString())) {
                    // An empty field is stored as 0 hours.
                    mData.setWorkingHours(0.0D);
                } else {
                    mData.setWorkingHours(Double.parseDouble(etWorkingHours.getText().toString()));
                }
            }
        });

    }

    /**
     * 只能整数或者两位小数
     */
    private void numberOfTwoDecimal(EditText price,Editable s) {
        // The caret positions are captured before any edit. They are used to delete just the
        // character that was typed.
        int selectionStart = price.getSelectionStart();
        int selectionEnd = price.getSelectionEnd();

        // 去掉整数开头的0
        if (price.getText().toString().startsWith("0") && RegularUtils.isNaturalInteger(price.getText().toString())) {
            // Strips a leading zero from an integer entry, for example "05" becomes "5". The
            // cursor then moves to the end.
            s.delete(0, 1);
            price.setText(s);
            price.setSelection(s.length());
            return;
        }

        // 输入.后面位数限制
        String regEx = null;
        // With a dot, the pattern allows one or two leading digits and up to two decimals: "12.34"
        // passes, "12.345" fails. Without a dot, "12" passes and "123" fails.
        if(price.getText().toString().contains(".")) {
            regEx = "^[0-9]\\d?\\.?\\d{0,2}$";
        } else {
            regEx = "^[0-9]\\d?$";
        }

        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(price.getText().toString());
        // On a mismatch, the character just before the caret is removed. For example, typing 5 at
        // the end of "12.34" deletes that 5, and "12.34" is restored.
        if (m.matches() == false && s.length() > 0) {
            s.delete(selectionStart - 1, selectionEnd);
            price.setText(s);
            price.setSelection(s.length());
        }
    }
}
