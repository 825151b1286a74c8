/*
 * Shows one of three lists held in a single bank account data object, provinces, cities or banks,
 * chosen once by the type passed to the constructor. getItemCount and onBindViewHolder both branch
 * on that type. A caller swaps in new data with setDataSource, and the same adapter then shows the
 * names from the matching list, each row with its indicator image made visible.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bean.BankOpenAccountBean;

public class BankOpenAccountListAdapter extends RecyclerView.Adapter<BankOpenAccountListAdapter.ViewHolder> {

    /**
     * 1:省份列表
     * 2:城市列表
     * 3:银行列表
     */
    private int listType;
    /**
     * Starts as an empty object so getItemCount can run before any data arrives; setDataSource
     * must not be given null, because getItemCount calls this object's getters directly.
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
        String title = null;
        // No null check is needed here: a bind happens only for positions below getItemCount,
        // which is 0 when the chosen list is null.
        if (listType == 1) {
            BankOpenAccountBean.BankProvince mProvince = mBankOpenAccountBean.getProvinces().get(position);
            title = mProvince.getName();
        } else if (listType == 2) {
            BankOpenAccountBean.BankCity city = mBankOpenAccountBean.getCities().get(position);
            title = city.getName();
        } else if (listType == 3) {
            BankOpenAccountBean.Bank bank = mBankOpenAccountBean.getBanks().get(position);
            title = bank.getName();
        }
        holder.tvTitle.setText(title);
    }

    @Override
    public int getItemCount() {
        // A type other than 1, 2 or 3, or a null list for the chosen type, falls through to 0
        // rows.
        if (listType == 1) {
            if (mBankOpenAccountBean.getProvinces() != null) {
                return mBankOpenAccountBean.getProvinces().size();
            }
        } else if (listType == 2) {
            if (mBankOpenAccountBean.getCities() != null) {
                return mBankOpenAccountBean.getCities().size();
            }
        } else if (listType == 3) {
            if (mBankOpenAccountBean.getBanks() != null) {
                return mBankOpenAccountBean.getBanks().size();
            }
        }
        return 0;
    }

    public void setDataSource(BankOpenAccountBean dataSource) {
        this.mBankOpenAccountBean = dataSource;
        notifyDataSetChanged();
    }

    public BankOpenAccountBean getDataSource() {
        return mBankOpenAccountBean;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_price)
        AppCompatTextView tvTitle;
        @BindView(R.id.iv_emoticon)
        AppCompatImageView ivIndicator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivIndicator.setVisibility(View.VISIBLE);
            // The cast requires the indicator's parent in this row layout to be a
            // ConstraintLayout; otherwise building the holder throws ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivIndicator.getLayoutParams();
            // getDimension returns pixels as a float and the cast drops the fraction, so 47.5
            // becomes a 47 pixel right margin.
            layoutParams.rightMargin = (int) itemView.getContext().getResources().getDimension(R.dimen.item_recyclerview_height);
            ivIndicator.setLayoutParams(layoutParams);
        }
    }
}
