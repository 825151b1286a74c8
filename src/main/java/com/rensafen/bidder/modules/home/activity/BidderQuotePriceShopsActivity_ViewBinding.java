/*
 * Connects the activity that lists quoting shops to its layout. It finds the list and the
 * empty-state view, routes open-shop button taps to the activity's onClick, and copies the screen
 * title from resources into the activity. unbind releases the views and the button listener, and a
 * second call throws.
 */
package com.rensafen.bidder.modules.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class BidderQuotePriceShopsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BidderQuotePriceShopsActivity target;

  private View btnOpenShop;

  @UiThread
  public BidderQuotePriceShopsActivity_ViewBinding(BidderQuotePriceShopsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidderQuotePriceShopsActivity_ViewBinding(final BidderQuotePriceShopsActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mLLEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLLEmptyView'", LinearLayout.class);
    // Only the click listener needs the button, so the binding keeps it in its own field and nulls
    // it in unbind.
    btnOpenShop = Utils.findRequiredView(source, R.id.btn_open_shop, "method 'onClick'");
    btnOpenShop.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    // The title is read once at bind time; unbind leaves it on the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.bidder_quote_price_shops_title);
  }

  @Override
  public void unbind() {
    BidderQuotePriceShopsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind stops at the check above instead of
    // nulling fields twice.
    this.target = null;

    target.mRvList = null;
    target.mLLEmptyView = null;

    btnOpenShop.setOnClickListener(null);
    btnOpenShop = null;

    super.unbind();
  }
}
