/*
 * Lists shop level strings as rows, each with a text and a radio mark, and keeps at most one row
 * selected. setSelectItem and initSelectTag change the selection by updating the two position
 * fields and asking RecyclerView to redraw the affected rows; onBindViewHolder then compares each
 * row with selectPosition to mark it.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensafen.bidder.R;

public class ApplyOpenShopLevelAdapter extends RecyclerView.Adapter<ApplyOpenShopLevelAdapter.ViewHolder> {

    private String[]  mLevels;
    private int currentPosition = -1;
    /**
     * Starts at -2, which matches no row, so nothing is checked until a selection is made;
     * currentPosition remembers the last selected row so that row can be redrawn unchecked.
     */
    private int selectPosition = -2;

    public ApplyOpenShopLevelAdapter(String[] levels) {
        mLevels = levels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_level, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String level = mLevels[position];
        holder.tvLevel.setText(level);
        holder.tvLevel.setSelected(selectPosition == position);
        holder.rbCheckMark.setChecked(selectPosition == position);
    }

    @Override
    public int getItemCount() {
        return mLevels.length;
    }

    public void setSelectItem(int position) {
        //刷新点击与上次点击的item
        notifyItemChanged(position);
        // Example: moving from row 0 to row 2 notifies rows 2 and 0, then both fields become 2, so
        // the later rebind checks row 2 and unchecks row 0.
        notifyItemChanged(currentPosition);
        selectPosition = position;
        currentPosition = selectPosition;
    }

    public void initSelectTag(String level) {
        if (mLevels != null && mLevels.length > 0 && !TextUtils.isEmpty(level)) {
            for (int i = 0; i < mLevels.length; i++) {
                String tag = mLevels[i];
                // Selects only the first matching level; if none matches, the current selection is
                // left unchanged.
                if (tag.equals(level)) {
                    setSelectItem(i);
                    break;
                }
            }
        } else {
            // An empty level or list resets both positions and redraws every row unchecked.
            currentPosition = -1;
            selectPosition = -2;
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_facade_tips)
        AppCompatTextView tvLevel;
        @BindView(R.id.push_notification_style_1)
        AppCompatRadioButton rbCheckMark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
