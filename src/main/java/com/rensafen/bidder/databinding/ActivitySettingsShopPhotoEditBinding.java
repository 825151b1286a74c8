/*
 * Gives typed access to the views of the activity_settings_shop_photo_edit layout: three buttons,
 * two uploader widgets, a tip text, a scroll container, a content frame and a nested navigation
 * bar binding. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * each id in a fixed order, wraps nav_bar in a NavigationbarBinding and constructs the object only
 * when every lookup succeeded. The first id not found ends bind with a NullPointerException naming
 * it, so later ids are never checked.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.uploader.ImageUploader;
import com.rensafen.bidder.widgets.uploader.MultipleImageUploader;

public final class ActivitySettingsShopPhotoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFacadeExample;

  @NonNull
  public final AppCompatButton btnMilieuExample;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Typed as the project's ImageUploader widget class; bind's typed local makes a different view
   * class under image_uploader fail with ClassCastException.
   */
  @NonNull
  public final ImageUploader imageUploader;

  @NonNull
  public final MultipleImageUploader multipleImageUploader;

  /**
   * Holds a NavigationbarBinding made from the nav_bar view, not the view itself, so the bar's
   * children are reached through it.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  /**
   * A NestedScrollView here, unlike the plain ScrollView of the same id in the shop info edit
   * layout, so callers must use this class's type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvFacadeTips;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private; only bind creates instances, and only after every argument has passed its null check.
   */
  private ActivitySettingsShopPhotoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFacadeExample, @NonNull AppCompatButton btnMilieuExample,
      @NonNull AppCompatButton btnNext, @NonNull ImageUploader imageUploader,
      @NonNull MultipleImageUploader multipleImageUploader, @NonNull NavigationbarBinding navBar,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvFacadeTips,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnFacadeExample = btnFacadeExample;
    this.btnMilieuExample = btnMilieuExample;
    this.btnNext = btnNext;
    this.imageUploader = imageUploader;
    this.multipleImageUploader = multipleImageUploader;
    this.navBar = navBar;
    this.scrollView = scrollView;
    this.tvFacadeTips = tvFacadeTips;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsShopPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsShopPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when parent supplies LayoutParams,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_settings_shop_photo_edit, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true, a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsShopPhotoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in the order written and the block is left at the first null: if btn_next
    // and tv_facade_tips are both absent, the message names btn_next.
    missingId: {
      id = R.id.btn_facade_example;
      AppCompatButton btnFacadeExample = rootView.findViewById(id);
      if (btnFacadeExample == null) {
        break missingId;
      }

      id = R.id.btn_milieu_example;
      AppCompatButton btnMilieuExample = rootView.findViewById(id);
      if (btnMilieuExample == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_uploader;
      ImageUploader imageUploader = rootView.findViewById(id);
      if (imageUploader == null) {
        break missingId;
      }

      id = R.id.multiple_image_uploader;
      MultipleImageUploader multipleImageUploader = rootView.findViewById(id);
      if (multipleImageUploader == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Called before scroll_view is looked up, so an exception from NavigationbarBinding.bind
      // stops bind before the last three lookups.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_facade_tips;
      AppCompatTextView tvFacadeTips = rootView.findViewById(id);
      if (tvFacadeTips == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivitySettingsShopPhotoEditBinding((ConstraintLayout) rootView, btnFacadeExample,
          btnMilieuExample, btnNext, imageUploader, multipleImageUploader, binding_navBar,
          scrollView, tvFacadeTips, viewContent);
    }
    // The id left by the failed step becomes its resource name, so the message shows a name such
    // as one ending in id/image_uploader instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
