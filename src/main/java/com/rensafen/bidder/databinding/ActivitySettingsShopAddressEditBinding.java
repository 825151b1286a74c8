/*
 * Binds the shop address edit layout, rooted at a ConstraintLayout, to typed fields for its three
 * buttons, three ACEditText inputs, a business-licence image and upload button, a scroll view, a
 * content frame and an embedded navigation bar. inflate creates the layout and always passes the
 * result to bind. bind resolves every child by ID and, for the navigation bar, wraps the found
 * view in a NavigationbarBinding so its children are reachable through navBar. Construction
 * happens only when all twelve children are found.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

/**
 * 商家地址修改
 */
public final class ActivitySettingsShopAddressEditBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnBusinessLicenseExample;

    @NonNull
    public final AppCompatButton btnDeleteBusinessLicense;

    @NonNull
    public final AppCompatButton btnNext;

    /**
     * The three ACEditText inputs must be that class or a subclass in the layout, or the typed
     * assignment in bind fails.
     */
    @NonNull
    public final ACEditText etShopAddress;

    @NonNull
    public final ACEditText etShopCity;

    @NonNull
    public final ACEditText etShopLocation;

    @NonNull
    public final AppCompatImageButton ibtnUploadBusinessLicense;

    @NonNull
    public final AppCompatImageView ivBusinessLicensePic;

    /**
     * Holds the nested binding for the included navigation bar rather than a View; the bar's own
     * children are reached as fields of navBar.
     */
    @NonNull
    public final NavigationbarBinding navBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvBusinessLicenseTips;

    @NonNull
    public final FrameLayout viewContent;

    private ActivitySettingsShopAddressEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnBusinessLicenseExample,
            @NonNull AppCompatButton btnDeleteBusinessLicense, @NonNull AppCompatButton btnNext,
            @NonNull ACEditText etShopAddress, @NonNull ACEditText etShopCity,
            @NonNull ACEditText etShopLocation, @NonNull AppCompatImageButton ibtnUploadBusinessLicense,
            @NonNull AppCompatImageView ivBusinessLicensePic, @NonNull NavigationbarBinding navBar,
            @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvBusinessLicenseTips,
            @NonNull FrameLayout viewContent) {
        this.rootView = rootView;
        this.btnBusinessLicenseExample = btnBusinessLicenseExample;
        this.btnDeleteBusinessLicense = btnDeleteBusinessLicense;
        this.btnNext = btnNext;
        this.etShopAddress = etShopAddress;
        this.etShopCity = etShopCity;
        this.etShopLocation = etShopLocation;
        this.ibtnUploadBusinessLicense = ibtnUploadBusinessLicense;
        this.ivBusinessLicensePic = ivBusinessLicensePic;
        this.navBar = navBar;
        this.scrollView = scrollView;
        this.tvBusinessLicenseTips = tvBusinessLicenseTips;
        this.viewContent = viewContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsShopAddressEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters and
        // the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsShopAddressEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind casts, while a given
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_settings_shop_address_edit, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsShopAddressEditBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The nav bar is checked before scroll_view, so if scroll_view is missing, id stays
        // R.id.scroll_view and the exception names it even though the nav bar was already found
        // and wrapped.
        missingId: {
            id = R.id.btn_business_license_example;
            AppCompatButton btnBusinessLicenseExample = rootView.findViewById(id);
            if (btnBusinessLicenseExample == null) {
                break missingId;
            }

            id = R.id.btn_delete_business_license;
            AppCompatButton btnDeleteBusinessLicense = rootView.findViewById(id);
            if (btnDeleteBusinessLicense == null) {
                break missingId;
            }

            id = R.id.btn_next;
            AppCompatButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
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

            id = R.id.et_shop_location;
            ACEditText etShopLocation = rootView.findViewById(id);
            if (etShopLocation == null) {
                break missingId;
            }

            id = R.id.ibtn_upload_business_license;
            AppCompatImageButton ibtnUploadBusinessLicense = rootView.findViewById(id);
            if (ibtnUploadBusinessLicense == null) {
                break missingId;
            }

            id = R.id.iv_business_license_pic;
            AppCompatImageView ivBusinessLicensePic = rootView.findViewById(id);
            if (ivBusinessLicensePic == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            // Looked up as a plain View, because the typed access comes from
            // NavigationbarBinding.bind, which receives the view found under nav_bar.
            View navBar = rootView.findViewById(id);
            if (navBar == null) {
                break missingId;
            }
            // The nested binding is built here, before the remaining lookups, with the view found
            // under nav_bar passed as its root.
            NavigationbarBinding binding_navBar = NavigationbarBinding.bind(navBar);

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_business_license_tips;
            AppCompatTextView tvBusinessLicenseTips = rootView.findViewById(id);
            if (tvBusinessLicenseTips == null) {
                break missingId;
            }

            id = R.id.view_content;
            FrameLayout viewContent = rootView.findViewById(id);
            if (viewContent == null) {
                break missingId;
            }

            // Passes binding_navBar rather than the raw view, and casts the root, which must be a
            // ConstraintLayout.
            return new ActivitySettingsShopAddressEditBinding((ConstraintLayout) rootView,
                    btnBusinessLicenseExample, btnDeleteBusinessLicense, btnNext, etShopAddress,
                    etShopCity, etShopLocation, ibtnUploadBusinessLicense, ivBusinessLicensePic,
                    binding_navBar, scrollView, tvBusinessLicenseTips, viewContent);
        }
        // getResourceName throws Resources.NotFoundException if the ID has no name in these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
