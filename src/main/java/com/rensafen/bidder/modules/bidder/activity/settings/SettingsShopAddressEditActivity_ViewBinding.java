/*
 * Connects the shop-address edit screen to its layout and routes its taps to the activity. The
 * constructor looks up the scroll view, address inputs, license image, image viewer and buttons by
 * id. Seven views get a debouncing click listener that forwards to the activity's single
 * onClick(View), and each of these views is also kept in a private field. The constructor also
 * loads a municipality array and two dialog strings. unbind clears the activity's view fields,
 * then detaches the seven listeners through the kept views, so nothing left on screen still calls
 * the activity.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.widgets.view.PhotoViewer;

public class SettingsShopAddressEditActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set by the constructor and nulled by unbind; null marks a binding that has already been
     * cleared.
     */
    private SettingsShopAddressEditActivity target;

    @UiThread
    public SettingsShopAddressEditActivity_ViewBinding(SettingsShopAddressEditActivity target) {
        // Searches from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsShopAddressEditActivity_ViewBinding(SettingsShopAddressEditActivity target,
                                                       View source) {
        // The base binding is set up before any field here is assigned.
        super(target, source.getContext());

        this.target = target;

        // Required lookup: it throws IllegalStateException naming the quoted field if the id is
        // absent or the view has the wrong type.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        // One local reused for every view that needs both a field and a click listener.
        View view;
        // The description names both the field and onClick, so an error message points to both
        // uses of the id.
        view = Utils.findRequiredView(source, R.id.et_shop_city, "field 'mEtShopCity' and method 'onClick'");
        // castView checks the type separately, after the plain lookup, because the untyped view is
        // also needed for the listener.
        target.mEtShopCity = Utils.castView(view, R.id.et_shop_city, "field 'mEtShopCity'", ACEditText.class);
        // Kept so that unbind can remove this listener. The activity field holds the same view but
        // is cleared first.
        shopCityView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every tappable view calls the same activity method, which gets the tapped view
                // as v.
                target.onClick(v);
            }
        });
        target.mEtShopAddress = Utils.findRequiredViewAsType(source, R.id.et_shop_address, "field 'mEtShopAddress'", ACEditText.class);
        view = Utils.findRequiredView(source, R.id.et_shop_location, "field 'mEtShopLocation' and method 'onClick'");
        target.mEtShopLocation = Utils.castView(view, R.id.et_shop_location, "field 'mEtShopLocation'", ACEditText.class);
        shopLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The license image is both shown and tappable, so it is bound to a field and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_business_license_pic, "field 'mIvBusinessLicensePic' and method 'onClick'");
        target.mIvBusinessLicensePic = Utils.castView(view, R.id.iv_business_license_pic, "field 'mIvBusinessLicensePic'", AppCompatImageView.class);
        businessLicensePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The delete button follows the same pattern: a typed field plus a forwarded click.
        view = Utils.findRequiredView(source, R.id.btn_delete_business_license, "field 'mBtnDeleteBusinessLicensePic' and method 'onClick'");
        target.mBtnDeleteBusinessLicensePic = Utils.castView(view, R.id.btn_delete_business_license, "field 'mBtnDeleteBusinessLicensePic'", AppCompatButton.class);
        deleteBusinessLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The viewer only gets a field and no listener.
        target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'mImageViewer'", PhotoViewer.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view has no activity field, only a click handler. The private field below is the
        // only reference that unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.btn_business_license_example, "method 'onClick'");
        businessLicenseExampleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same as the example button: bound for its click alone.
        view = Utils.findRequiredView(source, R.id.ibtn_upload_business_license, "method 'onClick'");
        uploadBusinessLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Resources are read after all views are bound. unbind does not reset them.
        Resources res = source.getContext().getResources();

        // Loaded as a whole string array from resources.
        target.municipality = res.getStringArray(R.array.municipality);
        target.dialogBusinessLicensePicExampleTitle = res.getString(R.string.apply_open_shop_dialog_business_license_pic_example_title);
        target.dialogBusinessLicensePicExampleContent = res.getString(R.string.apply_open_shop_dialog_business_license_pic_example_content);
    }

    @Override
    public void unbind() {
        SettingsShopAddressEditActivity target = this.target;

        // A second unbind throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The binding drops the activity first; the local copy is used for the rest of the
        // cleanup.
        this.target = null;

        // Only view fields are cleared; the municipality array and dialog strings stay set.
        target.mScrollView = null;
        target.mEtShopCity = null;
        target.mEtShopAddress = null;
        target.mEtShopLocation = null;
        target.mIvBusinessLicensePic = null;
        target.mBtnDeleteBusinessLicensePic = null;
        target.mImageViewer = null;
        target.mBtnNext = null;

        // Each listener is removed before its kept reference is dropped. Otherwise the view would
        // keep a listener that refers to the activity.
        shopCityView.setOnClickListener(null);
        shopCityView = null;
        shopLocationView.setOnClickListener(null);
        shopLocationView = null;
        businessLicensePicView.setOnClickListener(null);
        businessLicensePicView = null;
        deleteBusinessLicenseView.setOnClickListener(null);
        deleteBusinessLicenseView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        businessLicenseExampleView.setOnClickListener(null);
        businessLicenseExampleView = null;
        uploadBusinessLicenseView.setOnClickListener(null);
        uploadBusinessLicenseView = null;

        // Base cleanup runs after this class's own references are gone.
        super.unbind();
    }

    /**
     * Views that have click listeners, kept only so unbind can detach those listeners. The
     * constructor sets them and unbind nulls them.
     */
    private View shopCityView;
    private View shopLocationView;
    private View businessLicensePicView;
    private View deleteBusinessLicenseView;
    private View nextView;
    private View businessLicenseExampleView;
    private View uploadBusinessLicenseView;
}
