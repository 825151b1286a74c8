/*
 * Drives a RecyclerView quote form with three kinds of rows. Row 0 edits the working-hours unit
 * price and hours, each following row edits one material, and a final row holds an append button.
 * The constructor and setData copy the incoming model into a private one, and bound views write
 * every edit straight back into it. Text watchers and click handlers recompute and display the
 * subtotals as the user types. The positions set makes sure listeners are attached for a given
 * adapter position only on its first bind.
 */
package com.rensafen.bidder.modules.home.adapter.quoted;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BidServiceQuotePriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;

    /**
     * View type ids returned by getItemViewType; any id other than the working-hours and append
     * ids is inflated as a material row.
     */
    private final int ITEM_WORKING_HOURS_TYPE = 1;
    private final int ITEM_MATERIAL_TYPE = 3;
    private final int ITEM_APPEND_TYPE = 5;
    /**
     * Only the length of this array is used: three rows when there is no list, otherwise header
     * plus append plus the materials.
     */
    private final int[] STABLE_ITEMS = {ITEM_WORKING_HOURS_TYPE, ITEM_MATERIAL_TYPE, ITEM_APPEND_TYPE};
    /**
     * Channel names shown in the picker; the picker's first option index selects the entry stored
     * in the row and model.
     */
    String[] materialPurchaseChannels;
    /**
     * Private model whose working-hours fields are copied, while its material list holds the
     * caller's material objects themselves, so edits to a material are visible through the
     * caller's model too.
     */
    private OrderFormQuotePriceItemModel data;
    /**
     * Adapter positions whose holders already received text watchers and click handlers, checked
     * so a rebind does not stack another set.
     */
    private Set<Integer> positions;

    /**
     * Receives clicks on the append row; may stay null, in which case clicks do nothing.
     */
    private OnAppendMaterialClickListener onAppendMaterialClickListener;

    public BidServiceQuotePriceAdapter(Activity activity, OrderFormQuotePriceItemModel data) {
        this.activity = activity;
        // The list is created here so copyDataProperties can clear and refill it instead of
        // replacing it.
        this.data = new OrderFormQuotePriceItemModel();
        this.data.setQuotePriceItemMaterials(new ArrayList<OrderFormQuotePriceItemMaterialModel>());
        copyDataProperties(data);
        this.materialPurchaseChannels = ResourcesUtils.getStringArray(R.array.service_quote_price_fmg_material_purchase_channels);
        this.positions = new HashSet<>();
    }

    /**
     * Copies the three working-hours fields and replaces the local list's contents with the
     * source's material references. The source list must be non-null because the loop iterates it.
     */
    private void copyDataProperties(OrderFormQuotePriceItemModel sources) {
        this.data.setWorkingHoursSubtotalPrice(sources.getWorkingHoursSubtotalPrice());
        this.data.setWorkingHoursUnitPrice(sources.getWorkingHoursUnitPrice());
        this.data.setWorkingHours(sources.getWorkingHours());
        this.data.getQuotePriceItemMaterials().clear();
        for (OrderFormQuotePriceItemMaterialModel model : sources.getQuotePriceItemMaterials()) {
            this.data.getQuotePriceItemMaterials().add(model);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a non-null list, position 0 is working hours, 1..size are materials and size+1 is
        // append; e.g. two materials give 0 hours, 1 and 2 materials, 3 append.
        List<OrderFormQuotePriceItemMaterialModel> materials = data.getQuotePriceItemMaterials();
        // A null list falls back to the three fixed rows: 0 hours, 1 material, 2 append.
        if (materials == null) {
            if (position == 0) return ITEM_WORKING_HOURS_TYPE;
            if (position == STABLE_ITEMS.length - 1) return ITEM_APPEND_TYPE;
            return ITEM_MATERIAL_TYPE;
        }
        if (position == 0) return ITEM_WORKING_HOURS_TYPE;
        if (position > 0 && position < materials.size() + 1) return ITEM_MATERIAL_TYPE;
        return ITEM_APPEND_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_WORKING_HOURS_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_service_quote_price_working_hours, parent, false);
            return new WorkingHoursViewHolder(view);
        }
        if (viewType == ITEM_APPEND_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_quote_price_append, parent, false);
            return new AppendViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_service_quote_price_material, parent, false);
        return new MaterialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound if the model is null.
        if (data == null) {
            return;
        }
        if (holder.getItemViewType() == ITEM_WORKING_HOURS_TYPE) {
            WorkingHoursViewHolder workingHoursViewHolder = (WorkingHoursViewHolder) holder;
            setWorkingHoursData(workingHoursViewHolder);
            // An empty or "0" subtotal is displayed as "0"; setWorkingHoursSubtotal also writes
            // the value back into the model.
            if (TextUtils.isEmpty(data.getWorkingHoursSubtotalPrice()) || data.getWorkingHoursSubtotalPrice().equals("0")) {
                setWorkingHoursSubtotal(workingHoursViewHolder.tvWorkingHoursSubtotal, "0");
            } else {
                setWorkingHoursSubtotal(workingHoursViewHolder.tvWorkingHoursSubtotal, data.getWorkingHoursSubtotalPrice());
            }

            // On the first bind the fields are filled before the watchers exist, so the stored
            // subtotal is shown as is. On later binds, setText in setWorkingHoursData fires the
            // watchers and recomputes it.
            if (!positions.contains(position)) {
                addWorkingHoursEditTextsChangeListener(workingHoursViewHolder);
                positions.add(position);
            }
        } else if (holder.getItemViewType() == ITEM_APPEND_TYPE) {
            AppendViewHolder appendViewHolder = (AppendViewHolder) holder;
            // The click handler is reset on each bind and captures the bound position, which
            // equals the material count plus one when the list is non-null.
            appendViewHolder.btnAddMaterial.setOnClickListener(view -> {
                if (onAppendMaterialClickListener != null) {
                    onAppendMaterialClickListener.onClick(data, position);
                }
            });
        } else {
            MaterialViewHolder materialViewHolder = (MaterialViewHolder) holder;
            // Row positions are offset by the header, so row 1 maps to material index 0.
            OrderFormQuotePriceItemMaterialModel materialModel = data.getQuotePriceItemMaterials().get(position - 1);
            // Copies the count currently shown in the holder's view into the model before the
            // fields are refilled; parseInt throws if that text is not an integer.
            materialModel.setMaterielNum(Integer.parseInt(materialViewHolder.tvMaterialNum.getText().toString()));
            if (!positions.contains(position)) {
                addMaterialEditTextsChangeListener(materialViewHolder, materialModel);
                positions.add(position);
            }

            // Runs after the listeners are attached, so setting the unit price text fires its
            // watcher, which revalidates the value and refreshes the material subtotal.
            setMaterialData(materialViewHolder, materialModel);
        }
    }

    @Override
    public int getItemCount() {
        List<OrderFormQuotePriceItemMaterialModel> materials = data.getQuotePriceItemMaterials();
        if (materials == null) {
            return STABLE_ITEMS.length;
        }
        // Header plus append plus one row per material, e.g. 3 - 1 + 2 = 4 rows for two materials.
        return STABLE_ITEMS.length - 1 + materials.size();
    }

    /**
     * Only copies the fields; the RecyclerView is not notified here, so the caller has to request
     * a refresh for rows to change.
     */
    public void setData(OrderFormQuotePriceItemModel data) {
        copyDataProperties(data);
    }

    private void setWorkingHoursData(WorkingHoursViewHolder holder) {
        if (!TextUtils.isEmpty(data.getWorkingHoursUnitPrice())) {
            holder.etWorkingHoursUnitPrice.setText(data.getWorkingHoursUnitPrice());
        } else {
            holder.etWorkingHoursUnitPrice.setText("");
        }

        // Zero or null hours leave the field empty.
        if (data.getWorkingHours() != null && data.getWorkingHours() != 0) {
            // Formats to two decimals, then trims trailing zeros: 3.0 → "3.00" → "3"; 2.5 → "2.50"
            // → "2.5"; 1.25 stays "1.25".
            if (String.valueOf(data.getWorkingHours()).contains(".")) {
                String str = String.format("%.2f", data.getWorkingHours());
                String[] strs = str.split("\\.");
                if (strs[1].equals("00")) {
                    holder.etWorkingHours.setText(strs[0]);
                } else {
                    if (String.valueOf(strs[1].charAt(1)).equals("0")) {
                        holder.etWorkingHours.setText(str.substring(0, str.length() - 1));
                    } else {
                        holder.etWorkingHours.setText(str);
                    }
                }
            } else {
                holder.etWorkingHours.setText("" + data.getWorkingHours());
            }
        } else {
            holder.etWorkingHours.setText("");
        }
    }

    private void setMaterialData(MaterialViewHolder holder, OrderFormQuotePriceItemMaterialModel model) {
        if (!TextUtils.isEmpty(model.getMaterielName())) {
            holder.etMaterialName.setText(model.getMaterielName());
        } else {
            holder.etMaterialName.setText("");
        }
        if (!TextUtils.isEmpty(model.getMaterielUnitPrice())) {
            holder.etMaterialUnitPrice.setText(model.getMaterielUnitPrice());
        } else {
            holder.etMaterialUnitPrice.setText("");
        }
        // A null or zero count is displayed as 1.
        if (model.getMaterielNum() != null && model.getMaterielNum() != 0) {
            holder.tvMaterialNum.setText("" + model.getMaterielNum());
        } else {
            holder.tvMaterialNum.setText("1");
        }
        if (!TextUtils.isEmpty(model.getMaterielSource())) {
            holder.tvMaterialPurchaseChannels.setText(model.getMaterielSource());
        } else {
            holder.tvMaterialPurchaseChannels.setText("");
        }
    }

    /**
     * 输入框长度限制
     *
     * @param editText
     * @param editable
     * @param type     true为7-2  false为2-2
     */
    private void numberOfTwoDecimal(EditText editText, Editable editable, boolean type) {
        // Cursor positions are read first because they mark where the last character was typed.
        int selectionStart = editText.getSelectionStart();//获取光标位置
        int selectionEnd = editText.getSelectionEnd();
        String regex = "";
        // type true allows 1-7 integer digits with no leading zero plus up to two decimals. false
        // allows 1-2 integer digits plus up to two decimals. E.g. "12345678" fails the first and
        // "0.5" fails both.
        if (type) {
            if (editText.getText().toString().contains(".")) {
                regex = "^[1-9]\\d{0,6}\\.?\\d{0,2}$";
            } else {
                regex = "^[1-9]\\d{0,6}$";
            }
        } else {
            if (editText.getText().toString().contains(".")) {
                regex = "^[1-9]\\d?\\.?\\d{0,2}$";
            } else {
                regex = "^[1-9]\\d?$";
            }
        }
        Pattern numberPattern = Pattern.compile(regex);
        Matcher matcher = numberPattern.matcher(editText.getText().toString());
        // Empty text is never trimmed. On a mismatch, the character before the cursor through the
        // selection end is removed. setText then fires the watcher again, so trimming repeats
        // until the text matches, and the cursor moves to the end.
        if (!matcher.matches() && editable.length() > 0) {
            editable.delete(selectionStart - 1, selectionEnd);
            editText.setText(editable);
            editText.setSelection(editable.length());
        }
    }

    /**
     * 工时合计
     */
    private String calculationWorkingHoursSubtotal(EditText view, boolean flag) {
        // flag true means the view is the unit price field, false means the hours field; empty
        // hours are stored as 0.
        if (flag) {
            data.setWorkingHoursUnitPrice(view.getText().toString());
        } else if (TextUtils.isEmpty(view.getText().toString())) {
            data.setWorkingHours(0.00);
        } else {
            data.setWorkingHours(Double.parseDouble(view.getText().toString()));
        }
        // Without a unit price the subtotal is "0"; e.g. price "120" and hours 1.5 give "180.00".
        if (TextUtils.isEmpty(data.getWorkingHoursUnitPrice()) || data.getWorkingHours() == null) {
            return "0";
        }
        return String.format("%.2f", Double.parseDouble(data.getWorkingHoursUnitPrice()) * data.getWorkingHours());
    }

    private void setWorkingHoursSubtotal(ACSpannableTextView view, String str) {
        // Prefixes the subtotal label, then passes the rmb string and the fs_px_10 dimension,
        // rounded to whole pixels, to setSpanStringSize.
        view.setText(ResourcesUtils.getString(R.string.bid_service_quote_price_fmg_working_hours_subtotal) + str);
        view.setSpanStringSize(ResourcesUtils.getString(R.string.rmb), Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10)), false);
        // Stores the displayed string, so the model's subtotal always matches the last text shown.
        data.setWorkingHoursSubtotalPrice(str);
    }

    /**
     * 配件合计
     */
    private void setMaterialSubtotal(ACSpannableTextView subtotalView, EditText unitPriceView, TextView numView, OrderFormQuotePriceItemMaterialModel model) {
        // Subtotal is unit price times the displayed count, to two decimals, e.g. "12.5" × 3 →
        // "37.50"; empty or "0" price gives "0". It reuses the working-hours subtotal label.
        String str = "0";
        String unitPrice = unitPriceView.getText().toString();
        if (!unitPrice.equals("0") && !TextUtils.isEmpty(unitPriceView.getText().toString())) {
            str = String.format("%.2f", Double.parseDouble(unitPriceView.getText().toString()) * Double.parseDouble(numView.getText().toString()));
        }
        subtotalView.setText(ResourcesUtils.getString(R.string.bid_service_quote_price_fmg_working_hours_subtotal) + str);
        subtotalView.setSpanStringSize(ResourcesUtils.getString(R.string.rmb), Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10)), false);
        model.setMaterielSubtotalPrice(str);
    }

    private void addWorkingHoursEditTextsChangeListener(WorkingHoursViewHolder holder) {
        holder.etWorkingHoursUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validation runs before the subtotal so the parse only sees text that has already
                // been trimmed to the pattern.
                numberOfTwoDecimal(holder.etWorkingHoursUnitPrice, editable, true);
                String str = calculationWorkingHoursSubtotal(holder.etWorkingHoursUnitPrice, true);
                setWorkingHoursSubtotal(holder.tvWorkingHoursSubtotal, str);
            }
        });

        holder.etWorkingHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hours use the narrower two-integer-digit pattern, unlike the price fields.
                numberOfTwoDecimal(holder.etWorkingHours, editable, false);
                String str = calculationWorkingHoursSubtotal(holder.etWorkingHours, false);
                setWorkingHoursSubtotal(holder.tvWorkingHoursSubtotal, str);
            }
        });
    }

    /**
     * Binds one material row to one model object captured by these listeners, so later edits in
     * this holder always write to that object.
     */
    private void addMaterialEditTextsChangeListener(MaterialViewHolder holder, OrderFormQuotePriceItemMaterialModel model) {
        holder.etMaterialName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The name is stored as typed, with no validation.
                model.setMaterielName(editable.toString());
            }
        });

        holder.etMaterialUnitPrice.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validates, stores the text as the unit price, then recomputes the subtotal from
                // the views.
                numberOfTwoDecimal(holder.etMaterialUnitPrice, editable, true);
                model.setMaterielUnitPrice(holder.etMaterialUnitPrice.getText().toString());
                setMaterialSubtotal(holder.tvMaterialSubtotal, holder.etMaterialUnitPrice, holder.tvMaterialNum, model);
            }
        });

        // The count stays between 1 and 99: minus stops at 1, plus stops at 99. Each click updates
        // the view, model and subtotal together.
        holder.ibtnMaterialMinus.setOnClickListener(view -> {
            int num = Integer.parseInt(holder.tvMaterialNum.getText().toString());
            if (num > 1) {
                num -= 1;
            }
            holder.tvMaterialNum.setText(String.valueOf(num));
            model.setMaterielNum(num);
            setMaterialSubtotal(holder.tvMaterialSubtotal, holder.etMaterialUnitPrice, holder.tvMaterialNum, model);
        });

        holder.ibtnMaterialPlus.setOnClickListener(view -> {
            int num = Integer.parseInt(holder.tvMaterialNum.getText().toString());
            if (num < 99) {
                num += 1;
            }
            holder.tvMaterialNum.setText(String.valueOf(num));
            model.setMaterielNum(num);
            setMaterialSubtotal(holder.tvMaterialSubtotal, holder.etMaterialUnitPrice, holder.tvMaterialNum, model);
        });

        holder.tvMaterialPurchaseChannels.setOnClickListener(view -> {
            // The arrow's selected state toggles on each click, and a picker is built and shown
            // only when it becomes selected.
            holder.ivExpandArrow.setSelected(!holder.ivExpandArrow.isSelected());
            if (holder.ivExpandArrow.isSelected()) {
                OptionsPickerView pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the channel array, and the chosen name is written to
                        // both the row and the model.
                        holder.tvMaterialPurchaseChannels.setText(materialPurchaseChannels[options1]);
                        model.setMaterielSource(materialPurchaseChannels[options1]);
                    }
                }).build();
                pickerView.setPicker(Arrays.asList(materialPurchaseChannels));
                pickerView.show();
                pickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        // Clears the arrow on dismissal, so the next click selects it again and
                        // reopens the picker.
                        holder.ivExpandArrow.setSelected(false);
                    }
                });
            }
        });
    }

    public void setOnAppendMaterialClickListener(OnAppendMaterialClickListener onAppendMaterialClickListener) {
        this.onAppendMaterialClickListener = onAppendMaterialClickListener;
    }

    /**
     * Called with the adapter's private model and the append row's bound position.
     */
    public interface OnAppendMaterialClickListener {
        void onClick(OrderFormQuotePriceItemModel data, int position);
    }

    /**
     * Caches the working-hours row views so binding does not repeat the findViewById lookups.
     */
    public static class WorkingHoursViewHolder extends RecyclerView.ViewHolder {

        EditText etWorkingHoursUnitPrice;        //工作单价
        EditText etWorkingHours;                 //工作时长
        ACSpannableTextView tvWorkingHoursSubtotal;    //合计

        public WorkingHoursViewHolder(View itemView) {
            super(itemView);
            etWorkingHoursUnitPrice = (EditText) itemView.findViewById(R.id.et_working_hours_unit_price);
            etWorkingHours = (EditText) itemView.findViewById(R.id.et_working_hours);
            tvWorkingHoursSubtotal = (ACSpannableTextView) itemView.findViewById(R.id.tv_working_hours_subtotal);
        }
    }

    /**
     * Caches the material row views looked up once per inflated row.
     */
    public static class MaterialViewHolder extends RecyclerView.ViewHolder {

        EditText etMaterialName;              //配件名称
        ImageButton iBtnMaterialItemDel;      //删除按钮
        EditText etMaterialUnitPrice;         //配件单价
        ImageButton ibtnMaterialMinus;        //减数量
        TextView tvMaterialNum;             //数量
        ImageButton ibtnMaterialPlus;         //加数量
        TextView tvMaterialPurchaseChannels;  //配件采购渠道
        ImageView ivExpandArrow;              //右箭头
        ACSpannableTextView tvMaterialSubtotal;      //配件合计

        public MaterialViewHolder(View itemView) {
            super(itemView);
            etMaterialName = (EditText) itemView.findViewById(R.id.et_material_name);
            iBtnMaterialItemDel = (ImageButton) itemView.findViewById(R.id.btn_material_item_del);
            etMaterialUnitPrice = (EditText) itemView.findViewById(R.id.et_material_unit_price);
            ibtnMaterialMinus = (ImageButton) itemView.findViewById(R.id.btn_material_minus);
            tvMaterialNum = (TextView) itemView.findViewById(R.id.tv_material_num);
            ibtnMaterialPlus = (ImageButton) itemView.findViewById(R.id.btn_material_plus);
            tvMaterialPurchaseChannels = (TextView) itemView.findViewById(R.id.tv_material_purchase_channels);
            ivExpandArrow = (ImageView) itemView.findViewById(R.id.iv_material_purchase_channels_expand);
            tvMaterialSubtotal = (ACSpannableTextView) itemView.findViewById(R.id.tv_material_subtotal);
        }
    }

    /**
     * Holds the append row's button, whose click handler onBindViewHolder sets.
     */
    public static class AppendViewHolder extends RecyclerView.ViewHolder {

        Button btnAddMaterial;

        public AppendViewHolder(View itemView) {
            super(itemView);
            btnAddMaterial = (Button) itemView.findViewById(R.id.btn_add_material);
        }
    }
}
