/*
 * Wires ApplyOpenShopInfoFragment to its form layout. The constructor first lets the parent
 * binding set progressText, then looks up each form field by id and stores it in the fragment. It
 * attaches a debounced listener to every clickable view, each forwarding to the fragment's single
 * onClick(View), and copies five dialog strings from resources. unbind clears the fragment's view
 * fields, detaches all sixteen listeners and then calls the parent unbind; calling it twice
 * throws.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

import indi.liyi.viewer.ImageViewer;

public class ApplyOpenShopInfoFragment_ViewBinding extends ApplyOpenShopFragment_ViewBinding {
  private ApplyOpenShopInfoFragment target;

  /**
   * Each of these View fields keeps a clickable view only so that unbind can remove its listener.
   * They are named after the layout id, not after the fragment field that holds the same view.
   */
  private View btnNextView;

  private View etRepresentativeIdcardNoView;

  private View etRepresentativeRealnameView;

  private View etProfBrandView;

  private View etMobileView;

  private View etReplyContentView;

  private View etSectionTitleView;

  private View etRepBankCardNoView;

  /**
   * ivChatAvatarView holds the same view as mIvFacadePic, and ivIconEmptyView holds the same view
   * as mIvMilieuPic.
   */
  private View ivChatAvatarView;

  private View btnDeleteFacadeView;

  private View ivIconEmptyView;

  private View btnDeleteMilieuView;

  private View btnFacadeExampleView;

  private View btnMilieuExampleView;

  private View ibtnDelPhotoView;

  private View ibtnDeleteView;

  @UiThread
  public ApplyOpenShopInfoFragment_ViewBinding(final ApplyOpenShopInfoFragment target, View source) {
    // The parent constructor sets progressText before any view here is looked up.
    super(target, source.getContext());

    // Stored for unbind, which treats a null target as a repeated call.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    // castView checks that the found view is an AppCompatButton, so a layout that puts another
    // widget type under btn_next fails here.
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    btnNextView = view;
    // The debounced listener drops rapid repeat clicks. Every clickable view in this class
    // forwards to the same target.onClick, which must tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five fields are looked up without a click listener, so taps on them never reach
    // onClick.
    target.mEtShopTitle = Utils.findRequiredViewAsType(source, R.id.et_shop_address, "field 'mEtShopTitle'", ACEditText.class);
    target.mEtShopLinkman = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtShopLinkman'", ACEditText.class);
    target.mEtShopMobile = Utils.findRequiredViewAsType(source, R.id.et_serv_item, "field 'mEtShopMobile'", ACEditText.class);
    // Typed as a plain EditText rather than ACEditText, so the layout must declare a compatible
    // widget.
    target.mEtShopTelphoneAreaCode = Utils.findRequiredViewAsType(source, R.id.et_setup_pass, "field 'mEtShopTelphoneAreaCode'", EditText.class);
    target.mEtShopTelphone = Utils.findRequiredViewAsType(source, R.id.et_serv_modus, "field 'mEtShopTelphone'", ACEditText.class);
    // mEtShopHours is the view with id et_representative_idcard_no. The field name and the id
    // differ, so search by id when editing the layout.
    view = Utils.findRequiredView(source, R.id.et_representative_idcard_no, "field 'mEtShopHours' and method 'onClick'");
    target.mEtShopHours = Utils.castView(view, R.id.et_representative_idcard_no, "field 'mEtShopHours'", ACEditText.class);
    etRepresentativeIdcardNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each clickable form field from here on follows the same three steps: find the view, cast it
    // into the fragment field, then keep the raw view and attach the listener.
    view = Utils.findRequiredView(source, R.id.et_representative_realname, "field 'mEtShopLevel' and method 'onClick'");
    target.mEtShopLevel = Utils.castView(view, R.id.et_representative_realname, "field 'mEtShopLevel'", ACEditText.class);
    etRepresentativeRealnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_prof_brand, "field 'mEtServItem' and method 'onClick'");
    target.mEtServItem = Utils.castView(view, R.id.et_prof_brand, "field 'mEtServItem'", ACEditText.class);
    etProfBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'mEtProfBrand' and method 'onClick'");
    target.mEtProfBrand = Utils.castView(view, R.id.et_mobile, "field 'mEtProfBrand'", ACEditText.class);
    etMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_reply_content, "field 'mEtShopCity' and method 'onClick'");
    target.mEtShopCity = Utils.castView(view, R.id.et_reply_content, "field 'mEtShopCity'", ACEditText.class);
    etReplyContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the fields around it, mEtShopAddress gets no listener.
    target.mEtShopAddress = Utils.findRequiredViewAsType(source, R.id.et_rep_realname, "field 'mEtShopAddress'", ACEditText.class);
    view = Utils.findRequiredView(source, R.id.et_section_title, "field 'mEtShopLocation' and method 'onClick'");
    target.mEtShopLocation = Utils.castView(view, R.id.et_section_title, "field 'mEtShopLocation'", ACEditText.class);
    etSectionTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_rep_bank_card_no, "field 'mEtServModus' and method 'onClick'");
    target.mEtServModus = Utils.castView(view, R.id.et_rep_bank_card_no, "field 'mEtServModus'", ACEditText.class);
    etRepBankCardNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image views are clickable too, and they share onClick with the form fields.
    view = Utils.findRequiredView(source, R.id.iv_chat_avatar, "field 'mIvFacadePic' and method 'onClick'");
    target.mIvFacadePic = Utils.castView(view, R.id.iv_chat_avatar, "field 'mIvFacadePic'", AppCompatImageView.class);
    ivChatAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_facade, "field 'mBtnDeleteFacade' and method 'onClick'");
    target.mBtnDeleteFacade = Utils.castView(view, R.id.btn_delete_facade, "field 'mBtnDeleteFacade'", AppCompatButton.class);
    btnDeleteFacadeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_empty, "field 'mIvMilieuPic' and method 'onClick'");
    target.mIvMilieuPic = Utils.castView(view, R.id.iv_icon_empty, "field 'mIvMilieuPic'", AppCompatImageView.class);
    ivIconEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_milieu, "field 'mBtnDeleteMilieu' and method 'onClick'");
    target.mBtnDeleteMilieu = Utils.castView(view, R.id.btn_delete_milieu, "field 'mBtnDeleteMilieu'", AppCompatButton.class);
    btnDeleteMilieuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image viewer is only stored; this binding sends it no clicks.
    target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.id_autolayout, "field 'mImageViewer'", ImageViewer.class);
    // These four views have a click handler but no fragment field, so the fragment reaches them
    // only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.btn_facade_example, "method 'onClick'");
    btnFacadeExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_milieu_example, "method 'onClick'");
    btnMilieuExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_del_photo, "method 'onClick'");
    ibtnDelPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_delete, "method 'onClick'");
    ibtnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The strings are copied into the fragment once, when the binding is built, and unbind leaves
    // these five fields untouched.
    Resources res = source.getContext().getResources();
    target.servModusErrTips = res.getString(R.string.apply_open_shop_serv_modus_dialog_err_tips);
    target.dialogFacePicExampleTitle = res.getString(R.string.apply_open_shop_dialog_face_pic_example_title);
    target.dialogFacePicExampleContent = res.getString(R.string.apply_open_shop_info_orig_facade_hint);
    target.dialogMilieuPicExampleTitle = res.getString(R.string.apply_open_shop_dialog_milieu_pic_example_title);
    target.dialogMilieuPicExampleContent = res.getString(R.string.apply_open_shop_info_orig_milieu_hint);
  }

  @Override
  public void unbind() {
    ApplyOpenShopInfoFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the null view holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above fails on any later call.
    this.target = null;

    // All nineteen view fields are nulled, so the fragment holds no views after unbinding.
    target.mBtnNext = null;
    target.mEtShopTitle = null;
    target.mEtShopLinkman = null;
    target.mEtShopMobile = null;
    target.mEtShopTelphoneAreaCode = null;
    target.mEtShopTelphone = null;
    target.mEtShopHours = null;
    target.mEtShopLevel = null;
    target.mEtServItem = null;
    target.mEtProfBrand = null;
    target.mEtShopCity = null;
    target.mEtShopAddress = null;
    target.mEtShopLocation = null;
    target.mEtServModus = null;
    target.mIvFacadePic = null;
    target.mBtnDeleteFacade = null;
    target.mIvMilieuPic = null;
    target.mBtnDeleteMilieu = null;
    target.mImageViewer = null;

    // Each listener is removed before its holder is nulled, in the same order the constructor
    // attached them.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    etRepresentativeIdcardNoView.setOnClickListener(null);
    etRepresentativeIdcardNoView = null;
    etRepresentativeRealnameView.setOnClickListener(null);
    etRepresentativeRealnameView = null;
    etProfBrandView.setOnClickListener(null);
    etProfBrandView = null;
    etMobileView.setOnClickListener(null);
    etMobileView = null;
    etReplyContentView.setOnClickListener(null);
    etReplyContentView = null;
    etSectionTitleView.setOnClickListener(null);
    etSectionTitleView = null;
    etRepBankCardNoView.setOnClickListener(null);
    etRepBankCardNoView = null;
    ivChatAvatarView.setOnClickListener(null);
    ivChatAvatarView = null;
    btnDeleteFacadeView.setOnClickListener(null);
    btnDeleteFacadeView = null;
    ivIconEmptyView.setOnClickListener(null);
    ivIconEmptyView = null;
    btnDeleteMilieuView.setOnClickListener(null);
    btnDeleteMilieuView = null;
    btnFacadeExampleView.setOnClickListener(null);
    btnFacadeExampleView = null;
    btnMilieuExampleView.setOnClickListener(null);
    btnMilieuExampleView = null;
    ibtnDelPhotoView.setOnClickListener(null);
    ibtnDelPhotoView = null;
    ibtnDeleteView.setOnClickListener(null);
    ibtnDeleteView = null;

    // The parent unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
