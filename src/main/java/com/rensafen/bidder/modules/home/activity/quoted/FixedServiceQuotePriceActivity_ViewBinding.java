/*
 * Binds the fixed quote-price screen's list, total price text, expand and next buttons, and cover
 * layout onto the activity. It also loads the header tab titles, tab limit, title and rmb text
 * from resources. Both buttons get debounced listeners that forward to the activity's onClick.
 * unbind clears these fields, detaches the listeners and then calls the base unbind; calling it a
 * second time throws.
 */
package com.rensafen.bidder.modules.home.activity.quoted;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public class FixedServiceQuotePriceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FixedServiceQuotePriceActivity target;

  /**
   * Kept so unbind can remove the listener even though the activity field pointing at the same
   * view is nulled first.
   */
  private View ibtnExpandView;

  private View btnNextView;

  @UiThread
  public FixedServiceQuotePriceActivity_ViewBinding(FixedServiceQuotePriceActivity target) {
    // Defaults the search root to the decor view, so all ids below must be present in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixedServiceQuotePriceActivity_ViewBinding(final FixedServiceQuotePriceActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a RecyclerView, rather than
    // leaving the field null.
    target.mRvHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_horizontal, "field 'mRvHorizontal'", RecyclerView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", ACSpannableTextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_expand, "field 'mIbtnExpand' and method 'onClick'");
    target.mIbtnExpand = Utils.castView(view, R.id.ibtn_expand, "field 'mIbtnExpand'", ImageButton.class);
    ibtnExpandView = view;
    // Debounced, so quick double taps produce a single call. The shared onClick must branch on the
    // view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFlCoverView = Utils.findRequiredViewAsType(source, R.id.fl_container_cover, "field 'mFlCoverView'", FrameLayout.class);

    Resources res = source.getContext().getResources();
    // Uses the same resource keys as the bid quote binding, so both screens get identical header
    // titles, tab limit and title.
    target.headerTabTitles = res.getStringArray(R.array.service_quote_price_act_header_tab_titles);
    target.maxTabs = res.getInteger(R.integer.service_quote_price_header_max_tabs);
    target.title = res.getString(R.string.service_quote_price_act_title);
    target.rmb = res.getString(R.string.rmb);
  }

  @Override
  public void unbind() {
    FixedServiceQuotePriceActivity target = this.target;
    // Guards against unbinding twice: target is nulled on the first call, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHorizontal = null;
    target.mTvTotalPrice = null;
    target.mIbtnExpand = null;
    target.mBtnNext = null;
    target.mFlCoverView = null;

    // The listener is cleared before the reference is dropped, so no callback into the activity
    // survives unbind.
    ibtnExpandView.setOnClickListener(null);
    ibtnExpandView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
