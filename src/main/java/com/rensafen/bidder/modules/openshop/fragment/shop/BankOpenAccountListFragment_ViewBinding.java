/*
 * Binds the bank account list screen's list, search bar and search input into the target fragment,
 * on top of the base fragment binding. The base binding is built first from the Context and
 * unbound last, after this class has cleared its three fields; a second unbind throws.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class BankOpenAccountListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BankOpenAccountListFragment target;

  @UiThread
  public BankOpenAccountListFragment_ViewBinding(BankOpenAccountListFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if its id is missing from source, so the layout must contain all three
    // views.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mLlSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mLlSearchBar'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ACEditText.class);
  }

  @Override
  public void unbind() {
    BankOpenAccountListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields are cleared, so a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.mRvList = null;
    target.mLlSearchBar = null;
    target.mEtSearch = null;

    super.unbind();
  }
}
