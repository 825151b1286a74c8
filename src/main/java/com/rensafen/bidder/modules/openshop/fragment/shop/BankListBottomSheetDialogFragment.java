/*
 * Shows a bottom sheet for picking a bank from a list read from a bundled JSON asset. The asset is
 * parsed on a single-thread executor, and the result is applied to the adapter back on the UI
 * thread. An optional initial position from the arguments is then selected and scrolled to the
 * top. Confirm posts the selected bank name and position on RxBus; cancel just dismisses.
 * newInstance shares one static instance across calls.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseBottomSheetDialogFragment;
import com.rensafen.bidder.databinding.FragmentBankListBottomSheetDialogBinding;
import com.rensafen.bidder.model.bean.BankOpenAccountBean;
import com.rensafen.bidder.modules.openshop.adapter.shop.BankListBottomSheetDialogAdapter;
import com.rensafen.bidder.other.extension.ACDividerItemDecoration;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.FileUtils;
import com.rensafen.bidder.other.utils.JsonUtils;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BankListBottomSheetDialogFragment extends BaseBottomSheetDialogFragment<FragmentBankListBottomSheetDialogBinding> {

    /**
     * Stored as a Serializable Integer, and read back with getSerializable and a cast.
     */
    private static final String INIT_POSITION = "init_position";
    public static final String BANK_NAME_KEY = "bank_name_key";
    public static final String BANK_SELECTED_POSITION = "bank_selected_position";

    private static BankListBottomSheetDialogFragment mInstance;

    /**
     * A null or negative param leaves the instance's existing arguments untouched, so an earlier
     * initial position carries over.
     */
    public static BankListBottomSheetDialogFragment newInstance(Integer param) {
        if (mInstance == null) {
            mInstance = new BankListBottomSheetDialogFragment();
        }
        if (param != null && param >= 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(INIT_POSITION, param);
            mInstance.setArguments(bundle);
        }
        return mInstance;
    }

    private ExecutorService mExecutorService;
    private BankListBottomSheetDialogAdapter mAdapter;
    /**
     * The event is a field, so each confirm re-fills and posts the same RxEvent object.
     */
    private RxEvent event = new RxEvent();

    RecyclerView mRvList;
    AppCompatButton mBtnCancel;
    AppCompatButton mBtnConfirm;
    String selectPrefix, selectLabel;

    @Override
    protected FragmentBankListBottomSheetDialogBinding viewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentBankListBottomSheetDialogBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initEventAndData() {
        mBtnConfirm = mView.findViewById(R.id.btn_confirm);
        mBtnCancel = mView.findViewById(R.id.btn_cancel);

        mRvList = mBinding.rvList;
        mRvList.setNestedScrollingEnabled(false);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new ACDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mAdapter = new BankListBottomSheetDialogAdapter();
        mRvList.setAdapter(mAdapter);
        // A tap only marks the item in the adapter; nothing is posted until confirm.
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                mAdapter.updateItem(position);
            }
        });

        mBtnCancel.setOnClickListener(view -> dismiss());

        mBtnConfirm.setOnClickListener(view -> {
            // The error text is the hint string followed directly by the label string.
            String errTips = getString(R.string.apply_open_shop_bank_account_bank_name_hint) + getString(R.string.apply_open_shop_bank_account_bank_name_label);
            if (mAdapter.getSelectedItem() == null) {
                ACToast.showError(mActivity, errTips, 0);
                return;
            }
            // Name and selected position travel together under the two public keys that
            // subscribers read.
            event.putString(BANK_NAME_KEY, mAdapter.getSelectedItem().getName());
            event.putInt(BANK_SELECTED_POSITION, mAdapter.getSelectPosition());
            RxBus.getDefault().post(event);
            dismiss();
        });

        loadBankJsonData();
    }

    private void loadBankJsonData() {
        // Each load creates a new executor.
        mExecutorService = Executors.newSingleThreadExecutor();
        mExecutorService.execute(() -> {
            // The asset read and JSON parsing run off the main thread.
            String json = FileUtils.getJsonFromAssets(mContext, "certficationBankList.json");
            List<BankOpenAccountBean.Bank> banks = JsonUtils.fromJsonAsList(json, BankOpenAccountBean.Bank.class);
            // Adapter and RecyclerView changes go back to the main thread through the activity.
            mActivity.runOnUiThread(() -> {
                mAdapter.updateDataSource(banks);
                if (getArguments() != null) {
                    Integer integer = (Integer) getArguments().getSerializable(INIT_POSITION);
                    if (integer != null) {
                        // Selects the initial position only after the data is in the adapter, so
                        // the index refers to the loaded list.
                        mAdapter.updateItem(integer);
                        // Scrolling with offset 0 after scrollToPosition pins the chosen row to
                        // the top edge instead of just making it visible.
                        mRvList.scrollToPosition(integer);
                        ((LinearLayoutManager)mRvList.getLayoutManager()).scrollToPositionWithOffset(integer, 0);
                    }
                }
            });
        });
        // shutdown lets the already submitted load task finish but accepts no new tasks.
        mExecutorService.shutdown();
    }

    @Override
    public void onDestroy() {
        if (!mExecutorService.isShutdown()) {
            mExecutorService.shutdownNow();
        }
        super.onDestroy();
    }
}
