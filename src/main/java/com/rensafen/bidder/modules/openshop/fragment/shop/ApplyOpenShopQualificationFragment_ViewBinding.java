/*
 * Binds the qualification step of the open-shop application to its layout. The constructor looks
 * up each required view in the inflated source, stores typed references in the target fragment's
 * fields, and sends clicks from nineteen views to the fragment's single onClick. It also copies
 * the example-dialog strings from resources. unbind undoes this in reverse: it clears the target
 * fields, detaches and drops each stored click view, then lets the parent binding release its own
 * state. Only one unbind is allowed per instance, and the constructor must run on the UI thread
 * after the layout has been inflated.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.widgets.view.PhotoViewer;

/**
 * Subclasses the open-shop fragment binding; the parent is constructed first with only the
 * Context, and it is unbound last, after this class has released everything it attached.
 */
public class ApplyOpenShopQualificationFragment_ViewBinding extends ApplyOpenShopFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind uses a null value here to detect a
   * second call and fail.
   */
  private ApplyOpenShopQualificationFragment target;

  /**
   * Every click-bound view is kept here, separately from the target's fields, because eight of
   * them (the upload and example buttons) have no target field at all, and unbind needs each one
   * to remove its listener.
   */
  private View btnNextView;
  private View ivBusinessLicensePicView;
  private View btnDeleteBusinessLicenseView;
  private View etBusinessLicenseExpiredDateView;
  private View ivRepresentativeIdcardFacadePicView;
  private View btnDeleteRepresentativeIdcardFacadeView;
  private View ivRepresentativeIdcardBackPicView;
  private View btnDeleteRepresentativeIdcardBackView;
  private View ivLicensePicView;
  private View btnDeleteLicensePicView;
  private View etLicenseExpiredDateView;
  private View ibtnUploadBusinessLicenseView;
  private View btnBusinessLicenseExampleView;
  private View btnIdcardFaceExampleView;
  private View ibtnUploadRepresentativeIdcardFacadeView;
  private View btnIdcardBackExampleView;
  private View ibtnUploadRepresentativeIdcardBackView;
  private View btnLicenseExampleView;
  private View ibtnUploadLicenseView;

  /**
   * Each lookup throws an IllegalStateException naming the field or method if its id is missing
   * from source. A layout that drops any of these ids therefore fails here, at bind time, rather
   * than later with a null field.
   */
  @UiThread
  public ApplyOpenShopQualificationFragment_ViewBinding(
      final ApplyOpenShopQualificationFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView plus castView is used instead of findRequiredViewAsType when the view also
    // needs a click listener, so the untyped View can be kept for unbind while the field gets the
    // cast type.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    btnNextView = view;
    // All listeners forward to the same target.onClick, so the fragment must branch on the id of
    // v. DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
    // been handled, so a fast double tap on next produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The photo viewer is bound by type only; it gets no listener and so needs no stored View.
    target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'mImageViewer'", PhotoViewer.class);
    view = Utils.findRequiredView(source, R.id.iv_business_license_pic, "field 'mIvBusinessLicensePic' and method 'onClick'");
    target.mIvBusinessLicensePic = Utils.castView(view, R.id.iv_business_license_pic, "field 'mIvBusinessLicensePic'", AppCompatImageView.class);
    ivBusinessLicensePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_business_license, "field 'mBtnDeleteBusinessLicensePic' and method 'onClick'");
    target.mBtnDeleteBusinessLicensePic = Utils.castView(view, R.id.btn_delete_business_license, "field 'mBtnDeleteBusinessLicensePic'", AppCompatButton.class);
    btnDeleteBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text inputs are read by the fragment through its fields and get no listener here.
    target.mEtBusinessLicenseRegistNo = Utils.findRequiredViewAsType(source, R.id.et_business_license_regist_no, "field 'mEtBusinessLicenseRegistNo'", ACEditText.class);
    target.mEtBusinessLicenseTitle = Utils.findRequiredViewAsType(source, R.id.et_business_license_title, "field 'mEtBusinessLicenseTitle'", ACEditText.class);
    target.mEtBusinessLicenseRepresentative = Utils.findRequiredViewAsType(source, R.id.et_business_license_representative, "field 'mEtBusinessLicenseRepresentative'", ACEditText.class);
    target.mEtBusinessLicenseAddress = Utils.findRequiredViewAsType(source, R.id.et_business_license_address, "field 'mEtBusinessLicenseAddress'", ACEditText.class);
    // The radio group is bound as a field only; any change listener would have to be set by the
    // fragment.
    target.mRbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'mRbGroup'", RadioGroup.class);
    // The expiry date input is also clickable, so taps on it reach the same onClick as the buttons
    // do.
    view = Utils.findRequiredView(source, R.id.et_business_license_expired_date, "field 'mEtBusinessLicenseExpiredDate' and method 'onClick'");
    target.mEtBusinessLicenseExpiredDate = Utils.castView(view, R.id.et_business_license_expired_date, "field 'mEtBusinessLicenseExpiredDate'", ACEditText.class);
    etBusinessLicenseExpiredDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_representative_idcard_facade_pic, "field 'mIvRepresentativeIdcardFacadePic' and method 'onClick'");
    target.mIvRepresentativeIdcardFacadePic = Utils.castView(view, R.id.iv_representative_idcard_facade_pic, "field 'mIvRepresentativeIdcardFacadePic'", AppCompatImageView.class);
    ivRepresentativeIdcardFacadePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_representative_idcard_facade, "field 'mBtnDeleteRepresentativeIdcardFacade' and method 'onClick'");
    target.mBtnDeleteRepresentativeIdcardFacade = Utils.castView(view, R.id.btn_delete_representative_idcard_facade, "field 'mBtnDeleteRepresentativeIdcardFacade'", AppCompatButton.class);
    btnDeleteRepresentativeIdcardFacadeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtRepRealname = Utils.findRequiredViewAsType(source, R.id.et_representative_realname, "field 'mEtRepRealname'", ACEditText.class);
    target.mEtRepIdcardNo = Utils.findRequiredViewAsType(source, R.id.et_representative_idcard_no, "field 'mEtRepIdcardNo'", ACEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_representative_idcard_back_pic, "field 'mIvRepresentativeIdcardBackPic' and method 'onClick'");
    target.mIvRepresentativeIdcardBackPic = Utils.castView(view, R.id.iv_representative_idcard_back_pic, "field 'mIvRepresentativeIdcardBackPic'", AppCompatImageView.class);
    ivRepresentativeIdcardBackPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_representative_idcard_back, "field 'mBtnDeleteRepresentativeIdcardBack' and method 'onClick'");
    target.mBtnDeleteRepresentativeIdcardBack = Utils.castView(view, R.id.btn_delete_representative_idcard_back, "field 'mBtnDeleteRepresentativeIdcardBack'", AppCompatButton.class);
    btnDeleteRepresentativeIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtLicenseNo = Utils.findRequiredViewAsType(source, R.id.et_license_no, "field 'mEtLicenseNo'", ACEditText.class);
    target.mEtLicenseTitle = Utils.findRequiredViewAsType(source, R.id.et_license_title, "field 'mEtLicenseTitle'", ACEditText.class);
    target.mEtLicenseAddress = Utils.findRequiredViewAsType(source, R.id.et_license_address, "field 'mEtLicenseAddress'", ACEditText.class);
    target.mEtLicenseScope = Utils.findRequiredViewAsType(source, R.id.et_license_scope, "field 'mEtLicenseScope'", ACEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_license_pic, "field 'mIvLicensePic' and method 'onClick'");
    target.mIvLicensePic = Utils.castView(view, R.id.iv_license_pic, "field 'mIvLicensePic'", AppCompatImageView.class);
    ivLicensePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_license, "field 'mBtnDeleteLicensePic' and method 'onClick'");
    target.mBtnDeleteLicensePic = Utils.castView(view, R.id.btn_delete_license, "field 'mBtnDeleteLicensePic'", AppCompatButton.class);
    btnDeleteLicensePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_license_expired_date, "field 'mEtLicenseExpiredDate' and method 'onClick'");
    target.mEtLicenseExpiredDate = Utils.castView(view, R.id.et_license_expired_date, "field 'mEtLicenseExpiredDate'", ACEditText.class);
    etLicenseExpiredDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, views are bound only for their click: the description names just the method,
    // no target field is set, and the stored View is the only reference this binding has to them.
    view = Utils.findRequiredView(source, R.id.ibtn_upload_business_license, "method 'onClick'");
    ibtnUploadBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_business_license_example, "method 'onClick'");
    btnBusinessLicenseExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_idcard_facede_example, "method 'onClick'");
    btnIdcardFaceExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_upload_representative_idcard_facade, "method 'onClick'");
    ibtnUploadRepresentativeIdcardFacadeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_idcard_back_example, "method 'onClick'");
    btnIdcardBackExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_upload_representative_idcard_back, "method 'onClick'");
    ibtnUploadRepresentativeIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_license_example, "method 'onClick'");
    btnLicenseExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_upload_license, "method 'onClick'");
    ibtnUploadLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The strings are read once at bind time from the source's Context, so they reflect the
    // configuration in effect when the view was bound; unbind leaves these seven fields set.
    Resources res = source.getContext().getResources();
    target.dialogBusinessLicensePicExampleTitle = res.getString(R.string.apply_open_shop_dialog_business_license_pic_example_title);
    target.dialogBusinessLicensePicExampleContent = res.getString(R.string.apply_open_shop_dialog_business_license_pic_example_content);
    target.dialogIdCardFacedePicExampleTitle = res.getString(R.string.apply_open_shop_dialog_idcard_facede_pic_example_title);
    target.dialogIdCardPicExampleContent = res.getString(R.string.apply_open_shop_dialog_idcard_pic_example_content);
    target.dialogIdCardBackPicExampleTitle = res.getString(R.string.apply_open_shop_dialog_idcard_back_pic_example_title);
    target.dialogLicensePicExampleTitle = res.getString(R.string.apply_open_shop_dialog_license_pic_example_title);
    target.dialogLicensePicExampleContent = res.getString(R.string.apply_open_shop_dialog_license_pic_example_Content);
  }

  /**
   * May be called at most once; a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    ApplyOpenShopQualificationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the remaining resets, so any later call fails fast even while this
    // one is still running.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding the views once they are unbound,
    // while the fragment object itself may still be in use.
    target.mBtnNext = null;
    target.mImageViewer = null;
    target.mIvBusinessLicensePic = null;
    target.mBtnDeleteBusinessLicensePic = null;
    target.mEtBusinessLicenseRegistNo = null;
    target.mEtBusinessLicenseTitle = null;
    target.mEtBusinessLicenseRepresentative = null;
    target.mEtBusinessLicenseAddress = null;
    target.mRbGroup = null;
    target.mEtBusinessLicenseExpiredDate = null;
    target.mIvRepresentativeIdcardFacadePic = null;
    target.mBtnDeleteRepresentativeIdcardFacade = null;
    target.mEtRepRealname = null;
    target.mEtRepIdcardNo = null;
    target.mIvRepresentativeIdcardBackPic = null;
    target.mBtnDeleteRepresentativeIdcardBack = null;
    target.mEtLicenseNo = null;
    target.mEtLicenseTitle = null;
    target.mEtLicenseAddress = null;
    target.mEtLicenseScope = null;
    target.mIvLicensePic = null;
    target.mBtnDeleteLicensePic = null;
    target.mEtLicenseExpiredDate = null;

    // Each listener is detached because the anonymous listeners capture target; if they stayed on
    // the views, the fragment would remain reachable from the view tree.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivBusinessLicensePicView.setOnClickListener(null);
    ivBusinessLicensePicView = null;
    btnDeleteBusinessLicenseView.setOnClickListener(null);
    btnDeleteBusinessLicenseView = null;
    etBusinessLicenseExpiredDateView.setOnClickListener(null);
    etBusinessLicenseExpiredDateView = null;
    ivRepresentativeIdcardFacadePicView.setOnClickListener(null);
    ivRepresentativeIdcardFacadePicView = null;
    btnDeleteRepresentativeIdcardFacadeView.setOnClickListener(null);
    btnDeleteRepresentativeIdcardFacadeView = null;
    ivRepresentativeIdcardBackPicView.setOnClickListener(null);
    ivRepresentativeIdcardBackPicView = null;
    btnDeleteRepresentativeIdcardBackView.setOnClickListener(null);
    btnDeleteRepresentativeIdcardBackView = null;
    ivLicensePicView.setOnClickListener(null);
    ivLicensePicView = null;
    btnDeleteLicensePicView.setOnClickListener(null);
    btnDeleteLicensePicView = null;
    etLicenseExpiredDateView.setOnClickListener(null);
    etLicenseExpiredDateView = null;
    ibtnUploadBusinessLicenseView.setOnClickListener(null);
    ibtnUploadBusinessLicenseView = null;
    btnBusinessLicenseExampleView.setOnClickListener(null);
    btnBusinessLicenseExampleView = null;
    btnIdcardFaceExampleView.setOnClickListener(null);
    btnIdcardFaceExampleView = null;
    ibtnUploadRepresentativeIdcardFacadeView.setOnClickListener(null);
    ibtnUploadRepresentativeIdcardFacadeView = null;
    btnIdcardBackExampleView.setOnClickListener(null);
    btnIdcardBackExampleView = null;
    ibtnUploadRepresentativeIdcardBackView.setOnClickListener(null);
    ibtnUploadRepresentativeIdcardBackView = null;
    btnLicenseExampleView.setOnClickListener(null);
    btnLicenseExampleView = null;
    ibtnUploadLicenseView.setOnClickListener(null);
    ibtnUploadLicenseView = null;

    // The parent is released last, mirroring the constructor, where it was set up first.
    super.unbind();
  }
}
