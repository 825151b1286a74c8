/*
 * Bottom sheet for picking a bank from a list that is parsed from a JSON asset off the UI thread,
 * with the choice sent over RxBus. initEventAndData sets up the list, tap-to-select and the two
 * buttons, then starts loadBankJsonData. That method reads and parses the file on a single worker
 * thread and posts the result to the UI thread. There, any starting position from the arguments is
 * selected and scrolled into view. Confirm posts the selected name and position in one reused
 * RxEvent and dismisses; with nothing selected it shows an error toast instead.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseBottomSheetDialogFragment;
import com.rensafen.bidder.model.bean.BankOpenAccountBean;
import com.rensafen.bidder.modules.apply.adapter.shop.BankListBottomSheetDialogAdapter;
import com.rensafen.bidder.other.extension.ACDividerItemDecoration;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.FileUtil;
import com.rensafen.bidder.other.utils.JsonUtils;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 银行列表 BottomSheetDialogFragment
 */

public class BankListBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Shared instance kept across newInstance calls, so its arguments persist between them.
     */
    private static BankListBottomSheetDialogFragment mInstance;
    /**
     * Argument key for the row to preselect once the bank list has loaded.
     */
    private static final String INIT_POSITION = "init_position";

    /**
     * Created for each load and shut down right after the task is submitted, so the worker ends
     * when parsing finishes.
     */
    private ExecutorService mExecutorService;
    private BankListBottomSheetDialogAdapter mAdapter;
    /**
     * One event object reused for every confirm; each confirm overwrites the same two keys before
     * posting.
     */
    private RxEvent event = new RxEvent();

    /**
     * Keys a receiver reads from the posted event: the chosen bank name and its row index.
     */
    public static final String BANK_NAME_KEY = "bank_name_key";
    public static final String BANK_SELECTED_POSITION = "bank_selected_position";

    @BindView(R.id.btn_confirm) AppCompatButton mBtnConfirm;
    @BindView(R.id.btn_cancel) AppCompatButton mBtnCancel;
    @BindView(R.id.rl_quote_price_shops_layout) RecyclerView mRvList;

    /**
     * These two strings are joined to form the error toast shown when confirm is pressed with no
     * bank selected.
     */
    @BindString(R.string.apply_open_shop_bank_account_bank_name_hint) String selectPrefix;
    @BindString(R.string.apply_open_shop_bank_account_bank_name_label) String selectLabel;

    /**
     * A null or negative position leaves the existing arguments in place; for example,
     * newInstance(3) followed by newInstance(null) still preselects row 3.
     */
    public static BankListBottomSheetDialogFragment newInstance(Integer position) {
        if (mInstance == null) {
            mInstance = new BankListBottomSheetDialogFragment();
        }
        if (position != null && position >= 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(INIT_POSITION, position);
            mInstance.setArguments(bundle);
        }
        return mInstance;
    }

    /**
     * Expects the bound views and mContext/mActivity to be ready; the data load is started last,
     * after the listeners are set.
     */
    @Override
    protected void initEventAndData() {
        //RecyclerView
        mRvList.setNestedScrollingEnabled(false);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new ACDividerItemDecoration(mContext, 1));
        mAdapter = new BankListBottomSheetDialogAdapter();
        mRvList.setAdapter(mAdapter);
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                // A tap only marks the row as selected in the adapter; nothing is sent until
                // confirm is pressed.
                mAdapter.updateItem(position);
            }
        });

        //按钮
        mBtnCancel.setOnClickListener(view -> {
            dismiss();
        });
        mBtnConfirm.setOnClickListener(view -> {
            String tips = selectPrefix + selectLabel;
            // With no selection, the sheet stays open and only the toast is shown.
            if (mAdapter.getSelectedItem() == null) {
                ACToast.showError(mActivity, tips, 0);
                return;
            }
            //Rx发送卡银行选择数据
            event.putString(BANK_NAME_KEY, mAdapter.getSelectedItem().getName());
            event.putInt(BANK_SELECTED_POSITION, mAdapter.getSelectPosition());
            RxBus.getDefault().post(event);
            dismiss();
        });

        //加载银行卡json数据
        loadBankJsonData();
    }

    /**
     * The asset is read and parsed on the worker thread; the adapter and list are touched only
     * inside runOnUiThread.
     */
    private void loadBankJsonData() {
        mExecutorService = Executors.newSingleThreadExecutor();
        mExecutorService.execute(() -> {
            //从本地读取certficationBankList.json文件内容，并解析
            String json = FileUtil.getJsonFromAssets(mContext, "certficationBankList.json");
            List<BankOpenAccountBean.Bank> bankList = JsonUtils.fromJsonAsList(json, BankOpenAccountBean.Bank.class);
            mActivity.runOnUiThread(() -> {
                //更新适配器数据源
                mAdapter.updateDataSource(bankList);

                //设置初始选择位置
                if (getArguments() != null) {
                    // Runs after the data source update, so the stored position refers to a loaded
                    // row.
                    Integer position = (Integer) getArguments().getSerializable(INIT_POSITION);
                    if (position != null) {
                        mAdapter.updateItem(position);
                        // The offset of 0 in the following call places the selected row at the top
                        // edge of the list.
                        mRvList.scrollToPosition(position.intValue());
                        ((LinearLayoutManager) mRvList.getLayoutManager()).scrollToPositionWithOffset((int) position, 0);
                    }
                }
            });
        });
        // shutdown lets the submitted task finish but accepts no further tasks.
        mExecutorService.shutdown();
    }

    /**
     * Assumes loadBankJsonData has already created mExecutorService; shutdownNow would interrupt a
     * load that is still running.
     */
    @Override
    public void onDestroy() {
        //立即关闭单线程池
        if (!mExecutorService.isShutdown()) { mExecutorService.shutdownNow(); }
        super.onDestroy();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_bank_list_bottom_sheet_dialog;
    }
}
