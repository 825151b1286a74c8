/*
 * Shows one level of a bank-account location picker as a list of names. The listType fixed at
 * construction decides whether the rows come from the provinces, cities or banks list of the
 * current BankOpenAccountBean. Callers replace that bean with setDataSource, which redraws the
 * whole list, and read it back with getDataSource. getItemCount and onBindViewHolder pick the same
 * list by listType, so the row count and the bound names stay in step.
 */
package com.rensafen.bidder.modules.openshop.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bean.BankOpenAccountBean;

public class BankOpenAccountListAdapter extends RecyclerView.Adapter<BankOpenAccountListAdapter.ViewHolder> {
    private int listType;// 1 省级， 2 市级， 3 银行
    /**
     * Replaced by setDataSource; getItemCount checks each list for null, so a bean whose list was
     * never filled shows no rows.
     */
    private BankOpenAccountBean mBankOpenAccountBean = new BankOpenAccountBean();

    public BankOpenAccountListAdapter(int listType) {
        this.listType = listType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_subtitle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stays null when listType is outside 1..3; getItemCount returns 0 in that case, so no row
        // is bound then.
        String title = null;
        if (listType == 1) {
            title = mBankOpenAccountBean.getProvinces().get(position).getName();
        } else if (listType == 2) {
            title = mBankOpenAccountBean.getCities().get(position).getName();
        } else if (listType == 3) {
            title = mBankOpenAccountBean.getBanks().get(position).getName();
        }
        holder.tvTitle.setText(title);
    }

    @Override
    public int getItemCount() {
        // Each branch mirrors the list onBindViewHolder reads, and a null list counts as 0 rows;
        // for example, listType 2 with getCities() null shows an empty list.
        if (listType == 1) {
            if (mBankOpenAccountBean.getProvinces() != null) {
                return mBankOpenAccountBean.getProvinces().size();
            } else {
                return 0;
            }
        } else if (listType == 2) {
            if (mBankOpenAccountBean.getCities() != null) {
                return mBankOpenAccountBean.getCities().size();
            } else {
                return 0;
            }
        } else if (listType == 3) {
            if (mBankOpenAccountBean.getBanks() != null) {
                return mBankOpenAccountBean.getBanks().size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Stores the bean by reference and calls notifyDataSetChanged, so every row is rebound against
     * the list this adapter's listType selects.
     */
    public void setDataSource(BankOpenAccountBean bankOpenAccountBean) {
        mBankOpenAccountBean = bankOpenAccountBean;
        notifyDataSetChanged();
    }

    public BankOpenAccountBean getDataSource() {
        return mBankOpenAccountBean;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvTitle;
        AppCompatImageView ivIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivIndicator = itemView.findViewById(R.id.iv_indicator);
            // The indicator is made visible and given a right margin from a dimension resource.
            // The cast requires it to sit directly inside a ConstraintLayout in
            // item_recyclerview_subtitle.
            ivIndicator.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams ivIndicatorLp = (ConstraintLayout.LayoutParams) ivIndicator.getLayoutParams();
            ivIndicatorLp.rightMargin = (int) itemView.getContext().getResources().getDimension(R.dimen.item_recyclerview_margin_right);
            ivIndicator.setLayoutParams(ivIndicatorLp);
        }
    }

}
