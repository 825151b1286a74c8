/*
 * Lists the lines of a statement dialog from a fixed string array, one text row per entry, drawing
 * the last entry in simulated bold and every other entry in normal weight.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensafen.bidder.R;

public class ApplyOpenShopStatementDialogAdapter extends RecyclerView.Adapter<ApplyOpenShopStatementDialogAdapter.ViewHolder> {

    String[] mDataSources;

    public ApplyOpenShopStatementDialogAdapter(String[] dataSources) {
        this.mDataSources = dataSources;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_statement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String detail = mDataSources[position];
        holder.tvStatementDetail.setText(detail);
        // Last-row test: with 4 entries only position 3 turns bold, and with a single entry that
        // one row is bold.
        if (position == getItemCount() - 1) {
            holder.tvStatementDetail.getPaint().setFakeBoldText(true);
            return;
        }
        // Bold has to be switched off explicitly, since a recycled holder that last showed the
        // final row would still carry a bold paint.
        holder.tvStatementDetail.getPaint().setFakeBoldText(false);

    }

    @Override
    public int getItemCount() {
        return mDataSources.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_serv_modus_shop)
        AppCompatTextView tvStatementDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
