/*
 * Attaches LoginHelpActivity's RecyclerView and reads the login_help_items array into
 * adapterDataSource and the help title string, all from the source view's resources. Either
 * constructor fills the same fields; the one-argument form uses the window decor view as the
 * search root.
 */
package com.rensafen.bidder.modules.signin.login.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class LoginHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginHelpActivity target;

  @UiThread
  public LoginHelpActivity_ViewBinding(LoginHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginHelpActivity_ViewBinding(LoginHelpActivity target, View source) {
    super(target, source.getContext());
    this.target = target;

    // Fails with an exception naming mRvListView if rv_list is absent or not a RecyclerView, so
    // the layout must contain it.
    target.mRvListView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvListView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.adapterDataSource = res.getStringArray(R.array.login_help_items);
    target.loginHelpTitle = res.getString(R.string.login_help_title);
  }

  @Override
  public void unbind() {
    LoginHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListView = null;

    super.unbind();
  }
}
