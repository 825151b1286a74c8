/*
 * Binds the bid quote-price screen's views and resources onto fields of the activity, and sends
 * taps on the expand button and the next button to the activity's onClick. The constructor looks
 * up each view under a root view, installs debounced click listeners, then copies string,
 * string-array and integer resources into fields. unbind reverses this by clearing the fields and
 * detaching both listeners before the base binding does its own cleanup. A binding can be unbound
 * only once.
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

public class BidServiceQuotePriceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BidServiceQuotePriceActivity target;

  /**
   * Held here so unbind can still detach the click listener after the activity's mIbtnExpand field
   * has been nulled.
   */
  private View ibtnExpandView;

  private View btnNextView;

  @UiThread
  public BidServiceQuotePriceActivity_ViewBinding(BidServiceQuotePriceActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidServiceQuotePriceActivity_ViewBinding(final BidServiceQuotePriceActivity target,
      View source) {
    // The base binding is built from the same context before this binding sets any of its own
    // fields.
    super(target, source.getContext());

    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, when the id is absent or has the
    // wrong type. A layout that drops one of these views therefore fails at bind time instead of
    // leaving a null field.
    target.mRvHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_horizontal, "field 'mRvHorizontal'", RecyclerView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", ACSpannableTextView.class);
    target.mTvMaterielTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_materiel_total_price, "field 'mTvMaterielTotalPrice'", ACSpannableTextView.class);
    target.mTvWorkingHoursTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_working_hours_total_price, "field 'mTvWorkingHoursTotalPrice'", ACSpannableTextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_expand, "field 'mIbtnExpand' and method 'onClick'");
    target.mIbtnExpand = Utils.castView(view, R.id.ibtn_expand, "field 'mIbtnExpand'", ImageButton.class);
    ibtnExpandView = view;
    // Debounced, so a rapid repeat tap is dropped rather than reaching onClick twice. Both buttons
    // share onClick, which has to tell them apart by the view it receives.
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

    // Resource values are read once, at bind time, so they follow the configuration that was
    // active when the screen was bound.
    Resources res = source.getContext().getResources();
    target.headerTabTitles = res.getStringArray(R.array.service_quote_price_act_header_tab_titles);
    target.maxTabs = res.getInteger(R.integer.service_quote_price_header_max_tabs);
    target.title = res.getString(R.string.service_quote_price_act_title);
    target.rmb = res.getString(R.string.rmb);
  }

  @Override
  public void unbind() {
    BidServiceQuotePriceActivity target = this.target;
    // A second call finds target already null and throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHorizontal = null;
    target.mTvTotalPrice = null;
    target.mTvMaterielTotalPrice = null;
    target.mTvWorkingHoursTotalPrice = null;
    target.mIbtnExpand = null;
    target.mBtnNext = null;
    target.mFlCoverView = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the anonymous classes.
    ibtnExpandView.setOnClickListener(null);
    ibtnExpandView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
