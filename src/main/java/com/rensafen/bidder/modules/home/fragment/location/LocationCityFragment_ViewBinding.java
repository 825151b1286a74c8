/*
 * Binds LocationCityFragment to its layout. The constructor stores the list, side index bar and
 * overlay text view in the fragment, and routes clicks on the close row and search bar to
 * closeOnClick and searchBarOnClick through debounced listeners. Unbind may run only once; it
 * clears those fields and listeners before the base binding's own cleanup.
 */
package com.rensafen.bidder.modules.home.fragment.location;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.widgets.view.SideIndexBar;

public class LocationCityFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LocationCityFragment target;

  /**
   * The two row views have handlers but no fragment fields, so these references exist only for
   * detaching their listeners in unbind.
   */
  private View llCloseView;

  private View llSearchbarView;

  @UiThread
  public LocationCityFragment_ViewBinding(final LocationCityFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", RecyclerView.class);
    target.mSideIndexBar = Utils.findRequiredViewAsType(source, R.id.side_index_bar, "field 'mSideIndexBar'", SideIndexBar.class);
    target.mTvOverlay = Utils.findRequiredViewAsType(source, R.id.tv_side_index_bar_overlay, "field 'mTvOverlay'", TextView.class);
    View view;
    // Throws IllegalStateException citing the handler name if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'closeOnClick'");
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_searchbar, "method 'searchBarOnClick'");
    llSearchbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchBarOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LocationCityFragment target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSideIndexBar = null;
    target.mTvOverlay = null;

    // Removing the listeners drops their captured reference to the fragment.
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    llSearchbarView.setOnClickListener(null);
    llSearchbarView = null;

    super.unbind();
  }
}
