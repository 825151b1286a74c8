/*
 * Lets the user pick which of their bid shops the order screens should work with. The list adapter
 * is built in initView before any data exists and receives the shop list later, when the presenter
 * calls onRequestAllBusinessShopListSuccess. Tapping a row stores the chosen shop id in
 * preferences, posts it on the RxBus for listening screens, and closes this activity.
 */
package com.rensafen.bidder.modules.order.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.order.ReplaceOrderFormShopContract;
import com.rensafen.bidder.databinding.ActivityReplaceOrderFormShopBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.service.adapter.BidderQuotePriceShopsAdapter;
import com.rensafen.bidder.modules.service.enumerate.BidderQuotePriceShopsAdapterSource;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.extension.LinearDividerItemDecoration;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.presenter.order.ReplaceOrderFormShopPresenter;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.List;

public class ReplaceOrderFormShopActivity
        extends ProgressStateActivity<ActivityReplaceOrderFormShopBinding, ReplaceOrderFormShopPresenter>
        implements ReplaceOrderFormShopContract.View {

    RecyclerView mRvList;

    private BidderQuotePriceShopsAdapter mAdapter;

    /**
     * Assigned only by onRequestAllBusinessShopListSuccess; the click handler indexes it by
     * adapter position, so it must stay the same list the adapter shows.
     */
    private List<BidShopModel> mDataSet;

    @Override
    protected ActivityReplaceOrderFormShopBinding viewBinding() {
        return ActivityReplaceOrderFormShopBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.Circle;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvList = mBinding.rvList;
        mNavigationBar.setTitle(R.string.replace_order_form_shop_act_title);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new LinearDividerItemDecoration(mContext, 1));
        // Built with mDataSet as it stands here, before the presenter has answered; the Order
        // source value and the hiddenDistance call configure the shared shop adapter for this
        // screen.
        mAdapter = new BidderQuotePriceShopsAdapter(mContext, mDataSet, BidderQuotePriceShopsAdapterSource.Order);
        mAdapter.hiddenDistance();
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {

            @Override
            public void onItemClick(View view, int position) {
                BidShopModel model = mDataSet.get(position);

                // The id is written to the rensafen preferences under bidShopId so it persists,
                // and also posted as an RxEvent keyed OrderFormFmgBidShopId so screens already
                // open can react right away.
                AppManager.getInstance().setPrefLong(mContext, "rensafen", "bidShopId", model.getId());

                RxEvent event = new RxEvent();
                event.putLong("OrderFormFmgBidShopId", model.getId());
                RxBus.getDefault().post(event);

                // Closes this picker once the selection has been saved and broadcast.
                popActivity();
            }
        });

        mPresenter.requestAllBusinessShopList();
    }

    @Override
    public void onRequestAllBusinessShopListSuccess(List<BidShopModel> shopList) {
        mDataSet = shopList;
        mAdapter.setDataSet(mDataSet);
        // A full refresh is used because the whole list is replaced at once.
        mAdapter.notifyDataSetChanged();
    }

}
