/*
 * Shows one tab of a shop's balance transactions as a list that loads more pages on scroll,
 * filtered by transaction type. The constructor turns the enum into the request filter (ALL to
 * null, CREDIT to 1, DEBIT to 2). The shop, filter and selected flag are saved and restored with
 * the instance state. The first page is requested once, by initData or setTabSelected, whichever
 * first sees the tab selected. onLoadMore then requests page after page, and the success callback
 * either replaces the rows or appends to them. Tapping a row opens the bill screen for that entry.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.shop.ShopBalanceDetailsContract;
import com.rensafen.bidder.databinding.FragmentShopTransactionDetailsBinding;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopTransactionBillActivity;
import com.rensafen.bidder.modules.bidder.adapter.shop.ShopTransactionDetailsAdapter;
import com.rensafen.bidder.modules.bidder.enumerate.ShopTransactionType;
import com.rensafen.bidder.other.extension.LinearDividerItemDecoration;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.bidder.shop.ShopBalanceDetailsPresenter;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ShopTransactionDetailsFragment extends ProgressStateFragment<FragmentShopTransactionDetailsBinding, ShopBalanceDetailsPresenter>
        implements ShopBalanceDetailsContract.View {

    RecyclerView mRvList;

    /**
     * Rows shown by the adapter; null until the first page arrives, then the list of page 1 with
     * later pages appended.
     */
    private List<BidShopBalanceDetailsModel> mBidShopBalanceDetailsModels;

    /**
     * Latest page response; its total page count limits onLoadMore.
     */
    private DataSetModel mDataSet;
    private ShopTransactionDetailsAdapter mAdapter;
    /**
     * Set once the first page has been requested. It is not saved in the instance state, so a
     * recreated fragment requests page 1 again when selected.
     */
    private boolean isRequestData = false;
    /**
     * Number of the last page requested, starting from 1.
     */
    private int page = 1;
    private Long bidShopId;
    /**
     * Filter sent with every request; null asks for all types.
     */
    private Integer transactionType;
    protected boolean isTabSelected;

    /**
     * 供系统重建使用的无参构造方法，店铺、类型和选中状态由onCreate从保存的状态取回
     */
    public ShopTransactionDetailsFragment() {
    }

    /**
     * A null transactionType makes the switch throw NullPointerException.
     */
    public ShopTransactionDetailsFragment(boolean isTabSelected,Long bidShopId,ShopTransactionType transactionType) {
        this.bidShopId = bidShopId;
        switch (transactionType) {
            case ALL:
                this.transactionType = null;
                break;
            case CREDIT:
                this.transactionType = 1;
                break;
            case DEBIT:
                this.transactionType = 2;
                break;
        }
        this.isTabSelected = isTabSelected;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A key that is absent from the bundle yields null, and for the boolean, false.
            bidShopId = (Long) savedInstanceState.getSerializable("bidShopId");
            transactionType = (Integer) savedInstanceState.getSerializable("transactionType");
            isTabSelected = savedInstanceState.getBoolean("isTabSelected");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("bidShopId", bidShopId);
        outState.putSerializable("transactionType", transactionType);
        outState.putBoolean("isTabSelected", isTabSelected);
    }

    @Override
    protected FragmentShopTransactionDetailsBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentShopTransactionDetailsBinding.inflate(inflater,container,false);
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS_LOADMORE;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.Circle_RensaFen;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRvList = mView.findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new LinearDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15)), 0));
        // Pull-to-refresh is off; rows only grow through load-more.
        setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        mAdapter = new ShopTransactionDetailsAdapter(mBidShopBalanceDetailsModels);
        mRvList.setAdapter(mAdapter);

        // A tab that is not selected waits for setTabSelected to make its first request. A view
        // made again keeps the rows already loaded.
        if (isTabSelected && !isRequestData) {
            mPresenter.requestTransactionDetailsList(bidShopId,transactionType,page);
            isRequestData = true;
        }

        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext,ShopTransactionBillActivity.class);
                // The tapped position indexes the same list the adapter was given, and that row is
                // sent wrapped as a parcel.
                intent.putExtra("BidShopBalanceDetailsModel",ParcelUtils.wrap(mBidShopBalanceDetailsModels.get(position)));
                pushActivity(intent);
            }
        });
    }

    @Override
    protected void onLoadMore(RefreshLayout refreshLayout) {
        // no page has been loaded yet, so the total page count is unknown
        if (mDataSet != null && page < mDataSet.getTotalPages()) {
            // With 3 total pages, page 1 loaded leads to requests for pages 2 and 3; at page 3 the
            // check fails and nothing more is requested.
            page++;
            mPresenter.requestTransactionDetailsList(bidShopId,transactionType,page);
        }
    }

    /**
     * Requests the first page only the first time the tab is selected, and needs mPresenter to be
     * injected already. Unselecting just clears the flag.
     */
    public void setTabSelected(boolean selected) {
        this.isTabSelected = selected;
        if (selected && !isRequestData) {
            mPresenter.requestTransactionDetailsList(bidShopId,transactionType,page);
            isRequestData = true;
        }
    }

    @Override
    public void onRequestTransactionDetailsListSuccess(DataSetModel mDataSet) {
        this.mDataSet = mDataSet;
        // Page 1 takes the response's own list object, and later pages are added to it. For
        // example, 10 rows followed by a page 2 of 10 rows gives 20 rows.
        if (page == 1) {
            this.mBidShopBalanceDetailsModels = mDataSet.getBalanceDetails();
        }else {
            this.mBidShopBalanceDetailsModels.addAll(mDataSet.getBalanceDetails());
        }
        // The adapter receives the same list reference each time and is then told that every row
        // may have changed.
        mAdapter.setDataSet(mBidShopBalanceDetailsModels);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * No message is shown on failure. A failed page 1 leaves page at 1 with isRequestData still
     * true, so neither initData nor setTabSelected asks for it again.
     */
    @Override
    public void onRequestTransactionDetailsListFailed(String message) {
        // A failed later page is asked for again by the next load-more.
        if (page > 1) {
            page--;
        }
    }
}
