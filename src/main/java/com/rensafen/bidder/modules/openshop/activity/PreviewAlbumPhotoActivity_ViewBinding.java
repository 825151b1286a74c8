/*
 * Binds the zoomable PhotoView of PreviewAlbumPhotoActivity from the window content. On unbind it
 * nulls that field before the parent's unbind runs.
 */
package com.rensafen.bidder.modules.openshop.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.github.chrisbanes.photoview.PhotoView;

public class PreviewAlbumPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PreviewAlbumPhotoActivity target;

  @UiThread
  public PreviewAlbumPhotoActivity_ViewBinding(PreviewAlbumPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewAlbumPhotoActivity_ViewBinding(PreviewAlbumPhotoActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Fails with IllegalStateException if iv_album_photo is missing or is not a PhotoView.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_album_photo, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PreviewAlbumPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.mPhotoView = null;

    super.unbind();
  }
}
