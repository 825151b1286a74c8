/*
 * Builds one editable quote section for a service bid. It holds a section title, a working-hours
 * block whose subtotal is unit price times hours, and a growing list of material rows. Each
 * material row has a name, a unit price, a quantity from 1 to 99, a purchase channel and its own
 * subtotal. Listeners write every edit straight into mData, which the host
 * BidServiceQuotePriceActivity reads through getData and also validates before a new material row
 * is added. Each subtotal change recomputes the section totals in postRxBus and posts them on
 * RxBus keyed by the fragment tag. initData must run after initView, since it fills views that
 * initView binds.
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
import com.rensafen.bidder.databinding.FragmentBidServiceQuotePriceBinding;
import com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.modules.service.activity.quoted.BidServiceQuotePriceActivity;
import com.rensafen.bidder.modules.service.adapter.quoted.BidServiceQuotePriceAdapter;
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

public class BidServiceQuotePriceFragment extends BaseFragment<FragmentBidServiceQuotePriceBinding> {

    //==============================================================================================
    //  WIDGET
    //==============================================================================================

    EditText mEtSectionTitle;
    EditText etWorkingHoursUnitPrice;
    EditText etWorkingHours;
    ACSpannableTextView tvWorkingHoursSubtotal;
    LinearLayout materialLayout;
    Button btnAddMaterial;

    //==============================================================================================
    //  PROPERTY
    //==============================================================================================

    private BidServiceQuotePriceAdapter mAdapter;
    /**
     * The section's model; created in initData and changed in place by every listener, so it must
     * exist before any of them fire.
     */
    private OrderFormQuotePriceItemModel mData;
    /**
     * Purchase channel labels; the picker shows them, and the chosen label is both displayed and
     * stored as the material source.
     */
    String[] materialPurchaseChannels;
    private BidServiceQuotePriceActivity mBidServiceQuotePriceActivity;

    //==============================================================================================
    //  REWRITE PARENT
    //==============================================================================================

    @Override
    protected FragmentBidServiceQuotePriceBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBidServiceQuotePriceBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        mEtSectionTitle = mBinding.etSectionTitle;
        etWorkingHoursUnitPrice = mView.findViewById(R.id.et_working_hours_unit_price);
        etWorkingHours = mView.findViewById(R.id.et_working_hours);
        tvWorkingHoursSubtotal = mView.findViewById(R.id.tv_working_hours_subtotal);
        materialLayout = mView.findViewById(R.id.ll_material_layout);
        btnAddMaterial = mView.findViewById(R.id.btn_add_material);
        materialPurchaseChannels = getStringArray(R.array.service_quote_price_fmg_material_purchase_channels);

        // The host must be a BidServiceQuotePriceActivity, otherwise this cast throws; its
        // validation methods and tab titles are used when adding material rows.
        mBidServiceQuotePriceActivity = (BidServiceQuotePriceActivity) getActivity();

        // section name event
        mEtSectionTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the title into mData on every edit, so the model always matches the
                // field.
                mData.setItemName(mEtSectionTitle.getText().toString());
            }
        });

        // add quote price event
        btnAddMaterial.setOnClickListener(view -> {
            // Both checks return null on success and a message otherwise; a row is added only when
            // the working hours and the existing materials pass.
            String hours = mBidServiceQuotePriceActivity.validationWorkingHours(mData);
            if (hours != null) {
                // The page's tab position indexes getItemTitles(). replaceAll treats code as a
                // regular expression.
                Toast.makeText(mBidServiceQuotePriceActivity, hours.replaceAll(code, mBidServiceQuotePriceActivity.getItemTitles().get(mBidServiceQuotePriceActivity.getItemIndex(this))), Toast.LENGTH_SHORT).show();
                return;
            }
            String msg = mBidServiceQuotePriceActivity.validationMaterial(mData.getQuotePriceItemMaterials());
            if (msg != null) {
                Toast.makeText(mBidServiceQuotePriceActivity, msg.replaceAll(code, mBidServiceQuotePriceActivity.getItemTitles().get(mBidServiceQuotePriceActivity.getItemIndex(this))), Toast.LENGTH_SHORT).show();
                return;
            }
            // The model is appended before its view is built, so size() - 1 is its index, and
            // addMaterialView then sees more than one material and reveals the delete buttons.
            OrderFormQuotePriceItemMaterialModel materialItem = new OrderFormQuotePriceItemMaterialModel();
            mData.getQuotePriceItemMaterials().add(materialItem);
            addMaterialView(materialItem, mData.getQuotePriceItemMaterials().size() - 1);
        });
    }

    @Override
    public void initData() {

        // A fresh model on each call, replacing any earlier state.
        mData = new OrderFormQuotePriceItemModel();

        // Initial load a material information
        List<OrderFormQuotePriceItemMaterialModel> materialItems = new ArrayList<>();
        OrderFormQuotePriceItemMaterialModel materialItem = new OrderFormQuotePriceItemMaterialModel();
        materialItems.add(materialItem);
        // The section always starts with one empty material row.
        mData.setQuotePriceItemMaterials(materialItems);

        // Must come before addMaterialView: setting the working-hours subtotal to "0" gives
        // postRxBus, which each material subtotal triggers, a value to parse.
        setWorkingHoursSubtotal(tvWorkingHoursSubtotal, "0");

        addWorkingHoursEditTextsChangeListener();
        addMaterialView(materialItem, 0);
    }

    //==============================================================================================
    //  CALCULATION WORKING HOURS SUBTOTAL
    //==============================================================================================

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
                // 限制输入框输入数字格式
                numberOfTwoDecimal(etWorkingHoursUnitPrice, s, true);
                // Runs after the format check, which may already have trimmed the text with
                // setText; setText fires this watcher again, so the nested call recomputes the
                // subtotal as well.
                String total = calculationWorkingHoursSubtotal(etWorkingHoursUnitPrice, true);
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
                // 限制输入框输入数字格式
                numberOfTwoDecimal(etWorkingHours, s, false);
                // Hours pass isUnitPrice as false, which allows only two whole digits.
                String total = calculationWorkingHoursSubtotal(etWorkingHours, false);
                setWorkingHoursSubtotal(tvWorkingHoursSubtotal, total);
            }
        });
    }

    /**
     * Keep two decimal places
     * @param editText EditText
     * @param s text
     * @param isUnitPrice weather unit price
     */
    private void numberOfTwoDecimal(final EditText editText, Editable s, boolean isUnitPrice) {
        // 获取到输入框输入的光标位置
        int start = editText.getSelectionStart();
        // 获取到输入框输入的光标的结束位置
        int end = editText.getSelectionEnd();

        // Drop a leading zero from a whole number
        if (editText.getText().toString().startsWith("0") && RegularUtils.isNaturalInteger(editText.getText().toString())) {
            // Drops the leading zero and sets the text again, so "05" becomes "5" when
            // RegularUtils.isNaturalInteger accepts it; the early return skips the pattern check
            // for this pass.
            s.delete(0, 1);
            editText.setText(s);
            editText.setSelection(s.length());
            return;
        }

        String regex;
        // Unit prices allow up to 7 whole digits and hours up to 2, each with at most 2 decimals
        // once a dot is typed; the first character must be a digit, so a lone "." never reaches
        // Double.parseDouble later.
        if (isUnitPrice)
            regex = editText.getText().toString().contains(".") ? "^[0-9]\\d{0,6}\\.?\\d{0,2}$" : "^[0-9]\\d{0,6}$";
        else
            regex = editText.getText().toString().contains(".") ?  "^[0-9]\\d?\\.?\\d{0,2}$" : "^[0-9]\\d?$";
        // 正则表达式
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(editText.getText().toString());
        // With no selection range, a mismatch removes the one character before the cursor, undoing
        // the last keystroke; for example typing 8 into unit price "1234567" gives "12345678",
        // which fails the 7-digit pattern, so index 7 is deleted and "1234567" is back.
        if (!matcher.matches()) {
            // 超出后截断输入
            if (s.length() > 0) {
                // A cursor at 0 falls back to the end of the text, so start - 1 is never negative.
                if (start <= 0) {
                    start = s.length();
                    end = start;
                }
                s.delete(start - 1, end);
                // setText runs the watcher again on the shortened text.
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
    }

    private String calculationWorkingHoursSubtotal(EditText editText, boolean isUnitPrice) {
        // The unit price is kept as the raw string, while hours are parsed to a Double, with an
        // empty field counting as 0.
        if (isUnitPrice)
            mData.setWorkingHoursUnitPrice(editText.getText().toString());
        else
            if (TextUtils.isEmpty(editText.getText().toString()))
                mData.setWorkingHours(0D);
            else
                mData.setWorkingHours(Double.parseDouble(editText.getText().toString()));

        // Gives "0" until a unit price is present; otherwise it gives the product with two
        // decimals in Locale.US, so the separator is always "." for later parsing; for example
        // "12.5" and 3 hours give "37.50".
        return !TextUtils.isEmpty(mData.getWorkingHoursUnitPrice()) && mData.getWorkingHours() != null ?
                String.format(Locale.US, "%.2f", Double.parseDouble(mData.getWorkingHoursUnitPrice()) * mData.getWorkingHours()) :
                "0";
    }

    //==============================================================================================
    //  GETTER
    //==============================================================================================

    public OrderFormQuotePriceItemModel getData() {
        // The host gets the live model that the listeners keep changing.
        return mData;
    }

    //==============================================================================================
    //  SETTER
    //==============================================================================================

    private void setWorkingHoursSubtotal(ACSpannableTextView tv, String value) {
        // The label and value are joined, then setSpanStringSize gets the RMB string and the
        // fs_px_10 size rounded to whole pixels.
        tv.setText(ResourcesUtils.getString(R.string.bid_service_quote_price_fmg_working_hours_subtotal) + value);
        float dimen = ResourcesUtils.getDimension(R.dimen.fs_px_10);
        tv.setSpanStringSize(ResourcesUtils.getString(R.string.rmb), Math.round(dimen), false);
        // The value is stored before postRxBus because postRxBus reads the working-hours subtotal
        // back from mData.
        mData.setWorkingHoursSubtotalPrice(value);
        postRxBus();
    }

    //==============================================================================================
    //  ADD MATERIAL VIEW
    //==============================================================================================

    private void addMaterialView(OrderFormQuotePriceItemMaterialModel materiaData, int position) {
        // Each call builds one row whose listeners capture materiaData, so edits stay tied to that
        // model even after other rows are deleted.
        View itemQuotePriceView = View.inflate(mContext, R.layout.item_bid_service_quote_price_material, null);

        EditText etMateriaName = itemQuotePriceView.findViewById(R.id.et_material_name);
        ImageButton btnMateriaItemDel = itemQuotePriceView.findViewById(R.id.btn_material_item_del);
        EditText etUnitPrice = itemQuotePriceView.findViewById(R.id.et_material_unit_price);
        ImageView ivMaterialPurchaseChannelsExpand = itemQuotePriceView.findViewById(R.id.iv_material_purchase_channels_expand);
        ImageButton btnMaterialMinus = itemQuotePriceView.findViewById(R.id.btn_material_minus);
        ImageButton btnMaterialPlus = itemQuotePriceView.findViewById(R.id.btn_material_plus);
        TextView tvNum = itemQuotePriceView.findViewById(R.id.tv_material_num);
        TextView tvMaterialPurchaseChannels = itemQuotePriceView.findViewById(R.id.tv_material_purchase_channels);
        ACSpannableTextView tvSubtotal = itemQuotePriceView.findViewById(R.id.tv_material_subtotal);

        // Name event
        etMateriaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                materiaData.setMaterielName(s.toString());
            }
        });

        // unit prise event
        etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 限制输入框输入数字格式
                numberOfTwoDecimal(etUnitPrice, s, true);
                // The possibly trimmed text is stored, then the subtotal is recomputed from the
                // field and the quantity label.
                materiaData.setMaterielUnitPrice(etUnitPrice.getText().toString());
                setMaterialSubtotal(tvSubtotal, etUnitPrice, tvNum, materiaData);
            }
        });

        // minus event
        btnMaterialMinus.setOnClickListener(view -> {
            int num = Integer.parseInt(tvNum.getText().toString());
            // Quantity is held to 1..99: minus stops at 1 and plus stops at 99, but both still
            // rewrite the label, the model and the subtotal.
            if (num > 1) num--;
            tvNum.setText(String.valueOf(num));
            materiaData.setMaterielNum(num);
            setMaterialSubtotal(tvSubtotal, etUnitPrice, tvNum, materiaData);
        });

        // plus event
        btnMaterialPlus.setOnClickListener(view -> {
            int num = Integer.parseInt(tvNum.getText().toString());
            if (num < 99) num++;
            tvNum.setText(String.valueOf(num));
            materiaData.setMaterielNum(num);
            setMaterialSubtotal(tvSubtotal, etUnitPrice, tvNum, materiaData);
        });

        // purchase channels event
        tvMaterialPurchaseChannels.setOnClickListener(view -> {
            // Hides the keyboard for the currently focused view before the picker opens.
            PhoneUtils.hideInputKeyboard(mContext, getActivity().getCurrentFocus());
            // The arrow's selected state acts as an open flag: the picker opens only on the tap
            // that selects it, and the dismiss listener clears it so the next tap opens it again.
            ivMaterialPurchaseChannelsExpand.setSelected(!ivMaterialPurchaseChannelsExpand.isSelected());
            if (ivMaterialPurchaseChannelsExpand.isSelected()) {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mBidServiceQuotePriceActivity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes materialPurchaseChannels because the picker was given
                        // that same array.
                        tvMaterialPurchaseChannels.setText(materialPurchaseChannels[options1]);

                        // Set material source
                        materiaData.setMaterielSource(materialPurchaseChannels[options1]);
                    }
                }).build();
                pvOptions.setPicker(Arrays.asList(materialPurchaseChannels));
                pvOptions.show();
                pvOptions.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        ivMaterialPurchaseChannelsExpand.setSelected(false);
                    }
                });
            }
        });

        // delete event
        btnMateriaItemDel.setOnClickListener(view -> {
            // Removes this row's model from mData and its view from the layout.
            mData.getQuotePriceItemMaterials().remove(materiaData);
            materialLayout.removeView(itemQuotePriceView);
            // With one row left, its delete button is hidden, so the last material row cannot be
            // removed from the screen.
            if (materialLayout.getChildCount() == 1)
                materialLayout.getChildAt(0).findViewById(R.id.btn_material_item_del).setVisibility(View.GONE);

            // Removing a row changes the material total, so the totals are posted again.
            postRxBus();
        });

        // Once there are two or more materials, the first row and the new row both show delete;
        // rows in between already showed theirs when they were added.
        if (mData.getQuotePriceItemMaterials().size() > 1) {
            materialLayout.getChildAt(0).findViewById(R.id.btn_material_item_del).setVisibility(View.VISIBLE);
            btnMateriaItemDel.setVisibility(View.VISIBLE);
        }

        // Computes the first subtotal before the row is attached, which also posts the section
        // totals.
        setMaterialSubtotal(tvSubtotal, etUnitPrice, tvNum, materiaData);
        materialLayout.addView(itemQuotePriceView);
    }

    private void setMaterialSubtotal(ACSpannableTextView tvSubtotal, EditText etUnitPrice, TextView tvNum, OrderFormQuotePriceItemMaterialModel materialData) {
        String value = "0";
        String unitPrice = etUnitPrice.getText().toString();
        // An empty or exactly "0" unit price gives "0"; otherwise the price times the quantity
        // with two decimals, for example "8.5" and quantity 3 give "25.50".
        if (!unitPrice.equals("0") && !TextUtils.isEmpty(etUnitPrice.getText().toString())) {
            double price = Double.parseDouble(etUnitPrice.getText().toString());
            double num = Double.parseDouble(tvNum.getText().toString());
            value = String.format(Locale.US, "%.2f", price * num);
        }
        // Uses the same label resource as the working-hours subtotal.
        tvSubtotal.setText(ResourcesUtils.getString(R.string.bid_service_quote_price_fmg_working_hours_subtotal) + value);
        float dimen = ResourcesUtils.getDimension(R.dimen.fs_px_10);
        tvSubtotal.setSpanStringSize(ResourcesUtils.getString(R.string.rmb), Math.round(dimen), false);
        // Stored on the model so postRxBus can add it to the material total.
        materialData.setMaterielSubtotalPrice(value);
        postRxBus();
    }

    //==============================================================================================
    //  RxBus
    //==============================================================================================

    // Post the subtotals through RxBus
    private void postRxBus() {
        // Parses the stored working-hours subtotal, so it must have been set before the first
        // post.
        double wHTotalPrice = Double.parseDouble(mData.getWorkingHoursSubtotalPrice());
        double mTotalPrice = 0;
        for (int i=0; i<mData.getQuotePriceItemMaterials().size(); i++) {
            OrderFormQuotePriceItemMaterialModel matrial = mData.getQuotePriceItemMaterials().get(i);
            // Materials whose subtotal is still empty count as 0.
            if (!TextUtils.isEmpty(matrial.getMaterielSubtotalPrice())) {
                mTotalPrice = mTotalPrice + Double.parseDouble(matrial.getMaterielSubtotalPrice());
            }
        }

        ServiceQuotePriceItemBean priceItemBean = new ServiceQuotePriceItemBean();
        // For example hours 37.50 and materials 25.50 and 10.00 give a total of 73.00, a material
        // total of 35.50 and a working-hours total of 37.50.
        priceItemBean.setTotalPrice(wHTotalPrice + mTotalPrice);
        priceItemBean.setMaterielTotalPrice(mTotalPrice);
        priceItemBean.setWorkingHoursTotalPrice(wHTotalPrice);

        Map<String, Object> maps = new HashMap<>();
        // Keyed by the page's tag, which no other page shares, so listeners can tell items apart. Each
        // post replaces that item's previous totals.
        maps.put(getTag(), priceItemBean);
        RxEvent rxEvent = new RxEvent();
        // Listeners find the map under "BidServiceQuotePriceFgmSubtotal"; each post holds only
        // this section's entry.
        rxEvent.putMap("BidServiceQuotePriceFgmSubtotal", maps);
        RxBus.getDefault().post(rxEvent);
    }

}
