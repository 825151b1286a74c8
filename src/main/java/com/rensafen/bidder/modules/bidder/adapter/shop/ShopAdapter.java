/*
 * Drives a fixed four-row RecyclerView for a shop screen: a header showing the shop logo, title,
 * level and the day's income and order count, a grid of operation entries, and two nested lists.
 * getItemViewType maps each position straight to an entry in TYPES, so the rows always appear as
 * header, grid, first list, second list. onCreateViewHolder picks one of three layouts, and
 * onBindViewHolder sends each row to its own private setter. The header reads the shared
 * BidderModel, which setData can swap; the grid and the lists read the bean lists given to the
 * constructor. Clicks go to three optional listeners that may still be null when a row is bound.
 */
package com.rensafen.bidder.modules.bidder.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bean.RecyclerViewAdapterBean;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.other.common.adapter.RecyclerViewAdapter;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.BaseViewHolder;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

/**
 * @class desc :   店铺Adapter
 */
public class ShopAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Each value only needs to differ from the others, because onCreateViewHolder and
     * onBindViewHolder compare against these constants rather than the numbers themselves.
     */
    private final int ITEM_HEADER_TYPE = 1;             // 顶部类型
    private final int ITEM_OPERATION_TYPE = 3;          // 4宫格类型
    private final int ITEN_LIST_VIEW_TYPE = 5;          // 第一个列表
    private final int ITEN_SECOND_VIEW_TYPE = 7;        // 第二个列表

    /**
     * The order of this array is the row order, and getItemCount returns its length, so adding a
     * row means adding its type here.
     */
    private final int[] TYPES = {ITEM_HEADER_TYPE, ITEM_OPERATION_TYPE, ITEN_LIST_VIEW_TYPE, ITEN_SECOND_VIEW_TYPE};

    private Context context;
    private BidderModel data;                       //源数据

    private List<RecyclerViewAdapterBean> operationItems;       //四宫格数据
    private List<RecyclerViewAdapterBean> listData;             //第一个表格数据
    private List<RecyclerViewAdapterBean> secondData;           //第二个表格数据

    /**
     * Placeholder text read from resources; it is passed to String.replaceAll as a regular
     * expression to put the values into the header format strings.
     */
    private String code;

    public ShopAdapter(Context context, BidderModel data, List<RecyclerViewAdapterBean> operationItems,
                       List<RecyclerViewAdapterBean> listData, List<RecyclerViewAdapterBean> secondData) {
        this.context = context;
        this.data = data;
        this.code = ResourcesUtils.getString(R.string.code);
        this.operationItems = operationItems;
        this.listData = listData;
        this.secondData = secondData;
    }

    @Override
    public int getItemViewType(int position) {
        // The position indexes TYPES directly, which holds only for positions 0 to 3, the range
        // getItemCount reports.
        return TYPES[position];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_HEADER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_header, parent, false);
            holder = new HeaderViewHolder(view);
        } else if(viewType == ITEM_OPERATION_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_operation, parent, false);
            holder = new OperationViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list, parent, false);
            holder = new ListViewHolder(view);
        }
        // The cast holds because all three holder classes extend BaseViewHolder.
        return (BaseViewHolder) holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == ITEM_HEADER_TYPE) {
            setHeaderViewData((HeaderViewHolder) holder);
        } else if(holder.getItemViewType() == ITEM_OPERATION_TYPE) {
            setOperationViewData((OperationViewHolder) holder);
        } else if(holder.getItemViewType() == ITEN_LIST_VIEW_TYPE) {
            // The first argument picks the data, with 0 for listData and 1 for secondData, and is
            // sent back unchanged as listType when a list item is clicked.
            setListViewData(0,(ListViewHolder) holder);
        } else {
            setListViewData(1,(ListViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        return TYPES.length;
    }

    /**
     * This only swaps the field; the header shows the new model only after the caller makes the
     * adapter rebind position 0.
     */
    public void setData(BidderModel data) {
        this.data = data;
    }

/******************************************************私有方法******************************************************/

    /**
     * 设置header_View的数据
     */
    private void setHeaderViewData(HeaderViewHolder holder) {

        // Each format string holds the code placeholder, which is replaced below with a real value
        // or with "-" when there is no model.
        String incomeFormat = ResourcesUtils.getString(R.string.shop_fmg_item_header_text_income_unit);
        String orderCountFormat = ResourcesUtils.getString(R.string.shop_fmg_item_header_text_order_count_unit);
        if (data != null) {

            BidShopModel displayShop = data.getDisplayShop();

            // 店铺logo
            if(TextUtils.isEmpty(data.getDisplayShop().getThumbFacade())){
                ImageLoader.withCenterCropCircleTransform(context, displayShop.getOrigFacade(), holder.ivShopLogo);
            }else{
                ImageLoader.withCenterCropCircleTransform(context, displayShop.getThumbFacade(), holder.ivShopLogo);
            }

            // 店铺标题
            holder.tvShopTitle.setText(displayShop.getTitle());

            // 店铺等级
            holder.tvShopLevel.setText(displayShop.getLevel());
            holder.tvShopLevel.setVisibility(View.VISIBLE);

            // 当日收益
            String dayIncomeMoney = displayShop.getDayIncomeMoney();
            // An empty income shows as "0.0", and that same text is what financeClick later
            // receives through income.
            if(TextUtils.isEmpty(dayIncomeMoney)){
                dayIncomeMoney = "0.0";
            }
            holder.tvIncome.setText(incomeFormat.replaceAll(code, dayIncomeMoney));

            // 当日订单
            holder.tvOrderCount.setText(orderCountFormat.replaceAll(code, "" + displayShop.getDayOrders()));

            // The logo and the profile area both lead to profileClick.
            holder.ivShopLogo.setOnClickListener(v -> {
                if (onHeaderViewClickListener != null)
                    onHeaderViewClickListener.profileClick();
            });

            holder.profile.setOnClickListener(v -> {
                if (onHeaderViewClickListener != null)
                    onHeaderViewClickListener.profileClick();
            });

            // dayIncomeMoney may be reassigned above, so it is not effectively final; this copy
            // lets the lambda below capture it.
            final String income = dayIncomeMoney;
            // The tag on incomeLayout is 0, set in HeaderViewHolder, and it is passed as
            // financeType, so the listener can tell the two figures apart.
            holder.incomeLayout.setOnClickListener(v -> {
                if (onHeaderViewClickListener != null)
                    onHeaderViewClickListener.financeClick(displayShop.getId(), income, (Integer) holder.incomeLayout.getTag());
            });

            // Same route with tag 1 and the order count as text, so the second argument carries
            // the order count even though the interface names it dayIncomeMoney.
            holder.orderCountLayout.setOnClickListener(v -> {
                if (onHeaderViewClickListener != null)
                    onHeaderViewClickListener.financeClick(displayShop.getId(), "" + displayShop.getDayOrders(), (Integer) holder.orderCountLayout.getTag());
            });


        } else {

            // 当日收益
            holder.tvIncome.setText(incomeFormat.replaceAll(code, "-"));

            // 当日订单
            holder.tvOrderCount.setText(orderCountFormat.replaceAll(code, "-"));
        }

        // Runs for both branches: the last character of each formatted text is redrawn in gray at
        // the 12px font size.
        int fontSize_12 = Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_12));
        int color = ResourcesUtils.getColor(R.color.colorTextGray);

        String incomeText = holder.tvIncome.getText().toString();
        // For example, if the formatted text is "12.5" followed by a single unit character, only
        // that final character takes the smaller gray style. This needs a non-empty text, because
        // charAt(length - 1) is read.
        holder.tvIncome.setSpanStringColorWithSize(incomeText.charAt(incomeText.length() - 1) + "", color, fontSize_12, false);

        String orderCountText = holder.tvOrderCount.getText().toString();
        holder.tvOrderCount.setSpanStringColorWithSize(orderCountText.charAt(orderCountText.length() - 1) + "", color, fontSize_12, false);
    }


    /**
     * 设置四宫格的数据
     */
    private void setOperationViewData(OperationViewHolder holder) {
        // The grid is built only when the number of child views differs from the number of items.
        // When the counts match, a rebind leaves the existing cells as they are, so new text or
        // icons in a list of the same size are not shown.
        if (holder.llGridParent.getChildCount() != operationItems.size()) {

            for (int i = 0; i < operationItems.size(); i++) {
                View view = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_shop_operation_grid, holder.llGridParent, false);
                // The tag keeps the item's index, so clicking the third cell reads tag 2 and
                // reports onClick(2).
                view.setTag(i);
                ImageView ivIcon = view.findViewById(R.id.iv_icon);
                TextView tvText = view.findViewById(R.id.tv_text);

                ivIcon.setImageDrawable(operationItems.get(i).getImage());
                tvText.setText(operationItems.get(i).getText());

                view.setOnClickListener(v -> {
                    if (onOperationItemClickListener != null) {
                        onOperationItemClickListener.onClick((Integer) view.getTag());
                    }
                });
                holder.llGridParent.addView(view);
            }
        }
    }

    /**
     * 设置列表的数据
     */
    private void setListViewData(int listType, ListViewHolder holder) {

        // Each bind sets a new layout manager and a new RecyclerViewAdapter, so the nested list is
        // rebuilt from the current bean list every time the row is bound.
        holder.rvList.setLayoutManager(new LinearLayoutManager(context));

        RecyclerViewAdapter adapter = new RecyclerViewAdapter(context, listType == 0? listData : secondData);
        // The item text and detail sizes come from the fs_px_15 and fs_px_14 dimensions, rounded
        // to whole pixels.
        adapter.setTextSize(0, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_15)));
        adapter.setDetailSize(0, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_14)));
        holder.rvList.setAdapter(adapter);
        // listType is captured here, so every click reports both which list was used and the row
        // position inside it.
        adapter.setOnItemClickListener((View v, int position) -> {
            if (onListItemClickListener != null) {
                onListItemClickListener.onClick(listType, position);
            }
        });
    }


