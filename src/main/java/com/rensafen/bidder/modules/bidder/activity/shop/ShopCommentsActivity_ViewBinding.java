/*
 * Binds a comments list screen: it stores the list and the photo viewer in the activity. It
 * attaches no listeners and reads no resources. unbind clears the two fields and then unbinds the
 * base class.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.widgets.view.PhotoViewer;

public class ShopCommentsActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  private ShopCommentsActivity target;

  @UiThread
  public ShopCommentsActivity_ViewBinding(ShopCommentsActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopCommentsActivity_ViewBinding(ShopCommentsActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    // Both lookups throw IllegalStateException if the id is missing or the view has another class.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'mImageViewer'", PhotoViewer.class);
  }

  @Override
  public void unbind()
  {
    ShopCommentsActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // The binding's target is nulled first, so a repeated unbind hits the guard above.
    this.target = null;
    target.mRvList = null;
    target.mImageViewer = null;
    super.unbind();
  }
}
