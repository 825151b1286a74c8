package com.rensafen.bidder.modules.service;

import static com.rensafen.bidder.testing.Drive.assertRows;
import static com.rensafen.bidder.testing.Drive.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.service.activity.BidderQuotePriceShopsActivity;
import com.rensafen.bidder.modules.service.activity.ServiceDetailActivity;
import com.rensafen.bidder.modules.service.activity.ServiceItemDetailActivity;
import com.rensafen.bidder.modules.service.activity.ServiceQuotePriceShopsActivity;
import com.rensafen.bidder.modules.service.activity.quoted.BidServiceQuotePriceActivity;
import com.rensafen.bidder.modules.service.activity.quoted.FixedServiceQuotePriceActivity;
import com.rensafen.bidder.modules.service.activity.quoted.ServiceQuotePriceCheckActivity;
import com.rensafen.bidder.modules.service.activity.quoted.ServiceQuotePriceSuccessActivity;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An order open for bidding before quoting (its detail, the shops that quoted, an item's photos;
 * its video plays in MediaPlayerActivityTest) and the quote, from the bidding list to the server:
 * items of hours and materials, their totals, a reduction or a discount. Seed: 101 and 102 open
 * for bidding, 102 quoted by shop 3, with a photo and a video; 103 at a fixed ¥168.00.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteTest extends ServerTest {

    private static void type(View form, int id, String text) {
        Drive.type(form, id, text);
        waitUntil(() -> true);
    }

    /** Fills a quote item: its name, the hours (and their unit price) and one material bought new. */
    private static void fillItem(Fragment item, String name, String unitPrice, String hours, String material, String materialPrice) {
        View form = item.getView();
        type(form, R.id.et_section_title, name);
        if (unitPrice != null) {
            type(form, R.id.et_working_hours_unit_price, unitPrice);
        }
        type(form, R.id.et_working_hours, hours);
        type(form, R.id.et_material_name, material);
        if (materialPrice != null) {
            type(form, R.id.et_material_unit_price, materialPrice);
        }
        tap(form.findViewById(R.id.tv_material_purchase_channels));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> true);
    }

    private static Fragment item(Activity quote, int tag) {
        Fragment[] item = new Fragment[1];
        waitUntil(() -> (item[0] = ((androidx.fragment.app.FragmentActivity) quote).getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(tag))) != null && item[0].getView() != null);
        return item[0];
    }

    /** The order's row in the home tab's list, and its quote button or the row itself. */
    private static View orderRow(HomeFragment home, int page, int position) {
        return Drive.row(Drive.page(home, page), position);
    }

    private static <T extends Activity> T quotingShop(HomeFragment home, int page, int position, Class<T> form) {
        tap(orderRow(home, page, position).findViewById(R.id.btn_bid_price));
        BidderQuotePriceShopsActivity shops = startedActivity(BidderQuotePriceShopsActivity.class);
        RecyclerView list = shops.findViewById(R.id.rv_list);
        assertRows(list, R.id.tv_shop_title, "陈师傅汽修(西湖店)");
        tapItem(list, 0);
        return startedActivity(form);
    }

    @Test
    public void orderDetailShowsTheOrderItsQuotedShopsAndAnItemsPhoto() {
        HomeFragment home = Drive.home(Drive.toMainScreen());
        tap(orderRow(home, 0, 1).findViewById(R.id.cl_content));
        ServiceDetailActivity detail = startedActivity(ServiceDetailActivity.class);
        waitUntil(() -> detail.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        assertEquals("竞价中", text(detail, R.id.tv_state));
        assertEquals("丰田 卡罗拉", text(detail, R.id.tv_car_brand_produce));
        assertEquals("上门服务", text(detail, R.id.tv_service_info_modus));
        assertEquals("杭州市西湖区 | 距离2.2km", text(detail, R.id.tv_service_info_visit));
        assertEquals("1家门店已报价", text(detail, R.id.tv_bid_shop_count));

        tap(detail.findViewById(R.id.rl_quote_price_shops_layout));
        ServiceQuotePriceShopsActivity shops = startedActivity(ServiceQuotePriceShopsActivity.class);
        assertRows(shops.findViewById(R.id.rv_list), R.id.tv_shop_title, "李记汽车服务");

        tap(((ViewGroup) detail.findViewById(R.id.ll_service_content)).getChildAt(0));
        ServiceItemDetailActivity item = startedActivity(ServiceItemDetailActivity.class);
        assertEquals("保养", text(item, R.id.tv_serve_category));
        assertEquals("上门做小保养，换机油机滤", text(item, R.id.tv_serve_desc));
        ViewGroup photos = item.findViewById(R.id.ll_image_container);
        assertEquals(1, photos.getChildCount());
        tap(photos.getChildAt(0).findViewById(R.id.iv_image));
        assertEquals(View.VISIBLE, item.findViewById(R.id.image_viewer).getVisibility());
    }

    @Test
    public void quotesHoursAndMaterialsLessAReductionAndTheOrderShowsTheQuote() {
        HomeFragment home = Drive.home(Drive.toMainScreen());
        BidServiceQuotePriceActivity quote = quotingShop(home, 0, 0, BidServiceQuotePriceActivity.class);
        Fragment item = item(quote, 0);
        fillItem(item, "检修", "100", "", "刹车片", "260");
        // An item without hours is held back with its message.
        tap(quote.findViewById(R.id.btn_next));
        assertEquals("请填写项目一的工时", ShadowToast.getTextOfLatestToast());
        type(item.getView(), R.id.et_working_hours, "2");
        assertEquals("¥460.00", text(quote, R.id.tv_total_price));
        // The price detail covers the form with the item's figures until it is closed.
        tap(quote.findViewById(R.id.ibtn_expand));
        View priced = Drive.row(quote.findViewById(R.id.rv_list), 0);
        assertEquals("¥200.00", text(priced, R.id.tv_item_working_hours_cost));
        assertEquals("¥460.00", text(priced, R.id.tv_item_total_price));
        tap(quote.findViewById(R.id.ibtn_close));
        assertEquals(View.GONE, quote.findViewById(R.id.fl_container_cover).getVisibility());
        tap(quote.findViewById(R.id.btn_next));

        ServiceQuotePriceCheckActivity check = startedActivity(ServiceQuotePriceCheckActivity.class);
        assertEquals("¥200.00", text(check, R.id.tv_working_hours_total));
        assertEquals("¥260.00", text(check, R.id.tv_material_total));
        tap(check.findViewById(R.id.cb_discount_amount));
        type(check.getWindow().getDecorView(), R.id.et_discount, "20");
        assertEquals("¥440.00", text(check, R.id.tv_discount_total_price));
        tap(check.findViewById(R.id.btn_submit));
        // Without an explanation the quote goes out once confirmed.
        waitUntil(() -> true);
        Drive.confirm();

        ServiceQuotePriceSuccessActivity success = startedActivity(ServiceQuotePriceSuccessActivity.class);
        assertEquals("¥440.00", text(success, R.id.tv_discount_total_price));
        assertEquals("¥460.00", text(success, R.id.tv_orig_total_price));
        tap(orderRow(home, 0, 0).findViewById(R.id.cl_content));
        ServiceDetailActivity detail = startedActivity(ServiceDetailActivity.class);
        waitUntil(() -> "1家门店已报价".equals(text(detail, R.id.tv_bid_shop_count)));
    }

    /** The fixed price comes from the list with the order: the check screen discounts it. */
    @Test
    public void quotesAFixedPriceOrderAtADiscount() {
        HomeFragment home = Drive.home(Drive.toMainScreen());
        FixedServiceQuotePriceActivity quote = quotingShop(home, 1, 0, FixedServiceQuotePriceActivity.class);
        assertEquals("¥168.00", text(quote, R.id.tv_total_price));
        fillItem(item(quote, 0), "精洗", null, "1", "车蜡", null);
        tap(quote.findViewById(R.id.btn_next));

        ServiceQuotePriceCheckActivity check = startedActivity(ServiceQuotePriceCheckActivity.class);
        tap(check.findViewById(R.id.cb_discount));
        type(check.getWindow().getDecorView(), R.id.et_discount, "9");
        assertEquals("¥151.20", text(check, R.id.tv_discount_total_price));
        type(check.getWindow().getDecorView(), R.id.et_item_desc, "含打蜡");
        tap(check.findViewById(R.id.btn_submit));

        ServiceQuotePriceSuccessActivity success = startedActivity(ServiceQuotePriceSuccessActivity.class);
        assertEquals("¥151.20", text(success, R.id.tv_discount_total_price));
    }

    /**
     * The totals add every item's hours and materials, an item added after a delete too; a deleted
     * item takes its own subtotal away, wherever its tab stood when it was made.
     */
    @Test
    public void totalsAddTheItemsAndLoseADeletedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BidServiceQuotePriceActivity.class)
                .putExtra("BidShopId", 1L)
                .putExtra("OrderFormId", 101L)
                .putExtra("OrderFormItemId", 1011L)
                .putExtra("ServiceType", ServiceType.Bidding)
                .putExtra("ServiceCategory", "维修");
        BidServiceQuotePriceActivity quote = Robolectric.buildActivity(BidServiceQuotePriceActivity.class, intent).setup().get();
        fillItem(item(quote, 0), "检修", "100", "2", "刹车片", "260");
        tap(tab(quote, 1).findViewById(R.id.tv_text));
        fillItem(item(quote, 1), "换油", "50", "1", "机油", "68");
        tap(tab(quote, 2).findViewById(R.id.tv_text));
        fillItem(item(quote, 2), "清洗", "30", "1", "清洗剂", "20");
        assertEquals("¥628.00", text(quote, R.id.tv_total_price));

        // The second item goes; an item added after that counts beside the third.
        deleteTab(quote, 1);
        assertEquals("¥510.00", text(quote, R.id.tv_total_price));
        tap(tab(quote, 2).findViewById(R.id.tv_text));
        fillItem(item(quote, 3), "喷漆", "40", "1", "油漆", "25");
        assertEquals("¥575.00", text(quote, R.id.tv_total_price));
        // Then the third and the added one go, each from the second tab.
        deleteTab(quote, 1);
        assertEquals("¥525.00", text(quote, R.id.tv_total_price));
        deleteTab(quote, 1);
        assertEquals("¥460.00", text(quote, R.id.tv_total_price));
        assertEquals("¥ 200.00", text(quote, R.id.tv_working_hours_total_price));
        assertEquals("¥ 260.00", text(quote, R.id.tv_materiel_total_price));
    }

    /** Selects the item's header tab and deletes the item, confirmed. */
    private static void deleteTab(BidServiceQuotePriceActivity quote, int position) {
        tap(tab(quote, position).findViewById(R.id.tv_text));
        tap(tab(quote, position).findViewById(R.id.ibtn_del_tab));
        Drive.confirm();
    }

    /** The header tab at the position: an item, or "+" after the last. */
    private static View tab(BidServiceQuotePriceActivity quote, int position) {
        return Drive.row(quote.findViewById(R.id.rv_horizontal), position);
    }
}
