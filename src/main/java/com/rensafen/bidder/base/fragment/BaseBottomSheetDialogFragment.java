/*
 * Base class for bottom-sheet dialogs whose content comes from a view binding the subclass
 * supplies. onAttach saves the context, and onCreateDialog uses it to inflate that binding.
 * initEventAndData then runs, the root becomes the dialog's content, and the BottomSheetBehavior
 * of the sheet container is set up. A sheet callback then sets the state back to BEHAVIOR_STATE
 * each time a drag begins.
 */
package com.rensafen.bidder.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {

    /**
     * Built in onCreateDialog and set to null in onDestroyView, so subclasses can only rely on it
     * between those two points.
     */
    protected VB mBinding;
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    protected BottomSheetBehavior<View> mBehavior;
    /**
     * The state a drag is snapped back to. It is read each time a drag starts, so a subclass may
     * change it at any time.
     */
    protected int BEHAVIOR_STATE = BottomSheetBehavior.STATE_COLLAPSED;

    @Override
    public void onAttach(@NonNull Context context) {
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The dialog is made before onCreateView would run, so the view is built here and the
        // sheet holds it; onCreateView stays null.
        mBinding = viewBinding(LayoutInflater.from(mContext), null);
        mView = mBinding.getRoot();

        // Runs before setContentView, so subclass setup can use mBinding and mView, but mBehavior
        // does not yet refer to this dialog's sheet.
        initEventAndData();

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(mView);
        // The parent exists only after setContentView has wrapped the content in the sheet
        // container. from() throws IllegalArgumentException if that view has no
        // BottomSheetBehavior.
        mBehavior = BottomSheetBehavior.from((View) mView.getParent());
        mBehavior.setSkipCollapsed(true);
        // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, which lets the library pick the peek height.
        mBehavior.setPeekHeight(-1);
        mBehavior.setHideable(false);
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging snaps the sheet back to the configured state
                if(newState == BottomSheetBehavior.STATE_DRAGGING){
                    mBehavior.setState(BEHAVIOR_STATE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        return dialog;
    }

    protected abstract VB viewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initEventAndData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

}