/*------------------------------------- 静态Holder---------------------------------- */

    // 静态Holder
    public static class HeaderViewHolder extends BaseViewHolder {
        View profile;
        ImageView ivShopLogo;
        TextView tvShopTitle;
        TextView tvShopLevel;
        ACSpannableTextView tvIncome;
        ACSpannableTextView tvOrderCount;
        View incomeLayout;
        View orderCountLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            profile = itemView.findViewById(R.id.ll_profile);
            ivShopLogo = itemView.findViewById(R.id.iv_shop_logo);
            tvShopTitle = itemView.findViewById(R.id.tv_shop_title);
            tvShopLevel = itemView.findViewById(R.id.tv_shop_level);
            tvIncome = itemView.findViewById(R.id.tv_income);
            tvOrderCount = itemView.findViewById(R.id.tv_order_count);
            incomeLayout = itemView.findViewById(R.id.rl_income);
            orderCountLayout = itemView.findViewById(R.id.rl_order_count);

            // These tags are the financeType values reported by financeClick: 0 for income and 1
            // for the order count.
            incomeLayout.setTag(0);
            orderCountLayout.setTag(1);
        }
    }

    public static class OperationViewHolder extends BaseViewHolder {

        LinearLayout llGridParent;

        public OperationViewHolder(View view) {
            super(view);
            llGridParent = view.findViewById(R.id.ll_grid_parent);
        }
    }

    public static class ListViewHolder extends BaseViewHolder {

        RecyclerView rvList;

        public ListViewHolder(View itemView) {
            super(itemView);
            rvList = itemView.findViewById(R.id.rv_list);
        }
    }

/*------------------------------------- 以下是监听事件 ---------------------------------- */

    public interface OnHeaderViewClickListener {
        void profileClick();
        /**
         * financeType is 0 for the income area and 1 for the order-count area, and the second
         * argument is the text that area showed.
         */
        void financeClick(Long shopId, String dayIncomeMoney, int financeType);
    }

    /**
     * Stays null until a setter is called; every click handler checks it first, so clicks before
     * then do nothing.
     */
    private OnHeaderViewClickListener onHeaderViewClickListener;

    public void setOnHeaderViewClickListener(OnHeaderViewClickListener onHeaderViewClickListener) {
        this.onHeaderViewClickListener = onHeaderViewClickListener;
    }

    public interface OnOperationItemClickListener {
        void onClick(int position);
    }

    private OnOperationItemClickListener onOperationItemClickListener;

    public void setOnOperationItemClickListener(OnOperationItemClickListener onOperationItemClickListener) {
        this.onOperationItemClickListener = onOperationItemClickListener;
    }


    public interface OnListItemClickListener {
        void onClick(int listType, int position);
    }

    private OnListItemClickListener onListItemClickListener;

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

}
