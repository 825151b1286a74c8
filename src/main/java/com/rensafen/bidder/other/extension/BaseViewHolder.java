package com.rensafen.bidder.other.extension;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common base of the adapters' view holders, so one adapter can hold several holder types.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
