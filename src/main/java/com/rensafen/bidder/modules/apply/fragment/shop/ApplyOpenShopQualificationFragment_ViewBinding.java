/*
 * Connects the qualification form's views to fields of an ApplyOpenShopQualificationFragment. The
 * constructor looks up each required view in the source layout and stores it on the fragment. It
 * attaches a debouncing click listener to the clickable views, and every listener forwards to the
 * fragment's single onClick. It also copies seven dialog strings from resources into the fragment.
 * The parent binding is set up first with the source view's context. unbind reverses this in
 * order: fragment fields, then click listeners, then the parent's own bindings.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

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

import indi.liyi.viewer.ImageViewer;

/**
 * Extends the parent fragment binding, so one instance owns both this form's bindings and the
 * inherited ones. A single unbind call therefore releases all of them.
 */
public class ApplyOpenShopQualificationFragment_ViewBinding extends ApplyOpenShopFragment_ViewBinding {

    /**
     * Stays non-null from construction until unbind, which uses null to detect a second call.
     */
    private ApplyOpenShopQualificationFragment target;

    /**
     * Each view field like this one is kept only so unbind can detach the listener it was given.
     * Views that get no listener have no such field.
     */
    private View view7f0a00bc;

    private View view7f0a021e;

    private View view7f0a00a2;

    private View view7f0a0151;

    private View view7f0a024d;

    private View view7f0a00a7;

    private View view7f0a024c;

    private View view7f0a00a6;

    private View view7f0a0239;

    private View view7f0a00a4;

    private View view7f0a015c;

    private View view7f0a01fc;

    private View view7f0a0096;

    private View view7f0a00ad;

    private View view7f0a0201;

    private View view7f0a00ac;

    private View view7f0a0200;

    private View view7f0a00b0;

    private View view7f0a01fe;

