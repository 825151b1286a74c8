/*
 * Fills a BaseActivity's resource-backed fields when it is bound. Every constructor ends in the
 * Context one, which reads an integer and a string from the app resources into the target.
 */
package com.rensafen.bidder.base.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.rensafen.bidder.R;

public class BaseActivity_ViewBinding implements Unbinder {
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // An activity is itself a Context, so it serves as both the target and the resource source.
    this(target, target);
  }

  @Deprecated
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    Resources res = context.getResources();
    target.DURATION = res.getInteger(R.integer.window_duration);
    target.code = res.getString(R.string.code);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
