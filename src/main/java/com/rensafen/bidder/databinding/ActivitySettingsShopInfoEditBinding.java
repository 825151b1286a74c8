/*
 * Gives typed access to the views of the activity_settings_shop_info_edit layout, so callers need
 * no lookups of their own. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required id under the root in a fixed order and wraps the nav_bar view in a
 * NavigationbarBinding. It then builds the object through the private constructor. Any missing
 * view stops it with a NullPointerException naming that id, so an instance exists only when every
 * lookup succeeded. All fields are final and set exactly once.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

public final class ActivitySettingsShopInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeMobile;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etMobileSmsCode;

  @NonNull
  public final ACEditText etProfBrand;

  @NonNull
  public final ACEditText etServItem;

  @NonNull
  public final ACEditText etServModus;

  @NonNull
  public final ACEditText etShopHours;

  @NonNull
  public final ACEditText etShopLevel;

  @NonNull
  public final ACEditText etShopLinkman;

  @NonNull
  public final EditText etShopMobile;

  @NonNull
  public final EditText etShopTelphone;

  @NonNull
  public final EditText etShopTelphoneAreaCode;

  @NonNull
  public final ACEditText etShopTitle;

  @NonNull
  public final LinearLayout llMobileSmsCode;

  /**
   * This is a nested binding, not a plain view: bind finds the nav_bar view and passes it to
   * NavigationbarBinding.bind, and the navigation bar's own children are reached through that
   * object.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private, so bind, directly or through inflate, is the only way to get an instance, and it
   * passes each argument only after that argument's null check.
   */
  private ActivitySettingsShopInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeMobile, @NonNull AppCompatButton btnNext,
      @NonNull EditText etMobileSmsCode, @NonNull ACEditText etProfBrand,
      @NonNull ACEditText etServItem, @NonNull ACEditText etServModus,
      @NonNull ACEditText etShopHours, @NonNull ACEditText etShopLevel,
      @NonNull ACEditText etShopLinkman, @NonNull EditText etShopMobile,
      @NonNull EditText etShopTelphone, @NonNull EditText etShopTelphoneAreaCode,
      @NonNull ACEditText etShopTitle, @NonNull LinearLayout llMobileSmsCode,
      @NonNull NavigationbarBinding navBar, @NonNull ScrollView scrollView,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnChangeMobile = btnChangeMobile;
    this.btnNext = btnNext;
    this.etMobileSmsCode = etMobileSmsCode;
    this.etProfBrand = etProfBrand;
    this.etServItem = etServItem;
    this.etServModus = etServModus;
    this.etShopHours = etShopHours;
    this.etShopLevel = etShopLevel;
    this.etShopLinkman = etShopLinkman;
    this.etShopMobile = etShopMobile;
    this.etShopTelphone = etShopTelphone;
    this.etShopTelphoneAreaCode = etShopTelphoneAreaCode;
    this.etShopTitle = etShopTitle;
    this.llMobileSmsCode = llMobileSmsCode;
    this.navBar = navBar;
    this.scrollView = scrollView;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsShopInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's layout_ attributes have no container to resolve against,
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsShopInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams for the root's layout_ attributes. Passing false
    // keeps the return value the inflated root, not the parent, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_settings_shop_info_edit, parent, false);
    // Attaching happens here, apart from inflating, so that the root still goes to bind; with
    // attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsShopInfoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups stop at the first miss, so only one id is ever reported: if both et_shop_mobile
    // and scroll_view are absent, the message names et_shop_mobile.
    missingId: {
      id = R.id.btn_change_mobile;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; assigning to a Button-typed local means a view of an incompatible class under this id
      // fails with ClassCastException.
      Button btnChangeMobile = rootView.findViewById(id);
      if (btnChangeMobile == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_mobile_sms_code;
      EditText etMobileSmsCode = rootView.findViewById(id);
      if (etMobileSmsCode == null) {
        break missingId;
      }

      id = R.id.et_prof_brand;
      ACEditText etProfBrand = rootView.findViewById(id);
      if (etProfBrand == null) {
        break missingId;
      }

      id = R.id.et_serv_item;
      ACEditText etServItem = rootView.findViewById(id);
      if (etServItem == null) {
        break missingId;
      }

      id = R.id.et_serv_modus;
      ACEditText etServModus = rootView.findViewById(id);
      if (etServModus == null) {
        break missingId;
      }

      id = R.id.et_shop_hours;
      ACEditText etShopHours = rootView.findViewById(id);
      if (etShopHours == null) {
        break missingId;
      }

      id = R.id.et_shop_level;
      ACEditText etShopLevel = rootView.findViewById(id);
      if (etShopLevel == null) {
        break missingId;
      }

      id = R.id.et_shop_linkman;
      ACEditText etShopLinkman = rootView.findViewById(id);
      if (etShopLinkman == null) {
        break missingId;
      }

      id = R.id.et_shop_mobile;
      EditText etShopMobile = rootView.findViewById(id);
      if (etShopMobile == null) {
        break missingId;
      }

      id = R.id.et_shop_telphone;
      EditText etShopTelphone = rootView.findViewById(id);
      if (etShopTelphone == null) {
        break missingId;
      }

      id = R.id.et_shop_telphone_area_code;
      EditText etShopTelphoneAreaCode = rootView.findViewById(id);
      if (etShopTelphoneAreaCode == null) {
        break missingId;
      }

      id = R.id.et_shop_title;
      ACEditText etShopTitle = rootView.findViewById(id);
      if (etShopTitle == null) {
        break missingId;
      }

      id = R.id.ll_mobile_sms_code;
      LinearLayout llMobileSmsCode = rootView.findViewById(id);
      if (llMobileSmsCode == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Runs right after the nav_bar null check, so any exception from NavigationbarBinding.bind
      // leaves this method before scroll_view and view_content are looked up.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivitySettingsShopInfoEditBinding((ConstraintLayout) rootView, btnChangeMobile,
          btnNext, etMobileSmsCode, etProfBrand, etServItem, etServModus, etShopHours, etShopLevel,
          etShopLinkman, etShopMobile, etShopTelphone, etShopTelphoneAreaCode, etShopTitle,
          llMobileSmsCode, binding_navBar, scrollView, viewContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/et_shop_title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
