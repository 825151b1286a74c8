/*
 * Lists balance transactions one row per model, with the description, the creation time and a
 * signed, coloured amount. The list comes from the constructor or setDataSet. Each bind reads only
 * the model at its position and also sets the row's top margin. setDataSet only swaps the
 * reference, so the caller must notify the adapter before the new list is drawn.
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
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

public class ShopTransactionDetailsAdapter extends RecyclerView.Adapter<ShopTransactionDetailsAdapter.ViewHolder> {

    private List<BidShopBalanceDetailsModel> dataSet;

    public ShopTransactionDetailsAdapter(List<BidShopBalanceDetailsModel> dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_transaction_details, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BidShopBalanceDetailsModel itemData = dataSet.get(position);
        holder.tvTitle.setText(itemData.getDescription());
        holder.tvCreateTime.setText(itemData.getCreateTime());

        String value = "0.00";
        // Type 1 gives "+ " and the credit colour, and type 2 gives "- " and black. For example,
        // money "12.50" with type 2 shows "- 12.50". Any other type shows a bare "0.00" and leaves
        // the text colour unchanged.
        if (itemData.getTransactionType() == 1) {
            value = TextUtils.isEmpty(itemData.getMoney()) ? "+ " + value : "+ " + itemData.getMoney();
            holder.tvMoney.setTextColor(ResourcesUtils.getColor(R.color.shopTransationDetailsCreditMoney));
        } else if (itemData.getTransactionType() == 2) {
            value = TextUtils.isEmpty(itemData.getMoney()) ? "- " + value : "- " + itemData.getMoney();
            holder.tvMoney.setTextColor(ResourcesUtils.getColor(R.color.colorTextBlack));
        }
        holder.tvMoney.setText(value);

        // The cast relies on the row being laid out directly inside a RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        // Only the first row gets the qb_px_10 top margin. Other rows reset it to 0 because
        // holders are recycled and would otherwise keep the margin from position 0.
        if (position == 0) {
            layoutParams.topMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_10));
        } else {
            layoutParams.topMargin = 0;
        }

        // Setting the params again makes the margin change take effect on this bind.
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until a list is supplied.
        return dataSet == null ? 0 : dataSet.size();
    }

    public void setDataSet(List<BidShopBalanceDetailsModel> dataSet) {
        this.dataSet = dataSet;
    }

    public static class ViewHolder extends BaseViewHolder {

        AppCompatTextView tvTitle;

        AppCompatTextView tvCreateTime;

        AppCompatTextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(com.rensafen.bidder.R.id.tv_title);
            tvCreateTime = itemView.findViewById(com.rensafen.bidder.R.id.tv_create_time);
            tvMoney = itemView.findViewById(com.rensafen.bidder.R.id.tv_money);
        }
    }
}
