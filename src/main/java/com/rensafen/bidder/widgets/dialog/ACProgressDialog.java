/*
 * Shows a non-cancellable dialog with a title, a linear progress bar, a percent label, a
 * done/total label and two buttons. A nested Builder writes the title, button texts, listeners,
 * progress and max straight into one dialog's fields. Then create or show calls initView, which
 * inflates the layout, binds the views and pushes those fields into them. After that, setProgress
 * updates the bar and both labels, failShow switches to a red failure title and reveals the
 * positive button, and reShow resets progress to zero and restores the blue title, a hidden
 * positive button and the original negative text.
 */
package com.rensafen.bidder.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.utils.DisplayUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Objects;

/**
 * 描    述：带百分比的进度对话框
 */
public class ACProgressDialog extends Dialog {

    /**
     * Kept for the colour and string lookups in failShow and reShow.
     */
    private Context mContext;
    private TextView mTvTitle;
    private LinearProgressIndicator mProgressIndicator;
    private TextView mTvPercent;
    private TextView mTvCopies;
    private Button mBtnNegative;
    private Button mBtnPositive;

    /**
     * Set by the Builder before initView; mTitle and mNegativeButtonText are read again by reShow,
     * so they also define the state it restores.
     */
    protected CharSequence mTitle;
    protected CharSequence mPositiveButtonText;
    protected CharSequence mFailureTitle;
    protected View.OnClickListener mPositiveButtonClickListener;
    protected CharSequence mNegativeButtonText;
    protected View.OnClickListener mNegativeButtonClickListener;
    /**
     * Progress and max seed the views in initView; a max of 0, the default, makes the percent
     * label show raw progress.
     */
    protected int mProgress;
    protected int mMax;

    /**
     * Constructors are protected, so outside code gets an instance through Builder.
     */
    protected ACProgressDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    protected ACProgressDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected void initView() {
        Window window = getWindow();
        Objects.requireNonNull(window);
        View contentView = window.getLayoutInflater().inflate(R.layout.dialog_percent_progressbar, null);
        setContentView(contentView);

        mTvTitle = contentView.findViewById(R.id.tv_title);
        mProgressIndicator = contentView.findViewById(R.id.progress_indicator);
        mTvPercent = contentView.findViewById(R.id.tv_percent);
        mTvCopies = contentView.findViewById(R.id.tv_copies);
        mBtnNegative = contentView.findViewById(R.id.btn_negative);
        mBtnPositive = contentView.findViewById(R.id.btn_positive);

        mTvTitle.setText(mTitle);
        // Max is set before setProgress so the indicator and the percent label use the final
        // range.
        mProgressIndicator.setMax(mMax);
        setProgress(mProgress);
        mBtnNegative.setText(mNegativeButtonText);
        mBtnNegative.setOnClickListener(mNegativeButtonClickListener);
        // Empty text or a null listener leaves whatever the layout defines for the positive
        // button.
        if (!TextUtils.isEmpty(mPositiveButtonText)) {
            mBtnPositive.setText(mPositiveButtonText);
        }
        if (mPositiveButtonClickListener != null) {
            mBtnPositive.setOnClickListener(mPositiveButtonClickListener);
        }

        // 设置是否可以按退回
        setCancelable(false);
        // 点击外部无效
        setCanceledOnTouchOutside(false);
        // The dimension is rounded, then doubled for the left and right margins: if it resolves to
        // 20 px on a 1080 px wide screen, padding is 40 and the window is 1040 px wide, with its
        // height wrapping the content.
        int padding = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_20)) * 2;
        int screenWidthPx = DisplayUtils.getScreenWidthPx() - padding;
        getWindow().setLayout(screenWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setProgress(int progress) {
        // The percent label shows progress as a share of max: progress 30 with max 60 shows "50%"
        // and "30/60". With no max set, the raw progress is shown.
        mProgress = progress;
        // Needs the views bound by initView, so it works only after create or show.
        mProgressIndicator.setProgress(mProgress);
        // Multiplying in long keeps progress * 100 from overflowing int; integer division
        // truncates, so 1 of 3 shows 33%.
        int percent = mMax > 0 ? (int) ((long) mProgress * 100 / mMax) : mProgress;
        mTvPercent.setText(percent + "%");
        mTvCopies.setText(mProgress + "/" + mMax);
    }

    /**
     * 设置失败展示
     */
    public void failShow() {
        // The failure title comes from setFailureTitle; the negative button switches to a dismiss
        // label, and its listener stays the one set by the Builder.
        mTvTitle.setTextColor(mContext.getResources().getColor(R.color.colorMainRed));
        mTvTitle.setText(mFailureTitle);
        mBtnPositive.setVisibility(View.VISIBLE);
        mBtnNegative.setText(mContext.getResources().getString(R.string.negative_button_dismiss));
    }

    /**
     * 重新设置成默认样式
     */
    public void reShow() {
        // Undoes failShow so the same dialog can run again from zero.
        setProgress(0);
        mTvTitle.setTextColor(mContext.getResources().getColor(R.color.colorMainBlue));
        mTvTitle.setText(mTitle);
        mBtnPositive.setVisibility(View.GONE);
        mBtnNegative.setText(mNegativeButtonText);
    }

    /**
     * Builder类
     */
    public static class Builder {
        /**
         * Each Builder owns one dialog instance created in its constructor; every setter changes
         * that instance and returns the builder for chaining.
         */
        private Context mContext;
        private ACProgressDialog mDialog;

        public Builder(Context context) {
            this.mContext = context;
            mDialog = new ACProgressDialog(context);
        }

        public Builder(Context context, @StyleRes int themeResId) {
            this.mContext = context;
            mDialog = new ACProgressDialog(context, themeResId);
        }

        public Builder setTitle(@StringRes int titleRes) {
            return setTitle(mContext.getString(titleRes));
        }

        public Builder setTitle(CharSequence title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setFailureTitle(CharSequence title) {
            mDialog.mFailureTitle = title;
            return this;
        }

        public Builder setFailureTitle(@StringRes int titleRes) {
            return setFailureTitle(mContext.getString(titleRes));
        }

        public Builder setNegativeButton(@StringRes int resId, View.OnClickListener listener) {
            return setNegativeButton(mContext.getString(resId), listener);
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            mDialog.mNegativeButtonText = text;
            mDialog.mNegativeButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int resId, View.OnClickListener listener) {
            return setPositiveButton(mContext.getString(resId), listener);
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            mDialog.mPositiveButtonText = text;
            mDialog.mPositiveButtonClickListener = listener;
            return this;
        }

        public Builder setProgress(int progress) {
            this.mDialog.mProgress = progress;
            return this;
        }

        public Builder setMax(int max) {
            this.mDialog.mMax = max;
            return this;
        }

        /**
         * Builder values reach the views only through initView here, so the setters should be
         * called before create or show.
         */
        public ACProgressDialog create() {
            mDialog.initView();
            return mDialog;
        }

        public ACProgressDialog show() {
            mDialog.initView();
            mDialog.show();
            return mDialog;
        }
    }
}
