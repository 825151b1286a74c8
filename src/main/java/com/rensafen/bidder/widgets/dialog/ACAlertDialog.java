/*
 * Wraps an AppCompat dialog with helpers that show a caller's view, a version-update prompt,
 * loading indicators and standard alerts. Most view-based helpers cancel the dialog if it is
 * already showing, give the window a transparent background with no dim, swap in new content,
 * disable outside-touch cancel and then show. The alert helpers instead build and show a separate
 * AlertDialog from the stored context, so their opening cancel() only closes this instance. The
 * static settings helpers create a fresh instance and show a two-button alert whose positive
 * button opens the system app-details screen for a result.
 */
package com.rensafen.bidder.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.utils.DensityUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;

public class ACAlertDialog extends AppCompatDialog {
	/**
	 * Context used for resources and as the base of every separate AlertDialog the alert helpers
	 * build.
	 */
	private Context mContext;

	public ACAlertDialog(Context context) {
		super(context);

		mContext = context;
	}

	public ACAlertDialog(Context context, int theme) {
		super(context, theme);

		mContext = context;
	}

	/**
	 * Passing 0 for both sizes leaves the window's layout size as it is.
	 */
	public void showView(View view) {
		showView(view, 0, 0);
	}

	/**
	 * Sizes are applied only when both are nonzero, so (600, 0) keeps the default size. The dim is
	 * always cleared here, and because back-key and outside-touch cancel are both disabled, the
	 * caller must dismiss the dialog.
	 */
	public void showView(View view, int width, int height) {
		// Lets one instance be reused: a dialog that is already showing is cancelled before its
		// content is replaced.
		if(isShowing())
			cancel();

		Window window = getWindow();

		window.setDimAmount(0);
		window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.transparent));

		if(width != 0 && height != 0) {
			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

			layoutParams.width = width;
			layoutParams.height = height;
			window.setAttributes(layoutParams);
		}

		setContentView(view);

		setCancelable(false);
		setCanceledOnTouchOutside(false);

		show();
	}

	/**
	 * Unlike the three-argument form, each nonzero dimension is applied on its own, so (0, 400)
	 * sets only the height. The background dim is kept when isShowShadow is true, and the content
	 * is set before the window attributes change.
	 */
	public void showView(View view, int width, int height, boolean isShowShadow) {
		if(isShowing())
			cancel();

		setContentView(view);

		Window window = getWindow();
		if(!isShowShadow)
			window.setDimAmount(0);

		window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.transparent));

		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

		if(width != 0 && height != 0) {
			layoutParams.width = width;
			layoutParams.height = height;
			window.setAttributes(layoutParams);
		} else if(width != 0){
			layoutParams.width = width;
			window.setAttributes(layoutParams);
		} else if (height != 0) {
			layoutParams.height = height;
			window.setAttributes(layoutParams);
		}

		setCancelable(false);
		setCanceledOnTouchOutside(false);

		show();
	}

	/**
	 * With isAlert true, only the single positive button is shown and the back key cannot cancel.
	 * With isAlert false, the two-button row is shown with listener on the positive button and
	 * cancel on the negative; setCancelable is not called there, so back-key behaviour stays as
	 * last set. The cancel() call below still reaches the dialog method, because Java resolves
	 * method names apart from the parameter called cancel.
	 */
	public void showUpdateVersionView(String messageText, boolean isAlert, View.OnClickListener listener, View.OnClickListener cancel) {
		if(isShowing())
			cancel();

		Window window = getWindow();

		LayoutInflater inflater = window.getLayoutInflater();

		View dialogView = inflater.inflate(R.layout.dialog_update_version, null);

		setContentView(dialogView);

		AppCompatTextView tvMessage = dialogView.findViewById(R.id.tv_message);

		tvMessage.setText(messageText);


		if(isAlert) {
			Button btn_single_positive = dialogView.findViewById(R.id.btn_single_positive);
			btn_single_positive.setOnClickListener(listener);
			btn_single_positive.setVisibility(View.VISIBLE);
			setCancelable(false);
		} else {
			LinearLayoutCompat ll_bottom_layout = dialogView.findViewById(R.id.ll_bottom_layout);
			Button btn_positive = dialogView.findViewById(R.id.btn_positive);
			Button btn_negative = dialogView.findViewById(R.id.btn_negative);

			ll_bottom_layout.setVisibility(View.VISIBLE);

			btn_positive.setOnClickListener(listener);
			btn_negative.setOnClickListener(cancel);
		}

		setCanceledOnTouchOutside(false);

		// Fixes the width to the dimension resource rounded to whole pixels and wraps the height;
		// it runs after setContentView so the layout applies to the inflated content.
		window.setLayout(Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_280)), WindowManager.LayoutParams.WRAP_CONTENT);

		show();
	}

	/**
	 * Does nothing when the dialog is not showing.
	 */
	public void dismissUpdateVersionView() {
		if(isShowing())
			dismiss();
	}

	/**
	 * Unlike the other show helpers, this one leaves setCancelable untouched, so the back key can
	 * still cancel unless it was disabled earlier.
	 */
	public void showIndicatorView(int layoutId) {
		if(isShowing())
			cancel();

		Window window = getWindow();

		window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.transparent));

		setContentView(layoutId);

		window.setDimAmount(0);
		setCanceledOnTouchOutside(false);

		show();
	}

	public void showTransparentProgressBar(int layoutId) {
		showTransparentProgressBar(getWindow().getLayoutInflater().inflate(layoutId, null));
	}

	/**
	 * Does not cancel a dialog that is already showing before replacing its content, unlike
	 * showView.
	 */
	public void showTransparentProgressBar(View view) {
		Window window = getWindow();

		window.setDimAmount(0);

		window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.transparent));

		setContentView(view);

		setCancelable(false);
		setCanceledOnTouchOutside(false);

		show();
	}

	public void showDarkProgressBar(int layoutId) {
		showDarkProgressBar(LayoutInflater.from(mContext).inflate(layoutId, null));
	}

	/**
	 * Places the caller's view inside the ll_dark_root container of a dark background layout,
	 * which then becomes the content.
	 */
	public void showDarkProgressBar(View view) {
		Window window = getWindow();

		window.setDimAmount(0);

		View dialogView =  window.getLayoutInflater().inflate(R.layout.dialog_dark_progressbar_backgroud, null);

		LinearLayout ll_dark_root = dialogView.findViewById(R.id.ll_dark_root);

		try {
			// Content with several children gets extra padding; a non-ViewGroup view skips it
			if(((ViewGroup)view).getChildCount() > 1) {
				dialogView.setPadding(DensityUtils.toDp(25f), DensityUtils.toDp(15f), DensityUtils.toDp(25f), DensityUtils.toDp(15f));
			}
		} catch (Exception ignored) {

		} finally {
			// Runs in finally so the view is still attached and the dialog shown when the cast
			// above throws for a view that is not a ViewGroup.
			ll_dark_root.addView(view);

			setContentView(dialogView);

			window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.transparent));

			setCancelable(false);
			setCanceledOnTouchOutside(false);

			show();
		}
	}

	/**
	 * The negative button is labelled with permission_not_yet and gets the caller's listener. The
	 * positive button, labelled permission_open, builds a package: URI from AppManager and starts
	 * the settings screen for a result, so the activity receives requestCode on return.
	 */
	public static void showApplicationDetailsSettings(final Activity activity, int requestCode, String title, String message, DialogInterface.OnClickListener listener) {
		ACAlertDialog acAlertDialog = new ACAlertDialog(activity);

		String notYet = activity.getString(R.string.permission_not_yet);
		String open = activity.getString(R.string.permission_open);

		acAlertDialog.showAlertWithCancel(title, message, open, (dialogInterface, i) -> {
			Uri packageURI = Uri.parse("package:" + AppManager.getInstance().getPackageName(activity));
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
			activity.startActivityForResult(intent, requestCode);
		}, notYet, listener);
	}

	/**
	 * Resolves the string resource IDs through the activity, then delegates.
	 */
	public static void showApplicationDetailsSettings(final Activity activity, int requestCode, int title, int message, DialogInterface.OnClickListener listener) {
		showApplicationDetailsSettings(activity, requestCode, activity.getString(title), activity.getString(message), listener);
	}

	/**
	 * Fragment variant: the labels come from ResourcesUtils, and fragment.startActivityForResult
	 * sends the result to the fragment rather than its activity.
	 */
	public static void showApplicationDetailsSettings(final Fragment fragment, int requestCode, String title, String message, DialogInterface.OnClickListener listener) {
		ACAlertDialog acAlertDialog = new ACAlertDialog(fragment.getActivity());

		String notYet = ResourcesUtils.getString(R.string.permission_not_yet);
		String open = ResourcesUtils.getString(R.string.permission_open);

		acAlertDialog.showAlertWithCancel(title, message, open, (dialogInterface, i) -> {
			Uri packageURI = Uri.parse("package:" + AppManager.getInstance().getPackageName(fragment.getContext()));
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
			fragment.startActivityForResult(intent, requestCode);
		}, notYet, listener);
	}

	public static void showApplicationDetailsSettings(final Fragment fragment, int requestCode, int title, int message, DialogInterface.OnClickListener listener) {
		showApplicationDetailsSettings(fragment, requestCode, ResourcesUtils.getString(title), ResourcesUtils.getString(message), listener);
	}

	/**
	 * The public showAlert overloads all forward to the private form, passing null for any title,
	 * label or listener they lack.
	 */
	public void showAlert(@NonNull String message) {
		showAlert(null, message, null, null);
	}

	public void showAlert(String title, @NonNull String message) {
		showAlert(title, message, null, null);
	}

	public void showAlert(String title, @NonNull String message, DialogInterface.OnClickListener listener) {
		showAlert(title, message, null, listener);
	}

	public void showAlert(@NonNull String message, DialogInterface.OnClickListener listener) {
		showAlert(null, message, null, listener);
	}

	public void showAlert(@NonNull String message, CharSequence positiveButton, DialogInterface.OnClickListener listener) {
		showAlert(null, message, positiveButton, listener);
	}

	/**
	 * Builds a new AlertDialog on each call, so repeated calls stack separate dialogs; a null
	 * positive label falls back to the positive_button string.
	 */
	private void showAlert(CharSequence title, @NonNull CharSequence message, CharSequence positiveButton, DialogInterface.OnClickListener listener) {
		if(isShowing())
			cancel();

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		builder.setTitle(title);

		builder.setMessage(message);

		if(positiveButton == null)
			positiveButton = mContext.getString(R.string.positive_button);

		builder.setPositiveButton(positiveButton, listener);

		AlertDialog dialog = builder.create();

		// The positive button only exists once the dialog is shown, so the colour is set after
		// show().
		dialog.show();

		dialog.setCanceledOnTouchOutside(false);

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorMainBlue));
	}

	public void showAlertWithCancel(String title, @NonNull String message, DialogInterface.OnClickListener listener) {
		showAlertWithCancel(title, message, null, listener, null, null);
	}

	public void showAlertWithCancel(@NonNull String message, DialogInterface.OnClickListener listener) {
		showAlertWithCancel(null, message, null, listener, null, null);
	}

	public void showAlertWithCancel(@NonNull String message, CharSequence positiveButton, DialogInterface.OnClickListener listener) {
		// positiveButton must be non-null here, because toString() is called on it before
		// delegating.
		showAlertWithCancel(null, message, positiveButton.toString(), listener, null, null);
	}

	public void showAlertWithCancel(String title, @NonNull String message, CharSequence positiveButton, DialogInterface.OnClickListener listener) {
		showAlertWithCancel(title, message, positiveButton, listener, null, null);
	}

	public void showAlertWithCancel(String title, @NonNull String message, CharSequence positiveButton, DialogInterface.OnClickListener listener, CharSequence negativeButton) {
		showAlertWithCancel(title, message, positiveButton, listener, negativeButton, null);
	}

	public void showAlertWithCancel(@NonNull String message, CharSequence positiveButton, DialogInterface.OnClickListener listener, CharSequence negativeButton, DialogInterface.OnClickListener negativeListener) {
		showAlertWithCancel(null, message, positiveButton, listener, negativeButton, negativeListener);
	}

	/**
	 * Both labels fall back to default strings when null. AlertDialog buttons dismiss the dialog
	 * on click, so a null negativeListener still closes it.
	 */
	public void showAlertWithCancel(CharSequence title, @NonNull CharSequence message, CharSequence positiveButton, DialogInterface.OnClickListener listener, CharSequence negativeButton, DialogInterface.OnClickListener negativeListener) {
		if(isShowing())
			cancel();

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		builder.setTitle(title);

		builder.setMessage(message);

		if(positiveButton == null)
			positiveButton = mContext.getString(R.string.positive_button);

		if(negativeButton == null)
			negativeButton = mContext.getString(R.string.negative_button);

		builder.setPositiveButton(positiveButton, listener);
		builder.setNegativeButton(negativeButton, negativeListener);

		AlertDialog dialog = builder.create();

		dialog.show();

		dialog.setCanceledOnTouchOutside(false);

		// Both buttons are tinted after show(), once they exist.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorMainBlue));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorMainBlue));
	}
}
