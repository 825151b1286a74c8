/*
 * Shows one balance transaction as a short list: position 0 is a header with the direction text
 * and the amount, and each later position is a label/value row, one per entry of itemLabels.
 * getItemViewType marks only position 0 as the header, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder casts the holder by its view type and moves the position down
 * by one, so rows index itemLabels from 0. The header and all rows read the single model given to
 * the constructor, and the adapter never changes it.
 */
package com.rensafen.bidder.modules.bidder.adapter.shop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;

public class ShopTransactionBillAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The one transaction that every row describes. It is not null-checked, so binding with a null
     * model fails.
     */
    private BidShopBalanceDetailsModel data;

    /**
     * Row labels in display order. The length sets the row count, and only indexes 0 to 3 have a
     * value case in setItemData.
     */
    private String[] itemLabels;

    /**
     * Only position 0 gets this type. Any other value routes to the row layout, so ITEM_TYPE just
     * has to differ from it.
     */
    private final int ITEM_HEADER_TYPE = 1;

    private final int ITEM_TYPE = 3;

    public ShopTransactionBillAdapter(BidShopBalanceDetailsModel data, String[] itemLabels) {
        this.data = data;
        this.itemLabels = itemLabels;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEADER_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_transation_bill_header, parent, false);
            return new HeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_transation_bill, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == ITEM_HEADER_TYPE) {
            setHeaderData((HeaderViewHolder) holder, this.data);
        } else {
            // The header takes adapter position 0, so row data starts at index 0. For example,
            // adapter position 2 binds itemLabels[1], the transaction-type row.
            setItemData((ViewHolder) holder, this.data, position - 1);
        }
    }

    private void setHeaderData(HeaderViewHolder holder, BidShopBalanceDetailsModel itemData) {
        // Only transactionType 1 picks the credit text. Any other value, including 2 or 0, shows
        // the debit text.
        String transationDesc =
                itemData.getTransactionType() != 1 ?
                        ResourcesUtils.getString(com.rensafen.bidder.R.string.shop_transation_bill_act_debit_amount) :
                        ResourcesUtils.getString(com.rensafen.bidder.R.string.shop_transation_bill_act_credit_amount);
        holder.tvTransationDesc.setText(transationDesc);

        String rmb = ResourcesUtils.getString(com.rensafen.bidder.R.string.rmb);
        // A null or empty money string shows as "0.00", because TextUtils.isEmpty treats null as
        // empty.
        String value = TextUtils.isEmpty(itemData.getMoney()) ? "0.00" : itemData.getMoney();
        holder.tvTransationAmount.setText(rmb + value);
        // Passes the currency prefix and the fs_px_30 dimension, rounded to whole pixels, to
        // setSpanStringSize, so a size is applied to the symbol part of the amount text.
        holder.tvTransationAmount.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_30)), false);
    }

    private void setItemData(ViewHolder holder, BidShopBalanceDetailsModel itemData, int position) {
        // The position here is already the zero-based row index, so itemLabels must cover every
        // row that getItemCount reports.
        holder.tvTransationLabel.setText(itemLabels[position]);

        switch (position) {
            case 0: //交易说明
                holder.tvTransationValue.setText(itemData.getDescription());
                break;
            case 1: //交易类型
                String credit = ResourcesUtils.getString(com.rensafen.bidder.R.string.shop_transation_bill_act_credit);
                String debit = ResourcesUtils.getString(com.rensafen.bidder.R.string.shop_transation_bill_act_debit);
                // Uses the same rule as the header: 1 means credit, and anything else means debit.
                holder.tvTransationValue.setText(itemData.getTransactionType() != 1 ? debit : credit);
                break;
            case 2: //交易时间
                holder.tvTransationValue.setText(itemData.getCreateTime());
                break;
            case 3: //交易流水号
                holder.tvTransationValue.setText(itemData.getSerialNumber());
                break;
            // Labels past index 3 get no value set on their value view.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the header. An empty label array still shows the header.
        return itemLabels.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_HEADER_TYPE : ITEM_TYPE;
    }

    /**
     * Caches the label and value views once per inflated row, so binding does no view lookups.
     */
    public static class ViewHolder extends BaseViewHolder {

        AppCompatTextView tvTransationLabel;

        AppCompatTextView tvTransationValue;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTransationLabel = itemView.findViewById(com.rensafen.bidder.R.id.tv_transation_label);
            tvTransationValue = itemView.findViewById(com.rensafen.bidder.R.id.tv_transation_value);
        }
    }

    /**
     * Holds the header's description view and the spannable amount view that setHeaderData fills.
     */
    public static class HeaderViewHolder extends BaseViewHolder {

        AppCompatTextView tvTransationDesc;

        ACSpannableTextView tvTransationAmount;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvTransationDesc = itemView.findViewById(com.rensafen.bidder.R.id.tv_transation_desc);
            tvTransationAmount = itemView.findViewById(com.rensafen.bidder.R.id.tv_transation_amount);
        }
    }


}
