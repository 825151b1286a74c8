/*
 * Base for plain dialog fragments whose layout comes from a view binding the subclass supplies.
 * onAttach records the host, and onCreateView inflates the binding into the given container and
 * returns its root. onViewCreated then calls initEventAndData, so subclass setup sees a ready
 * mBinding and mView, and onDestroyView clears mBinding.
 */
package com.rensafen.bidder.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends AppCompatDialogFragment {

    protected VB mBinding;
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast requires the context passed to onAttach to be an Activity.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = viewBinding(inflater, container);
        mView = mBinding.getRoot();
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData();
    }

    protected abstract VB viewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initEventAndData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mBinding is null from here on, so callbacks that outlive the view must not use it.
        mBinding = null;
    }

}
