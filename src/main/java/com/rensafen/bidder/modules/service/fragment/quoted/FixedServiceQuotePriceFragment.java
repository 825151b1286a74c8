/*
 * Edits one fixed-service quote item: a title, a working-hours figure and a list of material rows.
 * All of them are written straight into the OrderFormQuotePriceItemModel that getData returns.
 * initData creates that model with one empty material and builds its row. initView must have run
 * first, because initData attaches a listener to the working-hours field that initView looks up.
 * Each material row binds its own widgets to its own material model, so edits, count changes and
 * picker choices update the model as they happen. Adding a row is gated by the host activity's
 * validators, and working-hours input is trimmed on each change to at most two digits and two
 * decimals.
 */
package com.rensafen.bidder.modules.service.fragment.quoted;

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
import com.rensafen.bidder.modules.service.activity.quoted.FixedServiceQuotePriceActivity;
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

/*
* 描述:定点服务项报价单片
*/
public class FixedServiceQuotePriceFragment extends BaseFragment<FragmentFixedServiceQuotePriceBinding> {

    /**
     * Context对象
     */
    private FixedServiceQuotePriceActivity mFixedServiceQuotePriceActivity;

    /**
     * Created in initData and edited in place by the listeners below; getData hands out this same
     * object, so callers see the edits as they happen.
     */
    private OrderFormQuotePriceItemModel mData;

    /* 界面控件 */
    EditText mEtSectionTitle;
    EditText etWorkingHours;
    LinearLayout materialLayout;
    Button btnAddMaterial;

    /* 数据集 */
    String[] materialPurchaseChannels;

