package com.rensafen.bidder.other.extension;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 列表分割线：the theme's list divider under each item, drawn as RecyclerView's own divider does.
 */
public class ACDividerItemDecoration extends DividerItemDecoration {

    public ACDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
