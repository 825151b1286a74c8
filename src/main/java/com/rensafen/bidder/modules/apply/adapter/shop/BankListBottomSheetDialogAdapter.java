/*
 * Backs a bottom-sheet list of banks with a single choice. The bank list arrives through
 * updateDataSource, and updateItem records the chosen row and redraws it and the row chosen
 * before. Each bind marks the text selected and ticks the radio button only on the chosen row, and
 * getSelectedItem and getSelectPosition read that choice back.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bean.BankOpenAccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行列表弹出框适配器
 */
public class BankListBottomSheetDialogAdapter extends RecyclerView.Adapter<BankListBottomSheetDialogAdapter.ViewHolder> {

    private List<BankOpenAccountBean.Bank> mBanks = new ArrayList<>();
    /**
     * Index of the chosen row as read by callers; -1 means nothing chosen, so getSelectedItem
     * returns null.
     */
    private int currentPostion = -1;
    /**
     * Index compared during binding; its starting value of -2 matches no row, since positions are
     * never negative.
     */
    private int selectPosition = -2;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankOpenAccountBean.Bank mBank = mBanks.get(position);
        holder.tvBank.setText(mBank.getName());
        holder.tvBank.setSelected(selectPosition == position);
        holder.rbCheckMark.setChecked(selectPosition == position);
    }

    @Override
    public int getItemCount() {
        return mBanks.size();
    }

    /**
     * The selection indexes are not reset here, so they keep pointing at the same positions in the
     * new list.
     */
    public void updateDataSource(List<BankOpenAccountBean.Bank> dataSource) {
        this.mBanks = dataSource;
        notifyDataSetChanged();
    }

    /**
     * Example: with row 2 chosen, updateItem(5) requests redraws of rows 5 and 2 and then stores 5
     * in both indexes; the rebinding runs on a later layout pass, so it already sees 5.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
        notifyItemChanged(currentPostion);
        this.selectPosition = position;
        currentPostion = selectPosition;
    }

    public List<BankOpenAccountBean.Bank> getDataSource() {
        return mBanks;
    }

    public BankOpenAccountBean.Bank getSelectedItem() {
        if (currentPostion < 0) {
            return null;
        }
        return mBanks.get(currentPostion);
    }

    public int getSelectPosition() {
        return currentPostion;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_facade_tips)
        AppCompatTextView tvBank;
        @BindView(R.id.push_notification_style_1)
        AppCompatRadioButton rbCheckMark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
