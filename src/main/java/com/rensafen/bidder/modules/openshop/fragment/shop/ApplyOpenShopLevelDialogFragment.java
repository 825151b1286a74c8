/*
 * Bottom sheet that lists shop levels from a string array and reports the level the user confirms
 * to a listener. newInstance puts the checked level and the listener in the arguments.
 * initEventAndData reads them back, builds the list and preselects the checked level. Row taps
 * change the selection, and the confirm button passes the chosen level and its position to the
 * listener before the sheet closes.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseBottomSheetDialogFragment;
import com.rensafen.bidder.databinding.FragmentApplyOpenShopLevelDialogBinding;
import com.rensafen.bidder.modules.openshop.adapter.shop.ApplyOpenShopLevelAdapter;
import com.rensafen.bidder.other.listener.OnItemSelectedListener;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.Arrays;

public class ApplyOpenShopLevelDialogFragment extends BaseBottomSheetDialogFragment<FragmentApplyOpenShopLevelDialogBinding> implements View.OnClickListener {

    private static final String LISTENER = "listener";
    private static final String CHECKED = "checked";
    /**
     * One instance shared through a static field, so each newInstance call replaces the arguments
     * of the same fragment and does not create a fresh one.
     */
    private static ApplyOpenShopLevelDialogFragment mInstance;
    private ApplyOpenShopLevelAdapter mAdapter;

    RecyclerView mRvList;
    private AppCompatButton mBtnConfirm, mBtnCancel;
    String[] mLevels;
    private String selectedLevel;
    private int selectPosition;
    private OnItemSelectedListener mOnItemSelectListener;

    public static ApplyOpenShopLevelDialogFragment newInstance(String checkedLevel, OnItemSelectedListener listener) {
        if (mInstance == null) {
            mInstance = new ApplyOpenShopLevelDialogFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString(CHECKED, checkedLevel);
        // The listener goes into the bundle and is cast back to OnItemSelectedListener in
        // initEventAndData.
        bundle.putSerializable(LISTENER, listener);
        mInstance.setArguments(bundle);

        return mInstance;
    }

    @Override
    protected FragmentApplyOpenShopLevelDialogBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentApplyOpenShopLevelDialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initEventAndData() {
        mRvList = mBinding.rvList;
        // The buttons are looked up on the inflated root view, not through the binding.
        mBtnConfirm = mView.findViewById(R.id.btn_confirm);
        mBtnCancel = mView.findViewById(R.id.btn_cancel);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        mLevels = getContext().getResources().getStringArray(R.array.apply_open_shop_levels);

        mRvList.setNestedScrollingEnabled(false);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ApplyOpenShopLevelAdapter(mLevels);
        mRvList.setAdapter(mAdapter);
        mRvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                // A tap updates both the adapter's highlight and the level and position that
                // confirm will report.
                mAdapter.setSelectItem(position);
                selectedLevel = mLevels[position];
                selectPosition = position;
            }
        });
        mOnItemSelectListener = (OnItemSelectedListener) getArguments().getSerializable(LISTENER);
        mAdapter.initSelectTag(getArguments().getString(CHECKED));
        // Each showing starts from the checked level, or from the first one when none matches.
        selectPosition = Math.max(Arrays.asList(mLevels).indexOf(getArguments().getString(CHECKED)), 0);
        // Worked case: an unknown checked value gives indexOf -1, Math.max turns it into 0, and
        // mLevels[0] is used. An empty level array would make this index access throw.
        selectedLevel = mLevels[selectPosition];
    }

    @Override
    public void onClick(View v) {
        // The confirm case has no break.
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (mOnItemSelectListener != null) {
                    // If no row was tapped, the checked level is reported, or the first one when
                    // none was checked.
                    if (TextUtils.isEmpty(selectedLevel)) {
                        selectedLevel = mLevels[0];
                    }
                    mOnItemSelectListener.itemSelected(selectedLevel, selectPosition);
                }
            // Confirm also reaches this case, so both buttons dismiss the sheet.
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses with state loss allowed before the base teardown, so the sheet closes even
        // after its state has been saved.
        dismissAllowingStateLoss();
        super.onDestroy();
    }
}