    /**
     * Must run on the UI thread, and source must be the inflated root that contains every id
     * below. A missing id or a view of the wrong class makes the lookup throw, so the fragment is
     * never left half bound.
     */
    @UiThread
    public ApplyOpenShopQualificationFragment_ViewBinding(final ApplyOpenShopQualificationFragment target,
                                                          View source) {
        // The parent binding receives only a context, not the source view. This call has to come
        // first because Java requires the super call at the start of the constructor.
        super(target, source.getContext());

        this.target = target;

        View view;
        // The description string only appears in the exception message when the view is missing.
        // It names both the field and the method, because this view is stored on the fragment and
        // also gets a listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        // castView checks the found view against AppCompatButton and throws if it is not one. The
        // plain View is still kept in the next line so its listener can be cleared later.
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
        view7f0a00bc = view;
        // The debouncing listener drops a second tap that arrives before clicks are re-enabled. A
        // double tap on the next button therefore reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same target.onClick with the tapped
                // view. onClick has to tell the views apart by id, so adding a clickable view
                // means handling its id there as well.
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType looks up and casts in one step. No listener is attached, so no
        // view reference is kept for unbind.
        target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.id_autolayout, "field 'mImageViewer'", ImageViewer.class);
        view = Utils.findRequiredView(source, R.id.info, "field 'mIvBusinessLicensePic' and method 'onClick'");
        target.mIvBusinessLicensePic = Utils.castView(view, R.id.info, "field 'mIvBusinessLicensePic'", AppCompatImageView.class);
        view7f0a021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_business_license, "field 'mBtnDeleteBusinessLicensePic' and method 'onClick'");
        target.mBtnDeleteBusinessLicensePic = Utils.castView(view, R.id.btn_delete_business_license, "field 'mBtnDeleteBusinessLicensePic'", AppCompatButton.class);
        view7f0a00a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The text fields are bound as ACEditText, so a layout that uses a plain EditText for any
        // of these ids fails at bind time.
        target.mEtBusinessLicenseRegistNo = Utils.findRequiredViewAsType(source, R.id.endToStart, "field 'mEtBusinessLicenseRegistNo'", ACEditText.class);
        target.mEtBusinessLicenseTitle = Utils.findRequiredViewAsType(source, R.id.enterAlways, "field 'mEtBusinessLicenseTitle'", ACEditText.class);
        target.mEtBusinessLicenseRepresentative = Utils.findRequiredViewAsType(source, R.id.end_padder, "field 'mEtBusinessLicenseRepresentative'", ACEditText.class);
        target.mEtBusinessLicenseAddress = Utils.findRequiredViewAsType(source, R.id.enable_service_text, "field 'mEtBusinessLicenseAddress'", ACEditText.class);
        // The radio group is only stored on the fragment. Any check-change handling is left to the
        // fragment itself.
        target.mRbGroup = Utils.findRequiredViewAsType(source, R.id.push_notification_style_1_date, "field 'mRbGroup'", RadioGroup.class);
        // This date field is an ACEditText that also takes clicks. Taps on it reach onClick like
        // the buttons, while its text stays readable through the field.
        view = Utils.findRequiredView(source, R.id.end, "field 'mEtBusinessLicenseExpiredDate' and method 'onClick'");
        target.mEtBusinessLicenseExpiredDate = Utils.castView(view, R.id.end, "field 'mEtBusinessLicenseExpiredDate'", ACEditText.class);
        view7f0a0151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_order_disturb, "field 'mIvRepresentativeIdcardFacadePic' and method 'onClick'");
        target.mIvRepresentativeIdcardFacadePic = Utils.castView(view, R.id.iv_order_disturb, "field 'mIvRepresentativeIdcardFacadePic'", AppCompatImageView.class);
        view7f0a024d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_representative_idcard_facade, "field 'mBtnDeleteRepresentativeIdcardFacade' and method 'onClick'");
        target.mBtnDeleteRepresentativeIdcardFacade = Utils.castView(view, R.id.btn_delete_representative_idcard_facade, "field 'mBtnDeleteRepresentativeIdcardFacade'", AppCompatButton.class);
        view7f0a00a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtRepRealname = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEtRepRealname'", ACEditText.class);
        target.mEtRepIdcardNo = Utils.findRequiredViewAsType(source, R.id.et_open_account_realname, "field 'mEtRepIdcardNo'", ACEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_nav, "field 'mIvRepresentativeIdcardBackPic' and method 'onClick'");
        target.mIvRepresentativeIdcardBackPic = Utils.castView(view, R.id.iv_nav, "field 'mIvRepresentativeIdcardBackPic'", AppCompatImageView.class);
        view7f0a024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_representative_idcard_back, "field 'mBtnDeleteRepresentativeIdcardBack' and method 'onClick'");
        target.mBtnDeleteRepresentativeIdcardBack = Utils.castView(view, R.id.btn_delete_representative_idcard_back, "field 'mBtnDeleteRepresentativeIdcardBack'", AppCompatButton.class);
        view7f0a00a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtLicenseNo = Utils.findRequiredViewAsType(source, R.id.et_business_license_title, "field 'mEtLicenseNo'", ACEditText.class);
        target.mEtLicenseTitle = Utils.findRequiredViewAsType(source, R.id.et_confirm_pass, "field 'mEtLicenseTitle'", ACEditText.class);
        target.mEtLicenseAddress = Utils.findRequiredViewAsType(source, R.id.et_business_license_regist_no, "field 'mEtLicenseAddress'", ACEditText.class);
        target.mEtLicenseScope = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'mEtLicenseScope'", ACEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_facing, "field 'mIvLicensePic' and method 'onClick'");
        target.mIvLicensePic = Utils.castView(view, R.id.iv_facing, "field 'mIvLicensePic'", AppCompatImageView.class);
        view7f0a0239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_license, "field 'mBtnDeleteLicensePic' and method 'onClick'");
        target.mBtnDeleteLicensePic = Utils.castView(view, R.id.btn_delete_license, "field 'mBtnDeleteLicensePic'", AppCompatButton.class);
        view7f0a00a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_business_license_representative, "field 'mEtLicenseExpiredDate' and method 'onClick'");
        target.mEtLicenseExpiredDate = Utils.castView(view, R.id.et_business_license_representative, "field 'mEtLicenseExpiredDate'", ACEditText.class);
        view7f0a015c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, the views are bound for clicks only and are not stored on the fragment.
        // The local view field is their only reference.
        view = Utils.findRequiredView(source, R.id.ibtn_close_search, "method 'onClick'");
        view7f0a01fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_business_license_example, "method 'onClick'");
        view7f0a0096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_idcard_facede_example, "method 'onClick'");
        view7f0a00ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_expand, "method 'onClick'");
        view7f0a0201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_idcard_back_example, "method 'onClick'");
        view7f0a00ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_enter, "method 'onClick'");
        view7f0a0200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_license_example, "method 'onClick'");
        view7f0a00b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_del_tab, "method 'onClick'");
        view7f0a01fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The strings are read once, from the source view's context, and copied into plain String
        // fields. They keep the values that were current at bind time.
        Resources res = source.getContext().getResources();
        target.dialogBusinessLicensePicExampleTitle = res.getString(R.string.apply_open_shop_dialog_business_license_pic_example_title);
        target.dialogBusinessLicensePicExampleContent = res.getString(R.string.apply_open_shop_dialog_business_license_pic_example_content);
        target.dialogIdCardFacedePicExampleTitle = res.getString(R.string.apply_open_shop_dialog_idcard_facede_pic_example_title);
        target.dialogIdCardPicExampleContent = res.getString(R.string.apply_open_shop_dialog_idcard_pic_example_content);
        target.dialogIdCardBackPicExampleTitle = res.getString(R.string.apply_open_shop_dialog_idcard_back_pic_example_title);
        target.dialogLicensePicExampleTitle = res.getString(R.string.apply_open_shop_dialog_license_pic_example_title);
        target.dialogLicensePicExampleContent = res.getString(R.string.apply_open_shop_dialog_license_pic_example_Content);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the fragment's fields can
        // still be reached below.
        ApplyOpenShopQualificationFragment target = this.target;
        // A second unbind throws instead of doing nothing, because the target field is already
        // null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding views after its layout is gone.
        // Any fragment code that reads them after unbind will see null.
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

        // Each anonymous listener captures the fragment through the final target parameter.
        // Removing the listeners breaks the link from the views back to the fragment.
        view7f0a00bc.setOnClickListener(null);
        view7f0a00bc = null;
        view7f0a021e.setOnClickListener(null);
        view7f0a021e = null;
        view7f0a00a2.setOnClickListener(null);
        view7f0a00a2 = null;
        view7f0a0151.setOnClickListener(null);
        view7f0a0151 = null;
        view7f0a024d.setOnClickListener(null);
        view7f0a024d = null;
        view7f0a00a7.setOnClickListener(null);
        view7f0a00a7 = null;
        view7f0a024c.setOnClickListener(null);
        view7f0a024c = null;
        view7f0a00a6.setOnClickListener(null);
        view7f0a00a6 = null;
        view7f0a0239.setOnClickListener(null);
        view7f0a0239 = null;
        view7f0a00a4.setOnClickListener(null);
        view7f0a00a4 = null;
        view7f0a015c.setOnClickListener(null);
        view7f0a015c = null;
        view7f0a01fc.setOnClickListener(null);
        view7f0a01fc = null;
        view7f0a0096.setOnClickListener(null);
        view7f0a0096 = null;
        view7f0a00ad.setOnClickListener(null);
        view7f0a00ad = null;
        view7f0a0201.setOnClickListener(null);
        view7f0a0201 = null;
        view7f0a00ac.setOnClickListener(null);
        view7f0a00ac = null;
        view7f0a0200.setOnClickListener(null);
        view7f0a0200 = null;
        view7f0a00b0.setOnClickListener(null);
        view7f0a00b0 = null;
        view7f0a01fe.setOnClickListener(null);
        view7f0a01fe = null;

        // The parent's bindings are released last, after this class's own fields, so the cleanup
        // mirrors the order of binding.
        super.unbind();
    }
}
