/*
 * A Toolbar that uses its own inflated title and button views instead of Toolbar's built-in ones.
 * A Style of light or dark sets the title color, the StatusBar mode and the back icon. setActivity
 * installs the bar as the activity's support action bar and wires the left button to
 * onBackPressed. The background setters forward each new background to StatusBar with the current
 * mode, so mMode must be set through a Style before a background change. Most of these forwards
 * only take effect once setActivity has stored the activity.
 */
package com.rensafen.bidder.other.extension.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;

/**
 * 自定义ToolBar
 */
public class NavigationBar extends Toolbar {

    private TextView mTvTitle;
    private Button mLeftButton;
    private Button mLeftButton2;
    private Button mRightButton;

    /**
     * Toolbar中使用的activity，方便调用setSupportActionBar等方法
     */
    private AppCompatActivity mActivity;
    /**
     * NavigationBar 样式
     */
    private Style mStyle;
    /**
     * Mode passed to StatusBar with each background change; only setStyle and
     * setBackground(drawable, style) change it.
     */
    private StatusBar.Mode mMode;
    private Context mContext;
    private Drawable mBackDw;
    private View mShadow;

    /**
     * 定义ToolBar
     */
    public NavigationBar(Context context){
      this(context,null);
    }
    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist among the inflated children; setStyle below dereferences mTvTitle
        // and mLeftButton right away.
        mTvTitle = findViewById(R.id.tv_title);
        mLeftButton = findViewById(R.id.btn_left);
        mRightButton = findViewById(R.id.btn_right);
        mLeftButton2 = findViewById(R.id.btn_left2);

        this.setStyle(Style.light);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void setTitle(@StringRes int resId) {
        this.setTitle(mContext.getResources().getString(resId));
    }

    /**
     * Left empty so Toolbar's own title is never shown. Calls with a CharSequence, including those
     * from the action bar, are ignored.
     */
    @Override
    public void setTitle(CharSequence title) {

    }

    /**
     * A String argument resolves to this overload rather than the empty CharSequence one;
     * setTitle(int) reaches it because getString returns a String.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public Button getRightButton() {
        return mRightButton;
    }

    public Button getLeftButton2() {
        return mLeftButton2;
    }

    /**
     * 为Toolbar设置所依附的activity
     */
    public void setActivity(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        // Must be called before the background setters can sync the status bar, since they need
        // mActivity.
        mActivity.setSupportActionBar(this);
        //初始化时使用xml中定义的背景颜色
        Drawable drawable = this.getBackground();
        if (drawable!=null){
            // Reapplies the XML background now that mActivity is set, so the overridden
            // setBackground colors the status bar.
            this.setBackground(drawable);
            // With more than one activity in the application's list, the built-in up button is
            // turned off and the custom left button is shown. The display options become
            // DISPLAY_SHOW_CUSTOM alone, replacing any others.
            if (ApplicationProxy.getInstance().getActivities().size()>1){
                this.mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                this.mActivity.getSupportActionBar().setHomeAsUpIndicator(this.getBackDrawable());
                this.mActivity.getSupportActionBar().setDisplayShowHomeEnabled(false);
                this.mActivity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                mLeftButton.setVisibility(VISIBLE);
            }
        }
        // Set on every call, whether or not the button was made visible above.
        mLeftButton.setOnClickListener(v -> this.mActivity.onBackPressed());
    }

    /**
     * 设置导航栏样式
     */
    public void setStyle(Style style){
        this.mStyle = style;
        Drawable dw = null;
        switch (style){
            case light:
                mTvTitle.setTextColor(mContext.getResources().getColor(R.color.colorTextBlack));
                mMode = StatusBar.Mode.LIGHT;
                dw = ResourcesUtils.getDrawable(R.drawable.btn_back_black);
                break;
            case dark:
                mTvTitle.setTextColor(mContext.getResources().getColor(R.color.white));

                mMode = StatusBar.Mode.DARK;
                dw = ResourcesUtils.getDrawable(R.drawable.btn_back_white);
                break;
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height first.
        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
        mLeftButton.setCompoundDrawables(dw,null,null,null);
    }

    public Style getStyle() {
        return mStyle;
    }

    @Override
    public void setBackground(Drawable drawable) {
        super.setBackground(drawable);
        // Before setActivity this only sets the view background and the status bar is left alone.
        // A ColorDrawable goes to StatusBar as a plain color, any other drawable as a drawable.
        if (mActivity != null) {
            if(drawable instanceof ColorDrawable){
                int color = ((ColorDrawable) drawable).getColor();
                StatusBar.setColor(mActivity,color,mMode);
            }
            else {
                StatusBar.setDrawable(mActivity, drawable, mMode);
            }
            // Refreshes the up indicator so its tint matches the current style.
            this.mActivity.getSupportActionBar().setHomeAsUpIndicator(this.getBackDrawable());
        }
    }

    public void setBackground(Drawable drawable, Style style){
        // The style is applied before the background so the status bar call uses the new mode.
        this.setStyle(style);
        if (style == Style.light){
            mMode = StatusBar.Mode.LIGHT;
        }
        else{
            mMode = StatusBar.Mode.DARK;
        }
        this.setBackground(drawable);
    }

    /**
     * Builds a fresh back icon each call, tinted black for light and white for dark through
     * SRC_ATOP; mBackDw keeps the last one built.
     */
    private Drawable getBackDrawable(){
        if (mStyle == Style.light){
            mBackDw = getResources().getDrawable(R.drawable.btn_nav_back);
            mBackDw.setColorFilter(getResources().getColor(R.color.colorTextBlack), PorterDuff.Mode.SRC_ATOP);
        }
        else{
            mBackDw = getResources().getDrawable(R.drawable.btn_nav_white_back);
            mBackDw.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        }

        return mBackDw;
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);
        StatusBar.setColor(mActivity,color,mMode);
        if(mActivity != null && mActivity.getSupportActionBar() != null)
            mActivity.getSupportActionBar().setHomeAsUpIndicator(this.getBackDrawable());
    }

    public void setBackgroundColor(@ColorInt int color, Style style){
        this.setStyle(style);
        this.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        super.setBackgroundResource(resId);
        StatusBar.setDrawable(mActivity,resId,mMode);
        if(mActivity != null&&mActivity.getSupportActionBar() != null)
            mActivity.getSupportActionBar().setHomeAsUpIndicator(this.getBackDrawable());
    }

    public void setBackgroundResource(@DrawableRes int resId, Style style){
        this.setStyle(style);
        this.setBackgroundResource(resId);
    }

    public void showShadow(boolean value){
        // Looks up the shadow view in the parent only once and reuses it afterwards.
        if (mShadow == null) {
            ViewGroup parent = (ViewGroup) this.getParent();
            mShadow = parent.findViewById(R.id.v_shadow);
        }
        mShadow.setVisibility(value?View.VISIBLE:View.GONE);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled){
        // Goes through the action bar only when its options are exactly DISPLAY_HOME_AS_UP. After
        // setActivity has set DISPLAY_SHOW_CUSTOM, the custom left button is toggled instead.
        if (mActivity.getSupportActionBar().getDisplayOptions() == ActionBar.DISPLAY_HOME_AS_UP){
          mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
          mActivity.getSupportActionBar().setHomeAsUpIndicator(enabled?this.getBackDrawable():null);
          mActivity.getSupportActionBar().setDisplayShowHomeEnabled(enabled);
        }
        else
            mLeftButton.setVisibility(enabled?View.VISIBLE:View.GONE);
    }

    /**
     * 导航栏样式
     */
    public enum Style {
        light,
        dark
    }
}
