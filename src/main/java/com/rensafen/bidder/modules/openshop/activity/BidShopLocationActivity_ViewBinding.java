/*
 * Binds the map-location screen's coordinate, address, confirm and search views into
 * BidShopLocationActivity, and fills two of its string fields from resources. Views are looked up
 * under the window's decor view unless another root is given, and strings are read once through
 * the root's context. unbind nulls the six view fields, leaves the two strings in place, then
 * calls the parent's unbind.
 */
package com.rensafen.bidder.modules.openshop.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class BidShopLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BidShopLocationActivity target;

  @UiThread
  public BidShopLocationActivity_ViewBinding(BidShopLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidShopLocationActivity_ViewBinding(BidShopLocationActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if its id is missing or of
    // another type, so all six views must exist in the layout.
    target.mTvCoord = Utils.findRequiredViewAsType(source, R.id.tv_coord, "field 'mTvCoord'", AppCompatTextView.class);
    target.mTvaddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvaddress'", AppCompatTextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    target.mLlSearchBackgroud = Utils.findRequiredViewAsType(source, R.id.ll_search_backgroud, "field 'mLlSearchBackgroud'", LinearLayout.class);
    target.mTvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'mTvSite'", AppCompatTextView.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", AppCompatButton.class);

    // Strings are resolved after the views, so a missing view aborts binding before either string
    // is assigned.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.bid_shop_map_location_title);
    // Neither string is reset in unbind.
    target.searchNotResult = res.getString(R.string.bid_shop_map_location_secrch_not_result);
  }

  @Override
  public void unbind() {
    BidShopLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoord = null;
    target.mTvaddress = null;
    target.mBtnConfirm = null;
    target.mLlSearchBackgroud = null;
    target.mTvSite = null;
    target.mBtnSearch = null;

    super.unbind();
  }
}
