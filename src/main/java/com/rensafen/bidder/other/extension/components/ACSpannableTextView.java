/*
 * Styles parts of a TextView's text and makes them clickable. Each styling call builds a new
 * SpannableString from the plain text, adds a color, size or style span over the first occurrence
 * of the given substring, and shows it. It records that range in start/end, or in starts/ends for
 * the array variant. The click-listener methods then add spans to that same stored
 * mSpannableString at the recorded ranges, so a styling call must come first. Pressed-color clicks
 * use the inner TouchableSpan together with LinkTouchMovementMethod, which tracks the pressed span
 * across touch events.
 */
package com.rensafen.bidder.other.extension.components;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <p>根据自己需求设置文字颜色、大小、是否设置监听事件</p>
 * <p>1.设置字体颜色：方法setSpanStringColor，可以设置单个字符串或者一组字符串和颜色</p>
 * <p>2.设置字体大小：方法setSpanStringSize,可以设置单个字符的大小也可以同时设置颜色和字体大小</p>
 * <p>3.设置字体加粗：方法setSpanStringTypeface,可以设置单个字符粗体</p>
 * <p>4.设置字符串点击事件：可以同时设置多个，分别看方法的提示</p>
 */
public class ACSpannableTextView extends AppCompatTextView {
    /**
     * 文本
     */
    private SpannableString mSpannableString;
    /**
     * 颜色，大小，设置前景色时需要，设置监听事件时需要
     */
    private int spanColor;
    /**
     * 大小
     */
    private int spanSize;
    /**
     * 起始位置
     */
    private int start;
    /**
     * 结束位置
     */
    private int end;
    /**
     * 多个文本的起始位置
     */
    private int[] starts;
    /**
     * 多个字符串结束位置
     */
    private int[] ends;

    public ACSpannableTextView(Context context) {
        super(context);
    }

