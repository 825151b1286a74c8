/*
 * Binds a shop-photo edit activity to its inflated layout. The constructor looks up the scroll
 * view, both uploaders and the photo viewer and stores them in the activity's fields. It sends
 * taps on three buttons to the activity's single onClick handler and copies four dialog strings
 * out of resources. unbind reverses this by clearing the fields and listeners before handing off
 * to the base class, and it may run only once per binding.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.widgets.uploader.ImageUploader;
import com.rensafen.bidder.widgets.uploader.MultipleImageUploader;
import com.rensafen.bidder.widgets.view.PhotoViewer;

public class SettingsShopPhotoEditActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  /**
   * Non-null from construction until unbind. unbind uses the null value to detect a second call.
   */
  private SettingsShopPhotoEditActivity target;
  /**
   * The three view fields below are held only so unbind can detach the listeners that the
   * constructor attached.
   */
  private View view7f0a00aa;
  private View view7f0a00b7;
  private View view7f0a00bc;

  @UiThread
  public SettingsShopPhotoEditActivity_ViewBinding(SettingsShopPhotoEditActivity activity)
  {
    // The window's decor view is the search root, so any id in the activity's whole view tree can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingsShopPhotoEditActivity_ViewBinding(final SettingsShopPhotoEditActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    // A required lookup throws IllegalStateException, naming the field, if the id is absent or the
    // view has a different class. The activity therefore never receives a null or mistyped view
    // here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mMultipleImageUploader = Utils.findRequiredViewAsType(source, R.id.multiple_image_uploader, "field 'mMultipleImageUploader'", MultipleImageUploader.class);
    target.mImageUploader = Utils.findRequiredViewAsType(source, R.id.image_uploader, "field 'mImageUploader'", ImageUploader.class);
    target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'mImageViewer'", PhotoViewer.class);
    View clickView = Utils.findRequiredView(source, R.id.btn_facade_example, "method 'onClick'");
    this.view7f0a00aa = clickView;
    // The debouncing listener drops a tap that arrives while an earlier tap is still pending. It
    // passes the clicked view on so that onClick can tell the three buttons apart by id.
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    clickView = Utils.findRequiredView(source, R.id.btn_milieu_example, "method 'onClick'");
    this.view7f0a00b7 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    clickView = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    this.view7f0a00bc = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // The strings are copied into plain fields once, at bind time, and are not read from resources
    // again.
    Resources res = source.getContext().getResources();
    target.dialogFacePicExampleTitle = res.getString(R.string.apply_open_shop_dialog_face_pic_example_title);
    target.dialogFacePicExampleContent = res.getString(R.string.apply_open_shop_info_orig_facade_hint);
    target.dialogMilieuPicExampleTitle = res.getString(R.string.apply_open_shop_dialog_milieu_pic_example_title);
    target.dialogMilieuPicExampleContent = res.getString(R.string.apply_open_shop_info_orig_milieu_hint);
  }

  @Override
  public void unbind()
  {
    SettingsShopPhotoEditActivity target = this.target;
    // A second call fails fast instead of dereferencing fields that were already cleared.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mScrollView = null;
    target.mMultipleImageUploader = null;
    target.mImageUploader = null;
    target.mImageViewer = null;
    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures the activity and would otherwise stay reachable through the view.
    this.view7f0a00aa.setOnClickListener(null);
    this.view7f0a00aa = null;
    this.view7f0a00b7.setOnClickListener(null);
    this.view7f0a00b7 = null;
    this.view7f0a00bc.setOnClickListener(null);
    this.view7f0a00bc = null;
    super.unbind();
  }
}
