/*
 * Adapter that shows one text row per label, each inflated from the forget-password item layout.
 * It draws a divider under every row except the last.
 */
package com.rensafen.bidder.modules.signin.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;

/**
 * 登录帮助列表
 */
public class LoginHelpAdapter extends RecyclerView.Adapter<LoginHelpAdapter.ViewHolder> {

    private String[] mLabels;

    public LoginHelpAdapter(String[] labels) {
        // The array is kept as given and not copied. If entries change later, the list only shows
        // them after the adapter is notified.
        this.mLabels = labels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_login_help_forget_password, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvLabel.setText(mLabels[position]);
        // Both visibility branches are set because holders are recycled. With 3 labels, rows 0 and
        // 1 show the divider and row 2 hides it. A holder reused from row 2 for row 0 must get its
        // divider back.
        holder.divide.setVisibility(position == mLabels.length - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mLabels.length;
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLabel;
        View divide;

        public ViewHolder(View view) {
            super(view);
            tvLabel = view.findViewById(R.id.tv_label);
            divide = view.findViewById(R.id.v_divide);
        }
    }
}
