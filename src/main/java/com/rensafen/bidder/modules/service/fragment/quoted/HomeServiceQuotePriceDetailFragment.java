/*
 * Shows a list of quote items in a RecyclerView and tells the screen that opened it to close it.
 * The data comes from the five-argument constructor and is passed to
 * HomeServiceQuotePriceDetailAdapter in initData. The close button chooses its signal from
 * formClass. It posts an RxBus event keyed for BidServiceQuotePriceActivity or
 * ServiceQuotePriceCheckActivity, or sends a broadcast for FixedServiceQuotePriceActivity.
 */
package com.rensafen.bidder.modules.service.fragment.quoted;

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
import com.rensafen.bidder.modules.service.activity.quoted.BidServiceQuotePriceActivity;
import com.rensafen.bidder.modules.service.activity.quoted.FixedServiceQuotePriceActivity;
import com.rensafen.bidder.modules.service.activity.quoted.ServiceQuotePriceCheckActivity;
import com.rensafen.bidder.modules.service.adapter.quoted.HomeServiceQuotePriceDetailAdapter;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;

import java.util.List;

/*
* 描述:服务报价单详情界面
*/
public class HomeServiceQuotePriceDetailFragment extends BaseFragment<FragmentHomeServiceQuotePriceDetailBinding> {

    private static HomeServiceQuotePriceDetailFragment mInstance;

    private ServiceType serviceType;
    private List<OrderFormQuotePriceItemModel> dataSet;
    private List<ServiceQuotePriceItemBean> itemSet;
    private String serviceCategory;
    private Class<?> formClass;

    /* 界面控件 */
    RecyclerView mRvList;
    ImageButton mIbtnClose;

    /* 适配器 */
    private HomeServiceQuotePriceDetailAdapter mAdapter;

    /**
     * 供系统重建使用的无参构造方法
     */
    public HomeServiceQuotePriceDetailFragment() {
    }

    /**
     * The arguments are kept only in fields, not in a Bundle, so an instance made through the
     * no-argument constructor has all of them null.
     */
    public HomeServiceQuotePriceDetailFragment(ServiceType serviceType, List<OrderFormQuotePriceItemModel> dataSet, List<ServiceQuotePriceItemBean> itemSet,
                                               String serviceCategory, Class<?> formClass) {
        this.serviceType = serviceType;
        this.dataSet = dataSet;
        this.itemSet = itemSet;
        this.serviceCategory = serviceCategory;
        this.formClass = formClass;
    }

    @Override
    protected FragmentHomeServiceQuotePriceDetailBinding viewBinding(final LayoutInflater inflater, final ViewGroup container)
    {
        return FragmentHomeServiceQuotePriceDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState)
    {
        mIbtnClose = mBinding.ibtnClose;
        mRvList = mBinding.rvList;
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mIbtnClose.setOnClickListener(v -> {
            RxEvent event = new RxEvent();
            // Compares Class objects by identity, so formClass must be exactly one of these
            // classes, not a subclass.
            if (formClass == BidServiceQuotePriceActivity.class) {
                event.put("BidServiceQuotePriceActCloseDetal", true);
            }else if(formClass == ServiceQuotePriceCheckActivity.class){
                event.put("ServiceQuotePriceCheckActCloseDetail", true);
            }else if(formClass == FixedServiceQuotePriceActivity.class){
                // The fixed-service screen is told through a system broadcast with this action
                // string, and the return skips the RxBus post below.
                Intent intent = new Intent("FixedServiceQuotePriceActCloseDetal");
                mContext.sendBroadcast(intent);
                return;
            }
            // For any other formClass, including null, an event with no entries is still posted.
            RxBus.getDefault().post(event);
        });
    }

    @Override
    protected void initData()
    {
        // The adapter is given the same list references that were passed to the constructor.
        mAdapter = new HomeServiceQuotePriceDetailAdapter(serviceType, dataSet, itemSet, serviceCategory);
        mRvList.setAdapter(mAdapter);
    }

}
