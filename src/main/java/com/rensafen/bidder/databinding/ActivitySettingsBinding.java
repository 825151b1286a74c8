/*
 * Wraps the settings screen layout so callers get its LinearLayoutCompat root and two required
 * child views as typed fields. A caller either calls inflate, which inflates the layout resource
 * and always hands the result to bind, or calls bind directly on a view tree that already holds
 * the layout. bind fails fast with an exception if either child is absent, so a returned binding
 * never holds a partial set of views.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

/**
 * 系统设置
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final LinearLayoutCompat llListContainer;

    private ActivitySettingsBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnLogout,
            @NonNull LinearLayoutCompat llListContainer) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.llListContainer = llListContainer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout's own root,
        // which bind casts, while a given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // break missingId skips the return and lands at the exception with id still set; if
        // btn_logout is found but ll_list_container is not, id is left at R.id.ll_list_container.
        missingId: {
            id = R.id.btn_logout;
            Button btnLogout = rootView.findViewById(id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.ll_list_container;
            LinearLayoutCompat llListContainer = rootView.findViewById(id);
            if (llListContainer == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a LinearLayoutCompat; any other root
            // type throws ClassCastException here.
            return new ActivitySettingsBinding((LinearLayoutCompat) rootView, btnLogout,
                    llListContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
