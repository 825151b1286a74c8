/*
 * Holds direct references to the views of the layout
 * R.layout.fragment_apply_open_shop_qualification, so callers read fields instead of searching the
 * view tree. Callers either inflate the layout through one of the inflate overloads or hand an
 * existing root to bind, and both routes end in bind. bind looks up each required id in a fixed
 * order and passes the results to the private constructor. The first id with no view stops the
 * lookup with a NullPointerException that names that id, so a returned binding never holds a null
 * field. The included navigation bar is wrapped in its own NavigationbarBinding rather than stored
 * as a bare view.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the same
 * view instances for its whole life.
 */
public final class FragmentApplyOpenShopQualificationBinding implements ViewBinding {
  /**
   * The top view, exposed only through getRoot; bind casts it to FragmentTranslateLayout, so a
   * root of any other class fails with ClassCastException and no binding is built.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  /**
   * The public fields below are non-null once bind returns, and each one matches a single view id
   * looked up in bind; their order matches both the constructor parameters and the lookup
   * sequence, so adding a view means keeping all three in step.
   */
  @NonNull
  public final AppCompatButton btnBusinessLicenseExample;

  @NonNull
  public final AppCompatButton btnDeleteBusinessLicense;

  @NonNull
  public final AppCompatButton btnDeleteLicense;

  @NonNull
  public final AppCompatButton btnDeleteRepresentativeIdcardBack;

  @NonNull
  public final AppCompatButton btnDeleteRepresentativeIdcardFacade;

  @NonNull
  public final AppCompatButton btnIdcardBackExample;

  @NonNull
  public final AppCompatButton btnIdcardFacedeExample;

  @NonNull
  public final AppCompatButton btnLicenseExample;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * The ACEditText fields are found by the same findViewById call as the stock widgets, so the
   * layout must declare that class at these ids for the assignment in bind to succeed.
   */
  @NonNull
  public final ACEditText etBusinessLicenseAddress;

  @NonNull
  public final ACEditText etBusinessLicenseExpiredDate;

  @NonNull
  public final ACEditText etBusinessLicenseRegistNo;

  @NonNull
  public final ACEditText etBusinessLicenseRepresentative;

  @NonNull
  public final ACEditText etBusinessLicenseTitle;

  @NonNull
  public final ACEditText etLicenseAddress;

  @NonNull
  public final ACEditText etLicenseExpiredDate;

  @NonNull
  public final ACEditText etLicenseNo;

  @NonNull
  public final ACEditText etLicenseScope;

  @NonNull
  public final ACEditText etLicenseTitle;

  @NonNull
  public final ACEditText etRepresentativeIdcardNo;

  @NonNull
  public final ACEditText etRepresentativeRealname;

  @NonNull
  public final AppCompatImageButton ibtnUploadBusinessLicense;

  @NonNull
  public final AppCompatImageButton ibtnUploadLicense;

  @NonNull
  public final AppCompatImageButton ibtnUploadRepresentativeIdcardBack;

  @NonNull
  public final AppCompatImageButton ibtnUploadRepresentativeIdcardFacade;

  @NonNull
  public final AppCompatImageView ivBusinessLicensePic;

  @NonNull
  public final AppCompatImageView ivLicensePic;

  @NonNull
  public final AppCompatImageView ivRepresentativeIdcardBackPic;

  @NonNull
  public final AppCompatImageView ivRepresentativeIdcardFacadePic;

  @NonNull
  public final LinearLayout llIdcard;

  @NonNull
  public final LinearLayout llMaintainLicense;

