/*
 * Shows short messages for an activity: plain system toasts, top-anchored toasts drawn by a custom
 * view with an optional success, error or info icon, toasts inflated from a layout, and a blocking
 * progress indicator in a dialog. The public show, showSuccess, showError and showInfo overloads
 * all pass into one private show. It hides the soft keyboard, builds a Toast pinned to the top and
 * reuses a single static ToastView. If given a listener, it posts a delayed message that the
 * static handler turns into an onComplete call. showAnimated stores its dialog in a static field
 * that dismissAnimated later closes, so the two are called in pairs.
 */
package com.rensafen.bidder.widgets.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.rensafen.bidder.R;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.progress.ACActivityIndicator;

/**
 * 自定义Toast
 */
public class ACToast {

    /**
     * Message code that marks a delayed completion callback; the handler ignores messages with any
     * other what.
     */
    private final static int CALLBACK = 1000;

    /**
     * Progress dialog from the latest showAnimated call; dismissAnimated closes and clears it.
     * Each new showAnimated call overwrites it, so only the most recent dialog can be dismissed
     * through this field.
     */
    private static ACAlertDialog mDialog;
    /**
     * Shared custom view used by every custom toast. It is created on the first call with that
     * call's screen size, and afterwards only its text and icon are swapped, so its size stays as
     * first set.
     */
    private static ToastView toastView;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that first
     * loads this class; completion listeners therefore run on that thread.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CALLBACK) {
                // msg.obj is an OnCompleteListener here because only show() sends CALLBACK
                // messages, and only when the listener is non-null.
                OnCompleteListener listener = (OnCompleteListener) msg.obj;
                listener.onComplete();
            }
        }
    };


    /**
     * Called once the time allotted to a custom toast has passed, timed by a delayed message
     * rather than by the toast actually hiding.
     */
    public interface OnCompleteListener {
        void onComplete();
    }


    /**
     * length 0 gives a short toast; any other value gives a long one.
     */
    public static void makeText(Activity activity, int resId, int length) {
        Toast.makeText(activity, resId, length == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();

    }

    public static void makeText(Activity activity, CharSequence text, int length) {
        Toast.makeText(activity, text, length == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();

    }


    /**
     * Text-only custom toast; the resource string is resolved through the activity first.
     */
    public static void show(Activity activity, int resId, int length) {
        show(activity, activity.getString(resId), length, null, null);
    }

    public static void show(Activity activity, String message, int length) {
        show(activity, message, length, null, null);
    }

    public static void show(Activity activity, String message, int length, OnCompleteListener listener) {
        show(activity, message, length, null, listener);
    }

    public static void show(Activity activity, int resId, int length, OnCompleteListener listener) {
        show(activity, activity.getString(resId), length, null, listener);
    }

    /**
     * 显示成功提示
     *
     * @param activity
     * @param resId
     * @param length
     */
    public static void showSuccess(Activity activity, int resId, int length) {
        // Passing an icon id makes ToastView lay the message out beside the success icon instead
        // of text alone.
        show(activity, activity.getString(resId), length, R.mipmap.toast_ic_dark_success, null);
    }


    /**
     * 显示成功提示
     *
     * @param activity
     * @param resId
     * @param length
     * @param listener
     */
    public static void showSuccess(Activity activity, int resId, int length, OnCompleteListener listener) {
        show(activity, activity.getString(resId), length, R.mipmap.toast_ic_dark_success, listener);
    }

    /**
     * 显示成功提示
     *
     * @param activity
     * @param message
     * @param length
     * @param listener
     */
    public static void showSuccess(Activity activity, String message, int length, OnCompleteListener listener) {
        show(activity, message, length, R.mipmap.toast_ic_dark_success, listener);
    }   /**
     * 显示成功提示
     *
     * @param activity
     * @param message
     * @param length
     */
    public static void showSuccess(Activity activity, String message, int length) {
        show(activity, message, length, R.mipmap.toast_ic_dark_success, null);
    }

    /**
     * 显示错误提示
     *
     * @param activity
     * @param resId
     * @param length
     */
    public static void showError(Activity activity, int resId, int length) {
        show(activity, activity.getString(resId), length, R.mipmap.toast_ic_dark_error, null);
    }


    /**
     * 显示错误提示
     *
     * @param activity
     * @param message
     * @param length
     */
    public static void showError(Activity activity, String message, int length) {
        show(activity, message, length, R.mipmap.toast_ic_dark_error, null);
    }

    /**
     * 显示信息提示
     *
     * @param activity
     * @param resId
     * @param length
     * @param listener
     */
    public static void showInfo(Activity activity, int resId, int length, OnCompleteListener listener) {
        show(activity, activity.getString(resId), length, R.mipmap.toast_ic_dark_info, listener);
    }

    /**
     * 显示信息提示
     *
     * @param activity
     * @param resId
     * @param length
     */
    public static void showInfo(Activity activity, int resId, int length) {
        show(activity, activity.getString(resId), length, R.mipmap.toast_ic_dark_info, null);
    }

    /**
     * 显示信息提示
     *
     * @param activity
     * @param message
     * @param length
     */
    public static void showInfo(Activity activity, String message, int length) {
        show(activity, message, length, R.mipmap.toast_ic_dark_info, null);
    }

    /**
     * Shared implementation for all custom toasts. mipmapIconResId may be null for a text-only
     * toast, and listener may be null to skip the completion callback.
     */
    private static void show(Activity activity, String message, int length, Integer mipmapIconResId, OnCompleteListener listener) {


        // 隐藏键盘
        hideKeyboard(activity);

        // Maps the 0/1 length codes to Toast durations. Toast.LENGTH_SHORT is 0 and LENGTH_LONG is
        // 1, so these cases keep the value; any other number goes to setDuration unchanged.
        switch (length) {
            case 0:
                length = Toast.LENGTH_SHORT;
                break;
            case 1:
                length = Toast.LENGTH_LONG;
                break;
        }

        // 创建Toast
        Toast toast = new Toast(activity);

        // 62dp converted to pixels; at a density of 2.0 this is 124px. It is used both as the
        // toast's offset from the top and as the amount taken off the screen height for the view.
        int yDimension = toDp(activity, 62);

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();

        // Anchors the toast to the top of the screen, shifted down by yDimension.
        toast.setGravity(Gravity.TOP, 0, yDimension);
        toast.setDuration(length);

        // Only the first call creates the view, using the application context so the cached view
        // does not hold this activity. Later calls keep the first call's width and height and just
        // redraw with the new text and icon.
        if (toastView == null) {
            toastView = new ToastView(activity.getApplicationContext(), dm.widthPixels, dm.heightPixels - yDimension, message, mipmapIconResId);
        } else {
            toastView.setGraphic(message, mipmapIconResId);
        }
        toast.setView(toastView);
        toast.show();

        if (listener != null) {
            final Message msg = Message.obtain();
            msg.what = CALLBACK;
            msg.obj = listener;
            // Fires the callback after 2000 ms for a short toast and 3500 ms for any other length.
            // Message.obtain takes the message from the shared pool.
            handler.sendMessageDelayed(msg, length == 0 ? 2000 : 3500);
        }
    }

    /**
     * Shows a toast whose view is inflated from the given layout and centered on screen, using the
     * same 0/1 length mapping as show().
     */
    public static void showLayoutInflater(Activity activity, int layoutId, int length) {
        switch (length) {
            case 0:
                length = Toast.LENGTH_SHORT;
                break;
            case 1:
                length = Toast.LENGTH_LONG;
                break;
        }

        // 创建Toast
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(length);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent, so layout params on the layout's root element are not
        // applied.
        View view = inflater.inflate(layoutId, null);
        toast.setView(view);
        toast.show();
    }

    /**
     * 显示转圈和提示文字
     *
     * @param context
     */
    public static void showAnimated(Context context) {
        showAnimated(context, null);
    }

    /**
     * 显示转圈和提示文字
     *
     * @param context
     */
    public static void showAnimated(Context context, String messgae) {

        // A new indicator and dialog are built on every call; the message is set only when
        // non-empty, otherwise the indicator keeps its own default text.
        ACActivityIndicator mACActivityIndicator = new ACActivityIndicator(context);

        if (!TextUtils.isEmpty(messgae)) {
            mACActivityIndicator.setText(messgae);
        }

        // Replaces any dialog stored by an earlier call without dismissing it.
        mDialog = new ACAlertDialog(context);

        mDialog.showTransparentProgressBar(mACActivityIndicator);
    }


    /**
     * 关闭转圈和提示文字
     */
    public static void dismissAnimated() {
        // Does nothing if no dialog is stored or it is already hidden; after dismissing, the field
        // is cleared so a repeated call does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }


    /**
     * Converts dp to pixels using the context's display density and truncates toward zero; for
     * example 17dp at density 2.75 gives 46.75, returned as 46.
     */
    public static int toDp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, context.getResources().getDisplayMetrics());
    }


    /**
     * Same as toDp but for sp, so the result also follows the user's font scale setting.
     */
    public static int toSp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                value, context.getResources().getDisplayMetrics());
    }

    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    private static void hideKeyboard(Activity activity) {
        // The instanceof test also fails for null, so an activity without a content view is
        // skipped.
        if (activity.findViewById(android.R.id.content) instanceof ViewGroup) {
            ViewGroup mainView = activity.findViewById(android.R.id.content);
            if (mainView != null && mainView.getChildCount() > 0) {
                // Uses the window token of the first child of the content view; when the content
                // view has no children nothing is hidden.
                ViewGroup rootView = (ViewGroup) mainView.getChildAt(0);
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
        }
    }


    /**
     * Toast视图
     *
     * @see android.widget.Toast#setView(View)
     */
    private static class ToastView extends View {

        /**
         * Application context passed in by show(); used for unit conversion and for decoding the
         * icon.
         */
        private Context mContext;

        private Paint mPaint = new Paint();

        private TextPaint mTextPaint = new TextPaint();

        private Paint.FontMetrics mFM;

        /**
         * Fixed size reported by onMeasure: the full screen width and the screen height minus the
         * top offset.
         */
        private int mWidth;
        private int mHeight;
        /**
         * Icon edge length in pixels (17dp); the icon is drawn as a square of this size.
         */
        private int mIconW;


        private int mMargin;

        private String mMsg;

        private Integer mMipmapResId;

        /**
         * Horizontal positions of the icon and the text, recomputed on every onDraw.
         */
        private float mIconX, mTextX;

        public ToastView(Context context, int width, int height, String msg, Integer mipmapResId) {
            super(context);
            mContext = context;
            mHeight = height;
            mWidth = width;
            mMsg = msg;
            mMipmapResId = mipmapResId;
            mIconW = toDp(mContext, 17);
            mMargin = toDp(mContext, 10);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Ignores the parent's measure specs and reports the size given to the constructor.
            setMeasuredDimension(mWidth, mHeight);
        }


        @Override
        protected void onDraw(Canvas canvas) {

            // All spacing is recomputed from dp on each draw. At density 2.0: horizontal padding
            // 30px, vertical padding 20px, gap between icon and text 20px, corner radius 8px.
            int mHorizontalPadding = toDp(mContext, 15);
            int mPadding = toDp(mContext, 10);
            int mTextMargin = toDp(mContext, 10);
            float mRadius = toDp(mContext, 4);
            Layout.Alignment alignment;


            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setAlpha(255);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setTextSize(toSp(mContext, 14));
            // Single-line width of the message, used to choose between a centered single line and
            // a left-aligned wrapping layout.
            float textWidth = mTextPaint.measureText(mMsg);

            mFM = mTextPaint.getFontMetrics();


            //计算绘制区域宽度
            int width = getWidth() - (mHorizontalPadding * 4);
            // The text area is the view width minus four horizontal paddings: two for the
            // background's side insets and two for the text's inset inside it. Example at 1080px
            // width and density 2.0: 1080 - 4*30 = 960px.
            if (mMipmapResId == null) {
                // 是否多行
                alignment = textWidth < width ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
                // Text starts two paddings in, one padding inside the background's left edge;
                // centering within the layout width handles short messages.
                mTextX = mHorizontalPadding * 2;
            } else {
                // 是否多行
                if (textWidth + mIconW + mPadding < width) {
                    // Combined width of icon, gap and text, used to center the pair. Example: text
                    // 300px, icon 34px, gap 20px gives 354px, so on a 1080px view the icon starts
                    // at 540 - 177 = 363px.
                    float beforeW = (textWidth + mIconW + mTextMargin);

                    mIconX =  (getWidth() * 0.5f - (beforeW) / 2);

                    // The text layout starts after the icon slot at the left inset; its content is
                    // then centered inside the narrowed layout width.
                    mTextX =  mHorizontalPadding * 2 + mIconW + mTextMargin;


                    alignment = Layout.Alignment.ALIGN_CENTER;
                } else {
                    // Too wide for one line: the icon is pinned at the left inset and the text
                    // wraps left-aligned after it.
                    alignment = Layout.Alignment.ALIGN_NORMAL;
                    mIconX =  mHorizontalPadding * 2;
                    mTextX =  mIconX + mIconW + mTextMargin;
                }
                // The icon and gap are taken off the layout width in both branches; in the example
                // 960 - 34 - 20 = 906px.
                width = width - mIconW - mTextMargin;
            }

            // Line spacing multiplier 1.1 with no extra spacing, including font padding; the
            // layout's height sets the background height.
            StaticLayout layout = new StaticLayout(mMsg, mTextPaint, width, alignment, 1.1f, 0, true);


            //绘制背景区域
            canvas.save();

            // Near-black fill; setAlpha below replaces this color's opaque alpha with 204 of 255,
            // about 80% opacity.
            mPaint.setColor(0xff0c0c0c);

            mPaint.setAntiAlias(true);
            mPaint.setAlpha(204);
            // 计算绘制区域
            RectF rect = new RectF(mHorizontalPadding, 0, getWidth() - mHorizontalPadding,
                    layout.getHeight() + (2 * mPadding));
            // 绘制背景
            canvas.drawRoundRect(rect, mRadius, mRadius, mPaint);

            canvas.restore();


            // 绘制文本
            canvas.save();
            // Text is offset by the vertical padding so it sits inside the background rectangle,
            // whose height is the layout height plus padding above and below.
            canvas.translate(mTextX, mPadding);
            layout.draw(canvas);
            canvas.restore();


            // 绘制图片
            if (mMipmapResId != null) {
                canvas.save();
                // The icon bitmap is decoded and scaled on every draw; extractThumbnail crops and
                // scales it to an mIconW square, and it is vertically centered on the background
                // rectangle.
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), mMipmapResId);
                canvas.drawBitmap(ThumbnailUtils.extractThumbnail(bitmap, mIconW, mIconW, 2),
                        mIconX, (rect.height() / 2) - (mIconW / 2), mPaint);

                canvas.restore();
            }

        }


        /**
         * Swaps text and icon on the cached view and requests a redraw; the size is not recomputed
         * since onMeasure reports fixed values.
         */
        public void setGraphic(String text, Integer mipmapResId) {
            mMsg = text;
            mMipmapResId = mipmapResId;
            invalidate();
        }
    }


}
