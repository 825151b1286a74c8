/*
 * Drives a row of quote tabs: one tab per string in dataSet and, while fewer than maxTabs exist,
 * one extra "new" tab after them. The tab at selectPosition is marked selected and is the only one
 * that can show its delete button. Taps on a tab or its delete button go to the
 * OnItemClickListener with the tab's position, and the new tab reports null data. setDataSet and
 * setSelectPosition only store values, so the view changes once the caller notifies the adapter.
 */
package com.rensafen.bidder.modules.service.adapter.quoted;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

public class ServiceQuotePriceHeaderTabAdapter extends RecyclerView.Adapter<ServiceQuotePriceHeaderTabAdapter.ViewHolder> {

    private List<String> dataSet;
    private OnItemClickListener onItemClickListener;

    /**
     * Upper bound on data tabs; once it is reached the new tab is no longer shown.
     */
    private int maxTabs;
    private int selectPosition;

    public ServiceQuotePriceHeaderTabAdapter(List<String> dataSet, int maxTabs, int selectPosition) {
        this.dataSet = dataSet;
        this.maxTabs = maxTabs;
        this.selectPosition = selectPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_quote_price_header_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 已满最大报价数
        if (dataSet.size() == maxTabs) {
            String dataItem = dataSet.get(position);
            holder.tvText.setText(dataItem);
            setTabItemNormalStyle(holder.tvText, position, holder.ibtnDelTab);
            setTabItemStartAndEndMargin(holder.itemView, position, dataSet.size() - 1);
        } else {
            // 新增item
            if (position == dataSet.size()) {
                setNewTabItemStyle(holder.tvText, holder.ibtnDelTab);
            } else { // 数据item
                String dataItem = dataSet.get(position);
                holder.tvText.setText(dataItem);
                setTabItemNormalStyle(holder.tvText, position, holder.ibtnDelTab);
            }
            setTabItemStartAndEndMargin(holder.itemView, position, dataSet.size());
        }

        // The new tab's listener passes null as data, which sets it apart from data tabs sharing
        // the same callback.
        if (dataSet.size() == maxTabs) {
            setTabItemClickListener(holder.tvText, dataSet.get(position), position);
        } else {
            if (dataSet.size() == position) {
                setTabItemClickListener(holder.tvText, null, position);
            } else {
                setTabItemClickListener(holder.tvText, dataSet.get(position), position);
            }
        }

        // The lambda captures the bound position, so the index reported is the one from this
        // holder's latest bind.
        holder.ibtnDelTab.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onTabDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: maxTabs 3 and two strings give three rows, the third being the new tab; three
        // or more strings give exactly three rows and no new tab.
        if (dataSet == null) return 0;
        if (dataSet.size() >= maxTabs) {
            return maxTabs;
        }
        return dataSet.size() + 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvText;
        ImageButton ibtnDelTab;

        public ViewHolder(View itemView) {
            super(itemView);

            tvText = itemView.findViewById(R.id.tv_text);
            ibtnDelTab = itemView.findViewById(R.id.ibtn_del_tab);
        }

    }

    /**
     * 设置菜单起始项和结束项左右间距
     *
     * @param itemView
     * @param position
     * @param lastIndex
     */
    private void setTabItemStartAndEndMargin(View itemView, int position, int lastIndex) {
        // The first row gets qb_px_15 on the left, the last row qb_px_15 on the right, and all
        // others qb_px_5 on the left. With a single row, position 0 is matched first, so that row
        // gets no right margin.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (position == 0) {
            layoutParams.leftMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15));
            layoutParams.rightMargin = 0;
        } else if (position == lastIndex) {
            layoutParams.leftMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_5));
            layoutParams.rightMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15));
        } else {
            layoutParams.leftMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_5));
            layoutParams.rightMargin = 0;
        }
        itemView.setLayoutParams(layoutParams);
    }

    private void setTabItemNormalStyle(TextView tvText, int position, ImageButton ibtnDelTab) {
        // The selected flag drives the state-list background and text colour as well as the delete
        // button below.
        tvText.setSelected(selectPosition == position);
        tvText.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_item_service_quote_price_header_tab));
        tvText.setTextColor(ResourcesUtils.getColorStateList(R.color.item_service_quote_price_header_tab));
        // A lone data tab shows no delete button, so the last remaining tab cannot be removed from
        // here.
        if (dataSet.size() == 1) {
            ibtnDelTab.setVisibility(View.GONE);
        } else {
            if (tvText.isSelected()) {
                ibtnDelTab.setVisibility(View.VISIBLE);
            } else {
                ibtnDelTab.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The new tab uses a blue background, white text and a fixed label, and is never selected or
     * deletable.
     */
    private void setNewTabItemStyle(TextView tvText, ImageButton ibtnDelTab) {
        tvText.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_item_service_quote_price_header_tab_blue));
        tvText.setTextColor(ResourcesUtils.getColor(R.color.white));
        tvText.setText(ResourcesUtils.getString(R.string.service_quote_price_act_header_tab_new));
        tvText.setSelected(false);
        ibtnDelTab.setVisibility(View.GONE);
    }

    private void setTabItemClickListener(TextView tvText, String dataItem, int position) {
        tvText.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onTabClick(tvText, dataItem, position);
            }
        });
    }

    public void setDataSet(List<String> dataSet) {
        this.dataSet = dataSet;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives tab taps, with the tapped view, its string (null for the new tab) and position.
     * Delete taps are reported with the position only.
     */
    public interface OnItemClickListener {

        void onTabClick(TextView view, String data, int position);

        void onTabDeleteClick(int position);

    }
}
