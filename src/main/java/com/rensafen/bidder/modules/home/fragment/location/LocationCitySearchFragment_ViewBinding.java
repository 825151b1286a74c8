/*
 * Binds LocationCitySearchFragment's cancel button, search field and result list from its layout
 * into the fragment's fields on construction, and nulls them in unbind, which may run only once.
 */
package com.rensafen.bidder.modules.home.fragment.location;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class LocationCitySearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LocationCitySearchFragment target;

  @UiThread
  public LocationCitySearchFragment_ViewBinding(LocationCitySearchFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws IllegalStateException if an id is missing or its view is not of the listed type; no
    // click listeners are attached in this binding.
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ACEditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocationCitySearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind throw.
    this.target = null;

    target.mBtnCancel = null;
    target.mEtSearch = null;
    target.mListView = null;

    super.unbind();
  }
}
