/*
 * Handles the JPush broadcast sent when the user opens a notification. It clears the badge, parses
 * the JSON extras into PushExtras, reports the open to JPush, and then routes on the numeric open
 * type either to an activity or to RxEvents posted on the default RxBus. Any exception along the
 * way, including number or JSON parsing errors, is caught in onReceive and printed, which ends
 * handling of that broadcast. The custom-message branch only reads the message body.
 */
package com.rensafen.bidder.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.model.order.OrderFormRefundDetailModel;
import com.rensafen.bidder.model.push.PushExtras;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCommentsActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.modules.service.activity.ServiceItemDetailActivity;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.JsonUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

/**
 * 处理 {@link JPushInterface#ACTION_NOTIFICATION_OPENED} 等推送广播
 */
public class PushOperateReceiver extends BroadcastReceiver {

    private static final String TAG = "PushOperateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        try {
            if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {//点击通知
                JPushInterface.setBadgeNumber(context, 0);
                String extra_JSON_TitleName = bundle.getString(JPushInterface.EXTRA_EXTRA);
                // This flag is false when the key is absent, and only a false value lets open type
                // 8001 act on the running app.
                boolean startupApp = bundle.getBoolean("com.rensafen.bidder.intent.NOTIFICATION.STARTUP_APP");
                // If JsonUtils returns null, processNotifyMessage does nothing.
                PushExtras pushExtras = JsonUtils.fromJson(extra_JSON_TitleName, PushExtras.class);
                // The open is reported before routing, so it is recorded even if routing later
                // throws.
                reportNotificationOpened(context, bundle);
                processNotifyMessage(context, pushExtras, startupApp);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {//自定义消息
                String extra_msg_body = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The open type and the order and shop IDs arrive as strings and are parsed here, so a missing
     * or non-numeric value throws and is caught in onReceive. Unknown types reach default and do
     * nothing.
     */
    private void processNotifyMessage(final Context context, PushExtras pushExtras, boolean startupApp) {
        if (pushExtras != null) {
            int openType = Integer.parseInt(pushExtras.getOpenType());
            final Long orderFormId;
            final Long bidShopId;
            Intent intent = new Intent();
            // The receiver's context is not an Activity, so NEW_TASK is needed to start an
            // activity from it. CLEAR_TOP reuses an existing copy of the target by finishing the
            // activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            switch (openType) {
                case 8001:
                    // If the notification should start the app, nothing happens here. Otherwise
                    // the action depends on the foreground activity, and the push is ignored when
                    // there is none.
                    if (!startupApp) {
                        Activity activity = ApplicationProxy.getInstance().getForegroundActivity();
                        if (activity != null) {
                            if (activity instanceof MainActivity) {
                                MainActivity activity_main = (MainActivity) activity;
                                int index = activity_main.getSelctedTabIndex();
                                if (index == 0) {
                                    signalReloadHomeData(); // 刷新首页列表
                                } else {
                                    signalSelectMainTabItem(0); // 跳转到首页
                                    signalReloadHomeData();// 刷新首页列表
                                }
                            } else {
                                // Unwinds the stack back to MainActivity before the tab-switch and
                                // reload events are posted.
                                ApplicationProxy.getInstance().backActivityTo(MainActivity.class); // 返回到MainActivity
                                signalSelectMainTabItem(0); // 跳转到首页
                                signalReloadHomeData();// 刷新首页列表
                            }
                        }
                    }
                    break;
                case 8002:
                    orderFormId = Long.parseLong(pushExtras.getOrderFormId());
                    bidShopId = Long.parseLong(pushExtras.getBidShopId());
                    intent.setClass(context, OrderFormDetailActivity.class);
                    intent.putExtra("BidShopId", bidShopId);
                    intent.putExtra("OrderFormId", orderFormId);
                    // The detail screen is started first, and then a true PushOrderReservation
                    // flag is posted on the bus.
                    context.startActivity(intent);
                    postSignal("PushOrderReservation", true);
                    break;
                case 8004:
                    orderFormId = Long.parseLong(pushExtras.getOrderFormId());
                    bidShopId = Long.parseLong(pushExtras.getBidShopId());
                    // Without refund detail JSON, type 8004 parses both IDs but starts nothing and
                    // posts no signal.
                    if (!TextUtils.isEmpty(pushExtras.getRefundDetailJson())) {
                        OrderFormRefundDetailModel formRefundDetailModel = JsonUtils.fromJson(pushExtras.getRefundDetailJson(), OrderFormRefundDetailModel.class);
                        intent.setClass(context, ServiceItemDetailActivity.class);
                        intent.putExtra("BidShopId", bidShopId);
                        intent.putExtra("OrderFormId", orderFormId);
                        intent.putExtra("ServiceItemDetailActSource", ServiceItemDetailActivity.Source.BaseOrderFragment);
                        // The parsed refund model is wrapped by ParcelUtils so it can travel as an
                        // intent extra.
                        intent.putExtra("ServiceItemDetailActOrderFormRefundDetailModel", ParcelUtils.wrap(formRefundDetailModel));
                        intent.putExtra("ServiceItemDetailActTitle", ResourcesUtils.getString(R.string.order_status_rework));
                        context.startActivity(intent);
                        postSignal("PushOrderSaleAfter", true);
                    }
                    break;
                case 8005:
                    //跳转到评价店铺
                    bidShopId = Long.parseLong(pushExtras.getBidShopId());
                    // Only the shop ID is used, and type 8005 posts no bus signal.
                    intent.setClass(context, ShopCommentsActivity.class);
                    intent.putExtra("BidShopId", bidShopId);
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上报通知打开事件，带有 ROM 类型时一并上报
     */
    private void reportNotificationOpened(Context context, Bundle bundle) {
        String romType = bundle.getString("com.rensafen.bidder.intent.NOTIFICATION.ROM_TYPE");
        String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
        if (!TextUtils.isEmpty(romType) && !TextUtils.isEmpty(msgId)) {
            // The ROM type must parse as a byte. If it does not, the exception skips routing,
            // because reporting runs first.
            JPushInterface.reportNotificationOpened(context, msgId, Byte.parseByte(romType));
        } else if (!TextUtils.isEmpty(msgId)) {
            // This plain report is used when no ROM type is present, and nothing is reported
            // without a message ID.
            JPushInterface.reportNotificationOpened(context, msgId);
        }
    }

    /**
     * 切换到相应的底部按钮
     */
    private void signalSelectMainTabItem(int selectItem) {
        RxEvent event = new RxEvent();
        // The tab index goes under MainActSelectItem as an int, and type 8001 always passes 0.
        event.putInt("MainActSelectItem", selectItem);
        RxBus.getDefault().post(event);
    }

    /**
     * 刷新首页数据
     */
    private void signalReloadHomeData() {
        // In type 8001 this is always posted after any tab-switch event, so on the bus the reload
        // follows the selection.
        RxEvent event = new RxEvent();
        event.put("HomeFgmReloadData", ServiceType.All);
        RxBus.getDefault().post(event);
    }

    /**
     * 发送信号
     */
    private void postSignal(String signalKey, Object obj) {
        RxEvent event = new RxEvent();
        // Booleans go through putBoolean and other values through the generic put. Both callers in
        // this file pass true.
        if (obj instanceof Boolean) {
            event.putBoolean(signalKey, (Boolean) obj);
        } else {
            event.put(signalKey, obj);
        }
        RxBus.getDefault().post(event);
    }


}
