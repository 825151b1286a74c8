/*
 * Shows a list of quote items with a close button. The service type, both lists, the category name
 * and the calling activity class arrive through the five-argument constructor, and initData hands
 * them to HomeServiceQuotePriceDetailAdapter. Closing does not dismiss anything here. It notifies
 * the caller, choosing the channel from formClass: an RxBus event with a caller-specific key for
 * the bid and check activities, or a broadcast Intent for FixedServiceQuotePriceActivity.
 */
package com.rensafen.bidder.modules.home.fragment.quoted;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.base.fragment.BaseFragment;
import com.rensafen.bidder.databinding.FragmentHomeServiceQuotePriceDetailBinding;
import com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.modules.home.activity.quoted.BidServiceQuotePriceActivity;
import com.rensafen.bidder.modules.home.activity.quoted.FixedServiceQuotePriceActivity;
import com.rensafen.bidder.modules.home.activity.quoted.ServiceQuotePriceCheckActivity;
import com.rensafen.bidder.modules.home.adapter.quoted.HomeServiceQuotePriceDetailAdapter;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;

import java.util.List;

/**
 * 查看报价详情
 */
public class HomeServiceQuotePriceDetailFragment extends BaseFragment<FragmentHomeServiceQuotePriceDetailBinding> {

    /** 服务工单类型 */
    private ServiceType serviceType;

    /** 工单类型名称 */
    private String serviceCategory;

    /** 数据 */
    private List<OrderFormQuotePriceItemModel> dataSet;

    /** 数据 */
    private List<ServiceQuotePriceItemBean> itemSet;

    /** 适配器 */
    private HomeServiceQuotePriceDetailAdapter mAdapter;

    /** 关闭按钮 */
    ImageButton mIbtnClose;

    /** 列表 */
    RecyclerView mRvList;

    /** 调用报价详情Activity标识 */
    private Class<?> formClass;

    private static HomeServiceQuotePriceDetailFragment mInstance;

    /**
     * 供系统重建使用的无参构造方法
     */
    public HomeServiceQuotePriceDetailFragment() {
    }

    /**
     * 构造方法
     */
    public HomeServiceQuotePriceDetailFragment(ServiceType serviceType, List<OrderFormQuotePriceItemModel> dataSet, List<ServiceQuotePriceItemBean> itemSet, String serviceCategory, Class<?> formClass) {
        // The lists are stored by reference, so changes the caller makes to them later are seen by
        // the adapter.
        this.serviceType = serviceType;
        this.dataSet = dataSet;
        this.itemSet = itemSet;
        this.serviceCategory = serviceCategory;
        this.formClass = formClass;
    }

    @Override
    protected FragmentHomeServiceQuotePriceDetailBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeServiceQuotePriceDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mIbtnClose = mBinding.ibtnClose;
        mRvList = mBinding.rvList;
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));

        mIbtnClose.setOnClickListener(v -> {
            // 关闭
            RxEvent rxEvent = new RxEvent();
            // Caller classes are compared by identity. For any other formClass, including null, an
            // event with no keys is still posted.
            if (formClass == BidServiceQuotePriceActivity.class) {
                rxEvent.put("BidServiceQuotePriceActCloseDetal", true);
            } else if (formClass == ServiceQuotePriceCheckActivity.class) {
                rxEvent.put("ServiceQuotePriceCheckActCloseDetail", true);
            } else if (formClass == FixedServiceQuotePriceActivity.class) {
                // 发送广播
                Intent intent = new Intent("FixedServiceQuotePriceActCloseDetal");
                mContext.sendBroadcast(intent);
                return;
            }
            RxBus.getDefault().post(rxEvent);
        });
    }

    @Override
    protected void initData() {
        // The adapter is created here, after initView has given mRvList its layout manager.
        mAdapter = new HomeServiceQuotePriceDetailAdapter(serviceType, dataSet, itemSet, serviceCategory);
        mRvList.setAdapter(mAdapter);
    }
}
