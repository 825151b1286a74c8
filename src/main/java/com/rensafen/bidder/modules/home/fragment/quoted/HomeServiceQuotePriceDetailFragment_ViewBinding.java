/*
 * Binds HomeServiceQuotePriceDetailFragment's close button and recycler list from its layout into
 * the fragment on construction and clears both in unbind. The close button gets no listener here,
 * and a second unbind throws IllegalStateException.
 */
package com.rensafen.bidder.modules.home.fragment.quoted;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;

public class HomeServiceQuotePriceDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeServiceQuotePriceDetailFragment target;

  @UiThread
  public HomeServiceQuotePriceDetailFragment_ViewBinding(HomeServiceQuotePriceDetailFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or its view is not an
    // ImageButton.
    target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mIbtnClose'", ImageButton.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeServiceQuotePriceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbtnClose = null;
    target.mRvList = null;

    super.unbind();
  }
}
