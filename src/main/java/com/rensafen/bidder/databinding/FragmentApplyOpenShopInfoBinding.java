/*
 * Holds typed references to the 25 views of the shop-info form layout: text fields, upload and
 * delete buttons, image views, tip texts, a content frame and the nested navigation-bar binding.
 * Callers get an instance from an inflate overload, which builds the tree and passes the root to
 * bind, or from bind on an existing tree. bind looks up each view in declaration order and either
 * builds the object through the private constructor or throws NullPointerException naming the
 * first missing id. A built instance therefore holds no null field. The class only stores
 * references and attaches no listeners or state of its own.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentApplyOpenShopInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. The root passed to bind is cast to this type after all
   * lookups, so a different root type fails with ClassCastException.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteFacade;

  @NonNull
  public final AppCompatButton btnDeleteMilieu;

  @NonNull
  public final AppCompatButton btnFacadeExample;

  @NonNull
  public final AppCompatButton btnMilieuExample;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ACEditText etProfBrand;

  @NonNull
  public final ACEditText etServItem;

  @NonNull
  public final ACEditText etServModus;

  @NonNull
  public final ACEditText etShopAddress;

  @NonNull
  public final ACEditText etShopCity;

  @NonNull
  public final ACEditText etShopHours;

  @NonNull
  public final ACEditText etShopLevel;

  @NonNull
  public final ACEditText etShopLinkman;

  @NonNull
  public final ACEditText etShopLocation;

  @NonNull
  public final ACEditText etShopMobile;

  @NonNull
  public final ACEditText etShopTelphone;

  /**
   * Typed as a plain EditText, unlike the other text fields. The lookup for it accepts any
   * EditText, and a view of an unrelated type under that id fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final EditText etShopTelphoneAreaCode;

  @NonNull
  public final ACEditText etShopTitle;

  @NonNull
  public final AppCompatImageButton ibtnUploadFacade;

  @NonNull
  public final AppCompatImageButton ibtnUploadMilieu;

  @NonNull
  public final AppCompatImageView ivFacadePic;

  @NonNull
  public final AppCompatImageView ivMilieuPic;

  /**
   * A nested binding built from the included view, not a view. Reach the navigation bar's own
   * views through it.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final AppCompatTextView tvFacadeTips;

  @NonNull
  public final AppCompatTextView tvMilieuTips;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private, so only bind can build an instance, and only with all 25 references found. The
   * constructor stores each argument as given and checks nothing.
   */
  private FragmentApplyOpenShopInfoBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnDeleteFacade, @NonNull AppCompatButton btnDeleteMilieu,
      @NonNull AppCompatButton btnFacadeExample, @NonNull AppCompatButton btnMilieuExample,
      @NonNull AppCompatButton btnNext, @NonNull ACEditText etProfBrand,
      @NonNull ACEditText etServItem, @NonNull ACEditText etServModus,
      @NonNull ACEditText etShopAddress, @NonNull ACEditText etShopCity,
      @NonNull ACEditText etShopHours, @NonNull ACEditText etShopLevel,
      @NonNull ACEditText etShopLinkman, @NonNull ACEditText etShopLocation,
      @NonNull ACEditText etShopMobile, @NonNull ACEditText etShopTelphone,
      @NonNull EditText etShopTelphoneAreaCode, @NonNull ACEditText etShopTitle,
      @NonNull AppCompatImageButton ibtnUploadFacade,
      @NonNull AppCompatImageButton ibtnUploadMilieu, @NonNull AppCompatImageView ivFacadePic,
      @NonNull AppCompatImageView ivMilieuPic, @NonNull NavigationbarBinding navBar,
      @NonNull AppCompatTextView tvFacadeTips, @NonNull AppCompatTextView tvMilieuTips,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnDeleteFacade = btnDeleteFacade;
    this.btnDeleteMilieu = btnDeleteMilieu;
    this.btnFacadeExample = btnFacadeExample;
    this.btnMilieuExample = btnMilieuExample;
    this.btnNext = btnNext;
    this.etProfBrand = etProfBrand;
    this.etServItem = etServItem;
    this.etServModus = etServModus;
    this.etShopAddress = etShopAddress;
    this.etShopCity = etShopCity;
    this.etShopHours = etShopHours;
    this.etShopLevel = etShopLevel;
    this.etShopLinkman = etShopLinkman;
    this.etShopLocation = etShopLocation;
    this.etShopMobile = etShopMobile;
    this.etShopTelphone = etShopTelphone;
    this.etShopTelphoneAreaCode = etShopTelphoneAreaCode;
    this.etShopTitle = etShopTitle;
    this.ibtnUploadFacade = ibtnUploadFacade;
    this.ibtnUploadMilieu = ibtnUploadMilieu;
    this.ivFacadePic = ivFacadePic;
    this.ivMilieuPic = ivMilieuPic;
    this.navBar = navBar;
    this.tvFacadeTips = tvFacadeTips;
    this.tvMilieuTips = tvMilieuTips;
    this.viewContent = viewContent;
  }

  /**
   * Declared with the narrower root type, so callers get that type without a cast.
   */
  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyOpenShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-built layout params and is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyOpenShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching. The inflater then returns the layout's root
    // rather than the parent, which is the view bind needs. A non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_apply_open_shop_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent in that case makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyOpenShopInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so at a break it holds the id that failed. The order here
    // decides what is reported when several views are absent. For example, if the four buttons are
    // found but btn_next is missing, the fifth step breaks and the message names btn_next, even if
    // the image views are missing as well.
    missingId: {
      id = R.id.btn_delete_facade;
      AppCompatButton btnDeleteFacade = rootView.findViewById(id);
      if (btnDeleteFacade == null) {
        break missingId;
      }

      id = R.id.btn_delete_milieu;
      AppCompatButton btnDeleteMilieu = rootView.findViewById(id);
      if (btnDeleteMilieu == null) {
        break missingId;
      }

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

      id = R.id.et_shop_address;
      ACEditText etShopAddress = rootView.findViewById(id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_city;
      ACEditText etShopCity = rootView.findViewById(id);
      if (etShopCity == null) {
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

      id = R.id.et_shop_location;
      ACEditText etShopLocation = rootView.findViewById(id);
      if (etShopLocation == null) {
        break missingId;
      }

      id = R.id.et_shop_mobile;
      ACEditText etShopMobile = rootView.findViewById(id);
      if (etShopMobile == null) {
        break missingId;
      }

      id = R.id.et_shop_telphone;
      ACEditText etShopTelphone = rootView.findViewById(id);
      if (etShopTelphone == null) {
        break missingId;
      }

      id = R.id.et_shop_telphone_area_code;
      // The local's EditText type sets the cast for this lookup, which differs from the ACEditText
      // fields around it.
      EditText etShopTelphoneAreaCode = rootView.findViewById(id);
      if (etShopTelphoneAreaCode == null) {
        break missingId;
      }

      id = R.id.et_shop_title;
      ACEditText etShopTitle = rootView.findViewById(id);
      if (etShopTitle == null) {
        break missingId;
      }

      id = R.id.ibtn_upload_facade;
      AppCompatImageButton ibtnUploadFacade = rootView.findViewById(id);
      if (ibtnUploadFacade == null) {
        break missingId;
      }

      id = R.id.ibtn_upload_milieu;
      AppCompatImageButton ibtnUploadMilieu = rootView.findViewById(id);
      if (ibtnUploadMilieu == null) {
        break missingId;
      }

      id = R.id.iv_facade_pic;
      AppCompatImageView ivFacadePic = rootView.findViewById(id);
      if (ivFacadePic == null) {
        break missingId;
      }

      id = R.id.iv_milieu_pic;
      AppCompatImageView ivMilieuPic = rootView.findViewById(id);
      if (ivMilieuPic == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // Looked up as a plain View, because only the binding built from it is stored.
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Built only after the null check above, so NavigationbarBinding.bind never receives null
      // from this method.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.tv_facade_tips;
      AppCompatTextView tvFacadeTips = rootView.findViewById(id);
      if (tvFacadeTips == null) {
        break missingId;
      }

      id = R.id.tv_milieu_tips;
      AppCompatTextView tvMilieuTips = rootView.findViewById(id);
      if (tvMilieuTips == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only after all 25 lookups have found a view. The root cast happens here, as the
      // last step.
      return new FragmentApplyOpenShopInfoBinding((FragmentTranslateLayout) rootView,
          btnDeleteFacade, btnDeleteMilieu, btnFacadeExample, btnMilieuExample, btnNext,
          etProfBrand, etServItem, etServModus, etShopAddress, etShopCity, etShopHours, etShopLevel,
          etShopLinkman, etShopLocation, etShopMobile, etShopTelphone, etShopTelphoneAreaCode,
          etShopTitle, ibtnUploadFacade, ibtnUploadMilieu, ivFacadePic, ivMilieuPic,
          binding_navBar, tvFacadeTips, tvMilieuTips, viewContent);
    }
    // getResourceName gives the full package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null result, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
