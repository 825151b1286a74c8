/*
 * Plain ViewHolder that only wraps the given item view, with no fields or binding.
 */
package com.rensafen.bidder.other.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDecorationViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewDecorationViewHolder(View itemView) {
        super(itemView);
    }
}
