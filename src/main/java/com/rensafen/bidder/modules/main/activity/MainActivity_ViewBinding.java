/*
 * Binds the main screen's tab bar, unread badge and error panel into MainActivity's fields, and
 * releases them later. The one-argument constructor uses the activity window's decor view as the
 * root, so the layout must already be set. The two-argument constructor passes the root's context
 * to the parent binding, then looks up each view by id. unbind reverses this: it nulls every field
 * it set, then hands off to the parent's unbind.
 */
package com.rensafen.bidder.modules.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's top view, so each id below is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type. A layout change that drops or retypes one of these views therefore
    // fails here, at bind time.
    target.mRgTabs = Utils.findRequiredViewAsType(source, R.id.rg_tabs, "field 'mRgTabs'", RadioGroup.class);
    target.mRbTabHome = Utils.findRequiredViewAsType(source, R.id.rb_tab_home, "field 'mRbTabHome'", RadioButton.class);
    target.mRbTabOrder = Utils.findRequiredViewAsType(source, R.id.rb_tab_order, "field 'mRbTabOrder'", RadioButton.class);
    target.mRbTabChat = Utils.findRequiredViewAsType(source, R.id.rb_tab_chat, "field 'mRbTabChat'", RadioButton.class);
    target.mRbTabShop = Utils.findRequiredViewAsType(source, R.id.rb_tab_shop, "field 'mRbTabShop'", RadioButton.class);
    target.mVgBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_nav_view, "field 'mVgBottomLayout'", ViewGroup.class);
    target.mTvMsgUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_unread_number, "field 'mTvMsgUnreadNumber'", TextView.class);
    target.mViewError = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'mViewError'", LinearLayout.class);
    target.mIvErrorViewIcon = Utils.findRequiredViewAsType(source, R.id.view_error_iv_icon, "field 'mIvErrorViewIcon'", AppCompatImageView.class);
    target.mBtnErrReload = Utils.findRequiredViewAsType(source, R.id.view_error_btn_reload, "field 'mBtnErrReload'", AppCompatButton.class);
    target.mTvErrorDesc = Utils.findRequiredViewAsType(source, R.id.view_error_tv_desc, "field 'mTvErrorDesc'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a repeat call throws
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgTabs = null;
    target.mRbTabHome = null;
    target.mRbTabOrder = null;
    target.mRbTabChat = null;
    target.mRbTabShop = null;
    target.mVgBottomLayout = null;
    target.mTvMsgUnreadNumber = null;
    target.mViewError = null;
    target.mIvErrorViewIcon = null;
    target.mBtnErrReload = null;
    target.mTvErrorDesc = null;

    // Runs only after this class's own fields are cleared, so the parent's release comes last.
    super.unbind();
  }
}
