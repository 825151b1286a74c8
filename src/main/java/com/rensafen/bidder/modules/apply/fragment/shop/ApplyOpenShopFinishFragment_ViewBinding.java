/*
 * Connects ApplyOpenShopFinishFragment to its inflated layout. The constructor looks up the
 * toolbar and the text view by id and stores them in the fragment. It also routes clicks on
 * btn_complete to the fragment's onClick through a debounced listener. unbind reverses these steps
 * and may run only once.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;

public class ApplyOpenShopFinishFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ApplyOpenShopFinishFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnCompleteView;

  @UiThread
  public ApplyOpenShopFinishFragment_ViewBinding(final ApplyOpenShopFinishFragment target,
                                                 View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.textStart, "field 'mToolbar'", Toolbar.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_service_item, "field 'mTvText'", AppCompatTextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onClick'");
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyOpenShopFinishFragment target = this.target;
    // A second unbind fails here instead of reaching already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvText = null;

    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;

    // The base binding is cleared last, after this class has released its own references.
    super.unbind();
  }
}
