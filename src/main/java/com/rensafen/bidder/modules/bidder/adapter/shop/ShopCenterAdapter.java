/*
 * Shows a list of bidding shop applications in a RecyclerView, with the shop rows placed between a
 * divider row at the top and another at the bottom. getItemViewType maps position 0 to the header
 * divider, position size + 1 to the footer divider and every position in between to a shop row,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder reads the shop at position
 * minus one and fills in its logo, name, contact, phone, date and a coloured status label chosen
 * from the status code. setDataSource replaces the list and redraws everything, and
 * getDataSourceFor uses the same minus-one offset for callers that hold an adapter position.
 */
package com.rensafen.bidder.modules.bidder.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShopCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 报价店铺状态 -- 未认证
     */
    private final static int STATUS_UNDONE = 0x01;
    /**
     * 报价店铺状态 -- 审核中
     */
    private final static int STATUS_UNDER_REVIEW = 0x02;
    /**
     * 报价店铺状态 -- 待修改
     */
    private final static int STATUS_MODIFY = 0x03;
    /**
     * 报价店铺状态 -- 未通过
     */
    private final static int STATUS_NO_PASS = 0x04;
    /**
     * 报价店铺状态 -- 已完成
     */
    private final static int STATUS_COMPLETE = 0x05;

    /**
     * 定义项目类型
     */
    private enum ITEM_TYPE {
        /**
         * 头header 分割线
         */
        ITEM_TYPE_HEADER_DIVIDE,
        /**
         * 正文内容
         */
        ITEM_TYPE_CONTENT,
        /**
         * 尾footer 分割线
         */
        ITEM_TYPE_FOOTER_DIVIDE
    }

    /**
     * Used for reading the status colours at bind time; the status strings are read from it once,
     * in the constructor.
     */
    private Context mContext;

    /**
     * Starts empty so the item count is zero before any data arrives; setDataSource may replace it
     * with the caller's own list object.
     */
    private List<BidShopModel> mBidShops = new ArrayList<>();

    // 待提交（已拒绝 也 未提交）
    private String undone;
    // 审核中
    private String underReview;
    // 待修改
    private String modify;
    // 未通过
    private String noPass;
    // 已完成
    private String complete;
    // 待认证
    private String pendingCertification;

    /**
     * Looks up all six status labels once, so binding a row only picks a cached string instead of
     * reading resources each time.
     */
    public ShopCenterAdapter(Context context) {
        this.mContext = context;
        undone = mContext.getString(R.string.profile_shop_center_segmented_item_text_undone);
        underReview = mContext.getString(R.string.profile_shop_center_segmented_item_text_under_review);
        modify = mContext.getString(R.string.profile_shop_center_status_modify_text);
        noPass = mContext.getString(R.string.profile_shop_center_segmented_item_text_no_pass);
        complete = mContext.getString(R.string.profile_shop_center_segmented_item_text_complete);
        pendingCertification = mContext.getString(R.string.profile_shop_center_status_pending_certification_text);
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView ivShopLogo;
        AppCompatTextView tvShopTitle;
        AppCompatTextView tvShopLinkman;
        AppCompatTextView tvShopTelphone;
        AppCompatTextView tvApplyDate;
        AppCompatTextView tvApplyStatus;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ivShopLogo = itemView.findViewById(R.id.iv_shop_logo);
            tvShopTitle = itemView.findViewById(R.id.tv_shop_title);
            tvShopLinkman = itemView.findViewById(R.id.tv_shop_linkman);
            tvShopTelphone = itemView.findViewById(R.id.tv_shop_telphone);
            tvApplyDate = itemView.findViewById(R.id.tv_apply_date);
            tvApplyStatus = itemView.findViewById(R.id.tv_apply_status);
        }
    }

    public class HeaderDivideViewHolder extends RecyclerView.ViewHolder {
        public HeaderDivideViewHolder(View itemView) {
            super(itemView);
            // The divider height comes from a dimension resource and is set as a minimum,
            // truncated to whole pixels, so the row is at least that tall whatever the inflated
            // layout asks for.
            itemView.setMinimumHeight((int) (itemView.getContext().getResources().getDimension(R.dimen.qb_px_5)));
        }
    }

    public class FooterDivideViewHolder extends RecyclerView.ViewHolder {
        public FooterDivideViewHolder(View itemView) {
            super(itemView);
            // Same minimum height as the header divider; both use the view_divide layout and
            // differ only in their type.
            itemView.setMinimumHeight((int) (itemView.getContext().getResources().getDimension(R.dimen.qb_px_5)));
        }
    }

    /**
     * With three shops the positions run 0 to 4: 0 is the header, 4 (3 + 1) is the footer, and 1,
     * 2 and 3 are content. Enum ordinals serve as the view type numbers, and onCreateViewHolder
     * compares against the same ordinals, so the two stay consistent.
     */
    @Override
    public int getItemViewType(int position) {
        // 0 的时候是 Header Divide
        if (position == 0) {
            return ITEM_TYPE.ITEM_TYPE_HEADER_DIVIDE.ordinal();
        }
        // 长度的时候，是 Footer Divide
        if (position == mBidShops.size() + 1) {
            return ITEM_TYPE.ITEM_TYPE_FOOTER_DIVIDE.ordinal();
        }
        // 既不是Footer Divide也不是Header Divide, 就肯定是 Content~
        return ITEM_TYPE.ITEM_TYPE_CONTENT.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_HEADER_DIVIDE.ordinal()) {
            // header divide item
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_divide, parent, false);
            return new HeaderDivideViewHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_FOOTER_DIVIDE.ordinal()) {
            // footer divide item
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_divide, parent, false);
            return new FooterDivideViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_center, parent, false);
            return new ContentViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Divider holders need no binding, so only shop rows are filled; the shop index is
        // position minus one because the header divider takes position 0.
        if (holder instanceof ContentViewHolder) {
            // 1. 保存视图对象
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            // 2. 准备数据
            BidShopModel bidShop = mBidShops.get(position - 1);  // -1 是由于有 header divide
            // 3. 赋值
            //     3.1 LOGO 像素图
            ImageLoader.with(holder.itemView.getContext(), bidShop.getThumbFacade(), viewHolder.ivShopLogo);
            //     3.2 商家名称
            viewHolder.tvShopTitle.setText(bidShop.getTitle());
            //     3.3 联系人
            viewHolder.tvShopLinkman.setText(bidShop.getLinkman());
            //     3.4 联系电话
            viewHolder.tvShopTelphone.setText(bidShop.getMobile());
            //     3.5 申请日期
            viewHolder.tvApplyDate.setText(bidShop.getCreateTime());
            //     3.6 状态
            switch (bidShop.getStatus()) {
                // An unfinished application shows the undone label when the shop id or any of the
                // business licence, ID card, repair licence or bank account ids is null or zero.
                // Only when all five are set does it show the pending certification label. Null is
                // checked first in each pair, so the comparison with 0 never unboxes a null.
                case STATUS_UNDONE:
                    // element判null; Long的零值是0
                    if (bidShop.getId() == null || bidShop.getId() == 0
                            || bidShop.getBusinessLicenseId() == null || bidShop.getBusinessLicenseId() == 0
                            || bidShop.getIdCardId() == null || bidShop.getIdCardId() == 0
                            || bidShop.getRepairLicenseId() == null || bidShop.getRepairLicenseId() == 0
                            || bidShop.getBankAccountId() == null || bidShop.getBankAccountId() == 0) {
                        // 未通过-或未提交
                        viewHolder.tvApplyStatus.setText(undone);
                    } else {
                        // 待认证
                        viewHolder.tvApplyStatus.setText(pendingCertification);
                    }
                    // Both labels in this case share the orange colour that is also used for the
                    // review and modify states.
                    viewHolder.tvApplyStatus.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
                    break;
                case STATUS_UNDER_REVIEW:
                    viewHolder.tvApplyStatus.setText(underReview);
                    viewHolder.tvApplyStatus.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
                    break;
                case STATUS_MODIFY:
                    viewHolder.tvApplyStatus.setText(modify);
                    viewHolder.tvApplyStatus.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
                    break;
                case STATUS_NO_PASS:
                    viewHolder.tvApplyStatus.setText(noPass);
                    viewHolder.tvApplyStatus.setTextColor(mContext.getResources().getColor(R.color.colorMainLightRed));
                    break;
                case STATUS_COMPLETE:
                    viewHolder.tvApplyStatus.setText(complete);
                    viewHolder.tvApplyStatus.setTextColor(mContext.getResources().getColor(R.color.colorLightGreen));
                    break;
                // Any other status code sets neither the text nor the colour.
                default:
                    break;
            }
        }
    }

    /**
     * An empty list reports zero items, so no lone dividers are drawn; otherwise two extra rows
     * are added, e.g. 3 shops give 5 items.
     */
    @Override
    public int getItemCount() {
        // header 分割线 + footer 分割线 + 数据
        return mBidShops.size() == 0 ? 0 : 1 + mBidShops.size() + 1;
    }

    /**
     * Null clears the current list instead of storing null, so size() calls keep working; a
     * non-null list is stored by reference, not copied, so changes the caller later makes to it
     * are seen by this adapter.
     */
    public void setDataSource(List<BidShopModel> bidShops) {
        // 清空数据脏数据
        if (null == bidShops) {
            mBidShops.clear();
        } else {
            this.mBidShops = bidShops;
        }
        // 全部刷新
        notifyDataSetChanged();
    }
    
    /**
     * 获取这个位置的 数据模型
     * 
     * @param position 位置
     * @return 返回数据模型
     */
    public BidShopModel getDataSourceFor(int position) {
        // Expects the adapter position of a shop row, from 1 to size; position 0 would give index
        // -1 and the list would throw.
        return mBidShops.get(position - 1);
    }


}
