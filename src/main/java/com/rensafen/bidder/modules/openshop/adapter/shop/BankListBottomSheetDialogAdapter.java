/*
 * Shows a list of banks as single-choice rows, reusing the level item layout whose text view holds
 * the bank name. As in the level list, selection is a single index: updateItem marks the new and
 * old rows for rebinding, then stores the new index, which binding compares against each position.
 * getSelectedItem and getSelectPosition read that stored index.
 */
package com.rensafen.bidder.modules.openshop.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bean.BankOpenAccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡列表
 */
public class BankListBottomSheetDialogAdapter extends RecyclerView.Adapter<BankListBottomSheetDialogAdapter.ViewHolder> {
    private List<BankOpenAccountBean.Bank> mBanks = new ArrayList<>();
    private int currentPostion = -1;
    /**
     * Starts at -2 so it matches no row and nothing is checked before the first choice.
     */
    private int selectPosition = -2;

    @NonNull
    @Override
    public BankListBottomSheetDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_level, parent, false);
        return new BankListBottomSheetDialogAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankListBottomSheetDialogAdapter.ViewHolder holder, int position) {
        BankOpenAccountBean.Bank banks = mBanks.get(position);
        holder.tvBank.setText(banks.getName());
        holder.tvBank.setSelected(selectPosition == position);
        holder.rbCheckMark.setChecked(selectPosition == position);
    }

    @Override
    public int getItemCount() {
        return mBanks.size();
    }


    public void updateDataSource(List<BankOpenAccountBean.Bank> data){
        // Replaces the list, but the stored selection index is kept and then refers to the same
        // position in the new list.
        this.mBanks = data;
        notifyDataSetChanged();
    }

    public void updateItem(int position){
        // The rebinds run on a later layout pass, after the fields below are set, so both rows
        // read the new selection.
        notifyItemChanged(position);
        notifyItemChanged(currentPostion);
        selectPosition = position;
        currentPostion = position;
    }

    public List<BankOpenAccountBean.Bank> getDataSource(){
        return mBanks;
    }

    public BankOpenAccountBean.Bank getSelectedItem(){
        // Returns null until a bank has been chosen, since the index starts at -1.
        if (currentPostion < 0) {
            return null;
        }
        return mBanks.get(currentPostion);
    }

    public int getSelectPosition() {
        // Returns -1 while nothing is selected.
        return currentPostion;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView tvBank;
        AppCompatRadioButton rbCheckMark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBank = itemView.findViewById(R.id.tv_level);
            rbCheckMark = itemView.findViewById(R.id.rb_check_mark);
        }
    }
}
