/*
 * Builds its layout in code: a vertical, centred box holding a 36-unit ProgressBar and, below it,
 * a white line of text that stays hidden until setText gives it non-empty text.
 */
package com.rensafen.bidder.widgets.progress;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.utils.DensityUtils;

/**
 * 转圈和提示文字：a spinner over an optional line of text on a dark rounded box.
 */
public class ACActivityIndicator extends LinearLayout {

    private final TextView mTvText;

    public ACActivityIndicator(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_activity_indicator);
        int padding = DensityUtils.toDp(20);
        setPadding(padding, padding, padding, padding);

        addView(new ProgressBar(context), new LayoutParams(DensityUtils.toDp(36), DensityUtils.toDp(36)));

        mTvText = new TextView(context);
        mTvText.setTextColor(Color.WHITE);
        mTvText.setTextSize(14f);
        mTvText.setGravity(Gravity.CENTER);
        // Hidden at first, so a new indicator shows only the spinner.
        mTvText.setVisibility(GONE);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DensityUtils.toDp(10);
        addView(mTvText, textParams);
    }

    public void setText(String text) {
        mTvText.setText(text);
        // Null or empty text hides the line and its top margin, so the box shrinks back to the
        // spinner alone.
        mTvText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
