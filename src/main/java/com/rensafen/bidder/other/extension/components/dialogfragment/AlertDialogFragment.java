package com.rensafen.bidder.other.extension.components.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

/**
 * 确认框：the subclass's view in an alert dialog with a confirm and a cancel button. The confirm
 * button runs positiveButtonOnClick and leaves closing to it, so a check that fails can keep the
 * dialog open.
 */
public abstract class AlertDialogFragment<VB extends ViewBinding> extends AppCompatDialogFragment {

    protected VB mBinding;
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The view goes into the dialog itself, so it is inflated with no parent.
        mBinding = viewBinding(LayoutInflater.from(mActivity), null);
        mView = mBinding.getRoot();
        initEventAndData();
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setView(mView)
                .setPositiveButton(R.string.button_confirm_text, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Set once the dialog shows: a listener given to the builder would close the dialog
        // whatever it decided.
        dialog.setOnShowListener((DialogInterface dialogInterface) ->
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positiveButtonOnClick()));
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * The layout the binding inflates.
     */
    @LayoutRes
    protected abstract int layout();

    protected abstract VB viewBinding(LayoutInflater inflater, ViewGroup viewGroup);

    protected abstract void initEventAndData();

    protected abstract View.OnClickListener positiveButtonOnClick();
}
