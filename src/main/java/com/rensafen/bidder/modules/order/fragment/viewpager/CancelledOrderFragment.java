/*
 * Cancelled-orders page: the inherited order fragment does the work, and this subclass only
 * injects its dependencies and sets the inherited orderStatus to "-1".
 */
package com.rensafen.bidder.modules.order.fragment.viewpager;

import com.rensafen.bidder.contract.order.OrderFormContract;
import com.rensafen.bidder.modules.order.fragment.BaseOrderFragment;

/**
 * 已取消订单 Fragment
 */
public class CancelledOrderFragment extends BaseOrderFragment implements OrderFormContract.View{

    private static CancelledOrderFragment mInstance;


    public static CancelledOrderFragment newInstance(){
        // The first call creates the instance and every later call returns that same object.
        if (mInstance == null){
            mInstance = new CancelledOrderFragment();
        }
        return mInstance;
    }



    @Override
    protected void injectComponet() {
        this.getFragmentComponet().inject(this);
    }

    @Override
    protected void initData() {
        orderStatus = "-1";
    }
}
