/*
 * Shows the last step of a shop-opening application and decides where the complete button leads.
 * newInstance hands out one shared static fragment and, when given a BidShopModel, stores it in
 * the arguments. initData unwraps that model and writes its mobile number into the service text.
 * On click, the fragment scans the application's activity list. If that list holds a
 * ShopCenterActivity, it posts a refresh event, broadcasts a pop-to-root notice and returns to
 * that activity; otherwise it starts ShopCenterActivity in a fresh task.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.fragment.BaseFragment;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.other.listener.FragmentBackListener;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

/**
 * <p>类说明: 完成页面</p>
 */
public class ApplyOpenShopFinishFragment extends BaseFragment implements FragmentBackListener {

    private static final String BID_SHOP_KEY = "bid_shop";
    /**
     * Shared across every newInstance call, so all callers get the same fragment object.
     */
    private static ApplyOpenShopFinishFragment mInstance = null;
    @BindView(R.id.textStart)
    Toolbar mToolbar;
    @BindView(R.id.tv_service_item)
    AppCompatTextView mTvText;

    public static final String NOTICE_SHOP_APPLY_RECORD_FRAGMENT_POP_ROOT_KEY = "notice_shop_apply_record_fragment_pop_root_key";
    public static final String IS_REFRESH = "is_refresh";

    private BidShopModel bidShop;

    public static ApplyOpenShopFinishFragment newInstance(BidShopModel bidShop) {
        if (mInstance == null) {
            mInstance = new ApplyOpenShopFinishFragment();
        }

        // A null bidShop leaves in place whatever arguments an earlier call set.
        if (bidShop != null) {
            Bundle data = new Bundle();
            // ParcelUtils.wrap makes the model storable as a Parcelable; initData reverses this
            // with unwrap under the same key.
            data.putParcelable(BID_SHOP_KEY, ParcelUtils.wrap(bidShop));
            mInstance.setArguments(data);
        }

        return mInstance;
    }

    @OnClick(R.id.btn_complete)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_complete:
                // Chooses between going back to an existing ShopCenterActivity and starting a new
                // task.
                if(isFromProfileShopCenterActivity()){
                    RxEvent rxEvent = new RxEvent();
                    // Receivers of this event find IS_REFRESH set to true.
                    rxEvent.putBoolean(IS_REFRESH, true);
                    RxBus.getDefault().post(rxEvent);

                    // The action string is the public constant, so receivers must register for
                    // NOTICE_SHOP_APPLY_RECORD_FRAGMENT_POP_ROOT_KEY to get it.
                    Intent intent = new Intent(NOTICE_SHOP_APPLY_RECORD_FRAGMENT_POP_ROOT_KEY);
                    //发送弹回根fragment的本地广播
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                    // Runs only after both the event and the broadcast have been sent.
                    popToActivity(ShopCenterActivity.class);
                }else{
                    pushAndClearTask();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 在一个空的Task中跳转进Activity
     */
    private void pushAndClearTask() {
        Intent intent = new Intent(mContext, ShopCenterActivity.class);
        // NEW_TASK combined with CLEAR_TASK makes ShopCenterActivity the root of a task that holds
        // no other activities.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.act_slide_in_right, R.anim.act_slide_out_left);
        // Empties the application's tracked activity list after the new activity has been started.
        mApplication.getActivities().clear();
    }

    private boolean isFromProfileShopCenterActivity() {
        for (Activity activity : ApplicationProxy.getInstance().getActivities()) {
            // Compares exact classes, so a subclass of ShopCenterActivity does not count as a
            // match.
            if (activity.getClass() == ShopCenterActivity.class) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        showDisplayHome(false);
    }

    @Override
    protected void initData() {
        if (this.getArguments() != null) {
            Bundle argument = this.getArguments();
            this.bidShop = ParcelUtils.unwrap(argument.getParcelable(BID_SHOP_KEY));

            if (this.bidShop != null && !TextUtils.isEmpty(this.bidShop.getMobile())) {
                // The string resource is used as a regular expression, and every match in the
                // current text is replaced by the mobile number. Because the number is a
                // replaceAll replacement, a $ or backslash in it is read as replacement syntax.
                String result = mTvText.getText().toString().replaceAll(getString(R.string.apply_open_shop_submit_finish_telphone_regex), this.bidShop.getMobile());
                mTvText.setText(result);
            }
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_apply_open_shop_finish;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, whatever the fragment's state.
        return true;
    }
}
