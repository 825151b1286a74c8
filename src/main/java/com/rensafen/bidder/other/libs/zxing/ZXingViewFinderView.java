/*
 * Draws an animated scan line inside the framing rectangle in place of the parent's laser. Each
 * drawLaser call moves the line down by mScanLineDy and wraps it to the top once it passes the
 * rectangle's height. It then paints the line as a blurred oval filled with a horizontal colour
 * gradient and asks for a redraw 16 ms later, so the line keeps moving. The result point lists are
 * only created in init and checked for null.
 */
package com.rensafen.bidder.other.libs.zxing;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.rensafen.bidder.R;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.core.ViewFinderView;

public class ZXingViewFinderView extends ViewFinderView {
    /**
     * 16 ms between frames gives about 60 redraws per second.
     */
    private static final long ANIMATION_DELAY = 16L;
    protected static final int POINT_SIZE = 6;
    protected static final int CURRENT_POINT_OPACITY = 0xA0;
    protected static final int MAX_RESULT_POINTS = 20;

    /**
     * Kept in whole pixels because the float step is added by compound assignment, which
     * truncates. With a 3 dp step at density 2.75 (8.25 px) the line goes 0, 8, 16 and so on.
     */
    private int mScanLinePosition = 0;
    LinearGradient mLinearGradient;
    /**
     * Field initializers run after super(context) returns, so getContext() and getResources() are
     * already usable here.
     */
    int laserColor_center = getContext().getResources().getColor(R.color.colorMainBlue);
    int laserColor_light = getContext().getResources().getColor(R.color.colorBarcodeScanner);
    /**
     * Five colours for the five stops in mPositions: light at both ends and the main colour across
     * the middle, so the line fades toward its left and right edges.
     */
    int[] mScanLineColor = new int[]{laserColor_light,laserColor_center,laserColor_center, laserColor_center,laserColor_light};
    float[] mPositions = new float[]{0F, 0.25F, 0.5F, 0.75F, 1.0F};

    // Distance the scan line moves per frame
    float mScanLineDy = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    // Height and blur radius of the scan line
    float mScanLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());

    protected List<ResultPoint> possibleResultPoints;
    protected List<ResultPoint> lastPossibleResultPoints;

    public ZXingViewFinderView(Context context) {
        super(context);
        init();
    }

    public ZXingViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        possibleResultPoints = new ArrayList<ResultPoint>(MAX_RESULT_POINTS);
        lastPossibleResultPoints = new ArrayList<ResultPoint>(MAX_RESULT_POINTS);
        // software layer so the blur mask filter is drawn
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void drawLaser(Canvas canvas) {
        Rect framingRect = getFramingRect();
        mScanLinePosition += mScanLineDy;
        // The test is strictly greater, so a line exactly at the bottom edge is still drawn once
        // before wrapping to the top.
        if (mScanLinePosition > framingRect.height()) {
            mScanLinePosition = 0;
        }
        mLinearGradient = new LinearGradient(framingRect.left, framingRect.top + mScanLinePosition,
                framingRect.right, framingRect.top + mScanLinePosition, mScanLineColor, mPositions, Shader.TileMode.CLAMP);
        mLaserPaint.setShader(mLinearGradient);
        mLaserPaint.setMaskFilter(new BlurMaskFilter(mScanLineDepth, BlurMaskFilter.Blur.NORMAL));
        // Sweeping 360 degrees draws a full oval as wide as the framing rectangle and
        // mScanLineDepth tall, blurred by the same radius.
        canvas.drawArc(new RectF(framingRect.left, framingRect.top + mScanLinePosition, framingRect.right,
                framingRect.top + mScanLinePosition + mScanLineDepth), 0, 360, true, mLaserPaint);
        mLaserPaint.setShader(null);

        // init always assigns this list, so this branch runs on every frame.
        if (lastPossibleResultPoints != null) {
            mLaserPaint.setAlpha(80);
            mLaserPaint.setColor(laserColor_center);
        }

        // Only the framing rectangle plus POINT_SIZE pixels on each side is redrawn.
        postInvalidateDelayed(ANIMATION_DELAY, framingRect.left - POINT_SIZE, framingRect.top - POINT_SIZE, framingRect.right + POINT_SIZE, framingRect.bottom + POINT_SIZE);
    }

}
