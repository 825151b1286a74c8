/*
 * Builds a list of prepare items that may have one header view in front of it and one footer view
 * behind it. getItemViewType and getItemCount both check which of the two extra views are set, and
 * onBindViewHolder turns an adapter position back into a data index by subtracting one when a
 * header exists. Each data row has two alternative layouts in the same item view, and only one is
 * shown per row. Titles and descriptions come from the bean, and the picture is loaded by resource
 * through ImageLoader.
 */
package com.rensafen.bidder.modules.openshop.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bean.ApplyOpenShopPrepareItemBean;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;

import java.util.List;

public class ApplyOpenShopPrepareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<ApplyOpenShopPrepareItemBean> mDataSourceItems;
    /**
     * The three view-type values only need to differ from one another; onCreateViewHolder and
     * onBindViewHolder compare against them.
     */
    private int HEADER_TYPE = 0x00011111;
    private int ITEM_TYPE = 0x00011112;
    private int FOOTER_TYPE = 0x00011113;
    private View mHeaderView;
    private View mFooterView;
    private Context mContext;
    /**
     * Value passed to ImageLoader's thumbnail call for every row picture.
     */
    private float thumbnail = 0.2f;

    public ApplyOpenShopPrepareAdapter(Context context, List<ApplyOpenShopPrepareItemBean> dataSourceItems){
        this.mContext = context;
        this.mDataSourceItems = dataSourceItems;
    }

    @Override
    public int getItemViewType(int position) {
        // With both extra views, position 0 is the header and the last position is the footer; for
        // example 6 items give 8 positions, header at 0, footer at 7, items at 1 to 6.
        if(mHeaderView != null && mFooterView != null){
            if(position == 0){
                return HEADER_TYPE;
            }else if(position == getItemCount() - 1){
                return FOOTER_TYPE;
            }else {
                return ITEM_TYPE;
            }
        }
        if (mHeaderView != null){
            if(position == 0){
                return HEADER_TYPE;
            }else {
                return ITEM_TYPE;
            }
        }
        if(mFooterView != null){
            if(position == getItemCount() - 1){
                return FOOTER_TYPE;
            }else {
                return ITEM_TYPE;
            }
        }
        return ITEM_TYPE;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Only stores the view and does not notify the adapter, so the counts and view types it
     * changes take effect on the next full rebind.
     */
    public void addHeaderView(View headerView) {
        this.mHeaderView = headerView;
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void addFooterView(View footerView) {
        this.mFooterView = footerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == HEADER_TYPE){
            // The header and footer holders wrap the single stored view instance, not an inflated
            // copy.
            return new HeaderViewHolder(mHeaderView);
        }
        if(viewType == FOOTER_TYPE){
            return new FooterViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_prepare,parent,false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if(viewType==HEADER_TYPE){
            return;
        }else if(viewType==FOOTER_TYPE){
            return;
        }else if(viewType == ITEM_TYPE){
            if(holder instanceof ViewHolder){
                // With a header, adapter position 1 is data index 0; without one, positions and
                // indices are the same.
                int pos = position;
                if(mHeaderView != null){
                    pos = position-1;
                }
                ApplyOpenShopPrepareItemBean itemBean = mDataSourceItems.get(pos);
                ViewHolder viewHolder = (ViewHolder) holder;
                // The choice of layout is made on the adapter position, not the data index: with a
                // header, positions 4 and 5 are data indices 3 and 4 and use the second layout,
                // every other row the first.
                if(position != 4 && position !=5){
                    // Both containers are set on every bind because holders are recycled and may
                    // still show the other layout.
                    viewHolder.constraintLayout1.setVisibility(View.VISIBLE);
                    viewHolder.constraintLayout2.setVisibility(View.GONE);
                    viewHolder.tvTitle1.setText(itemBean.getTitle());
                    viewHolder.tvDesc1.setText(itemBean.getDescription());
                    ImageLoader.with(mContext)
                            .load(itemBean.getDrawableRes())
                            .thumbnail(thumbnail)
                            .into(viewHolder.ivPic1);
                }else {
                    viewHolder.constraintLayout2.setVisibility(View.VISIBLE);
                    viewHolder.constraintLayout1.setVisibility(View.GONE);
                    viewHolder.tvTitle2.setText(itemBean.getTitle());
                    viewHolder.tvDesc2.setText(itemBean.getDescription());
                    ImageLoader.with(mContext)
                            .load(itemBean.getDrawableRes())
                            .thumbnail(thumbnail)
                            .into(viewHolder.ivPic2);
                }

            }
        }


    }

    @Override
    public int getItemCount() {
        // The count adds one position for each extra view that is set: both give size plus 2,
        // neither gives size, exactly one gives size plus 1.
        if(mHeaderView != null && mFooterView != null){
            return mDataSourceItems.size() + 2;
        }
        if(mHeaderView==null && mFooterView == null){
            return mDataSourceItems.size();
        }
        return mDataSourceItems.size() +1;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout constraintLayout1,constraintLayout2;
        ImageView ivPic1,ivPic2;
        TextView tvTitle1,tvTitle2,tvDesc1,tvDesc2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            constraintLayout1 = itemView.findViewById(R.id.cl_content_1);
            constraintLayout2 = itemView.findViewById(R.id.cl_content_2);
            ivPic1 = itemView.findViewById(R.id.iv_pic1);
            ivPic2 = itemView.findViewById(R.id.iv_pic2);
            tvTitle1 = itemView.findViewById(R.id.tv_title1);
            tvTitle2 = itemView.findViewById(R.id.tv_title2);
            tvDesc1 = itemView.findViewById(R.id.tv_description1);
            tvDesc2 = itemView.findViewById(R.id.tv_description2);
        }
    }

    public static class HeaderViewHolder extends  RecyclerView.ViewHolder{

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder{

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
