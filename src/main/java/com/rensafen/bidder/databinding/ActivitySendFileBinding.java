/*
 * Binds the send-file screen's views to typed final fields, so callers reach them without doing
 * their own lookups. Both inflate methods end in bind, and a caller that already has the root view
 * can call bind directly. bind resolves each child by resource ID in a fixed order. The first
 * child it cannot find stops construction with a NullPointerException naming that ID. The root is
 * not looked up but cast to SendFileView, so the same object backs getRoot and the sendFileView
 * field.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.view.ScrollControlViewPager;
import com.rensafen.bidder.modules.chat.view.SendFileView;

/**
 * The constructor is private, so instances come only from bind. Each field is set once there and
 * never reassigned, so a binding keeps pointing at the views it found even if the hierarchy
 * changes afterwards.
 */
public final class ActivitySendFileBinding implements ViewBinding {
  /**
   * Same object as sendFileView; kept separately so getRoot can return it typed as SendFileView.
   */
  @NonNull
  private final SendFileView rootView;

  @NonNull
  public final LinearLayout actionBarLl;

  @NonNull
  public final Button actionbarAudioBtn;

  @NonNull
  public final Button actionbarFileBtn;

  @NonNull
  public final Button actionbarVideoBtn;

  @NonNull
  public final ImageButton returnBtn;

  @NonNull
  public final RelativeLayout rlNavBar;

  @NonNull
  public final Button sendFileBtn;

  @NonNull
  public final RelativeLayout sendFileRl;

  @NonNull
  public final SendFileView sendFileView;

  @NonNull
  public final TextView sizeDesc;

  @NonNull
  public final ImageView slipping1;

  @NonNull
  public final ImageView slipping2;

  @NonNull
  public final ImageView slipping4;

  @NonNull
  public final ScrollControlViewPager viewpager;

  private ActivitySendFileBinding(@NonNull SendFileView rootView,
      @NonNull LinearLayout actionBarLl, @NonNull Button actionbarAudioBtn,
      @NonNull Button actionbarFileBtn, @NonNull Button actionbarVideoBtn,
      @NonNull ImageButton returnBtn, @NonNull RelativeLayout rlNavBar,
      @NonNull Button sendFileBtn, @NonNull RelativeLayout sendFileRl,
      @NonNull SendFileView sendFileView, @NonNull TextView sizeDesc, @NonNull ImageView slipping1,
      @NonNull ImageView slipping2, @NonNull ImageView slipping4,
      @NonNull ScrollControlViewPager viewpager) {
    this.rootView = rootView;
    this.actionBarLl = actionBarLl;
    this.actionbarAudioBtn = actionbarAudioBtn;
    this.actionbarFileBtn = actionbarFileBtn;
    this.actionbarVideoBtn = actionbarVideoBtn;
    this.returnBtn = returnBtn;
    this.rlNavBar = rlNavBar;
    this.sendFileBtn = sendFileBtn;
    this.sendFileRl = sendFileRl;
    this.sendFileView = sendFileView;
    this.sizeDesc = sizeDesc;
    this.slipping1 = slipping1;
    this.slipping2 = slipping2;
    this.slipping4 = slipping4;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SendFileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout attributes on the XML root are not turned into
    // LayoutParams and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still lets LayoutInflater
    // build matching LayoutParams. Attaching by hand below means root is the inflated layout
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_send_file, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // id holds the ID of the latest lookup, so after a break the code below the block knows which
    // view was absent. Reaching the return means all thirteen lookups found their view.
    missingId: {
      // This order decides which ID is reported when several views are absent: only the first one
      // in this sequence is named.
      id = R.id.action_bar_ll;
      LinearLayout actionBarLl = rootView.findViewById(id);
      if (actionBarLl == null) {
        break missingId;
      }

      id = R.id.actionbar_audio_btn;
      Button actionbarAudioBtn = rootView.findViewById(id);
      if (actionbarAudioBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_file_btn;
      Button actionbarFileBtn = rootView.findViewById(id);
      if (actionbarFileBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_video_btn;
      Button actionbarVideoBtn = rootView.findViewById(id);
      if (actionbarVideoBtn == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageButton returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.rl_nav_bar;
      RelativeLayout rlNavBar = rootView.findViewById(id);
      if (rlNavBar == null) {
        break missingId;
      }

      id = R.id.send_file_btn;
      Button sendFileBtn = rootView.findViewById(id);
      if (sendFileBtn == null) {
        break missingId;
      }

      id = R.id.send_file_rl;
      RelativeLayout sendFileRl = rootView.findViewById(id);
      if (sendFileRl == null) {
        break missingId;
      }

      // No lookup here, because the root is the SendFileView. A layout whose root has another type
      // fails with ClassCastException rather than the missing-view error.
      SendFileView sendFileView = (SendFileView) rootView;

      id = R.id.size_desc;
      TextView sizeDesc = rootView.findViewById(id);
      if (sizeDesc == null) {
        break missingId;
      }

      id = R.id.slipping_1;
      ImageView slipping1 = rootView.findViewById(id);
      if (slipping1 == null) {
        break missingId;
      }

      id = R.id.slipping_2;
      ImageView slipping2 = rootView.findViewById(id);
      if (slipping2 == null) {
        break missingId;
      }

      id = R.id.slipping_4;
      ImageView slipping4 = rootView.findViewById(id);
      if (slipping4 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ScrollControlViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast again and passed next to sendFileView, so both fields refer to the same
      // view.
      return new ActivitySendFileBinding((SendFileView) rootView, actionBarLl, actionbarAudioBtn,
          actionbarFileBtn, actionbarVideoBtn, returnBtn, rlNavBar, sendFileBtn, sendFileRl,
          sendFileView, sizeDesc, slipping1, slipping2, slipping4, viewpager);
    }
    // getResourceName turns the numeric ID into a package:id/entry name, for example one ending in
    // id/return_btn if that was the first absent view. An ID these resources do not know makes it
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
