/*
 * Adds a clear button at the right end of an EditText, plus a few input helpers. The clear icon
 * shows only while the field is enabled, focused and holds text. onTextChanged and onFocusChanged
 * both recompute this through setClearIconVisible, and onTouchEvent clears the text when a touch
 * is released over the icon. The class also keeps a collapsed cursor at the end of the text,
 * resizes the hint and shows or hides the soft keyboard.
 */
package com.rensafen.bidder.other.extension.components;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.rensafen.bidder.R;

/**
 * 带删除按钮的EditText
 */
public class ACEditText extends AppCompatEditText {

    /**
     * Indexes into the four-element array from getCompoundDrawables, which is ordered left, top,
     * right, bottom.
     */
    private static final int DRAWABLE_LEFT = 0;
    private static final int DRAWABLE_TOP = 1;
    private static final int DRAWABLE_RIGHT = 2;
    private static final int DRAWABLE_BOTTOM = 3;

    /**
     * Holds no bounds of its own; setCompoundDrawablesWithIntrinsicBounds sizes it each time it is
     * shown.
     */
    private Drawable mClearDrawable; // 删除按钮

    public ACEditText(Context context) {
        this(context, null);
    }

    public ACEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ACEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        setFocusableInTouchMode(true);
        mClearDrawable = getResources().getDrawable(R.mipmap.btn_clear);
        // The right padding becomes a fixed dimension. The left padding keeps the XML value, using
        // paddingLeft first and falling back to paddingStart.
        int right = context.getResources().getDimensionPixelSize(R.dimen.qb_px_8);
        int left = getPaddingLeft() != 0 ? getPaddingLeft() : getPaddingStart() != 0 ? getPaddingStart() : 0;
        setPadding(left, getPaddingTop(), right, getPaddingBottom());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Checks hasFocus so that text set in code while the field is unfocused does not show the
        // icon.
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[DRAWABLE_RIGHT];
            // The icon sits just inside the right padding. For example, width 300, right padding
            // 16 and icon width 40 give a hit range of x from 244 to 284. Only ACTION_UP is
            // tested, so a drag that ends there also clears the text.
            if (drawable != null && event.getX() <= (getWidth() - getPaddingRight())
                    && event.getX() >= (getWidth() - getPaddingRight() - drawable.getBounds().width())) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        // A disabled field always drops the right drawable, whatever visible says. The left, top
        // and bottom drawables pass through unchanged.
        if(!isEnabled()){
            setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[DRAWABLE_LEFT],
                    getCompoundDrawables()[DRAWABLE_TOP],
                    null,
                    getCompoundDrawables()[DRAWABLE_BOTTOM]);
        }else{
            setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[DRAWABLE_LEFT],
                    getCompoundDrawables()[DRAWABLE_TOP],
                    visible ? mClearDrawable : null,
                    getCompoundDrawables()[DRAWABLE_BOTTOM]);
        }
    }

    /**
     * 设置Hint文字大小
     */
    public void setHintTextSize(int size) {
        // Leaves a null or empty hint alone. The span covers the whole hint, and the size is in dp
        // because the second argument is true.
        if (getHint() != null && !TextUtils.isEmpty(getHint().toString())) {
            SpannableString ss = new SpannableString(getHint().toString());
            // 新建一个可以添加属性的文本对象
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size, true);
            // 新建一个属性对象,设置文字的大小
            ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 附加属性到文本
            setHint(new SpannedString(ss));
            // 设置hint
        }
    }

    /**
     * 软键盘显示
     */
    public void showSoftInput() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, 0);
        }
    }

    /**
     * 软键盘隐藏
     */
    public void hideSoftInput() {
        // Clears focus first, so onFocusChanged hides the clear icon. The keyboard is then hidden
        // through this view's window token.
        clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            //如果开启
            imm.hideSoftInputFromWindow(
                    getWindowToken(), 0);
            //关闭软件盘
        }
    }

    /**
     * 光标在文字末尾
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Moves a collapsed cursor to the end of the text. A real range is kept, so text can still
        // be selected.
        if (selStart == selEnd) {
            if (getText() == null) {
                setSelection(0);
            } else {
                setSelection(getText().length());
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Runs before super.setEnabled, so both branches of setClearIconVisible get visible as
        // false and the icon is removed either way.
        setClearIconVisible(false);
        super.setEnabled(enabled);
    }
}
