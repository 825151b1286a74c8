/*
 * Connects the service item detail activity to its layout. It finds the category and description
 * text, the image container, the video container and a PhotoViewer, then copies the screen title
 * from resources. No listeners are attached. unbind clears those five view fields, and a second
 * call throws.
 */
package com.rensafen.bidder.modules.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.widgets.view.PhotoViewer;

public class ServiceItemDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceItemDetailActivity target;

  @UiThread
  public ServiceItemDetailActivity_ViewBinding(ServiceItemDetailActivity target) {
    // The decor view is used as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceItemDetailActivity_ViewBinding(ServiceItemDetailActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // is of another class.
    target.mTvServeCategory = Utils.findRequiredViewAsType(source, R.id.tv_serve_category, "field 'mTvServeCategory'", TextView.class);
    target.mTvServeDesc = Utils.findRequiredViewAsType(source, R.id.tv_serve_desc, "field 'mTvServeDesc'", TextView.class);
    target.mLLContainer = Utils.findRequiredViewAsType(source, R.id.ll_image_container, "field 'mLLContainer'", LinearLayout.class);
    target.mClVideoContainer = Utils.findRequiredViewAsType(source, R.id.cl_video_container, "field 'mClVideoContainer'", ConstraintLayout.class);
    // Cast to the app's own PhotoViewer widget, so the layout must declare that exact class or a
    // subclass.
    target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'mImageViewer'", PhotoViewer.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time and not reset by unbind.
    target.title = res.getString(R.string.service_item_detail_act_title);
  }

  @Override
  public void unbind() {
    ServiceItemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvServeCategory = null;
    target.mTvServeDesc = null;
    target.mLLContainer = null;
    target.mClVideoContainer = null;
    target.mImageViewer = null;

    super.unbind();
  }
}
