/*
 * Reserves a band above the first city of each section and paints it as a white strip holding the
 * section name. getItemOffsets and onDraw both decide through isSectionStart, so the space left
 * and the header drawn always agree. The constructor keeps the caller's list itself, not a copy,
 * so it must stay in step with the adapter position by position, placeholder entries included;
 * otherwise headers land on the wrong rows.
 */
package com.rensafen.bidder.modules.service.adapter.location.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.home.CityModel;

import java.util.List;

/**
 * Draws a section header above the first city of each section of the city list. The first
 * placeholderCount entries stand for the current and recent city rows and get no header.
 */
public class LocationCityListSectionDecoration extends RecyclerView.ItemDecoration {

    private final List<CityModel> mCities;
    private final int mPlaceholderCount;
    private final int mSectionHeight;
    private final int mTextPadding;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();

    /**
     * getDimension gives pixels, and the int cast drops any fraction. The 14 sp text size is
     * turned into pixels with the display's metrics, so it follows the user's font scale.
     */
    public LocationCityListSectionDecoration(Context context, List<CityModel> cities, int placeholderCount) {
        mCities = cities;
        mPlaceholderCount = placeholderCount;
        mSectionHeight = (int) context.getResources().getDimension(R.dimen.qb_px_40);
        mTextPadding = (int) context.getResources().getDimension(R.dimen.qb_px_15);
        mBackgroundPaint.setColor(context.getResources().getColor(R.color.white));
        mTextPaint.setColor(context.getResources().getColor(R.color.colorTextGray));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * A header goes above a city whose section differs from the city before it.
     */
    private boolean isSectionStart(int position) {
        // This also covers NO_POSITION (-1), which getChildAdapterPosition returns for a view
        // being removed, as long as placeholderCount is not negative; such a view gets no offset.
        if (position < mPlaceholderCount || position >= mCities.size()) {
            return false;
        }
        // Example with placeholderCount 2 and sections A, A, B at positions 2, 3, 4: position 2 is
        // the first city and gets a header, 3 matches 2 and gets none, and 4 differs from 3 and
        // gets one. TextUtils.equals counts two null sections as equal.
        return position == mPlaceholderCount
                || !TextUtils.equals(mCities.get(position).getSection(), mCities.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the top offset is set, which pushes the child down by one section height and leaves
        // the gap that onDraw fills.
        outRect.set(0, isSectionStart(parent.getChildAdapterPosition(view)) ? mSectionHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only children that are attached are visited, so a header is painted only while its first
        // city is laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isSectionStart(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The header sits right above the child's top margin: bottom is the child's top less
            // that margin, and top is one section height higher.
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - mSectionHeight;
            c.drawRect(left, top, right, bottom, mBackgroundPaint);
            String section = mCities.get(position).getSection();
            mTextPaint.getTextBounds(section, 0, section.length(), mTextBounds);
            // The baseline centres the text's bounds in the band. For example, a 40 px band and 10
            // px high text give a baseline at top + 25.
            c.drawText(section, left + mTextPadding, top + (mSectionHeight + mTextBounds.height()) / 2f, mTextPaint);
        }
    }
}
