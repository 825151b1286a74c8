/*
 * Supplies the scanner with a custom view finder styled like the scanner itself.
 * createViewFinderView overrides the parent's factory hook. It builds a ZXingViewFinderView, reads
 * ten private styling fields through reflection, and passes each value to the matching setter on
 * the finder. The finder is stored in viewFinderView and returned whether or not the copying
 * succeeded.
 */
package com.rensafen.bidder.other.libs.zxing;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Field;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ZXingBarcodeScannerView extends ZXingScannerView {
    private static final String TAG = "ZXingBarcodeScannerView";
    /**
     * Holds the finder built by the most recent createViewFinderView call; it is the same object
     * handed back to the parent.
     */
    private ZXingViewFinderView viewFinderView;

    public ZXingBarcodeScannerView(Context context) {
        super(context);
    }

    public ZXingBarcodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        viewFinderView = new ZXingViewFinderView(context);
        // Copy the private view finder settings of BarcodeScannerView into the custom finder
        Class<?> zXingScannerView = this.getClass().getSuperclass().getSuperclass();
        // For an instance of exactly this class, two getSuperclass steps pass ZXingScannerView and
        // reach its parent, and getDeclaredField looks only in that one class. Each field is read
        // from this instance, so the finder gets whatever values the parent holds at the moment
        // this method runs.
        try {
            Field mBorderColor = zXingScannerView.getDeclaredField("mBorderColor");
            mBorderColor.setAccessible(true);
            viewFinderView.setBorderColor((Integer) mBorderColor.get(this));

            Field mLaserColor = zXingScannerView.getDeclaredField("mLaserColor");
            mLaserColor.setAccessible(true);
            viewFinderView.setLaserColor((Integer) mLaserColor.get(this));

            Field mIsLaserEnabled = zXingScannerView.getDeclaredField("mIsLaserEnabled");
            mIsLaserEnabled.setAccessible(true);
            viewFinderView.setLaserEnabled((Boolean) mIsLaserEnabled.get(this));

            Field mBorderWidth = zXingScannerView.getDeclaredField("mBorderWidth");
            mBorderWidth.setAccessible(true);
            viewFinderView.setBorderStrokeWidth((Integer) mBorderWidth.get(this));

            Field mBorderLength = zXingScannerView.getDeclaredField("mBorderLength");
            mBorderLength.setAccessible(true);
            viewFinderView.setBorderLineLength((Integer) mBorderLength.get(this));

            Field mMaskColor = zXingScannerView.getDeclaredField("mMaskColor");
            mMaskColor.setAccessible(true);
            viewFinderView.setMaskColor((Integer) mMaskColor.get(this));

            Field mRoundedCorner = zXingScannerView.getDeclaredField("mRoundedCorner");
            mRoundedCorner.setAccessible(true);
            viewFinderView.setBorderCornerRounded((Boolean) mRoundedCorner.get(this));

            Field mCornerRadius = zXingScannerView.getDeclaredField("mCornerRadius");
            mCornerRadius.setAccessible(true);
            viewFinderView.setBorderCornerRadius((Integer) mCornerRadius.get(this));

            Field mSquaredFinder = zXingScannerView.getDeclaredField("mSquaredFinder");
            mSquaredFinder.setAccessible(true);
            viewFinderView.setSquareViewFinder((Boolean) mSquaredFinder.get(this));

            Field mViewFinderOffset = zXingScannerView.getDeclaredField("mViewFinderOffset");
            mViewFinderOffset.setAccessible(true);
            viewFinderView.setViewFinderOffset((Integer) mViewFinderOffset.get(this));

        } catch (IllegalAccessException | NoSuchFieldException e) {
            // A missing field or denied access stops the copying at that field. Settings copied
            // before it stay on the finder, later ones keep the finder's own defaults, and the
            // finder is still returned.
            e.printStackTrace();
        }

        return viewFinderView;
    }
}
