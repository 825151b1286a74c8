/*
 * Binds a comment-reply form: it stores the reply input and the submit button in the activity.
 * Submit taps go through a debouncing listener to the activity's onClick. unbind clears both
 * fields and the listener, then unbinds the base class.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class ShopCommentReplyActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  private ShopCommentReplyActivity target;
  private View view7f0a00d1;

  @UiThread
  public ShopCommentReplyActivity_ViewBinding(ShopCommentReplyActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopCommentReplyActivity_ViewBinding(final ShopCommentReplyActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    target.mEtReplyContent = Utils.findRequiredViewAsType(source, R.id.et_reply_content, "field 'mEtReplyContent'", AppCompatEditText.class);
    // A single lookup serves the field and the click wiring. A missing id throws with a message
    // that names both uses.
    View submitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(submitView, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    this.view7f0a00d1 = submitView;
    // A tap that arrives while an earlier one is still pending is dropped, so a quick double tap
    // does not send two replies.
    submitView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind()
  {
    ShopCommentReplyActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mEtReplyContent = null;
    target.mBtnSubmit = null;
    // The listener is removed before the reference is dropped, so the button no longer keeps the
    // activity reachable.
    this.view7f0a00d1.setOnClickListener(null);
    this.view7f0a00d1 = null;
    super.unbind();
  }
}
