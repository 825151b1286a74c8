/*
 * Binds the location search screen's close button, search input and result list into the target
 * fragment. The base fragment binding is constructed first and released last. No click listeners
 * are set here, so the fragment handles the close button on its own.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class BidShopLocationSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BidShopLocationSearchFragment target;

  @UiThread
  public BidShopLocationSearchFragment_ViewBinding(BidShopLocationSearchFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if its id is missing from source, so the layout must contain all three
    // views.
    target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mIbtnClose'", AppCompatImageButton.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ACEditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BidShopLocationSearchFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIbtnClose = null;
    target.mEtSearch = null;
    target.mRvList = null;

    // Runs after this class has cleared its fields, reversing the order used by the constructor.
    super.unbind();
  }
}
