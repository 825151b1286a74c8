/*
 * Looks up CaptureActivity's scanner view and scanner text label and stores them in its fields;
 * unbind nulls both and then calls the base unbind.
 */
package com.rensafen.bidder.modules.bidder.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.libs.zxing.ZXingBarcodeScannerView;

public class CaptureActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CaptureActivity target;

    @UiThread
    public CaptureActivity_ViewBinding(CaptureActivity target) {
        // Uses the activity window's decor view as the lookup root, so the content view must
        // already be set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mScannerView = Utils.findRequiredViewAsType(source, R.id.zxing_scanner_view, "field 'mScannerView'", ZXingBarcodeScannerView.class);
        target.mTvScanner = Utils.findRequiredViewAsType(source, R.id.tv_scanner, "field 'mTvScanner'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        CaptureActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScannerView = null;
        target.mTvScanner = null;

        super.unbind();
    }
}
