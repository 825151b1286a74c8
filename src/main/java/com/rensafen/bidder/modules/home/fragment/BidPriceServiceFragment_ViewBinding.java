/*
 * Binds a BidPriceServiceFragment to its inflated layout. The constructor fills mRvList from the
 * rv_list view and comma from a string resource, and unbind releases the view reference once.
 */
package com.rensafen.bidder.modules.home.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;

public class BidPriceServiceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BidPriceServiceFragment target;

  @UiThread
  public BidPriceServiceFragment_ViewBinding(BidPriceServiceFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if rv_list is missing or is not a RecyclerView, so the layout
    // must contain one.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.comma = res.getString(R.string.comma);
  }

  @Override
  public void unbind() {
    BidPriceServiceFragment target = this.target;
    // A second unbind fails here because the first one nulled target; comma is a string and is
    // left set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;

    super.unbind();
  }
}
