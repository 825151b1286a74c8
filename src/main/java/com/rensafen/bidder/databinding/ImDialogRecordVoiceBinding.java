/*
 * Binds the im_dialog_record_voice layout to eight typed fields under a LinearLayout root: a frame
 * layout, an image view, three linear layouts, two text views and a Chronometer. inflate creates
 * the tree from the layout, optionally adds it to a parent, then delegates to bind. bind performs
 * eight findViewById lookups in field order, each guarded by a null check that breaks to a shared
 * error path. It calls the private constructor only when all eight succeed, and the instance
 * cannot change afterwards.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ImDialogRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivVolumeHint;

  @NonNull
  public final LinearLayout llVoiceTime;

  @NonNull
  public final LinearLayout micShow;

  @NonNull
  public final TextView timeDown;

  @NonNull
  public final LinearLayout timeShort;

  @NonNull
  public final TextView tvRecordVoice;

  /**
   * Typed as android.widget.Chronometer, so callers reach its timer methods such as start and stop
   * without a cast.
   */
  @NonNull
  public final Chronometer voiceTime;

  private ImDialogRecordVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCover, @NonNull ImageView ivVolumeHint,
      @NonNull LinearLayout llVoiceTime, @NonNull LinearLayout micShow,
      @NonNull TextView timeDown, @NonNull LinearLayout timeShort,
      @NonNull TextView tvRecordVoice, @NonNull Chronometer voiceTime) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivVolumeHint = ivVolumeHint;
    this.llVoiceTime = llVoiceTime;
    this.micShow = micShow;
    this.timeDown = timeDown;
    this.timeShort = timeShort;
    this.tvRecordVoice = tvRecordVoice;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_dialog_record_voice, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing ID, the inflated root stays in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogRecordVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return with break, leaving id set.
    // The block can only be left without returning through a break, so id is always assigned
    // before it is read below.
    missingId: {
      FrameLayout flCover = rootView.findViewById(R.id.fl_cover);
      if (flCover == null) {
        id = R.id.fl_cover;
        break missingId;
      }

      ImageView ivVolumeHint = rootView.findViewById(R.id.iv_volume_hint);
      if (ivVolumeHint == null) {
        id = R.id.iv_volume_hint;
        break missingId;
      }

      LinearLayout llVoiceTime = rootView.findViewById(R.id.ll_voice_time);
      if (llVoiceTime == null) {
        id = R.id.ll_voice_time;
        break missingId;
      }

      LinearLayout micShow = rootView.findViewById(R.id.mic_show);
      if (micShow == null) {
        id = R.id.mic_show;
        break missingId;
      }

      TextView timeDown = rootView.findViewById(R.id.time_down);
      if (timeDown == null) {
        id = R.id.time_down;
        break missingId;
      }

      LinearLayout timeShort = rootView.findViewById(R.id.time_short);
      if (timeShort == null) {
        id = R.id.time_short;
        break missingId;
      }

      TextView tvRecordVoice = rootView.findViewById(R.id.tv_record_voice);
      if (tvRecordVoice == null) {
        id = R.id.tv_record_voice;
        break missingId;
      }

      // Last check: if only voice_time is absent, the seven earlier lookups succeed, then id
      // becomes voice_time and the exception names it.
      Chronometer voiceTime = rootView.findViewById(R.id.voice_time);
      if (voiceTime == null) {
        id = R.id.voice_time;
        break missingId;
      }

      // Argument order must match the constructor parameters; swapping two views of the same type,
      // such as the LinearLayouts, would still compile but bind the wrong widgets.
      return new ImDialogRecordVoiceBinding((LinearLayout) rootView, flCover, ivVolumeHint,
          llVoiceTime, micShow, timeDown, timeShort, tvRecordVoice, voiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
