/*
 * Base screen for one tab of a shop's order list: it loads orders page by page through the
 * presenter, shows them in an OrderFormAdapter, and turns the adapter's item callbacks into
 * navigation, confirmation dialogs and presenter requests. Every list request sends bidShopId, the
 * orderStatus filter that subclasses set, and the page number. The first onResume reads the stored
 * shop id and starts the first refresh; onRefresh and onLoadMore then call
 * requestShopOrderFormList, and onRequestShopOrderFormListSuccess replaces or extends
 * mOrderFormList depending on page before handing it to the adapter. Completing a service runs
 * through a dialog, the presenter, and on success a result screen plus a delayed RxBus event.
 */
package com.rensafen.bidder.modules.order.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.order.OrderFormContract;
import com.rensafen.bidder.databinding.FragmentBaseOrderBinding;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceModel;
import com.rensafen.bidder.modules.chat.listener.IMBasicCallback;
import com.rensafen.bidder.modules.chat.utils.HandleResponseCode;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormQuotePriceDetailActivity;
import com.rensafen.bidder.modules.order.activity.OrderStatusFlowActivity;
import com.rensafen.bidder.modules.order.adapter.OrderFormAdapter;
import com.rensafen.bidder.modules.service.activity.ServiceItemDetailActivity;
import com.rensafen.bidder.modules.service.activity.quoted.ServiceQuotePriceSuccessActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.order.OrderFormPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:订单Fragment</p>
 *
 */
public abstract class BaseOrderFragment extends ProgressStateFragment<FragmentBaseOrderBinding, OrderFormPresenter> implements OrderFormContract.View {

    RecyclerView mRvList;
    private MainActivity mMainActivity;
    protected List<OrderFormModel> mOrderFormList;
    protected OrderFormAdapter mAdapter;
    /**
     * One-based page of the latest request; onRefresh resets it to 1, onLoadMore raises it, and
     * the success callback reads it to choose between replacing and appending.
     */
    protected int page = 1;
    /**
     * Status filter sent with every list request; this class never assigns it, so subclasses do.
     */
    protected String orderStatus;
    /**
     * Shop whose orders are listed; set from preferences on the first resume or from a refresh
     * notification.
     */
    protected Long bidShopId;
    /**
     * Latest page response; onLoadMore reads its total page count.
     */
    protected DataSetModel mDataSet;
    /**
     * True until the first onResume has started a refresh; refresh notifications arriving before
     * that only store the shop id.
     */
    private boolean isFirstRequest = true;
    /**
     * Written by OrderFormFragment as tabs change; this class only stores it for subclasses to
     * read.
     */
    protected boolean isTabSelected;

