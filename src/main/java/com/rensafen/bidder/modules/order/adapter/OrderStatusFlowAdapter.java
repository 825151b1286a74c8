/*
 * Binds a list of order status flow entries into a vertical timeline of RecyclerView rows, each
 * showing a description, an optional formatted time and an icon between a top and a bottom
 * connector view. onBindViewHolder picks connector visibility, a text color and an icon for each
 * row by its position: the first row hides its top connector, the last row hides its bottom one,
 * and a single-row list hides both. The list is held by reference, so callers of setDataSet must
 * notify the adapter themselves for the rows to refresh.
 */
package com.rensafen.bidder.modules.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.order.OrderFormStatusFlowModel;
import com.rensafen.bidder.other.utils.DateUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

/**
 * <p>Description:订单状态跟进的Adapter</p>
 *
 */
public class OrderStatusFlowAdapter extends RecyclerView.Adapter<OrderStatusFlowAdapter.ViewHolder> {

    /**
     * Held by reference and may be null; getItemCount reports zero rows in that case.
     */
    private List<OrderFormStatusFlowModel> dataSet;

    public OrderStatusFlowAdapter(List<OrderFormStatusFlowModel> dataSet) {
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_status_flow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderFormStatusFlowModel model = dataSet.get(position);
        //显示文字描述
        holder.tvText.setText(model.getDescription());
        // A null create time clears the text so a recycled row does not keep the previous entry's
        // time.
        if (model.getCreateTime() != null)
            holder.tvTime.setText(DateUtils.formatDateTime(model.getCreateTime()));
        else
            holder.tvTime.setText(null);
        int pos;
        // The first-row check runs before the last-row check, so a one-item list takes this branch
        // and gets the first-row style.
        if (position == 0) {
            //显示订单状态流程的第一个
            holder.topDivide.setVisibility(View.INVISIBLE);
            //如果只有一个item，则不显示底部分隔线
            if (dataSet.size() == 1)
                holder.bottomDivide.setVisibility(View.INVISIBLE);
            else
                holder.bottomDivide.setVisibility(View.VISIBLE);
            setItemStyle(holder, R.color.colorTextBlack, R.mipmap.ic_ord_flow);
        } else if (position == dataSet.size() - 1) {
            //显示订单状态流程的最后一个
            holder.topDivide.setVisibility(View.VISIBLE);
            holder.bottomDivide.setVisibility(View.INVISIBLE);
            // Only the last row's style depends on its status, which must be a decimal integer
            // string or parseInt throws NumberFormatException. Example: "-1" gives black text with
            // the end icon, "4" black text with the flow icon, and "2" gray text with the circle
            // icon.
            pos = Integer.parseInt(model.getOrderStatus());
            if (pos == -3 || pos == -1) {
                setItemStyle(holder, R.color.colorTextBlack, R.mipmap.ic_ord_flow_end);
            } else if (pos == 4 || pos == 9) {
                setItemStyle(holder, R.color.colorTextBlack, R.mipmap.ic_ord_flow);
            } else {
                setItemStyle(holder, R.color.colorTextGray, R.mipmap.ic_circle);
            }
        } else {
            holder.topDivide.setVisibility(View.VISIBLE);
            holder.bottomDivide.setVisibility(View.VISIBLE);
            setItemStyle(holder, R.color.colorTextBlack, R.mipmap.ic_ord_flow);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Applies one color to both text views and sets the icon, resolving the color id through
     * ResourcesUtils.
     */
    private void setItemStyle(@NonNull ViewHolder holder, int colorResId, int iconResId) {
        holder.tvTime.setTextColor(ResourcesUtils.getColor(colorResId));
        holder.tvText.setTextColor(ResourcesUtils.getColor(colorResId));
        holder.ivIcon.setImageResource(iconResId);
    }

    /**
     * 设置新的数据
     *
     * @param dataSet 数据集合
     */
    public void setDataSet(List<OrderFormStatusFlowModel> dataSet) {
        // Does not notify the adapter; BaseOrderFragment calls notifyDataSetChanged after setting
        // a list.
        this.dataSet = dataSet;
    }

    /**
     * Looks up the five child views once per inflated row so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        View topDivide;
        View bottomDivide;
        ImageView ivIcon;
        TextView tvText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            topDivide = itemView.findViewById(R.id.top_divide);
            bottomDivide = itemView.findViewById(R.id.bottom_divide);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }
}
