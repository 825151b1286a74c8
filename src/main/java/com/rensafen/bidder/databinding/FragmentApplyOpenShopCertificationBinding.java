/*
 * Holds typed references to the views of the certification form layout. Instances come from the
 * inflate overloads, which build the tree and delegate to bind, or from bind on an existing tree.
 * bind checks nine views in a fixed order and either builds the object through the private
 * constructor or throws NullPointerException naming the first missing id, so every field of a
 * built instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentApplyOpenShopCertificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to this type only after all lookups succeed, so
   * a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ACEditText etBankSaveMobile;

  @NonNull
  public final ACEditText etOpenAccountBank;

  @NonNull
  public final ACEditText etRepBankCardNo;

  @NonNull
  public final ACEditText etRepIdcardNo;

  @NonNull
  public final ACEditText etRepRealname;

  /**
   * Stored as the nested binding made from the included view, not as the view itself.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final AppCompatTextView tvIngnoreCertification;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Only bind calls this constructor. The constructor itself does no checks.
   */
  private FragmentApplyOpenShopCertificationBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ACEditText etBankSaveMobile,
      @NonNull ACEditText etOpenAccountBank, @NonNull ACEditText etRepBankCardNo,
      @NonNull ACEditText etRepIdcardNo, @NonNull ACEditText etRepRealname,
      @NonNull NavigationbarBinding navBar, @NonNull AppCompatTextView tvIngnoreCertification,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBankSaveMobile = etBankSaveMobile;
    this.etOpenAccountBank = etOpenAccountBank;
    this.etRepBankCardNo = etRepBankCardNo;
    this.etRepIdcardNo = etRepIdcardNo;
    this.etRepRealname = etRepRealname;
    this.navBar = navBar;
    this.tvIngnoreCertification = tvIngnoreCertification;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyOpenShopCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-built layout params and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyOpenShopCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's root instead of the
    // parent, which is the view bind needs. The parent is used only to shape layout params.
    View root = inflater.inflate(R.layout.fragment_apply_open_shop_certification, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyOpenShopCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, and id is updated before each one. If et_bank_save_mobile is
    // absent, the break happens at the second step and the message names that id, whatever else is
    // missing.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bank_save_mobile;
      ACEditText etBankSaveMobile = rootView.findViewById(id);
      if (etBankSaveMobile == null) {
        break missingId;
      }

      id = R.id.et_open_account_bank;
      ACEditText etOpenAccountBank = rootView.findViewById(id);
      if (etOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.et_rep_bank_card_no;
      ACEditText etRepBankCardNo = rootView.findViewById(id);
      if (etRepBankCardNo == null) {
        break missingId;
      }

      id = R.id.et_rep_idcard_no;
      ACEditText etRepIdcardNo = rootView.findViewById(id);
      if (etRepIdcardNo == null) {
        break missingId;
      }

      id = R.id.et_rep_realname;
      ACEditText etRepRealname = rootView.findViewById(id);
      if (etRepRealname == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // Kept as a plain View only long enough to build the nested binding.
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.tv_ingnore_certification;
      AppCompatTextView tvIngnoreCertification = rootView.findViewById(id);
      if (tvIngnoreCertification == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new FragmentApplyOpenShopCertificationBinding((FragmentTranslateLayout) rootView,
          btnSubmit, etBankSaveMobile, etOpenAccountBank, etRepBankCardNo, etRepIdcardNo,
          etRepRealname, binding_navBar, tvIngnoreCertification, viewContent);
    }
    // Builds the message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
