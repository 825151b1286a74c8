/*
 * Drives a RecyclerView form for quoting a bid: one labour row at position 0 with unit price and
 * hours, one row per material entry, and a trailing row with an add-material button. The adapter
 * keeps its own quote model, filled by copyDataProperties from the model given to the constructor
 * or setData, and every text watcher and button writes straight into that model. Subtotals are
 * recomputed on each edit and written both to the row's label and back into the model, so the
 * model reflects what the form shows. Text watchers and click handlers are attached once per
 * adapter position, tracked in a set, and the add-material click hands the adapter's model to an
 * outside listener.
 */
package com.rensafen.bidder.modules.service.adapter.quoted;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 竞价中报价
 *
 */
public class BidServiceQuotePriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int ITEM_WORKING_HOURS_TYPE = 0x01;           //工时报价
    private final int ITEM_MATERIAL_TYPE = 0x03;                //配件报价
    private final int ITEM_APPEND_TYPE = 0x05;                  //添加新的配件报价
    /**
     * Its length of 3 is the base of the row count: length minus one gives the two fixed rows
     * (labour and append), and the material rows are added on top.
     */
    private final int[] STABLE_ITEMS = new int[]{
            ITEM_WORKING_HOURS_TYPE, ITEM_MATERIAL_TYPE, ITEM_APPEND_TYPE
    };                                                          //稳定item布局类型
    /**
     * Adapter positions whose row has already had its text watchers and click handlers attached; a
     * later bind at a recorded position skips attaching them, so handlers are not stacked on the
     * same views.
     */
    private Set<Integer> positions;                             //item位置记录

    /**
     * Loaded once in the constructor; the picker's first option index selects the entry written to
     * the row and the model.
     */
    String[] materialPurchaseChannels;                          //配件采购渠道
    private Activity activity;
    /**
     * The adapter's own model; all edits from the rows land here, and this object is what the
     * add-material listener receives.
     */
    private OrderFormQuotePriceItemModel data;
    private OnAppendMaterialClickListener onAppendMaterialClickListener;

    public BidServiceQuotePriceAdapter(Activity activity, OrderFormQuotePriceItemModel data) {
        this.activity = activity;
        // A fresh model with its own empty list, so copyDataProperties can clear and refill that
        // list without touching the caller's list object.
        this.data = new OrderFormQuotePriceItemModel();
        this.data.setQuotePriceItemMaterials(new ArrayList<OrderFormQuotePriceItemMaterialModel>());
        copyDataProperties(data);

        this.materialPurchaseChannels = ResourcesUtils.getStringArray(R.array.service_quote_price_fmg_material_purchase_channels);
        this.positions = new HashSet<>();
    }

    /**
     * Copies the labour fields and replaces the material list in place with clear then addAll; the
     * material objects themselves are added by reference, so edits to a material row also change
     * the caller's material objects.
     */
    private void copyDataProperties(OrderFormQuotePriceItemModel data) {
        this.data.setWorkingHoursSubtotalPrice(data.getWorkingHoursSubtotalPrice());
        this.data.setWorkingHoursUnitPrice(data.getWorkingHoursUnitPrice());
        this.data.setWorkingHours(data.getWorkingHours());
        this.data.getQuotePriceItemMaterials().clear();
        this.data.getQuotePriceItemMaterials().addAll(data.getQuotePriceItemMaterials());
    }

    @Override
    public int getItemViewType(int position) {
        // With two materials the rows are: 0 labour, 1 and 2 material (size + 1 is the first
        // position past them), 3 append.
        List<OrderFormQuotePriceItemMaterialModel> quotePriceItemMaterials = this.data.getQuotePriceItemMaterials();
        // For a null list the layout is fixed at three rows: 0 labour, 2 append
        // (STABLE_ITEMS.length - 1), and 1 material.
        if (quotePriceItemMaterials == null) {
            if (position == 0) {
                return ITEM_WORKING_HOURS_TYPE;
            } else if (position == STABLE_ITEMS.length - 1) {
                return ITEM_APPEND_TYPE;
            } else {
                return ITEM_MATERIAL_TYPE;
            }
        } else {
            if (position == 0) {
                return ITEM_WORKING_HOURS_TYPE;
            } else if (position > 0 && position < quotePriceItemMaterials.size() + 1) {
                return ITEM_MATERIAL_TYPE;
            } else {
                return ITEM_APPEND_TYPE;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than labour or append falls through to the material layout.
        if (viewType == ITEM_WORKING_HOURS_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_service_quote_price_working_hours, parent, false);
            return new WorkingHoursViewHolder(view);
        } else if (viewType == ITEM_APPEND_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_quote_price_append, parent, false);
            return new AppendViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_service_quote_price_material, parent, false);
            return new MaterialViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (this.data != null) {
            if (holder.getItemViewType() == ITEM_WORKING_HOURS_TYPE) {
                WorkingHoursViewHolder workingHoursHolder = (WorkingHoursViewHolder) holder;
                setWorkingHoursData(workingHoursHolder);

                // An empty or "0" stored subtotal is shown as "0"; setWorkingHoursSubtotal also
                // writes the value back into the model.
                if (TextUtils.isEmpty(this.data.getWorkingHoursSubtotalPrice())
                        || this.data.getWorkingHoursSubtotalPrice().equals("0")) {
                    setWorkingHoursSubtotal(workingHoursHolder.tvWorkingHoursSubtotal, "0");
                } else {
                    setWorkingHoursSubtotal(workingHoursHolder.tvWorkingHoursSubtotal, this.data.getWorkingHoursSubtotalPrice());
                }

                // setWorkingHoursData above runs before the watchers are attached on the first
                // bind, so filling the fields does not trigger a recalculation; the subtotal is
                // set explicitly instead.
                if (!this.positions.contains(position)) {
                    addWorkingHoursEditTextsChangeListener(workingHoursHolder);
                    this.positions.add(position);
                }
            } else if (holder.getItemViewType() == ITEM_APPEND_TYPE) {
                AppendViewHolder appendHolder = (AppendViewHolder) holder;
                // The click handler captures this bind's position, which is the last row,
                // getItemCount() - 1.
                appendHolder.btnAddMaterial.setOnClickListener(view -> {
                    if (onAppendMaterialClickListener != null) {
                        onAppendMaterialClickListener.onClick(this.data, position);
                    }
                });
            } else {
                MaterialViewHolder materialHolder = (MaterialViewHolder) holder;
                // Material rows start at position 1 because the labour row takes position 0, so
                // position 1 maps to list index 0.
                final OrderFormQuotePriceItemMaterialModel materialModel = this.data.getQuotePriceItemMaterials().get(position - 1);
                // The count currently shown on the view is parsed into the model first;
                // setMaterialData then writes it back, showing "1" when the model holds null or 0.
                materialModel.setMaterielNum(Integer.parseInt(materialHolder.tvMaterialNum.getText().toString()));

                // Watchers are attached before setMaterialData, so on the first bind writing the
                // stored unit price into the field fires the price watcher, which stores the price
                // again and fills in the row's subtotal.
                if (!this.positions.contains(position)) {
                    addMaterialEditTextsChangeListener(materialHolder, materialModel);
                    this.positions.add(position);
                }
                setMaterialData(materialHolder, materialModel);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Rows are the labour row, one per material, and the append row: size + 2, e.g. 3
        // materials give 5.
        List<OrderFormQuotePriceItemMaterialModel> quotePriceItemMaterials = this.data.getQuotePriceItemMaterials();
        //配件列表为空时，展示默认布局
        if (quotePriceItemMaterials == null) {
            return STABLE_ITEMS.length;
        }
        return STABLE_ITEMS.length - 1 + quotePriceItemMaterials.size();
    }

    /**
     * Only refreshes the model's contents; no notify call is made here, and the recorded positions
     * are left as they are.
     */
    public void setData(OrderFormQuotePriceItemModel data) {
        copyDataProperties(data);
    }

    /**
     * Fills the labour fields from the model; an empty unit price or null or zero hours leaves the
     * field blank.
     */
    private void setWorkingHoursData(WorkingHoursViewHolder workingHoursHolder) {
        if (!TextUtils.isEmpty(this.data.getWorkingHoursUnitPrice())) {
            workingHoursHolder.etWorkingHoursUnitPrice.setText(this.data.getWorkingHoursUnitPrice());
        } else {
            workingHoursHolder.etWorkingHoursUnitPrice.setText("");
        }

        if (this.data.getWorkingHours() != null && this.data.getWorkingHours() != 0d) {
            if (String.valueOf(this.data.getWorkingHours()).contains(".")) {
                // Hours are formatted to two decimals and trailing zeros are trimmed: 3.0 becomes
                // "3.00" and is shown as "3"; 2.5 becomes "2.50" and is shown as "2.5"; 1.25 stays
                // "1.25".
                String w = String.format("%.2f", Double.parseDouble(this.data.getWorkingHours() + ""));
                String[] hours = w.split("\\.");
                if (hours[1].equals("00")) {
                    workingHoursHolder.etWorkingHours.setText(hours[0]);
                } else if (String.valueOf(hours[1].charAt(1)).equals("0")) {
                    w = w.substring(0, w.length() - 1);
                    workingHoursHolder.etWorkingHours.setText(w);
                } else {
                    workingHoursHolder.etWorkingHours.setText(w);
                }
            } else {
                workingHoursHolder.etWorkingHours.setText(this.data.getWorkingHours() + "");
            }
        } else {
            workingHoursHolder.etWorkingHours.setText("");
        }
    }

    /**
     * Each field shows the stored value or stays blank, except the count, which shows at least
     * "1".
     */
    private void setMaterialData(MaterialViewHolder materialHolder, OrderFormQuotePriceItemMaterialModel materialModel) {
        if (!TextUtils.isEmpty(materialModel.getMaterielName())) {
            materialHolder.etMaterialName.setText(materialModel.getMaterielName());
        } else {
            materialHolder.etMaterialName.setText("");
        }

        if (!TextUtils.isEmpty(materialModel.getMaterielUnitPrice())) {
            materialHolder.etMaterialUnitPrice.setText(materialModel.getMaterielUnitPrice());
        } else {
            materialHolder.etMaterialUnitPrice.setText("");
        }

        if (materialModel.getMaterielNum() == null || materialModel.getMaterielNum() == 0) {
            materialHolder.tvMaterialNum.setText("1");
        } else {
            materialHolder.tvMaterialNum.setText(materialModel.getMaterielNum() + "");
        }

        if (!TextUtils.isEmpty(materialModel.getMaterielSource())) {
            materialHolder.tvMaterialPurchaseChannels.setText(materialModel.getMaterielSource());
        } else {
            materialHolder.tvMaterialPurchaseChannels.setText("");
        }
    }

    /**
     * Checks the field after each edit and, on a mismatch, removes the character just before the
     * cursor, so the last keystroke is undone.
     */
    private void numberOfTwoDecimal(EditText editText, Editable s, boolean isUnitPrice) {
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        // 根据是否含有小数点选择校验规则
        Pattern pattern;
        // Unit price: 1 to 7 digits with no leading zero, plus up to two decimals once a dot is
        // present. Hours: 1 or 2 digits with no leading zero, with the same decimal rule. For
        // example, "12345678" or "100" fail, and "0" fails in both.
        if (isUnitPrice) {
            String pricePattern = "^[1-9]\\d{0,6}$";
            if (editText.getText().toString().contains(".")) {
                pricePattern = "^[1-9]\\d{0,6}\\.?\\d{0,2}$";
            }
            pattern = Pattern.compile(pricePattern);
        } else {
            String hoursPattern = "^[1-9]\\d?$";
            if (editText.getText().toString().contains(".")) {
                hoursPattern = "^[1-9]\\d?\\.?\\d{0,2}$";
            }
            pattern = Pattern.compile(hoursPattern);
        }

        // An empty field always passes. For example, typing "12.345" with the cursor at 6 deletes
        // range 5 to 6, leaving "12.34".
        if (!pattern.matcher(editText.getText().toString()).matches() && s.length() > 0) {
            s.delete(selectionStart - 1, selectionEnd);
            // setText fires the text watchers again; the shortened text now matches, so this
            // second pass changes nothing, and the cursor is then moved to the end.
            editText.setText(s);
            editText.setSelection(s.length()); //设置光标在最后
        }
    }

    /**
     * Stores the edited field into the model first (unit price as text, hours as a double, with an
     * empty hours field stored as 0), then multiplies the stored unit price by the stored hours.
     */
    private String calculationWorkingHoursSubtotal(EditText editText, boolean isUnitPrice) {
        if (isUnitPrice) {
            this.data.setWorkingHoursUnitPrice(editText.getText().toString());
        } else {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                this.data.setWorkingHours(0d);
            } else {
                this.data.setWorkingHours(Double.parseDouble(editText.getText().toString()));
            }
        }

        // "0" is returned only while the unit price is empty or hours have never been set; an
        // empty hours field after an edit gives 0 and therefore "0.00".
        if (TextUtils.isEmpty(this.data.getWorkingHoursUnitPrice())
                || this.data.getWorkingHours() == null)
            return "0";

        Double unitPrice = Double.parseDouble(this.data.getWorkingHoursUnitPrice());
        // For example, a unit price of "120" and 1.5 hours give "180.00"; a trailing dot such as
        // "12." still parses as 12.0.
        return String.format("%.2f", unitPrice * this.data.getWorkingHours());
    }

    /**
     * Both fields run the same sequence: validate and trim the input, then recompute from the
     * model, then show the result and store it as the subtotal.
     */
    private void addWorkingHoursEditTextsChangeListener(WorkingHoursViewHolder holder) {
        holder.etWorkingHoursUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                numberOfTwoDecimal(holder.etWorkingHoursUnitPrice, s, true);
                String subtotal = calculationWorkingHoursSubtotal(holder.etWorkingHoursUnitPrice, true);
                setWorkingHoursSubtotal(holder.tvWorkingHoursSubtotal, subtotal);
            }
        });

        holder.etWorkingHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                numberOfTwoDecimal(holder.etWorkingHours, s, false);
                String subtotal = calculationWorkingHoursSubtotal(holder.etWorkingHours, false);
                setWorkingHoursSubtotal(holder.tvWorkingHoursSubtotal, subtotal);
            }
        });
    }

    /**
     * Shows the subtotal after the label string, passes the currency string and a rounded pixel
     * size to setSpanStringSize, and copies the subtotal into the model, so the model's value
     * always matches the label.
     */
    private void setWorkingHoursSubtotal(ACSpannableTextView spanTv, String subtotal) {
        spanTv.setText(ResourcesUtils.getString(R.string.bid_service_quote_price_fmg_working_hours_subtotal) + subtotal);
        spanTv.setSpanStringSize(ResourcesUtils.getString(R.string.rmb),
                Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10)), false);
        this.data.setWorkingHoursSubtotalPrice(subtotal);
    }

    /**
     * Reads the price and count from the views rather than the model; a price of "0" or an empty
     * price gives "0", otherwise price times count with two decimals, e.g. "35.5" × 3 gives
     * "106.50".
     */
    private void setMaterialSubtotal(ACSpannableTextView spanTv, EditText editText, TextView textNum, OrderFormQuotePriceItemMaterialModel materialModel) {
        String subtotal = "0";
        if (!editText.getText().toString().equals("0")
                && !TextUtils.isEmpty(editText.getText().toString())) {
            subtotal = String.format("%.2f", Double.parseDouble(editText.getText().toString()) *
                    Double.parseDouble(textNum.getText().toString()));
        }
        spanTv.setText(ResourcesUtils.getString(R.string.bid_service_quote_price_fmg_working_hours_subtotal) + subtotal);
        spanTv.setSpanStringSize(ResourcesUtils.getString(R.string.rmb),
                Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10)), false);
        materialModel.setMaterielSubtotalPrice(subtotal);
    }

    /**
     * The watchers and handlers write into the materialModel captured at attach time, so they keep
     * updating that entry for as long as these views stay attached.
     */
    private void addMaterialEditTextsChangeListener(MaterialViewHolder holder, final OrderFormQuotePriceItemMaterialModel materialModel) {

        holder.etMaterialName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                materialModel.setMaterielName(s.toString());
            }
        });

        holder.etMaterialUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation runs first, so the model only receives the price after a rejected
                // keystroke has been removed.
                numberOfTwoDecimal(holder.etMaterialUnitPrice, s, true);
                materialModel.setMaterielUnitPrice(holder.etMaterialUnitPrice.getText().toString());
                setMaterialSubtotal(holder.tvMaterialSubtotal, holder.etMaterialUnitPrice, holder.tvMaterialNum, materialModel);
            }
        });

        // The count never drops below 1; at 1 the view and model are rewritten with the same value
        // and the subtotal is refreshed.
        holder.ibtnMaterialMinus.setOnClickListener(view -> {
            int tvMaterialNum = Integer.parseInt(holder.tvMaterialNum.getText().toString());
            if (tvMaterialNum > 1) {
                tvMaterialNum--;
            }
            holder.tvMaterialNum.setText(String.valueOf(tvMaterialNum));
            materialModel.setMaterielNum(tvMaterialNum);
            setMaterialSubtotal(holder.tvMaterialSubtotal, holder.etMaterialUnitPrice, holder.tvMaterialNum, materialModel);
        });

        // The count is capped at 99, so together with the minus button it stays between 1 and 99.
        holder.ibtnMaterialPlus.setOnClickListener(view -> {
            int tvMaterialNum = Integer.parseInt(holder.tvMaterialNum.getText().toString());
            if (tvMaterialNum < 99) {
                tvMaterialNum++;
            }
            holder.tvMaterialNum.setText(String.valueOf(tvMaterialNum));
            materialModel.setMaterielNum(tvMaterialNum);
            setMaterialSubtotal(holder.tvMaterialSubtotal, holder.etMaterialUnitPrice, holder.tvMaterialNum, materialModel);
        });

        // The arrow's selected state marks the picker as open; a click that flips it to selected
        // builds and shows the picker, while a click that flips it back does nothing more.
        holder.tvMaterialPurchaseChannels.setOnClickListener(view -> {
            holder.ivExpandArrow.setSelected(!holder.ivExpandArrow.isSelected());

            if (holder.ivExpandArrow.isSelected()) {
                OptionsPickerView pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        holder.tvMaterialPurchaseChannels.setText(materialPurchaseChannels[options1]);
                        materialModel.setMaterielSource(materialPurchaseChannels[options1]);
                    }
                }).build();
                pickerView.setPicker(Arrays.asList(materialPurchaseChannels));
                pickerView.show();

                // Dismissing the picker clears the arrow, so the next click opens it again.
                pickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        holder.ivExpandArrow.setSelected(false);
                    }
                });
            }
        });
    }

    /**
     * Without a listener, clicks on the add-material button are ignored.
     */
    public void setOnAppendMaterialClickListener(OnAppendMaterialClickListener onAppendMaterialClickListener) {
        this.onAppendMaterialClickListener = onAppendMaterialClickListener;
    }

    /**
     * Holds the labour row's unit price and hours fields and the subtotal label.
     */
    public static class WorkingHoursViewHolder extends RecyclerView.ViewHolder {
        EditText etWorkingHoursUnitPrice;
        EditText etWorkingHours;
        ACSpannableTextView tvWorkingHoursSubtotal;

        public WorkingHoursViewHolder(View itemView) {
            super(itemView);

            etWorkingHoursUnitPrice = itemView.findViewById(R.id.et_working_hours_unit_price);
            etWorkingHours = itemView.findViewById(R.id.et_working_hours);
            tvWorkingHoursSubtotal = itemView.findViewById(R.id.tv_working_hours_subtotal);
        }
    }

    /**
     * Holds one material row's fields, the minus and plus buttons, the count, the purchase channel
     * text with its arrow, and the subtotal label.
     */
    public static class MaterialViewHolder extends RecyclerView.ViewHolder {
        EditText etMaterialName;
        ImageButton iBtnMaterialItemDel;
        EditText etMaterialUnitPrice;
        ImageButton ibtnMaterialMinus;
        ImageButton ibtnMaterialPlus;
        TextView tvMaterialNum;
        TextView tvMaterialPurchaseChannels;
        ImageView ivExpandArrow;
        ACSpannableTextView tvMaterialSubtotal;

        public MaterialViewHolder(View itemView) {
            super(itemView);

            etMaterialName = itemView.findViewById(R.id.et_material_name);
            iBtnMaterialItemDel = itemView.findViewById(R.id.btn_material_item_del);
            etMaterialUnitPrice = itemView.findViewById(R.id.et_material_unit_price);
            ibtnMaterialMinus = itemView.findViewById(R.id.btn_material_minus);
            ibtnMaterialPlus = itemView.findViewById(R.id.btn_material_plus);
            tvMaterialNum = itemView.findViewById(R.id.tv_material_num);
            tvMaterialPurchaseChannels = itemView.findViewById(R.id.tv_material_purchase_channels);
            ivExpandArrow = itemView.findViewById(R.id.iv_material_purchase_channels_expand);
            tvMaterialSubtotal = itemView.findViewById(R.id.tv_material_subtotal);
        }
    }

    /**
     * Holds the add-material button of the last row.
     */
    public static class AppendViewHolder extends RecyclerView.ViewHolder {
        Button btnAddMaterial;

        public AppendViewHolder(View itemView) {
            super(itemView);

            this.btnAddMaterial = itemView.findViewById(R.id.btn_add_material);
        }
    }

    /**
     * Receives the adapter's own model and the append row's position when the add-material button
     * is clicked.
     */
    public interface OnAppendMaterialClickListener {
        void onClick(OrderFormQuotePriceItemModel data, int position);
    }
}
