package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.testing.Drive.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopApplyRecordFragment;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopActivity;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopQualificationFragment;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop center: the bidder's shops and applications by status, and the way to a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCenterTest extends ServerTest {

    /** Segments: done, to fill in, under review, to modify, refused. */
    @Test
    public void applicationsBySegmentAndOneSentBackIsResubmitted() {
        View tab = ShopTabTest.openShopTab();
        tap(ShopTabTest.rowLists(tab)[0].getChildAt(0));
        ShopCenterActivity center = startedActivity(ShopCenterActivity.class);
        ViewGroup segments = center.findViewById(R.id.sg_control);
        waitUntil(() -> "1 0 0 1 0".equals(counts(segments)));
        RecyclerView shops = center.findViewById(R.id.rv_list);
        waitUntil(() -> shops.getChildCount() == 3);
        assertEquals("陈师傅汽修(西湖店)", text(shops.getChildAt(1), R.id.tv_shop_title));

        tap(center.findViewById(R.id.sg_modify));
        waitUntil(() -> text(shops.getChildAt(1), R.id.tv_shop_title).equals("陈师傅汽修(滨江店)"));
        tapItem(shops, 1);
        Fragment record = center.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(ShopApplyRecordFragment.class, record.getClass());
        RecyclerView rows = record.requireView().findViewById(R.id.rv_list);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 8);
        waitUntil(() -> submitButton(rows) != null);
        assertEquals(View.GONE, submitButton(rows).getVisibility());

        // The licence step was sent back: it opens the open-shop flow on that step, which reports
        // the saved change as it does.
        tap(rows.findViewHolderForAdapterPosition(6).itemView);
        assertEquals(ApplyOpenShopQualificationFragment.class,
                startedIntent(ApplyOpenShopActivity.class).getSerializableExtra("BASE_FRAGMENT_CLASS"));
        RxEvent modified = new RxEvent();
        modified.putLong(ApplyOpenShopQualificationFragment.NOTICE_MODIFY_SHOP_QUALIFICATION_INFO_KEY, 2L);
        RxBus.getDefault().post(modified);
        waitUntil(() -> submitButton(rows) != null && submitButton(rows).getVisibility() == View.VISIBLE);
        tap(submitButton(rows));
        waitUntil(() -> "1 0 1 0 0".equals(counts(segments)));
        // The record closes once its toast has gone, back to the shop centre.
        letTimeRunUntil(() -> center.findViewById(R.id.btn_new_shop).isShown());

        tap(center.findViewById(R.id.btn_new_shop));
        startedIntent(ApplyOpenShopActivity.class);
    }

    /** The application record's last row, scrolled to: its submit button, once it shows. */
    private static View submitButton(RecyclerView rows) {
        rows.scrollToPosition(7);
        RecyclerView.ViewHolder last = rows.findViewHolderForAdapterPosition(7);
        return last == null ? null : last.itemView.findViewById(R.id.btn_submit);
    }

    /** The count above each segment's title. */
    private static String counts(ViewGroup segments) {
        StringBuilder counts = new StringBuilder();
        for (int i = 0; i < segments.getChildCount(); i++) {
            counts.append(i == 0 ? "" : " ").append(((TextView) ((ViewGroup) segments.getChildAt(i)).getChildAt(0)).getText());
        }
        return counts.toString();
    }
}
