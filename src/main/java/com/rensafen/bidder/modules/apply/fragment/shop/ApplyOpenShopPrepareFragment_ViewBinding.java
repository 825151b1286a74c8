/*
 * Reads the fragment's list view and two string arrays and two strings into its fields when it is
 * built with a root view, and clears the view reference on unbind. The constructor runs on the UI
 * thread and hands the context to the base binding before any lookup. unbind may run only once per
 * binding.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;

public class ApplyOpenShopPrepareFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ApplyOpenShopPrepareFragment target;

  @UiThread
  public ApplyOpenShopPrepareFragment_ViewBinding(ApplyOpenShopPrepareFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is absent or the
    // view has another type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rl_quote_price_shops_layout, "field 'mRvList'", RecyclerView.class);
    Resources res = source.getContext().getResources();
    target.titles = res.getStringArray(R.array.apply_open_shop_prepare_titles);
    target.descs = res.getStringArray(R.array.apply_open_shop_prepare_descriptions);
    target.code = res.getString(R.string.chat_fgm_unread_max_number);
    target.headerMidText = res.getString(R.string.apply_open_shop_prepare_header_mid_text);
  }

  @Override
  public void unbind() {
    ApplyOpenShopPrepareFragment target = this.target;
    // A second unbind finds the target already cleared and throws. Only the view reference is
    // nulled, so the resource values stay on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;

    super.unbind();
  }
}
