/*
 * Wraps the view tree inflated from the im_item_conversation_header layout and keeps typed
 * references to its six child views, so callers read fields instead of searching by ID. The static
 * inflate methods build the tree and pass its root to bind, which looks up each child in turn and
 * either returns a filled binding or throws. The private constructor is called only from bind, so
 * once an instance exists every public field is non-null.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ImItemConversationHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView checkNetworkHit;

  @NonNull
  public final LinearLayout convListHeaderConnectivity;

  @NonNull
  public final LinearLayout convListHeaderLoading;

  @NonNull
  public final ImageView convListHeaderLoadingImg;

  @NonNull
  public final TextView convListHeaderLoadingTxt;

  @NonNull
  public final ImageView networkDisconnectedIv;

  private ImItemConversationHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView checkNetworkHit, @NonNull LinearLayout convListHeaderConnectivity,
      @NonNull LinearLayout convListHeaderLoading, @NonNull ImageView convListHeaderLoadingImg,
      @NonNull TextView convListHeaderLoadingTxt, @NonNull ImageView networkDisconnectedIv) {
    this.rootView = rootView;
    this.checkNetworkHit = checkNetworkHit;
    this.convListHeaderConnectivity = convListHeaderConnectivity;
    this.convListHeaderLoading = convListHeaderLoading;
    this.convListHeaderLoadingImg = convListHeaderLoadingImg;
    this.convListHeaderLoadingTxt = convListHeaderLoadingTxt;
    this.networkDisconnectedIv = networkDisconnectedIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // attached nowhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent's type build the root's
    // layout params while leaving attachment to the explicit addView below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_item_conversation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the freshly inflated root, not the parent, so views already in the parent
    // cannot satisfy the lookups.
    return bind(root);
  }

  @NonNull
  public static ImItemConversationHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID of the first
    // child that was not found.
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks straight to the throw
    // below and skips the constructor.
    missingId: {
      id = R.id.check_network_hit;
      TextView checkNetworkHit = rootView.findViewById(id);
      if (checkNetworkHit == null) {
        break missingId;
      }

      id = R.id.conv_list_header_connectivity;
      LinearLayout convListHeaderConnectivity = rootView.findViewById(id);
      if (convListHeaderConnectivity == null) {
        break missingId;
      }

      id = R.id.conv_list_header_loading;
      LinearLayout convListHeaderLoading = rootView.findViewById(id);
      if (convListHeaderLoading == null) {
        break missingId;
      }

      id = R.id.conv_list_header_loading_img;
      ImageView convListHeaderLoadingImg = rootView.findViewById(id);
      if (convListHeaderLoadingImg == null) {
        break missingId;
      }

      id = R.id.conv_list_header_loading_txt;
      TextView convListHeaderLoadingTxt = rootView.findViewById(id);
      if (convListHeaderLoadingTxt == null) {
        break missingId;
      }

      id = R.id.network_disconnected_iv;
      ImageView networkDisconnectedIv = rootView.findViewById(id);
      if (networkDisconnectedIv == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a FrameLayout; any other root type throws
      // ClassCastException here, after all six children were found.
      return new ImItemConversationHeaderBinding((FrameLayout) rootView, checkNetworkHit,
          convListHeaderConnectivity, convListHeaderLoading, convListHeaderLoadingImg,
          convListHeaderLoadingTxt, networkDisconnectedIv);
    }
    // getResourceName turns the numeric ID into a package:type/entry string; for example, if
    // conv_list_header_loading is absent, the lookups stop at the third step and the message ends
    // with id/conv_list_header_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
