/*
 * Last page of the shop application. It puts the shop's formatted mobile into its message and
 * finishes through one button. initData takes the shop from the arguments and replaces every match
 * of a string-resource regex in the text with the formatted mobile. The button checks whether a
 * ShopCenterActivity is in the app's activity list. If so, it posts a refresh event and a local
 * broadcast and pops back to it; if not, it starts ShopCenterActivity in a cleared task.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.fragment.BaseFragment;
import com.rensafen.bidder.databinding.FragmentApplyOpenShopFinishBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.other.listener.FragmentBackListener;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.RegularUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

public class ApplyOpenShopFinishFragment extends BaseFragment<FragmentApplyOpenShopFinishBinding> implements
    FragmentBackListener, View.OnClickListener {
  /**
   * 通知pop到根页面的广播action
   */
  public static final String NOTICE_SHOP_APPLY_RECORD_FRAGMENT_POP_ROOT_KEY = "notice_shop_apply_record_fragment_pop_root_key";

  /**
   * Argument key read by initData.
   */
  private static final String BID_SHOP_KEY = "bid_shop";

  /**
   * Shared instance reused by newInstance; each call with a non-null shop replaces its arguments.
   */
  private static ApplyOpenShopFinishFragment mInstance;

  Toolbar mToolbar;
  AppCompatTextView mTvText;

  private BidShopModel bidShop;

  public static ApplyOpenShopFinishFragment newInstance(BidShopModel bidShop) {
    if (mInstance == null) {
      mInstance = new ApplyOpenShopFinishFragment();
    }
    if (bidShop != null) {
      Bundle bundle = new Bundle();
      bundle.putParcelable(BID_SHOP_KEY, ParcelUtils.wrap(bidShop));
      mInstance.setArguments(bundle);
    }
    return mInstance;
  }

  /**
   * Starts ShopCenterActivity as the root of a new, cleared task with a slide-in animation, then
   * empties the app's own activity list to match.
   */
  private void pushAndClearTask() {
    Intent intent = new Intent(mContext, ShopCenterActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.act_slide_in_right, R.anim.act_slide_out_left);
    mApplication.getActivities().clear();
  }

  /**
   * Scans the activity list kept by ApplicationProxy and returns true on the first exact
   * ShopCenterActivity class match; subclasses do not count.
   */
  private boolean isFromProfileShopCenterActivity() {
    for (Activity activity : ApplicationProxy.getInstance().getActivities()) {
      if (activity.getClass() == ShopCenterActivity.class) return true;
    }
    return false;
  }

  @Override
  protected FragmentApplyOpenShopFinishBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentApplyOpenShopFinishBinding.inflate(inflater, container, false);
  }

  @Override
  protected void initView(View v, Bundle savedInstanceState) {
    mToolbar = mView.findViewById(R.id.toolbar);
    mTvText = ((FragmentApplyOpenShopFinishBinding) mBinding).tvText;

    ((FragmentApplyOpenShopFinishBinding) mBinding).btnComplete.setOnClickListener(this);

    showDisplayHome(false);
  }

  @Override
  protected void initData() {
    if (getArguments() != null) {
      bidShop = ParcelUtils.unwrap(getArguments().getParcelable(BID_SHOP_KEY));
      if (bidShop != null && !TextUtils.isEmpty(bidShop.getMobile())) {
        // Every match of the resource regex in the current text is replaced by the mobile as
        // formatted by RegularUtils.mobileNumberAppleStyle; a null shop or empty mobile leaves the
        // text as laid out.
        String mobileNumber = mTvText.getText().toString()
                                     .replaceAll(getString(R.string.apply_open_shop_submit_finish_telphone_regex),
                                                 RegularUtils.mobileNumberAppleStyle(bidShop.getMobile()));
        mTvText.setText(mobileNumber);
      }
    }
  }

  @Override
  public void onClick(View v) {
    // When a ShopCenterActivity exists, the refresh flag goes out on RxBus and the pop-root action
    // goes out as a local broadcast before popping back to that activity.
    if (isFromProfileShopCenterActivity()) {
      // 发送信息，通知店铺中心页面刷新数据
      RxEvent event = new RxEvent();
      event.putBoolean("shopCenterRefreshData", true);
      RxBus.getDefault().post(event);
      Intent intent = new Intent(NOTICE_SHOP_APPLY_RECORD_FRAGMENT_POP_ROOT_KEY);
      LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
      popToActivity(ShopCenterActivity.class);
    } else {
      pushAndClearTask();
    }
  }

  @Override
  public boolean onBackPressed() {
    // Returns true on every back press and takes no other action.
    return true;
  }
}
