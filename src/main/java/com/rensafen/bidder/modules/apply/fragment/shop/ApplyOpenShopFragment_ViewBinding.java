/*
 * Binds ApplyOpenShopFragment to a context. After the base binding runs, it reads the downloading
 * progress text resource into the fragment's progressText field. The deprecated View constructor
 * only passes the view's context on.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;

public class ApplyOpenShopFragment_ViewBinding extends BaseFragment_ViewBinding {
  @Deprecated
  @UiThread
  public ApplyOpenShopFragment_ViewBinding(ApplyOpenShopFragment target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public ApplyOpenShopFragment_ViewBinding(ApplyOpenShopFragment target, Context context) {
    super(target, context);

    Resources res = context.getResources();
    target.progressText = res.getString(R.string.progress_text_downloading);
  }
}
