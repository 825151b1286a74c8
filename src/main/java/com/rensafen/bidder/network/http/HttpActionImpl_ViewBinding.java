/*
 * Fills the HTTP action's network-error code and message from integer and string resources; it
 * binds no views, so unbind has nothing to release.
 */
package com.rensafen.bidder.network.http;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.rensafen.bidder.R;

public class HttpActionImpl_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public HttpActionImpl_ViewBinding(HttpActionImpl target, View source) {
    // Accepts a View but uses only its context.
    this(target, source.getContext());
  }

  @UiThread
  public HttpActionImpl_ViewBinding(HttpActionImpl target, Context context) {
    Resources res = context.getResources();
    target.networkErrorCode = res.getInteger(R.integer.network_disconnected);
    target.networkErrorMsg = res.getString(R.string.network_disconnected);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
