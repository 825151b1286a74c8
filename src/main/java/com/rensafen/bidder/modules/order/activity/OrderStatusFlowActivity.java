/*
 * Loads the status history of one order and lists it in a vertical RecyclerView. initData reads
 * the shop and order ids from the intent, shows a circular progress indicator and asks the
 * injected presenter for the flow. The presenter answers through one of the two contract
 * callbacks, and each of them dismisses the indicator before showing either the list or a toast
 * with the error message.
 */
package com.rensafen.bidder.modules.order.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.order.OrderStatusFlowContract;
import com.rensafen.bidder.databinding.ActivityOrderStatusFlowBinding;
import com.rensafen.bidder.model.order.OrderFormStatusFlowModel;
import com.rensafen.bidder.modules.order.adapter.OrderStatusFlowAdapter;
import com.rensafen.bidder.presenter.order.OrderStatusFlowPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.util.List;

public class OrderStatusFlowActivity
        extends ProgressStateActivity<ActivityOrderStatusFlowBinding, OrderStatusFlowPresenter>
        implements OrderStatusFlowContract.View {

    RecyclerView mRvList;

    private OrderStatusFlowAdapter mAdapter;

    private List<OrderFormStatusFlowModel> mDataSet;

    /**
     * Boxed ids filled from intent extras; a missing extra becomes 0, never null.
     */
    private Long bidShopId;

    private Long orderFormId;

    @Override
    protected ActivityOrderStatusFlowBinding viewBinding() {
        return ActivityOrderStatusFlowBinding.inflate(getLayoutInflater());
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
        mNavigationBar.setTitle(R.string.order_status_flow_act_title);
        mNavigationBar.showShadow(true);

        // A layout manager has to be set before the adapter can lay out any rows.
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // Without an intent nothing is requested, so no indicator is shown and the list stays
        // empty.
        if (getIntent() != null) {
            bidShopId = getIntent().getLongExtra("BidShopId", 0L);
            orderFormId = getIntent().getLongExtra("OrderFormId", 0L);

            showProgressIndicator(null, BaseView.ProgressStyle.Circle);

            mPresenter.requestStatusFlow(bidShopId, orderFormId);
        }
    }

    @Override
    public void onRequestStatusFlowSuccess(List<OrderFormStatusFlowModel> dataSet) {
        dismissProgressIndicator();

        mDataSet = dataSet;
        // Each success builds a new adapter around the received list rather than updating an old
        // one, so a repeated request replaces the whole list.
        mAdapter = new OrderStatusFlowAdapter(mDataSet);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void onRequestStatusFlowFailed(String errorMessage) {
        dismissProgressIndicator();
        ACToast.show(this, errorMessage, 0);
    }
}
