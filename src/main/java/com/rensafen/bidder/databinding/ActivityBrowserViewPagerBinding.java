/*
 * Binds the activity_browser_view_pager layout, whose root is a RelativeLayout, to typed fields.
 * The fields cover a custom ImgBrowserViewPager, two checkboxes, a button, two text views and a
 * nested RelativeLayout. inflate creates the tree and passes it to bind. bind looks up the seven
 * children by ID, in the order the fields are declared, and fails fast with the name of the first
 * one it cannot find. Callers show getRoot and work with the fields directly.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.view.ImgBrowserViewPager;

public final class ActivityBrowserViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkBoxRl;

  @NonNull
  public final TextView chooseTv;

  /**
   * Typed as the app's own ImgBrowserViewPager, so the view tagged img_browser_viewpager in the
   * layout must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ImgBrowserViewPager imgBrowserViewpager;

  @NonNull
  public final Button loadImageBtn;

  @NonNull
  public final CheckBox originPictureCb;

  @NonNull
  public final CheckBox pictureSelectedCb;

  @NonNull
  public final TextView totalSizeTv;

  private ActivityBrowserViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkBoxRl, @NonNull TextView chooseTv,
      @NonNull ImgBrowserViewPager imgBrowserViewpager, @NonNull Button loadImageBtn,
      @NonNull CheckBox originPictureCb, @NonNull CheckBox pictureSelectedCb,
      @NonNull TextView totalSizeTv) {
    this.rootView = rootView;
    this.checkBoxRl = checkBoxRl;
    this.chooseTv = chooseTv;
    this.imgBrowserViewpager = imgBrowserViewpager;
    this.loadImageBtn = loadImageBtn;
    this.originPictureCb = originPictureCb;
    this.pictureSelectedCb = pictureSelectedCb;
    this.totalSizeTv = totalSizeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent; the
    // parent is used only for layout parameters. attachToParent adds the root afterwards, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the code after this block with id left at that
    // view's ID. If choose_tv is missing, for instance, the message names choose_tv, and the
    // remaining five lookups are skipped.
    missingId: {
      id = R.id.check_box_rl;
      RelativeLayout checkBoxRl = rootView.findViewById(id);
      if (checkBoxRl == null) {
        break missingId;
      }

      id = R.id.choose_tv;
      TextView chooseTv = rootView.findViewById(id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.img_browser_viewpager;
      ImgBrowserViewPager imgBrowserViewpager = rootView.findViewById(id);
      if (imgBrowserViewpager == null) {
        break missingId;
      }

      id = R.id.load_image_btn;
      Button loadImageBtn = rootView.findViewById(id);
      if (loadImageBtn == null) {
        break missingId;
      }

      id = R.id.origin_picture_cb;
      CheckBox originPictureCb = rootView.findViewById(id);
      if (originPictureCb == null) {
        break missingId;
      }

      id = R.id.picture_selected_cb;
      CheckBox pictureSelectedCb = rootView.findViewById(id);
      if (pictureSelectedCb == null) {
        break missingId;
      }

      id = R.id.total_size_tv;
      TextView totalSizeTv = rootView.findViewById(id);
      if (totalSizeTv == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityBrowserViewPagerBinding((RelativeLayout) rootView, checkBoxRl, chooseTv,
          imgBrowserViewpager, loadImageBtn, originPictureCb, pictureSelectedCb, totalSizeTv);
    }
    // The failing integer ID is resolved to its full resource name so the NullPointerException
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
