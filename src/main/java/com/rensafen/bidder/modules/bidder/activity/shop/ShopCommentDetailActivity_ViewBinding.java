/*
 * Binds a comment-detail screen: it stores the list and the photo viewer in the activity and
 * copies three strings from resources, a title and two text pieces. No click listeners are
 * attached here. unbind clears the two view fields and then unbinds the base class.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.widgets.view.PhotoViewer;

public class ShopCommentDetailActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  private ShopCommentDetailActivity target;

  @UiThread
  public ShopCommentDetailActivity_ViewBinding(ShopCommentDetailActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopCommentDetailActivity_ViewBinding(ShopCommentDetailActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    // Both lookups throw IllegalStateException if the id is missing or has the wrong class.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'mImageViewer'", PhotoViewer.class);
    // One Resources instance serves all three reads. The values are copied once and never
    // refreshed by this binding.
    Resources res = source.getContext().getResources();
    target.title = res.getString(R.string.shop_comment_detail_title);
    target.barNumber = res.getString(R.string.bar);
    target.dot = res.getString(R.string.dot);
  }

  @Override
  public void unbind()
  {
    ShopCommentDetailActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRvList = null;
    target.mImageViewer = null;
    // The string fields are not cleared here; only views are released.
    super.unbind();
  }
}
