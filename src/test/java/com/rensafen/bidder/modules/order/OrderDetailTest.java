package com.rensafen.bidder.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.order.activity.NavicationMapRoutePlanActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.modules.service.activity.quoted.ServiceQuotePriceSuccessActivity;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.OpenOrders;

/**
 * The order detail of an order shop 1 won: its status and buttons, completing the service from it,
 * and the map apps offered for a visit address (seed: 108 in service at the shop, 109 served at
 * the customer's home).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends ServerTest {

    @After
    public void forgetLocation() {
        System.clearProperty("bidder.location");
    }

    /** The detail as a screen opens it for an order, with the shop's id or (null) without one. */
    private static OrderFormDetailActivity detail(long orderFormId, Long bidShopId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFormDetailActivity.class)
                .putExtra("OrderFormId", orderFormId)
                .putExtra("BidShopId", bidShopId);
        OrderFormDetailActivity detail = Robolectric.buildActivity(OrderFormDetailActivity.class, intent).setup().get();
        waitUntil(() -> detail.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        return detail;
    }

    private static String buttons(OrderFormDetailActivity detail) {
        StringBuilder texts = new StringBuilder();
        ViewGroup bar = detail.findViewById(R.id.ll_bottom_btn_layout);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getVisibility() == View.VISIBLE) {
                texts.append(texts.length() == 0 ? "" : ",").append(((TextView) bar.getChildAt(i)).getText());
            }
        }
        return texts.toString();
    }

    private static String status(OrderFormDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString();
    }

    /** Opened without a shop's id, the detail acts for the shop on the order. */
    @Test
    public void completesTheServiceForTheShopOnTheOrder() {
        Drive.toMainScreen();
        OrderFormDetailActivity detail = detail(108, null);
        assertEquals("服务中", status(detail));
        assertEquals("完成服务,联系车主", buttons(detail));

        tap(detail.findViewById(R.id.btn_complete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认已完成服务吗？", Drive.message(confirm));
        assertEquals("确认", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("服务已完成", Drive.text(startedActivity(ServiceQuotePriceSuccessActivity.class), R.id.tv_title));

        // The detail loads again a second later, with the buttons of its new status.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> "待复检".equals(status(detail)));
        assertEquals("联系车主,订单跟进", buttons(detail));
    }

    /** An order that comes without a status opens as a lost bid, with no buttons. */
    @Test
    public void opensAnOrderWithoutAStatus() {
        Drive.toMainScreen();
        OpenOrders.quote(server, 101, 1, "300.00");
        OpenOrders.status(server, 101, "");
        OrderFormDetailActivity detail = detail(101, 1L);
        assertEquals("竞价失败", status(detail));
        assertEquals("", buttons(detail));
    }

    /** The visit address leads to the map apps on the phone and to the app's own route plan. */
    @Test
    public void offersTheMapAppsForTheVisitAddress() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("bidder.location", "30.2800,120.1300,杭州市,浙江省");
        Drive.toMainScreen();
        OrderFormDetailActivity detail = detail(109, 1L);
        View address = detail.findViewById(R.id.rl_nav);
        assertEquals("杭州市西湖区西溪路99号", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());

        tap(address);
        Drive.chooseAction("高德地图");
        Intent amapRoute = Drive.awaitStartedIntent();
        assertEquals("com.autonavi.minimap", amapRoute.getPackage());
        assertTrue(amapRoute.getDataString().contains("&dlat=30.27&dlon=120.13&dname="));

        tap(address);
        Drive.chooseAction("路线规划");
        Intent routePlan = Drive.awaitStartedIntent();
        assertEquals(NavicationMapRoutePlanActivity.class.getName(), routePlan.getComponent().getClassName());
        LatLonPoint start = routePlan.getParcelableExtra("StartPoint");
        LatLonPoint end = routePlan.getParcelableExtra("EndPoint");
        assertEquals(30.28, start.getLatitude(), 1e-9);
        assertEquals(30.27, end.getLatitude(), 1e-9);

        // The route plan opens and fits the map to the route drawn between the two points.
        NavicationMapRoutePlanActivity plan = Robolectric.buildActivity(NavicationMapRoutePlanActivity.class, routePlan).setup().get();
        AMap map = ((MapView) plan.findViewById(R.id.map)).getMap();
        waitUntil(() -> Math.abs(map.getCameraPosition().target.latitude - 30.275) < 1e-9);
    }
}
