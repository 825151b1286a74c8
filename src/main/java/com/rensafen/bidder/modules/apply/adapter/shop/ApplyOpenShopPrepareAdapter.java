/*
 * Shows a list of preparation items with an optional header view at the top and an optional footer
 * view at the end. getItemCount and getItemViewType both derive the layout from which of the two
 * views is set, onCreateViewHolder picks a holder by that type, and onBindViewHolder shifts
 * positions back by one when a header exists to find the data item. Items at adapter positions 4
 * and 5 use a second layout variant of the same row.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bean.ApplyOpenShopPrepareItemBean;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;

import java.util.List;

public class ApplyOpenShopPrepareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These three ids are only compared for equality in this adapter, so any three distinct values
     * work.
     */
    private int HEADER_TYPE = 0x00011111;
    private int ITEM_TYPE = 0x00011112;
    private int FOOTER_TYPE = 0x00011113;
    private View mHeaderView;
    private View mFooterView;
    private Context mContext ;
    private float thumbnail = 0.2f;
    private List<ApplyOpenShopPrepareItemBean> mDataSourceItems ;

    public ApplyOpenShopPrepareAdapter(Context context, List<ApplyOpenShopPrepareItemBean> items) {
        mContext = context;
        mDataSourceItems = items;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && mFooterView != null) {
            if (position == 0) return HEADER_TYPE;
            // Reads getItemCount, so the footer lands on the last position: with 6 items plus
            // header and footer the count is 8 and the footer sits at 7.
            if (position == getItemCount() - 1) return FOOTER_TYPE;
            return ITEM_TYPE;
        } else if (mHeaderView != null) {
            if (position == 0) return HEADER_TYPE;
            return ITEM_TYPE;
        } else if (mFooterView != null) {
            if (position == getItemCount() - 1) return FOOTER_TYPE;
            return ITEM_TYPE;
        }
        return ITEM_TYPE;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Only stores the view; no change is notified here, so the header shows up in the count and
     * types on the next refresh.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void addFooterView(View footerView) {
        mFooterView = footerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored view instances rather than inflating new ones.
        if (viewType == HEADER_TYPE) return new HeaderViewHolder(mHeaderView);
        else if (viewType == FOOTER_TYPE) return new FooterViewHolder(mFooterView);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_prepare, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows get no binding; their views arrive already built.
        if (getItemViewType(position) == ITEM_TYPE) {
            if (holder instanceof ViewHolder) {
                // With a header the data index is position minus one, so position 4 maps to item
                // 3.
                ApplyOpenShopPrepareItemBean itemBean = mDataSourceItems.get(mHeaderView == null ? position : position - 1);
                ViewHolder preHolder = (ViewHolder) holder;

                // These are adapter positions, header included, so which data items get the second
                // variant depends on whether a header is set.
                if (position == 4 || position == 5){
                    preHolder.constraintLayout2.setVisibility(View.VISIBLE);
                    preHolder.constraintLayout1.setVisibility(View.GONE);
                    preHolder.tvTitle2.setText(itemBean.getTitle());
                    preHolder.tvDesc2.setText(itemBean.getDescription());
                    ImageLoader.with(mContext).load(itemBean.getDrawableRes())
                            .thumbnail(thumbnail).into(preHolder.ivPic2);
                }else {
                    // Each variant hides the other container, because a recycled holder may still
                    // show the one set by its previous bind.
                    preHolder.constraintLayout1.setVisibility(View.VISIBLE);
                    preHolder.constraintLayout2.setVisibility(View.GONE);
                    preHolder.tvTitle1.setText(itemBean.getTitle());
                    preHolder.tvDesc1.setText(itemBean.getDescription());
                    ImageLoader.with(mContext).load(itemBean.getDrawableRes())
                            .thumbnail(thumbnail).into(preHolder.ivPic1);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mHeaderView != null && mFooterView != null) {
            // One extra slot for each of header and footer that is set.
            return mDataSourceItems.size() + 2;
        } else if (mHeaderView == null && mFooterView == null) {
            return mDataSourceItems.size();
        } else {
            return mDataSourceItems.size() + 1;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_setup_confirm)
        TextView tvTitle1;
        @BindView(R.id.tv_bid_shop_count)
        TextView tvDesc1;
        @BindView(R.id.iv_linkman)
        ImageView ivPic1;
        @BindView(R.id.cl_bottom_container)
        ConstraintLayout constraintLayout1;

        @BindView(R.id.tv_setup_pass)
        TextView tvTitle2;
        @BindView(R.id.tv_binding_mobile)
        TextView tvDesc2;
        @BindView(R.id.iv_loading)
        ImageView ivPic2;
        @BindView(R.id.cl_content)
        ConstraintLayout constraintLayout2;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