  /**
   * Unlike the other fields this holds a nested binding rather than a view; callers reach the
   * navigation bar's children through navBar, not through this class.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final AppCompatRadioButton rbFixedDate;

  /**
   * rbGroup, rbFixedDate and rbLongDate are stored as three independent fields; whether the two
   * buttons sit inside the group is decided by the layout and is not checked here.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final AppCompatRadioButton rbLongDate;

  @NonNull
  public final AppCompatTextView tvBusinessLicenseTips;

  @NonNull
  public final AppCompatTextView tvLicenseTips;

  @NonNull
  public final AppCompatTextView tvRepresentativeIdcardBackTips;

  @NonNull
  public final AppCompatTextView tvRepresentativeIdcardFacadeTips;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument
   * against null; the constructor only stores references and does no lookups of its own.
   */
  private FragmentApplyOpenShopQualificationBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnBusinessLicenseExample,
      @NonNull AppCompatButton btnDeleteBusinessLicense, @NonNull AppCompatButton btnDeleteLicense,
      @NonNull AppCompatButton btnDeleteRepresentativeIdcardBack,
      @NonNull AppCompatButton btnDeleteRepresentativeIdcardFacade,
      @NonNull AppCompatButton btnIdcardBackExample, @NonNull AppCompatButton btnIdcardFacedeExample,
      @NonNull AppCompatButton btnLicenseExample, @NonNull AppCompatButton btnNext,
      @NonNull ACEditText etBusinessLicenseAddress,
      @NonNull ACEditText etBusinessLicenseExpiredDate,
      @NonNull ACEditText etBusinessLicenseRegistNo,
      @NonNull ACEditText etBusinessLicenseRepresentative,
      @NonNull ACEditText etBusinessLicenseTitle, @NonNull ACEditText etLicenseAddress,
      @NonNull ACEditText etLicenseExpiredDate, @NonNull ACEditText etLicenseNo,
      @NonNull ACEditText etLicenseScope, @NonNull ACEditText etLicenseTitle,
      @NonNull ACEditText etRepresentativeIdcardNo,
      @NonNull ACEditText etRepresentativeRealname,
      @NonNull AppCompatImageButton ibtnUploadBusinessLicense,
      @NonNull AppCompatImageButton ibtnUploadLicense,
      @NonNull AppCompatImageButton ibtnUploadRepresentativeIdcardBack,
      @NonNull AppCompatImageButton ibtnUploadRepresentativeIdcardFacade,
      @NonNull AppCompatImageView ivBusinessLicensePic, @NonNull AppCompatImageView ivLicensePic,
      @NonNull AppCompatImageView ivRepresentativeIdcardBackPic,
      @NonNull AppCompatImageView ivRepresentativeIdcardFacadePic, @NonNull LinearLayout llIdcard,
      @NonNull LinearLayout llMaintainLicense, @NonNull NavigationbarBinding navBar,
      @NonNull AppCompatRadioButton rbFixedDate, @NonNull RadioGroup rbGroup,
      @NonNull AppCompatRadioButton rbLongDate, @NonNull AppCompatTextView tvBusinessLicenseTips,
      @NonNull AppCompatTextView tvLicenseTips,
      @NonNull AppCompatTextView tvRepresentativeIdcardBackTips,
      @NonNull AppCompatTextView tvRepresentativeIdcardFacadeTips,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnBusinessLicenseExample = btnBusinessLicenseExample;
    this.btnDeleteBusinessLicense = btnDeleteBusinessLicense;
    this.btnDeleteLicense = btnDeleteLicense;
    this.btnDeleteRepresentativeIdcardBack = btnDeleteRepresentativeIdcardBack;
    this.btnDeleteRepresentativeIdcardFacade = btnDeleteRepresentativeIdcardFacade;
    this.btnIdcardBackExample = btnIdcardBackExample;
    this.btnIdcardFacedeExample = btnIdcardFacedeExample;
    this.btnLicenseExample = btnLicenseExample;
    this.btnNext = btnNext;
    this.etBusinessLicenseAddress = etBusinessLicenseAddress;
    this.etBusinessLicenseExpiredDate = etBusinessLicenseExpiredDate;
    this.etBusinessLicenseRegistNo = etBusinessLicenseRegistNo;
    this.etBusinessLicenseRepresentative = etBusinessLicenseRepresentative;
    this.etBusinessLicenseTitle = etBusinessLicenseTitle;
    this.etLicenseAddress = etLicenseAddress;
    this.etLicenseExpiredDate = etLicenseExpiredDate;
    this.etLicenseNo = etLicenseNo;
    this.etLicenseScope = etLicenseScope;
    this.etLicenseTitle = etLicenseTitle;
    this.etRepresentativeIdcardNo = etRepresentativeIdcardNo;
    this.etRepresentativeRealname = etRepresentativeRealname;
    this.ibtnUploadBusinessLicense = ibtnUploadBusinessLicense;
    this.ibtnUploadLicense = ibtnUploadLicense;
    this.ibtnUploadRepresentativeIdcardBack = ibtnUploadRepresentativeIdcardBack;
    this.ibtnUploadRepresentativeIdcardFacade = ibtnUploadRepresentativeIdcardFacade;
    this.ivBusinessLicensePic = ivBusinessLicensePic;
    this.ivLicensePic = ivLicensePic;
    this.ivRepresentativeIdcardBackPic = ivRepresentativeIdcardBackPic;
    this.ivRepresentativeIdcardFacadePic = ivRepresentativeIdcardFacadePic;
    this.llIdcard = llIdcard;
    this.llMaintainLicense = llMaintainLicense;
    this.navBar = navBar;
    this.rbFixedDate = rbFixedDate;
    this.rbGroup = rbGroup;
    this.rbLongDate = rbLongDate;
    this.tvBusinessLicenseTips = tvBusinessLicenseTips;
    this.tvLicenseTips = tvLicenseTips;
    this.tvRepresentativeIdcardBackTips = tvRepresentativeIdcardBackTips;
    this.tvRepresentativeIdcardFacadeTips = tvRepresentativeIdcardFacadeTips;
    this.viewContent = viewContent;
  }

  /**
   * The return type is narrowed from View to FragmentTranslateLayout, so callers can use that
   * class's methods without casting, and the same instance comes back on every call.
   */
  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root, and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentApplyOpenShopQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentApplyOpenShopQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params for the parent's type but leaves the attach decision to the next lines; with true,
    // inflate would return parent rather than the layout root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_apply_open_shop_qualification, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws for a missing view the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, whichever way it was inflated; findViewById
   * also matches the root itself and returns the first match in the tree, so when an id repeats
   * only the first match is kept.
   */
  @NonNull
  public static FragmentApplyOpenShopQualificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Each step sets id before its lookup so that a break leaves id naming the view that was
    // missing; for example, if btn_next is absent, the first eight buttons are found, the break
    // happens while id holds R.id.btn_next, and the error message names that resource.
    missingId: {
      id = R.id.btn_business_license_example;
      // findViewById is generic, so the result is cast to the declared type on assignment; a view
      // of another class at this id throws ClassCastException rather than the missing-view error.
      AppCompatButton btnBusinessLicenseExample = rootView.findViewById(id);
      if (btnBusinessLicenseExample == null) {
        break missingId;
      }

      id = R.id.btn_delete_business_license;
      AppCompatButton btnDeleteBusinessLicense = rootView.findViewById(id);
      if (btnDeleteBusinessLicense == null) {
        break missingId;
      }

      id = R.id.btn_delete_license;
      AppCompatButton btnDeleteLicense = rootView.findViewById(id);
      if (btnDeleteLicense == null) {
        break missingId;
      }

      id = R.id.btn_delete_representative_idcard_back;
      AppCompatButton btnDeleteRepresentativeIdcardBack = rootView.findViewById(id);
      if (btnDeleteRepresentativeIdcardBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_representative_idcard_facade;
      AppCompatButton btnDeleteRepresentativeIdcardFacade = rootView.findViewById(id);
      if (btnDeleteRepresentativeIdcardFacade == null) {
        break missingId;
      }

      id = R.id.btn_idcard_back_example;
      AppCompatButton btnIdcardBackExample = rootView.findViewById(id);
      if (btnIdcardBackExample == null) {
        break missingId;
      }

      id = R.id.btn_idcard_facede_example;
      AppCompatButton btnIdcardFacedeExample = rootView.findViewById(id);
      if (btnIdcardFacedeExample == null) {
        break missingId;
      }

      id = R.id.btn_license_example;
      AppCompatButton btnLicenseExample = rootView.findViewById(id);
      if (btnLicenseExample == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_business_license_address;
      ACEditText etBusinessLicenseAddress = rootView.findViewById(id);
      if (etBusinessLicenseAddress == null) {
        break missingId;
      }

      id = R.id.et_business_license_expired_date;
      ACEditText etBusinessLicenseExpiredDate = rootView.findViewById(id);
      if (etBusinessLicenseExpiredDate == null) {
        break missingId;
      }

      id = R.id.et_business_license_regist_no;
      ACEditText etBusinessLicenseRegistNo = rootView.findViewById(id);
      if (etBusinessLicenseRegistNo == null) {
        break missingId;
      }

      id = R.id.et_business_license_representative;
      ACEditText etBusinessLicenseRepresentative = rootView.findViewById(id);
      if (etBusinessLicenseRepresentative == null) {
        break missingId;
      }

      id = R.id.et_business_license_title;
      ACEditText etBusinessLicenseTitle = rootView.findViewById(id);
      if (etBusinessLicenseTitle == null) {
        break missingId;
      }

      id = R.id.et_license_address;
      ACEditText etLicenseAddress = rootView.findViewById(id);
      if (etLicenseAddress == null) {
        break missingId;
      }

      id = R.id.et_license_expired_date;
      ACEditText etLicenseExpiredDate = rootView.findViewById(id);
      if (etLicenseExpiredDate == null) {
        break missingId;
      }

      id = R.id.et_license_no;
      ACEditText etLicenseNo = rootView.findViewById(id);
      if (etLicenseNo == null) {
        break missingId;
      }

      id = R.id.et_license_scope;
      ACEditText etLicenseScope = rootView.findViewById(id);
      if (etLicenseScope == null) {
        break missingId;
      }

      id = R.id.et_license_title;
      ACEditText etLicenseTitle = rootView.findViewById(id);
      if (etLicenseTitle == null) {
        break missingId;
      }

      id = R.id.et_representative_idcard_no;
      ACEditText etRepresentativeIdcardNo = rootView.findViewById(id);
      if (etRepresentativeIdcardNo == null) {
        break missingId;
      }

      id = R.id.et_representative_realname;
      ACEditText etRepresentativeRealname = rootView.findViewById(id);
      if (etRepresentativeRealname == null) {
        break missingId;
      }

      id = R.id.ibtn_upload_business_license;
      AppCompatImageButton ibtnUploadBusinessLicense = rootView.findViewById(id);
      if (ibtnUploadBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ibtn_upload_license;
      AppCompatImageButton ibtnUploadLicense = rootView.findViewById(id);
      if (ibtnUploadLicense == null) {
        break missingId;
      }

      id = R.id.ibtn_upload_representative_idcard_back;
      AppCompatImageButton ibtnUploadRepresentativeIdcardBack = rootView.findViewById(id);
      if (ibtnUploadRepresentativeIdcardBack == null) {
        break missingId;
      }

      id = R.id.ibtn_upload_representative_idcard_facade;
      AppCompatImageButton ibtnUploadRepresentativeIdcardFacade = rootView.findViewById(id);
      if (ibtnUploadRepresentativeIdcardFacade == null) {
        break missingId;
      }

      id = R.id.iv_business_license_pic;
      AppCompatImageView ivBusinessLicensePic = rootView.findViewById(id);
      if (ivBusinessLicensePic == null) {
        break missingId;
      }

      id = R.id.iv_license_pic;
      AppCompatImageView ivLicensePic = rootView.findViewById(id);
      if (ivLicensePic == null) {
        break missingId;
      }

      id = R.id.iv_representative_idcard_back_pic;
      AppCompatImageView ivRepresentativeIdcardBackPic = rootView.findViewById(id);
      if (ivRepresentativeIdcardBackPic == null) {
        break missingId;
      }

      id = R.id.iv_representative_idcard_facade_pic;
      AppCompatImageView ivRepresentativeIdcardFacadePic = rootView.findViewById(id);
      if (ivRepresentativeIdcardFacadePic == null) {
        break missingId;
      }

      id = R.id.ll_idcard;
      LinearLayout llIdcard = rootView.findViewById(id);
      if (llIdcard == null) {
        break missingId;
      }

      id = R.id.ll_maintain_license;
      LinearLayout llMaintainLicense = rootView.findViewById(id);
      if (llMaintainLicense == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // Fetched as a plain View because only its presence matters here; its children are resolved
      // by the nested bind on the next line.
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Any exception thrown inside NavigationbarBinding.bind propagates from here, before the
      // remaining ids are searched.
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.rb_fixed_date;
      AppCompatRadioButton rbFixedDate = rootView.findViewById(id);
      if (rbFixedDate == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_long_date;
      AppCompatRadioButton rbLongDate = rootView.findViewById(id);
      if (rbLongDate == null) {
        break missingId;
      }

      id = R.id.tv_business_license_tips;
      AppCompatTextView tvBusinessLicenseTips = rootView.findViewById(id);
      if (tvBusinessLicenseTips == null) {
        break missingId;
      }

      id = R.id.tv_license_tips;
      AppCompatTextView tvLicenseTips = rootView.findViewById(id);
      if (tvLicenseTips == null) {
        break missingId;
      }

      id = R.id.tv_representative_idcard_back_tips;
      AppCompatTextView tvRepresentativeIdcardBackTips = rootView.findViewById(id);
      if (tvRepresentativeIdcardBackTips == null) {
        break missingId;
      }

      id = R.id.tv_representative_idcard_facade_tips;
      AppCompatTextView tvRepresentativeIdcardFacadeTips = rootView.findViewById(id);
      if (tvRepresentativeIdcardFacadeTips == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only after every id has resolved; the cast of rootView happens last, so a root of
      // the wrong class is reported only after all children were found.
      return new FragmentApplyOpenShopQualificationBinding((FragmentTranslateLayout) rootView,
          btnBusinessLicenseExample, btnDeleteBusinessLicense, btnDeleteLicense,
          btnDeleteRepresentativeIdcardBack, btnDeleteRepresentativeIdcardFacade,
          btnIdcardBackExample, btnIdcardFacedeExample, btnLicenseExample, btnNext,
          etBusinessLicenseAddress, etBusinessLicenseExpiredDate, etBusinessLicenseRegistNo,
          etBusinessLicenseRepresentative, etBusinessLicenseTitle, etLicenseAddress,
          etLicenseExpiredDate, etLicenseNo, etLicenseScope, etLicenseTitle,
          etRepresentativeIdcardNo, etRepresentativeRealname, ibtnUploadBusinessLicense,
          ibtnUploadLicense, ibtnUploadRepresentativeIdcardBack,
          ibtnUploadRepresentativeIdcardFacade, ivBusinessLicensePic, ivLicensePic,
          ivRepresentativeIdcardBackPic, ivRepresentativeIdcardFacadePic, llIdcard,
          llMaintainLicense, binding_navBar, rbFixedDate, rbGroup, rbLongDate, tvBusinessLicenseTips,
          tvLicenseTips, tvRepresentativeIdcardBackTips, tvRepresentativeIdcardFacadeTips,
          viewContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this local
    // and the block label share the name missingId but live in separate namespaces, so they do not
    // clash.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that catches that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
