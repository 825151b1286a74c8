/*
 * Shows an array of category labels as text rows and marks the one at the selected index. For
 * level B, each row's text is aligned to the start and given equal side margins from qb_px_15;
 * other levels keep the layout's parameters. The selected index comes from the constructor and can
 * be changed with setSelectPosition, which does not redraw rows itself.
 */
package com.rensafen.bidder.modules.home.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.home.enumerate.HomeMenuCategoryDistanceLevel;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.utils.ResourcesUtils;

/**
 * 首页菜单分类适配器
 */
public class HomeMenuCategoryAdapter extends RecyclerView.Adapter<HomeMenuCategoryAdapter.ViewHolder> {

    public static class ViewHolder extends BaseViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_text);
        }
    }

    /**
     * May be null, in which case no rows are shown.
     */
    private String[] dataSet;

    /**
     * 记录当前选中位置
     */
    private int selectPosition;

    /**
     * 分类菜单等级
     */
    private HomeMenuCategoryDistanceLevel level;
    
    /**
     * 等级为B的item间距
     */
    private int levelBHorizontal;

    /**
     * The margin is rounded to whole pixels once here, and every B-level row reuses that value.
     */
    public HomeMenuCategoryAdapter(String[] dataSet, int selectPosition, HomeMenuCategoryDistanceLevel level) {
        this.dataSet = dataSet;
        this.selectPosition = selectPosition;
        this.level = level;
        this.levelBHorizontal = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15));
    }

    @NonNull
    @Override
    public HomeMenuCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_menu_category, parent, false);
        return new HomeMenuCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMenuCategoryAdapter.ViewHolder holder, int position) {
        if (level == HomeMenuCategoryDistanceLevel.B) {
            // The cast requires tv_text to sit in a LinearLayout in the item layout. The params
            // are changed in place and set back so the view lays out again.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.textView.getLayoutParams();
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            params.leftMargin = levelBHorizontal;
            params.rightMargin = levelBHorizontal;
            holder.textView.setLayoutParams(params);
        }

        holder.textView.setText(dataSet[position]);
        // Selection is worked out again on every bind, so a recycled holder drops a stale selected
        // state; an index outside the array selects no row.
        holder.textView.setSelected(position == selectPosition);
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.length;
    }

    /**
     * Stores the index only; the caller must notify the adapter so the old and new rows rebind.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
