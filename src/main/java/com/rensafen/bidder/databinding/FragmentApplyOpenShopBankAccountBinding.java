/*
 * Holds typed references to the views of the bank-account form layout, so callers use fields
 * instead of repeated lookups. Callers get an instance from either inflate overload, which builds
 * the view tree and passes its root to bind, or from bind directly when the tree already exists.
 * bind looks up each required view in a fixed order. It then either builds the object through the
 * private constructor or throws, naming the first missing id, so a built instance never holds a
 * null field.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.widgets.layout.FragmentTranslateLayout;

public final class FragmentApplyOpenShopBankAccountBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the incoming root to this layout type, so a
   * root of any other type fails with ClassCastException even when every child view is present.
   */
  @NonNull
  private final FragmentTranslateLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ACEditText etBankCardNo;

  @NonNull
  public final ACEditText etOpenAccountBank;

  @NonNull
  public final ACEditText etOpenAccountBankBranch;

  @NonNull
  public final ACEditText etOpenAccountRealname;

  /**
   * A nested binding for the included navigation bar, not a view. It is built by passing the found
   * view to NavigationbarBinding.bind.
   */
  @NonNull
  public final NavigationbarBinding navBar;

  @NonNull
  public final AppCompatRadioButton rbCollectEnterprise;

  @NonNull
  public final AppCompatRadioButton rbCollectPersonal;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private, so bind is the only way to build an instance. The constructor assigns each argument
   * as given and checks nothing itself, relying on the null checks bind has already done.
   */
  private FragmentApplyOpenShopBankAccountBinding(@NonNull FragmentTranslateLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ACEditText etBankCardNo,
      @NonNull ACEditText etOpenAccountBank, @NonNull ACEditText etOpenAccountBankBranch,
      @NonNull ACEditText etOpenAccountRealname, @NonNull NavigationbarBinding navBar,
      @NonNull AppCompatRadioButton rbCollectEnterprise,
      @NonNull AppCompatRadioButton rbCollectPersonal, @NonNull RadioGroup rbGroup,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBankCardNo = etBankCardNo;
    this.etOpenAccountBank = etOpenAccountBank;
    this.etOpenAccountBankBranch = etOpenAccountBankBranch;
    this.etOpenAccountRealname = etOpenAccountRealname;
    this.navBar = navBar;
    this.rbCollectEnterprise = rbCollectEnterprise;
    this.rbCollectPersonal = rbCollectPersonal;
    this.rbGroup = rbGroup;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FragmentTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyOpenShopBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params for the root, and
    // the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyOpenShopBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. The call then returns the layout's
    // own root rather than the parent, which is what bind expects, and the parent can still shape
    // the root's layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_apply_open_shop_bank_account, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyOpenShopBankAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so this order decides which id is reported when several
    // views are absent. For example, if btn_next is found but et_bank_card_no is not, the break
    // comes at the second step and the message names et_bank_card_no even if later views are also
    // missing.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_bank_card_no;
      ACEditText etBankCardNo = rootView.findViewById(id);
      if (etBankCardNo == null) {
        break missingId;
      }

      id = R.id.et_open_account_bank;
      ACEditText etOpenAccountBank = rootView.findViewById(id);
      if (etOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.et_open_account_bank_branch;
      ACEditText etOpenAccountBankBranch = rootView.findViewById(id);
      if (etOpenAccountBankBranch == null) {
        break missingId;
      }

      id = R.id.et_open_account_realname;
      ACEditText etOpenAccountRealname = rootView.findViewById(id);
      if (etOpenAccountRealname == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

      id = R.id.rb_collect_enterprise;
      AppCompatRadioButton rbCollectEnterprise = rootView.findViewById(id);
      if (rbCollectEnterprise == null) {
        break missingId;
      }

      id = R.id.rb_collect_personal;
      AppCompatRadioButton rbCollectPersonal = rootView.findViewById(id);
      if (rbCollectPersonal == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view. The root cast happens here, after the
      // lookups.
      return new FragmentApplyOpenShopBankAccountBinding((FragmentTranslateLayout) rootView,
          btnNext, etBankCardNo, etOpenAccountBank, etOpenAccountBankBranch, etOpenAccountRealname,
          binding_navBar, rbCollectEnterprise, rbCollectPersonal, rbGroup, viewContent);
    }
    // getResourceName returns the full package:type/entry name of the id for the message. It
    // throws Resources.NotFoundException instead if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
