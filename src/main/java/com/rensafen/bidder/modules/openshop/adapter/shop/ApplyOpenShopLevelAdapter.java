/*
 * Shows a list of level strings as single-choice rows, each with a radio mark, and keeps at most
 * one row selected. The selection is the index held in selectPosition; bound rows compare their
 * own position against it to set both the text's selected state and the radio button. Callers
 * either pick a row by index through setSelectItem or restore one by its text through
 * initSelectTag, which finds the index and then delegates to setSelectItem.
 */
package com.rensafen.bidder.modules.openshop.adapter.shop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;

/**
 * 签约等级款
 */
public class ApplyOpenShopLevelAdapter extends RecyclerView.Adapter<ApplyOpenShopLevelAdapter.ViewHolder> {
    private String[] mLevels;
    /**
     * Index of the row whose highlight must be cleared on the next selection; -1 until something
     * is chosen.
     */
    private int currentPosition = -1;
    /**
     * Starts at -2 so that it matches no row position and no row is checked until a selection is
     * made.
     */
    private int selectPosition = -2;

    public ApplyOpenShopLevelAdapter(String[] levels) {
        this.mLevels = levels;
    }

    @NonNull
    @Override
    public ApplyOpenShopLevelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_level,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyOpenShopLevelAdapter.ViewHolder holder, int position) {
        String level = mLevels[position];
        holder.tvLevel.setText(level);
        // Both the text and the radio button follow the same comparison, so a recycled holder is
        // always reset to unchecked when it is not the selected row.
        holder.tvLevel.setSelected(selectPosition == position);
        holder.rbCheckMark.setChecked(selectPosition == position);
    }

    @Override
    public int getItemCount() {
        return mLevels.length;
    }

    /**
     * 设置选中的item
     * @param selectPosition 选中pos
     */
    public void setSelectItem(int selectPosition){
        // The new and old rows are only marked for rebinding here; they rebind on a later layout
        // pass, after the two fields below have been updated, so they read the new selection.
        notifyItemChanged(selectPosition);
        notifyItemChanged(currentPosition);
        this.selectPosition = selectPosition;
        this.currentPosition = selectPosition;
    }

    /**
     * 初始化标签的选中状态
     * @param curTag 上次的所选标签
     */
    public void initSelectTag(String curTag){
        // Only the first entry whose text equals curTag is selected; if no entry matches, the
        // current selection is left unchanged.
        if(mLevels != null && mLevels.length > 0 && !TextUtils.isEmpty(curTag)){
            for (int i = 0; i < mLevels.length; i++) {
                if(mLevels[i].equals(curTag)){
                    setSelectItem(i);
                    return;
                }
            }
        }else {
            // An empty or null tag, or an empty list, clears the selection back to the initial
            // sentinels and redraws every row.
            this.currentPosition = -1;
            this.selectPosition = -2;
            notifyDataSetChanged();
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView tvLevel;
        AppCompatRadioButton rbCheckMark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvLevel = itemView.findViewById(R.id.tv_level);
            rbCheckMark = itemView.findViewById(R.id.rb_check_mark);
        }
    }
}
