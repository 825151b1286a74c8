/*
 * Binds the im_view_apps layout by inflating it directly into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of the layout's own. bind then finds the
 * gv_apps GridView anywhere under the view it is given and throws a NullPointerException naming
 * the ID if it is absent.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ImViewAppsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridView gvApps;

  private ImViewAppsBinding(@NonNull View rootView, @NonNull GridView gvApps) {
    this.rootView = rootView;
    this.gvApps = gvApps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImViewAppsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Here parent is required; the explicit check gives a NullPointerException named parent before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and bind receives parent,
    // so getRoot() returns the container.
    inflater.inflate(R.layout.im_view_apps, parent);
    return bind(parent);
  }

  @NonNull
  public static ImViewAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_apps;
      GridView gvApps = rootView.findViewById(id);
      if (gvApps == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any view type is accepted as the
      // root.
      return new ImViewAppsBinding(rootView, gvApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
