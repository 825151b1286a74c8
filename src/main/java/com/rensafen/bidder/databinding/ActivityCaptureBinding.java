/*
 * Binds the activity_capture layout, with its LinearLayout root, to two typed children: an
 * AppCompatTextView and the app's ZXingBarcodeScannerView. inflate creates the tree and hands it
 * to bind. bind requires both children to exist and throws, naming the missing ID, if either is
 * absent.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.libs.zxing.ZXingBarcodeScannerView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvScanner;

  /**
   * Typed as the app's ZXingBarcodeScannerView, so the layout's zxing_scanner_view must be that
   * class.
   */
  @NonNull
  public final ZXingBarcodeScannerView zxingScannerView;

  private ActivityCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvScanner,
      @NonNull ZXingBarcodeScannerView zxingScannerView) {
    this.rootView = rootView;
    this.tvScanner = tvScanner;
    this.zxingScannerView = zxingScannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself; attachToParent adds it to the
    // parent manually afterwards.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    // tv_scanner is checked before zxing_scanner_view, so when both are absent only tv_scanner is
    // reported.
    missingId: {
      id = R.id.tv_scanner;
      AppCompatTextView tvScanner = rootView.findViewById(id);
      if (tvScanner == null) {
        break missingId;
      }

      id = R.id.zxing_scanner_view;
      ZXingBarcodeScannerView zxingScannerView = rootView.findViewById(id);
      if (zxingScannerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityCaptureBinding((LinearLayout) rootView, tvScanner, zxingScannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
