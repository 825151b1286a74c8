package com.rensafen.bidder.modules.apply.fragment.shop;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.apply.adapter.shop.ApplyOpenShopLevelAdapter;
import com.rensafen.bidder.other.listener.OnItemSelectedListener;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet for picking one shop level from the apply_open_shop_levels array. The choice is
 * passed back through the listener given to newInstance.
 */
public class ApplyOpenShopLevelDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private static final String LISTENER = "listener";
    private static final String CHECKED = "checked";
    private static ApplyOpenShopLevelDialogFragment mInstance;
    private BottomSheetBehavior<View> mBehavior;
    private ApplyOpenShopLevelAdapter mAdapter;

    RecyclerView mRvList;
    private AppCompatButton mBtnConfirm, mBtnCancel;
    String[] mLevels;
    private String selectedLevel;
    private int selectPosition;
    private OnItemSelectedListener mOnItemSelectListener;

    /**
     * One static instance is kept and reused. Each call replaces its arguments, so the latest
     * checked level and listener win. The listener goes in with putSerializable, so it must be
     * Serializable.
     */
    public static ApplyOpenShopLevelDialogFragment newInstance(String checkedLevel, OnItemSelectedListener listener) {
        if (mInstance == null) {
            mInstance = new ApplyOpenShopLevelDialogFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString(CHECKED, checkedLevel);
        bundle.putSerializable(LISTENER, listener);
        mInstance.setArguments(bundle);

        return mInstance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.fragment_apply_open_shop_level_dialog, null);
        dialog.setCanceledOnTouchOutside(false);
        initEventAndData(contentView);
        dialog.setContentView(contentView);
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        mBehavior.setSkipCollapsed(true);
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // keep the sheet from being dragged away
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Every drag snaps the sheet back, and outside touches are off. That leaves
                    // the two buttons as the only way to close it.
                    mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        return dialog;
    }

    public void initEventAndData(View mContainerView) {
        mRvList = mContainerView.findViewById(R.id.rl_quote_price_shops_layout);
        mBtnConfirm = mContainerView.findViewById(R.id.btn_confirm);
        mBtnCancel = mContainerView.findViewById(R.id.btn_cancel);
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
                mAdapter.setSelectItem(position);
                selectedLevel = mLevels[position];
                selectPosition = position;
            }
        });
        // getArguments() is non-null here only when the fragment came from newInstance, which
        // always sets the bundle.
        mOnItemSelectListener = (OnItemSelectedListener) getArguments().getSerializable(LISTENER);
        mAdapter.initSelectTag(getArguments().getString(CHECKED));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (mOnItemSelectListener != null) {
                    // If no row was tapped, the first level is reported. selectPosition is still 0
                    // then, so the level and the index agree.
                    if (TextUtils.isEmpty(selectedLevel)) {
                        selectedLevel = mLevels[0];
                    }
                    mOnItemSelectListener.itemSelected(selectedLevel, selectPosition);
                }
            // Confirm has no break and falls through, so it also dismisses the sheet.
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        dismiss();
        super.onDestroy();
    }
}
