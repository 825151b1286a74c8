/*
 * Shows a horizontal strip of quote tabs from a list of titles, and when there are fewer titles
 * than maxTabs appends one extra "new" tab after them. Tab clicks and delete-button clicks are
 * passed with their position to an OnItemClickListener, and the add tab reports a null title.
 * selectPosition marks the selected tab, which alone shows a delete button when more than one
 * title exists. The setters do not notify the adapter, so callers must trigger a refresh after
 * changing data or selection.
 */
package com.rensafen.bidder.modules.home.adapter.quoted;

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

    /**
     * Tab titles; null gives an empty strip.
     */
    private List<String>        dataSet;        // 数据集

    /**
     * Cap on shown items; once reached, no add tab is appended.
     */
    private int                 maxTabs;

    /**
     * Index of the selected title tab; compared against position on each bind.
     */
    private int                 selectPosition;

    /**
     * Receiver of tab and delete clicks; may be null, in which case clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public ServiceQuotePriceHeaderTabAdapter(List<String> dataSet, int maxTabs, int selectPosition) {
        // 初始化
        this.dataSet = dataSet;
        this.maxTabs = maxTabs;
        this.selectPosition = selectPosition;
    }

    @Override
    public ServiceQuotePriceHeaderTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View                                            viewItem    = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_quote_price_header_tab, parent, false);
        ServiceQuotePriceHeaderTabAdapter.ViewHolder    vh          = new ServiceQuotePriceHeaderTabAdapter.ViewHolder(viewItem);
        return vh;
    }

    @Override
    public void onBindViewHolder(ServiceQuotePriceHeaderTabAdapter.ViewHolder holder, int position) {
        // Full strip: every position is a title and the last index is size - 1; otherwise position
        // size is the add tab and becomes the last index, e.g. maxTabs 5 with 3 titles gives
        // positions 0 to 2 as titles and 3 as the add tab.
        if (dataSet.size() == maxTabs) {
            // 显示普通 Tabs
            String text = dataSet.get(position);
            holder.tvText.setText(text);

            setTabItemNormalStyle(holder.tvText, position, holder.ibtnDelTab);
            setTabItemStartAndEndMargin(holder.itemView, position, dataSet.size() - 1);

        } else {
            // 最后追加一个新的 Tab
            if (position == dataSet.size()) {
                // The add tab takes its own fixed text and style instead of a title.
                setNewTabItemStyle(holder.tvText, holder.ibtnDelTab);
            } else {
                // 显示普通 Tabs
                String text = dataSet.get(position);
                holder.tvText.setText(text);
                setTabItemNormalStyle(holder.tvText, position, holder.ibtnDelTab);
            }

            // Passes size as the last index because the add tab sits after the titles.
            setTabItemStartAndEndMargin(holder.itemView, position, dataSet.size());
        }

        if (dataSet.size() == maxTabs) {
            // 普通 Tabs 设置正常的点击监听
            setTabItemClickListener(holder.tvText, dataSet.get(position), position);
        }  else {
            if (dataSet.size() == position) {
                // 最后添加一个 Tab 设置点击监听
                setTabItemClickListener(holder.tvText, null, position);
            } else {
                // 普通 Tabs 设置正常的点击监听
                setTabItemClickListener(holder.tvText, dataSet.get(position), position);
            }
        }

        // 设置删除监听
        holder.ibtnDelTab.setOnClickListener(v -> {
            // Position is captured at bind time; the listener is set on every row, including the
            // add tab, whose delete button is hidden.
            if (onItemClickListener != null) {
                onItemClickListener.onTabDeleteClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (dataSet == null) {
            return 0;
        } else {
            // Example: maxTabs 5 and 3 titles give 4 items; 5 or more titles give exactly 5.
            return dataSet.size() >= maxTabs ? maxTabs : dataSet.size() + 1;
        }
    }


    /**
     * Holds the tab text and its delete button.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView    tvText;

        ImageButton ibtnDelTab;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tvText     = itemView.findViewById(R.id.tv_text);
            this.ibtnDelTab = itemView.findViewById(R.id.ibtn_del_tab);
        }

    }


    /**
     * 设置第一个和最后一个 tab 的边距
     * @param view                  tab 的 itemView
     * @param position              当前位置
     * @param currentPosition       最后一个 tab 的位置
     */
    private void setTabItemStartAndEndMargin(View view, int position, final int currentPosition) {
        // First tab gets a left margin of qb_px_15; later tabs get qb_px_5, and the last also gets
        // a right margin of qb_px_15. A single item at position 0 takes the first branch, so it
        // gets no right margin.
        RecyclerView.LayoutParams rvLp = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (position == 0) {                        // 首个 tab
            rvLp.leftMargin     = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15));
            rvLp.rightMargin    = 0;
        } else if (position == currentPosition) {   // 最后的 tab
            rvLp.leftMargin     = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_5));
            rvLp.rightMargin    = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15));
        } else {
            rvLp.leftMargin     = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_5));
            rvLp.rightMargin    = 0;
        }

        view.setLayoutParams(rvLp);
    }

    /**
     * 修改普通项目的样式
     * @param tvText tab 文本
     * @param position 当前位置
     * @param ibtnDelTab 删除按钮
     */
    private void setTabItemNormalStyle(TextView tvText, int position, ImageButton ibtnDelTab) {

        // The selected flag set here decides below whether the delete button shows.
        tvText.setSelected(this.selectPosition == position);
        tvText.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_item_service_quote_price_header_tab));
        tvText.setTextColor(ResourcesUtils.getColorStateList(R.color.item_service_quote_price_header_tab));

        // With only one title the tab can never be deleted, even when selected.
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
     * 添加一个新 Tab 样式
     * @param tvText tab 文本
     * @param ibtnDelTab 删除按钮
     */
    private void setNewTabItemStyle(TextView tvText, ImageButton ibtnDelTab) {
        // 添加一个 +新建 的 tab
        tvText.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_item_service_quote_price_header_tab_blue));
        // The add tab uses a fixed white text color instead of the color state list of title tabs.
        tvText.setTextColor(ResourcesUtils.getColor(R.color.white));
        tvText.setText(ResourcesUtils.getString(R.string.service_quote_price_act_header_tab_new));
        // Never selected, so it cannot be highlighted like a title tab.
        tvText.setSelected(false);
        ibtnDelTab.setVisibility(View.GONE);

    }

    /**
     * 设置监听
     * @param tvText tab 文本
     * @param str tab 内容，新建 tab 为 null
     * @param position 当前位置
     */
    private void setTabItemClickListener(TextView tvText, String str, int position) {
        // The listener is read at click time, so one set after binding still receives clicks.
        tvText.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onTabClick(tvText, str, position);
            }
        });
    }


    /**
     * Does not notify the adapter; a refresh call must follow for the strip to change.
     */
    public void setDataSet(List<String> dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * Also needs a refresh call afterwards for the highlight to move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }


    public interface OnItemClickListener {

        /**
         * str is null when the add tab is clicked.
         */
        void onTabClick(TextView tvText, String str, int position);

        /**
         * Receives the position of the tab whose delete button was pressed.
         */
        void onTabDeleteClick(int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
