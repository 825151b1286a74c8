/*
 * Fills a BaseFragment's DURATION and code fields from the resources of the Context it is given;
 * the View constructor just takes that Context from the fragment's view.
 */
package com.rensafen.bidder.base.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.rensafen.bidder.R;

public class BaseFragment_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, Context context) {
    Resources res = context.getResources();
    target.DURATION = res.getInteger(R.integer.window_duration);
    target.code = res.getString(R.string.code);
  }

  /**
   * No views are bound here, so there is nothing to clear.
   */
  @CallSuper
  @Override
  public void unbind() {
  }
}
