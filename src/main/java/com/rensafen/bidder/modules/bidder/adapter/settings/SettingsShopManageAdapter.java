/*
 * Shows a list of shops as rows with title, level, score, order count, default badge and address.
 * onBindViewHolder reads each BidShopModel from dataSet and fills the views cached by ViewHolder.
 * A tap on a row's edit area is passed to the OnItemEditClickListener with that row's position.
 * setDataSet only swaps the list reference, so the caller must trigger a notify call for the rows
 * to change.
 */
package com.rensafen.bidder.modules.bidder.adapter.settings;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.other.extension.BaseViewHolder;

import java.util.List;

public class SettingsShopManageAdapter extends RecyclerView.Adapter<SettingsShopManageAdapter.ViewHolder> {


    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<BidShopModel> dataSet;

    public SettingsShopManageAdapter(List<BidShopModel> dataSet) {
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_shop_manage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        //绑定门店数据
        BidShopModel shopModel = dataSet.get(position);
        holder.tvShopTitle.setText(shopModel.getTitle());

        holder.tvShopLevel.setText(shopModel.getLevel());
        if (shopModel.getTotalScore() == null) {
            holder.tvTotalScore.setText("0.0");
        } else {
            // One decimal place, formatted with the default locale, e.g. 4.56 gives "4.6".
            String score = String.format("%.1f", shopModel.getTotalScore());
            holder.tvTotalScore.setText(score);
        }
        // A missing order total is shown as "0" rather than left empty, as with the score above.
        if (shopModel.getTotalOrder() == null) {
            holder.tvTotalOrder.setText("0");
        } else {
            holder.tvTotalOrder.setText(shopModel.getTotalOrder() + "");
        }

        // Only the value 1 shows the default badge; any other value hides it with GONE, so it
        // takes no space.
        holder.tvShopDefault.setVisibility(shopModel.getIsDefault() == 1 ? View.VISIBLE : View.GONE);

        // The address is province, city, district and street joined with no separator. The
        // district is skipped when it is null or empty.
        StringBuilder addrBuilder = new StringBuilder();
        addrBuilder.append(shopModel.getProvince());
        addrBuilder.append(shopModel.getCity());
        if (!TextUtils.isEmpty(shopModel.getDistrict()))
            addrBuilder.append(shopModel.getDistrict());
        addrBuilder.append(shopModel.getAddress());
        holder.tvShopAddress.setText(addrBuilder.toString());

        // The listener field is read at click time, so it can be set after binding. The position
        // is the one captured when this row was bound.
        holder.vEdit.setOnClickListener(view -> {
            if (onItemEditClickListener != null) {
                onItemEditClickListener.onEidtClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * 设置列表数据
     */
    public void setDataSet(List<BidShopModel> dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * Caches the child views once per holder so that binding does not look them up again. vEdit is
     * the rl_edit container that receives edit taps.
     */
    public static class ViewHolder extends BaseViewHolder {

        AppCompatTextView tvShopTitle;
        AppCompatTextView tvShopLevel;
        AppCompatTextView tvTotalScore;
        AppCompatTextView tvTotalOrder;
        AppCompatTextView tvShopDefault;
        AppCompatTextView tvShopAddress;
        View vEdit;

        public ViewHolder(View view) {
            super(view);
            tvShopTitle = view.findViewById(R.id.tv_shop_title);
            tvShopLevel = view.findViewById(R.id.tv_shop_level);
            tvTotalScore = view.findViewById(R.id.tv_total_score);
            tvTotalOrder = view.findViewById(R.id.tv_total_order);
            tvShopDefault = view.findViewById(R.id.tv_shop_default);
            tvShopAddress = view.findViewById(R.id.tv_shop_address);
            vEdit = view.findViewById(R.id.rl_edit);
        }
    }

    /**
     * Receives edit taps from onBindViewHolder. When it is null, taps are ignored.
     */
    private OnItemEditClickListener onItemEditClickListener;

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public interface OnItemEditClickListener {
        void onEidtClick(int position);
    }
}
