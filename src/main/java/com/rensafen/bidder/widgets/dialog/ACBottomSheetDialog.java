/*
 * Shows a bottom sheet built from a fixed layout with a cancel button and a container where a
 * title and action buttons are added at runtime. Every constructor runs initView, which sets the
 * content, disables back-key and outside-touch cancel, and makes the sheet's parent view
 * transparent. Each action button closes the sheet after running its listener.
 */
package com.rensafen.bidder.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.utils.DensityUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ACBottomSheetDialog extends BottomSheetDialog {
	private Context mContext;
	private View mView;
	/**
	 * Receives the optional title and each action button.
	 */
	private LinearLayout mLlActionContainer;

	/**
	 * Height of every action button, computed once in initView from 45 through DensityUtils.
	 */
	private int mButtonHeight;

	public ACBottomSheetDialog(Context context) {
		super(context);

		initView(context);
	}

	public ACBottomSheetDialog(Context context, int theme) {
		super(context, theme);

		initView(context);
	}

	protected ACBottomSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);

		initView(context);
	}

	private void initView(Context context) {
		mContext = context;

		mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_sheet_cancel_action, null);

		AppCompatButton btnCancel = mView.findViewById(R.id.btn_cancel);

		setupButtonCancel(btnCancel);

		setCancelable(false);
		setCanceledOnTouchOutside(false);
		setContentView(mView);

		// The parent exists only after setContentView, so this must follow it; any failure is only
		// logged.
		try {
			((ViewGroup) mView.getParent()).setBackgroundResource(android.R.color.transparent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		mButtonHeight = DensityUtils.toDp(45f);

		mLlActionContainer = mView.findViewById(R.id.ll_action_container);
	}

	private void setupButtonCancel(AppCompatButton btnCancel) {
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * Inserts at index 0, so the title sits above any actions already added; a second call adds
	 * another title on top.
	 */
	public void setTitle(String title) {
		AppCompatTextView tvTitle = new AppCompatTextView(mContext);

		tvTitle.setGravity(Gravity.CENTER);
		tvTitle.setTextSize(12f);
		tvTitle.setTextColor(Color.argb(255, 153,153,153));

		int padding = DensityUtils.toDp(15f);

		tvTitle.setPadding(padding,padding,padding,padding);

		tvTitle.setBackgroundColor(Color.WHITE);

		tvTitle.setText(title);

		mLlActionContainer.addView(tvTitle, 0);
	}

	/**
	 * A null action is ignored; buttons are appended in call order after any title.
	 */
	public void addAction(ACBottomSheetAction action) {
		if(action != null) {
			final AppCompatButton button = new AppCompatButton(mContext);

			button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mButtonHeight));

			button.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_bottom_sheet_cancel_backgroud));

			button.setTextSize(17);

			// A colour of 0 counts as unset and falls back to opaque blue (0, 128, 255), so fully
			// transparent black cannot be chosen.
			if(action.getColor() != 0) {
				button.setTextColor(action.getColor());
			} else {
				button.setTextColor(Color.argb(255, 0,128,255));
			}

			button.setText((action.getTitle() == null ? "" : action.getTitle()));

			if(action.getListener() != null) {
				// The listener runs before the sheet is dismissed.
				button.setOnClickListener(view -> {
					action.getListener().onClick(view);
					dismiss();
				});
			} else {
				button.setOnClickListener(view -> dismiss());
			}

			mLlActionContainer.addView(button);
		}
	}

	public interface OnBottomSheetActionClickListener {
		void onClick(View view);
	}
}
