/*
 * Binds the finish screen's toolbar and text into ApplyOpenShopFinishFragment and sends taps on
 * the complete button to its onClick. Its parent is BaseFragment_ViewBinding itself, not the
 * open-shop binding, so progressText is not set here.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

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

  private View btnCompleteView;

  @UiThread
  public ApplyOpenShopFinishFragment_ViewBinding(ApplyOpenShopFinishFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", AppCompatTextView.class);

    View view;
    // The complete button has no field on the fragment. The reference is kept only so unbind can
    // remove its listener, and the description names just the method.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvText = null;

    // Removing the listener detaches the captured fragment from the button before the parent's
    // unbind.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;

    super.unbind();
  }
}