    public ACSpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ACSpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置字体颜色
     *
     * @param text      文本
     * @param spanColor 字体颜色
     */
    public void setSpanStringColor(String text, String subText, int spanColor) {
        // Does nothing for empty text or substring, or when the color is 0. Because a new
        // SpannableString is built from a plain String, spans from earlier calls are dropped.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(subText) && spanColor != 0) {
            mSpannableString = new SpannableString(text);
            this.spanColor = spanColor;
            // Only the first occurrence is styled, and subText is expected to occur in text. For
            // example, text "Agree to Terms" and subText "Terms" give start 9 and end 14.
            start = text.indexOf(subText);
            end = start + subText.length();
            //设置前景色 即字体颜色
            mSpannableString.setSpan(new ForegroundColorSpan(spanColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(mSpannableString);
        }
    }

    /**
     * 设置字体颜色
     *
     * @param subText   被设置的字符串
     * @param spanColor 字体颜色
     */
    public void setSpanStringColor(String subText, int spanColor) {
        // getText().toString() drops existing spans, so repeated calls replace the styling instead
        // of stacking it.
        String text = getText().toString();
        setSpanStringColor(text, subText, spanColor);
    }

    /**
     * 设置字体颜色
     *
     * @param subText   被设置的字符串
     * @param spanColor 字体颜色
     */
    public void setSpanStringColor(final String[] subText, int spanColor) {
        String text = getText().toString();
        // Bails out on empty text, an empty array or color 0.
        if (TextUtils.isEmpty(text) || subText.length == 0 || spanColor == 0) {
            return;
        }
        mSpannableString = new SpannableString(text);
        starts = new int[subText.length];
        ends = new int[subText.length];
        for (int i = 0; i < subText.length; i++) {
            // starts and ends are filled index by index with subText, so index i later matches the
            // i-th click listener or the sequence number given to OnMultiSpanStringClickListener.
            // A substring repeated in the array maps to the same first occurrence.
            starts[i] = text.indexOf(subText[i]);
            ends[i] = starts[i] + subText[i].length();
            this.spanColor = spanColor;
            //设置前景色 即字体颜色
            mSpannableString.setSpan(new ForegroundColorSpan(spanColor), starts[i], ends[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setBackgroundColor(Color.TRANSPARENT);
            setText(mSpannableString);
        }
    }

    /**
     * 设置字体大小
     *
     * @param text    文本
     * @param subText 被设置的字符串
     */
    public void setSpanStringSize(String text, String subText, int dp, boolean isDp) {
        // The size is in dp when isDp is true and in pixels otherwise, following
        // AbsoluteSizeSpan's dip flag.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(subText)) {
            mSpannableString = new SpannableString(text);
            start = text.indexOf(subText);
            end = start + subText.length();
            //设置字体大小
            mSpannableString.setSpan(new AbsoluteSizeSpan(dp, isDp), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(mSpannableString);
        }
    }

    /**
     * 设置字体大小
     *
     * @param subText 被设置的字符串
     * @param dp      大小尺寸
     * @param isDp    是否以dp为单位，
     */
    public void setSpanStringSize(String subText, int dp, boolean isDp) {
        String text = getText().toString();
        setSpanStringSize(text, subText, dp, isDp);
    }

    public void setSpanStringSize(String subText, int dp) {
        String text = getText().toString();
        setSpanStringSize(text, subText, dp, true);
    }

    /**
     * 设置粗体，斜体
     *
     * @param subText 文本
     * @param style   样式，Typeface.BOLD：粗体，Typeface.ITALIC：斜体
     */
    public void setSpanStringTypeface(String subText, int style) {
        // style takes Typeface style constants such as BOLD or ITALIC, passed straight to
        // StyleSpan. Only start and end are updated; the stored color and size stay as they were.
        String text = getText().toString();
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(subText)) {
            mSpannableString = new SpannableString(text);
            start = text.indexOf(subText);
            end = start + subText.length();
            //设置字体样式
            mSpannableString.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(mSpannableString);
        }
    }

    /**
     * 即设置字体颜色大小
     *
     * @param text      文本内容
     * @param subText   要设置的文本
     * @param spanColor 颜色
     * @param spanSize  尺寸
     * @param isDp      是否以dp为单位
     */
    public void setSpanStringColorWithSize(String text, String subText, int spanColor, int spanSize, boolean isDp) {
        // Stores both spanColor and spanSize and puts two spans over the same range.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(subText) && spanColor != 0) {
            mSpannableString = new SpannableString(text);
            this.spanColor = spanColor;
            this.spanSize = spanSize;
            start = text.indexOf(subText);
            end = start + subText.length();
            mSpannableString.setSpan(new ForegroundColorSpan(spanColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(new AbsoluteSizeSpan(spanSize, isDp), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(mSpannableString);
        }
    }

    /**
     * 即设置字体颜色大小
     *
     * @param text      文本内容
     * @param subText   要设置的文本
     * @param spanColor 颜色
     * @param spanSize  尺寸
     */
    public void setSpanStringColorWithSize(String text, String subText, int spanColor, int spanSize) {
        // Defaults the size unit to dp.
        setSpanStringColorWithSize(text, subText, spanColor, spanSize, true);
    }

    /**
     * 设置当前TextView文本指定的字符串的样式颜色大小
     *
     * @param subText   文本
     * @param spanColor 颜色
     * @param spanSize  尺寸
     */
    public void setSpanStringColorWithSize(String subText, int spanColor, int spanSize) {
        String text = getText().toString();
        setSpanStringColorWithSize(text, subText, spanColor, spanSize);
    }

    /**
     * 设置当前TextView文本指定的字符串的样式颜色大小
     *
     * @param subText   文本
     * @param spanColor 颜色
     * @param spanSize  尺寸
     * @param isDp      是否以dp为单位，false 为以sp为单位
     */
    public void setSpanStringColorWithSize(String subText, int spanColor, int spanSize, boolean isDp) {
        String text = getText().toString();
        setSpanStringColorWithSize(text, subText, spanColor, spanSize, isDp);
    }

    /**
     * 注意如果有多个字符串设置点击的时候使用setOnSpanStringClickListenerWithPressedColor方法，此方法会让同时设置的点击字符串串在一起
     * 正常文本点击事件
     */
    public void setOnSpanStringClickListener(final OnSpanStringClickListener onSpanStringClickListener) {
        // Uses the single range from the last single-substring styling call. It returns silently
        // if no styling call has built mSpannableString yet.
        if (onSpanStringClickListener == null || mSpannableString == null) {
            return;
        }
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onSpanStringClickListener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline and any shadow. The link color set by the
                // superclass is kept.
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(mSpannableString);
        //设置点击事件的时候一定要调用这个
        setMovementMethod(LinkMovementMethod.getInstance());
        //点击时背景颜色
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 点击事件
     */
    public void setOnSpanStringClickListener(final OnSpanStringClickListener... onClickListener) {
        // Listener i is bound to starts[i] and ends[i], so this relies on the array version of
        // setSpanStringColor having run with at least as many substrings as listeners. Null
        // listeners are skipped, and their index is left without a click span.
        if (onClickListener == null) {
            return;
        }
        for (int i = 0; i < onClickListener.length; i++) {
            final OnSpanStringClickListener listener = onClickListener[i];
            if (listener == null || mSpannableString == null) {
                continue;
            }
            mSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, starts[i], ends[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(mSpannableString);
            //设置点击事件的时候一定要调用这个
            setMovementMethod(LinkMovementMethod.getInstance());
            //点击时背景颜色
            setHighlightColor(Color.TRANSPARENT);
        }
    }

    /**
     * 点击监听事件(带有点击下划线)
     */
    public void setOnSpanStringClickListenerWithUnderline(final OnSpanStringClickListener onSpanStringClickListener) {
        // Keeps the default ClickableSpan drawing, so the text is underlined.
        if (onSpanStringClickListener == null || mSpannableString == null) {
            return;
        }
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onSpanStringClickListener.onClick(widget);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体颜色时，不要对下划线设置字体颜色
        ForegroundColorSpan[] colorSpans = mSpannableString.getSpans(start, end, ForegroundColorSpan.class);
        int textColor = colorSpans.length > 0 ? colorSpans[colorSpans.length - 1].getForegroundColor() : getCurrentTextColor();
        mSpannableString.setSpan(new ForegroundColorSpan(textColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(mSpannableString);
        //设置点击事件的时候一定要调用这个
        setMovementMethod(LinkMovementMethod.getInstance());
        //点击时背景颜色
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 点击监听事件
     */
    public void setOnSpanStringClickListenerWithPressedColor(int pressedTextColor, final OnSpanStringClickListener onSpanStringClickListener) {
        setOnSpanStringClickListenerWithPressedColor(pressedTextColor, Color.TRANSPARENT, onSpanStringClickListener);
    }

    /**
     * @param pressedTextColor            点击时字体颜色
     * @param pressedBackgroundColor      点击时字体背景颜色
     * @param onSpanStringClickListener   点击监听事件
     */
    public void setOnSpanStringClickListenerWithPressedColor(int pressedTextColor, int pressedBackgroundColor, final OnSpanStringClickListener onSpanStringClickListener) {
        // The normal color passed to TouchableSpan is the last spanColor stored by a color call.
        // If none has run, spanColor is still 0.
        if (onSpanStringClickListener == null || mSpannableString == null) {
            return;
        }
        //设置span
        TouchableSpan clickableSpan = new TouchableSpan(spanColor, pressedTextColor, pressedBackgroundColor) {
            @Override
            public void onClick(View widget) {
                onSpanStringClickListener.onClick(widget);
            }
        };
        mSpannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(mSpannableString);

        //设置touch事件
        LinkTouchMovementMethod linkTouchMovementMethod = new LinkTouchMovementMethod();
        setMovementMethod(linkTouchMovementMethod);
        //点击时背景颜色
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 点击监听事件
     */
    public void setOnMultiSpanStringClickListenerWithPressedColor(int pressedTextColor, final OnMultiSpanStringClickListener onMultiSpanStringClickListener) {
        setOnMultiSpanStringClickListenerWithPressedColor(pressedTextColor, Color.TRANSPARENT, onMultiSpanStringClickListener);
    }

    /**
     * @param pressedTextColor              点击时字体颜色
     * @param pressedBackgroundColor        点击时字体背景颜色
     * @param onMultiSpanStringClickListener   点击监听事件
     */
    public void setOnMultiSpanStringClickListenerWithPressedColor(int pressedTextColor, int pressedBackgroundColor, final OnMultiSpanStringClickListener onMultiSpanStringClickListener) {
        // Requires an earlier array styling call; otherwise starts is null and nothing happens.
        if (onMultiSpanStringClickListener == null || mSpannableString == null || starts == null || starts.length <= 0) {
            return;
        }
        for (int i = 0; i < starts.length; i++) {
            // Copied into a final local so each anonymous span reports its own index, where 0 is
            // the first substring of the array.
            final int finalI = i;
            //设置span
            TouchableSpan clickableSpan = new TouchableSpan(spanColor, pressedTextColor, pressedBackgroundColor) {
                @Override
                public void onClick(View widget) {
                    onMultiSpanStringClickListener.onClick(widget, finalI);
                }
            };
            mSpannableString.setSpan(clickableSpan, starts[i], ends[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(mSpannableString);

            //设置touch事件
            LinkTouchMovementMethod linkTouchMovementMethod = new LinkTouchMovementMethod();
            setMovementMethod(linkTouchMovementMethod);
            //点击时背景颜色
            setHighlightColor(Color.TRANSPARENT);
        }
    }

    /**
     * Gives TouchableSpans a visible pressed state. DOWN marks the span under the finger as
     * pressed and selects it, MOVE cancels the press once the finger leaves that span, and any
     * other action releases it.
     */
    private class LinkTouchMovementMethod extends LinkMovementMethod {
        private TouchableSpan mPressedSpan;

        @Override
        public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
            // The span is found from the DOWN position; mPressedSpan remembers it until the
            // gesture ends.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPressedSpan = getPressedSpan(textView, spannable, event);
                if (mPressedSpan != null) {
                    mPressedSpan.setPressed(true);
                    Selection.setSelection(spannable, spannable.getSpanStart(mPressedSpan),
                            spannable.getSpanEnd(mPressedSpan));
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                TouchableSpan touchedSpan = getPressedSpan(textView, spannable, event);
                // Leaving the span clears the press and the selection, so a later UP will not call
                // onClick.
                if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                    mPressedSpan.setPressed(false);
                    mPressedSpan = null;
                    Selection.removeSelection(spannable);
                }
            } else {
                if (mPressedSpan != null) {
                    mPressedSpan.setPressed(false);
                    // The event is passed to LinkMovementMethod only while a span is still
                    // pressed, and that is where onClick fires on UP.
                    super.onTouchEvent(textView, spannable, event);
                }
                mPressedSpan = null;
                Selection.removeSelection(spannable);
            }
            // Always consumes the event, including touches that hit no span.
            return true;
        }

        private TouchableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates to layout coordinates by removing total padding (padding
            // plus compound drawables) and adding the scroll. For example, x 120, total left
            // padding 20 and scrollX 0 give 100 px into the layout.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();
            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // Queries the zero-width range at the touched offset and takes the first match if
            // several overlap.
            TouchableSpan[] links = spannable.getSpans(off, off, TouchableSpan.class);
            TouchableSpan touchedSpan = null;
            if (links.length > 0) {
                touchedSpan = links[0];
            }
            return touchedSpan;
        }
    }

    /**
     * ClickableSpan whose drawing depends on mIsPressed, which LinkTouchMovementMethod switches.
     */
    private abstract class TouchableSpan extends ClickableSpan {
        private boolean mIsPressed;
        private int mPressedTextColor;
        private int mPressedBackgroundColor;
        private int mNormalTextColor;

        public TouchableSpan(int normalTextColor, int pressedTextColor, int pressedBackgroundColor) {
            mNormalTextColor = normalTextColor;
            mPressedTextColor = pressedTextColor;
            mPressedBackgroundColor = pressedBackgroundColor;
        }

        public void setPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
            // 0x00FFFFFF has alpha 0, so the background is transparent while the span is not
            // pressed.
            ds.bgColor = mIsPressed ? mPressedBackgroundColor : 0x00FFFFFF;
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }

    public interface OnSpanStringClickListener {
        void onClick(View widget);
    }

    public interface OnMultiSpanStringClickListener {
        /**
         * sequence is the index of the clicked substring in the array given to setSpanStringColor.
         */
        void onClick(View widget, int sequence);
    }
}