    @Override
    protected FragmentFixedServiceQuotePriceBinding viewBinding(final LayoutInflater inflater, final ViewGroup container)
    {
        return FragmentFixedServiceQuotePriceBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState)
    {
        // The host must be a FixedServiceQuotePriceActivity or this cast throws; its validators
        // and item titles are used when a material is added.
        mFixedServiceQuotePriceActivity = (FixedServiceQuotePriceActivity) getActivity();
        mEtSectionTitle = mBinding.etSectionTitle;
        etWorkingHours = mView.findViewById(R.id.et_working_hours);
        materialLayout = mView.findViewById(R.id.ll_material_layout);
        btnAddMaterial = mView.findViewById(R.id.btn_add_material);
        /* 初始化数据集 */
        materialPurchaseChannels = getStringArray(R.array.service_quote_price_fmg_material_purchase_channels);
        mEtSectionTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The title is copied to the model on every edit, so the model never lags behind
                // the field.
                mData.setItemName(mEtSectionTitle.getText().toString());
            }
        });
        btnAddMaterial.setOnClickListener(v -> {
            // Checks run in order, working hours first and then the existing materials; the first
            // non-null message is shown and stops the add.
            String workingHoursValidationMsg = mFixedServiceQuotePriceActivity.validationWorkingHours(mData);
            if(workingHoursValidationMsg != null){
                // The fragment's tag must parse as an integer index into getItemTitles, otherwise
                // Integer.parseInt throws; that item's title is substituted into the message.
                Toast.makeText(mFixedServiceQuotePriceActivity, workingHoursValidationMsg.replaceAll(code,mFixedServiceQuotePriceActivity.getItemTitles().get(Integer.parseInt(getTag()))), Toast.LENGTH_SHORT).show();
                return;
            }
            String materialValidationMsg = mFixedServiceQuotePriceActivity.validationMaterial(mData.getQuotePriceItemMaterials());
            if(materialValidationMsg != null){
                Toast.makeText(mFixedServiceQuotePriceActivity, materialValidationMsg.replaceAll(code,mFixedServiceQuotePriceActivity.getItemTitles().get(Integer.parseInt(getTag()))), Toast.LENGTH_SHORT).show();
                return;
            }

            // The model is appended before its row is built, so the size check in addMaterialView
            // already counts it.
            OrderFormQuotePriceItemMaterialModel dataModel = new OrderFormQuotePriceItemMaterialModel();
            mData.getQuotePriceItemMaterials().add(dataModel);
            addMaterialView(dataModel, mData.getQuotePriceItemMaterials().size()-1);
        });
    }

    @Override
    protected void initData()
    {
        // Starts with exactly one empty material so the form always opens with a first row.
        mData = new OrderFormQuotePriceItemModel();
        List<OrderFormQuotePriceItemMaterialModel> materials = new ArrayList<>();
        materials.add(new OrderFormQuotePriceItemMaterialModel());
        mData.setQuotePriceItemMaterials(materials);

        addWorkingHoursEditTextsChangeListener();
        addMaterialView(materials.get(0), 0);
    }

    /**
     * 提供配件报价单Item数据模型
     * @return
     */
    public OrderFormQuotePriceItemModel getData()
    {
        return mData;
    }

    /**
     * 指定位置，添加一条配件报价单Item模型的配件数据
     * @param materiaData
     * @param position
     */
    private void addMaterialView(OrderFormQuotePriceItemMaterialModel materiaData, int position)
    {
        // Builds one material row bound to materiaData; each listener captures that model and this
        // row's views, so rows never share state.
        View itemView = View.inflate(mContext, R.layout.item_fixed_service_quote_price_material, null);
        EditText etMaterialName = itemView.findViewById(R.id.et_material_name);
        ImageButton btnMaterialItemDel = itemView.findViewById(R.id.btn_material_item_del);
        ImageView ivExpandArrow = itemView.findViewById(R.id.iv_material_purchase_channels_expand);
        ImageButton btnMaterialMinus = itemView.findViewById(R.id.btn_material_minus);
        ImageButton btnMaterialPlus = itemView.findViewById(R.id.btn_material_plus);
        TextView tvMaterialNum = itemView.findViewById(R.id.tv_material_num);
        TextView tvMaterialPurchaseChannels = itemView.findViewById(R.id.tv_material_purchase_channels);

        etMaterialName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                materiaData.setMaterielName(s.toString());
            }
        });
        btnMaterialMinus.setOnClickListener(v -> {
            // The count is read back from the TextView, so the displayed text is the value source;
            // it is clamped to 1–99, e.g. minus at 1 stays 1, and the model is set even when the
            // value is unchanged.
            int num = Integer.parseInt(tvMaterialNum.getText().toString());
            if(num > 1){
                num -= 1;
            }
            tvMaterialNum.setText(String.valueOf(num));
            materiaData.setMaterielNum(num);
        });
        btnMaterialPlus.setOnClickListener(v -> {
            int num = Integer.parseInt(tvMaterialNum.getText().toString());
            // Upper bound of the same clamp: plus at 99 leaves 99.
            if(num < 99){
                num += 1;
            }

            tvMaterialNum.setText(String.valueOf(num));
            materiaData.setMaterielNum(num);
        });
        tvMaterialPurchaseChannels.setOnClickListener(v -> {
            PhoneUtils.hideInputKeyboard(mContext, getActivity().getCurrentFocus());
            // The arrow's selected state doubles as an open flag: a tap that turns it on opens the
            // picker, a tap that turns it off opens nothing.
            ivExpandArrow.setSelected(!ivExpandArrow.isSelected());

            if(ivExpandArrow.isSelected()){
                OptionsPickerView build = new OptionsPickerBuilder(mFixedServiceQuotePriceActivity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes materialPurchaseChannels, the same array given to
                        // setPicker, so the chosen text goes to both the label and the model.
                        tvMaterialPurchaseChannels.setText(materialPurchaseChannels[options1]);
                        materiaData.setMaterielSource(materialPurchaseChannels[options1]);
                    }
                }).build();
                build.setPicker(Arrays.asList(materialPurchaseChannels));
                build.show();
                // Dismissing the picker, with or without a choice, clears the arrow so the next
                // tap opens it again.
                build.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        ivExpandArrow.setSelected(false);
                    }
                });
            }
        });
        btnMaterialItemDel.setOnClickListener(v -> {
            // List.remove(Object) drops the first element equal to this row's model, and the row
            // view goes with it, keeping the list and the layout in step.
            mData.getQuotePriceItemMaterials().remove(materiaData);
            materialLayout.removeView(itemView);

            // When one row is left its delete button is hidden, so the last material cannot be
            // removed.
            if(materialLayout.getChildCount() == 1){
                materialLayout.getChildAt(0).findViewById(R.id.btn_material_item_del).setVisibility(View.GONE);
            }
        });

        // Runs before addView, so child 0 is an existing row; once two or more materials exist,
        // both that first row and the new one show delete buttons. With a single material, as from
        // initData, the new row keeps its layout default.
        if(mData.getQuotePriceItemMaterials().size() > 1){
            materialLayout.getChildAt(0).findViewById(R.id.btn_material_item_del).setVisibility(View.VISIBLE);
            btnMaterialItemDel.setVisibility(View.VISIBLE);
        }
        materialLayout.addView(itemView);
    }

    /**
     * 添加EditText对象TextChanged事件
     */
    private void addWorkingHoursEditTextsChangeListener()
    {
        etWorkingHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming may call setText, which fires this watcher again; the model is then set
                // from the text that remains, with empty meaning 0.0.
                numberOfTwoDecimal(etWorkingHours, s);
                if(TextUtils.isEmpty(etWorkingHours.getText().toString())){
                    mData.setWorkingHours(0.0);
                }else{
                    mData.setWorkingHours(Double.parseDouble(etWorkingHours.getText().toString()));
                }
            }
        });
    }

    private void numberOfTwoDecimal(EditText editText, Editable editable)
    {
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        /* 判断开头是否输入“0”，并且目前是否是自然整数，是的话就删除最前面的“0” */
        if (editText.getText().toString().startsWith("0") && RegularUtils.isNaturalInteger(editText.getText().toString())) {
            editable.delete(0, 1);
            editText.setText(editable);
            editText.setSelection(editable.length());
            return;
        }

        String regex;
        if (editText.getText().toString().contains(".")) {
            // With a dot: one or two digits, then up to two decimals, e.g. 12.34 passes while
            // 123.4 and 1.234 fail. Without a dot: one or two digits, so 0–99.
            regex = "^[0-9]\\d?\\.?\\d{0,2}$";
        } else {
            regex = "^[0-9]\\d?$";
        }
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(editText.getText().toString());
        if (!matcher.matches() && editable.length() > 0) {
            // If the cursor sits at 0, the last character is treated as the one to remove.
            if (selectionStart <= 0) {
                selectionStart = editable.length();
                selectionEnd = selectionStart;
            }
            // Removes the character just before the cursor, usually the one just typed: typing 3
            // after 12 gives 123 with selection 3, and delete(2, 3) leaves 12.
            editable.delete(selectionStart - 1, selectionEnd);
            editText.setText(editable);
            editText.setSelection(editable.length());
        }
    }

}
