/*
 * Shows an array of statement lines in a dialog list, drawing the last line in fake bold and all
 * others in normal weight.
 */
package com.rensafen.bidder.modules.openshop.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;

/**
 * 签约--声明--dialog中显示的adapter
 */
public class ApplyOpenShopStatementDialogAdapter  extends RecyclerView.Adapter<ApplyOpenShopStatementDialogAdapter.ViewHolder> {

    String[] mDataSources;

    public ApplyOpenShopStatementDialogAdapter(String[] dataSources) {
        this.mDataSources = dataSources;
    }

    @NonNull
    @Override
    public ApplyOpenShopStatementDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_statement,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyOpenShopStatementDialogAdapter.ViewHolder holder, int position) {
        String statement = mDataSources[position];
        holder.tvStatementDetail.setText(statement);
        // The else branch is needed because holders are recycled: a holder that once drew the last
        // line would otherwise stay bold.
        if (position == getItemCount() -1) {
            holder.tvStatementDetail.getPaint().setFakeBoldText(true);
        }else {
            holder.tvStatementDetail.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public int getItemCount() {
        return mDataSources.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView tvStatementDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStatementDetail = itemView.findViewById(R.id.tv_statement_detail);
        }
    }
}