    @Override
    protected FragmentBaseOrderBinding viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBaseOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.REFRESH;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.RensaFen;
    }

    @Override
    protected String progressText() {
        return ResourcesUtils.getString(R.string.progress_text_requesting);
    }

    @Override
    protected String emptyText() {
        return ResourcesUtils.getString(R.string.order_form_fmg_empty_text);
    }

    public void setTabSelected(boolean tabSelected) {
        isTabSelected = tabSelected;
    }

    @Override
    protected void initView(View v, Bundle save) {
        // The host must be MainActivity, or this cast throws ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        mRvList = mView.findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // mOrderFormList is normally still null here, so the adapter shows zero rows until the
        // first successful response hands it a list.
        mAdapter = new OrderFormAdapter(mOrderFormList);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OrderFormAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(OrderFormModel data, int position) {
                //订单详情
                Intent intent = new Intent(mContext, OrderFormDetailActivity.class);
                intent.putExtra("BidShopId", data.getQueryShopId());
                intent.putExtra("OrderFormId", data.getId());
                pushActivity(intent);
            }

            @Override
            public void onRevokePriceClick(Long orderFormId, Long bidShopId, int position) {
                //撤销报价
                showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                // The revoke request is sent only when the dialog's confirm button is pressed.
                mDialog.showAlertWithCancel(ResourcesUtils.getString(R.string.order_form_fmg_revoke_quote_price_tips), (dialog, which) -> {
                    mPresenter.requestRevokeQuotePrice(bidShopId, orderFormId);
                });
            }

            @Override
            public void onOrderFollowClick(OrderFormModel data) {
                //订单跟进
                Intent intent = new Intent(mContext, OrderStatusFlowActivity.class);
                intent.putExtra("BidShopId", data.getQueryShopId());
                intent.putExtra("OrderFormId", data.getId());
                // Reads the first quote's creation time, so the order must carry at least one
                // quote; an empty quote list throws IndexOutOfBoundsException.
                intent.putExtra("QuoteTime", ((OrderFormQuotePriceModel) data.getOrderFormQuotePrices().get(0)).getCreateTime());
                pushActivity(intent);
            }

            @Override
            public void onContactDriverClick(OrderFormModel data) {
                //联系车主
                if (Integer.parseInt(data.getOrderStatus()) <= 1) {
                    // The chat needs the owner's username; without it, or without a stored IM
                    // user, the click does nothing.
                    if (data.getUserInfo() != null && !TextUtils.isEmpty(data.getUserInfo().getUsername())) {
                        IMUserModel model = AppManager.getInstance().getIMUser();
                        if (model != null) {
                            // A logged-in IM user opens the chat at once; otherwise it logs in
                            // first and opens the chat from the callback only for response code 0,
                            // passing any other code to HandleResponseCode.
                            if (model.isLogin()) {
                                JMessageHelper.pushChatActivity(getActivity(), data.getUserInfo().getUsername(), ApplicationProxy.IM_AIDER_APPKEY);
                            } else {
                                JMessageHelper.login(model.getUsername(), model.getPassword(), null, null, new IMBasicCallback() {
                                    @Override
                                    public void gotResult(int responseCode, String responseMessage) {
                                        if (responseCode == 0)
                                            JMessageHelper.pushChatActivity(getActivity(), data.getUserInfo().getUsername(), ApplicationProxy.IM_AIDER_APPKEY);
                                        else
                                            HandleResponseCode.onHandle(getActivity(), responseCode, false);
                                    }
                                });
                            }
                        }
                    }
                } else {
                    String sure = ResourcesUtils.getString(R.string.dial);
                    // The call is placed only after the user confirms the number shown in the
                    // dialog.
                    mDialog.showAlertWithCancel(ResourcesUtils.getString(R.string.call), data.getPhoneNum(), sure, (dialog, which) -> PhoneUtils.call(getActivity(), data.getPhoneNum()));
                }
            }

            @Override
            public void onQuotePriceDetailClick(OrderFormModel data) {
                //我的报价
                Intent intent = new Intent(mContext, OrderFormQuotePriceDetailActivity.class);
                // The whole model is wrapped with ParcelUtils so the detail screen receives it as
                // a single Intent extra.
                intent.putExtra("OrderFormModel", ParcelUtils.wrap(data));
                pushActivity(intent);
            }

            @Override
            public void onCompleteServeClick(Long orderFormId, Long bidShopId, int position) {
                //完成服务
                String sure = ResourcesUtils.getString(R.string.button_confirm_text);
                mDialog.showAlertWithCancel(ResourcesUtils.getString(R.string.order_form_fmg_complete_serve_tips), (CharSequence) sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Progress is shown only after confirmation; the reply arrives through
                        // onRequestServiceCompletedSuccess or onRequestServiceCompletedFailed, and
                        // both dismiss it.
                        setProgressText(ResourcesUtils.getString(R.string.progress_text_submiting));
                        showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                        mPresenter.requestServiceCompleted(bidShopId, orderFormId);
                    }
                });
            }

            @Override
            public void onApplyRefundClick(OrderFormModel data, int position) {
                //重工申请
                Intent intent = new Intent(mContext, ServiceItemDetailActivity.class);
                // The source tells ServiceItemDetailActivity which screen opened it, and the title
                // extra labels the screen as rework.
                intent.putExtra("ServiceItemDetailActSource", ServiceItemDetailActivity.Source.BaseOrderFragment);
                intent.putExtra("OrderFormId", data.getId());
                intent.putExtra("BidShopId", data.getQueryShopId());
                intent.putExtra("ServiceItemDetailActTitle", ResourcesUtils.getString(R.string.order_status_rework));
                pushActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per fragment instance; a stored id of 0 is treated as absent and leaves
        // bidShopId unchanged.
        if (isFirstRequest) {
            Long id = AppManager.getInstance().getPrefLong(mContext, "rensafen", "bidShopId", (long) 0);
            if (id != 0) {
                bidShopId = id;
            }
            beginRefresh();
            isFirstRequest = false;
        }
    }

    @Override
    protected void onRefresh(RefreshLayout refreshlayout) {
        // Back to the first page so the success callback replaces the list instead of appending to
        // it.
        page = 1;
        mPresenter.requestShopOrderFormList(bidShopId, orderStatus, page);
    }

    @Override
    protected void onLoadMore(RefreshLayout refreshlayout) {
        // Needs mDataSet from an earlier success. Example: with 3 total pages and page already 3,
        // nothing is requested, so further load-more gestures do nothing.
        if (page < mDataSet.getTotalPages()) {
            page++;
            mPresenter.requestShopOrderFormList(bidShopId, orderStatus, page);
        }
    }

    @Override
    public void onRequestShopOrderFormListSuccess(DataSetModel dataSet) {
        mDataSet = dataSet;
        // Page 1 replaces the list with the response's orders; later pages are appended only while
        // page is within totalPages. Example: page 2 of 3 adds its orders after those of page 1.
        if (page == 1) {
            if (mOrderFormList == null) {
                mOrderFormList = new ArrayList<>();
            }
            mOrderFormList = dataSet.getOrderForms();
        } else {
            if (page <= dataSet.getTotalPages()) {
                mOrderFormList.addAll(dataSet.getOrderForms());
            }
        }
        // The list is handed over again because a page-1 response replaces the reference the
        // adapter held, then all rows are rebound.
        mAdapter.setDataSet(mOrderFormList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshBidShopOrderNotification(long bidShopId) {
        // Before the first resume only the id is kept, and onResume then performs the first
        // refresh with it.
        this.bidShopId = bidShopId;
        if (!isFirstRequest) {
            beginRefresh();
        }
    }

    @Override
    public void onRespondRefundNotification() {

    }

    @Override
    public void onServeCompleteNotification() {

    }

    @Override
    public void onQuotePriceSuccessNotification() {

    }

    @Override
    public void onQRCodeVerifySuccessNotification() {

    }

    @Override
    public void onRequestServiceCompletedSuccess() {
        dismissProgressIndicator(BaseView.StateType.CONTENT);
        // The Source extra tells the success screen which flow opened it; the title and
        // description extras carry the completion texts.
        Intent intent = new Intent(mContext, ServiceQuotePriceSuccessActivity.class);
        intent.putExtra("ServiceQuotePriceSuccessActSource", ServiceQuotePriceSuccessActivity.Source.OrderFormDetailActivity);
        intent.putExtra("ServiceQuotePriceSuccessActTitle", ResourcesUtils.getString(R.string.service_quote_price_success_act_complete_title));
        intent.putExtra("ServiceQuotePriceSuccessActDesc", ResourcesUtils.getString(R.string.service_quote_price_success_act_complete_desc));
        pushActivity(intent);
        // The event carrying OrderFormDetailActServeComplete is posted 1.5 seconds later, on the
        // Looper of the thread that created this Handler.
        new Handler().postDelayed(() -> {
            RxEvent event = new RxEvent();
            event.putBoolean("OrderFormDetailActServeComplete", true);
            RxBus.getDefault().post(event);
        }, 1500);
    }

    @Override
    public void onRequestServiceCompletedFailed(@Nullable String message) {
        dismissProgressIndicator(BaseView.StateType.CONTENT);
        // Shows the presenter's message as an error toast; the message may be null.
        ACToast.showError(getActivity(), message, 0);
    }

    @Override
    public void onOrderReservationSignal() {

    }

    @Override
    public void onOrderSaleAfterSignal() {

    }

    @Override
    public void onRequestRevokeQuotePriceSuccess(Long orderFormId) {

    }

    @Override
    public void onRequestRevokeQuotePriceFailed(@Nullable String message) {

    }
}
