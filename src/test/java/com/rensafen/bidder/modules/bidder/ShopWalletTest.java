/*
 * Follows the shop wallet from the shop tab's grid into the balance, the withdrawal form, the
 * paged entries and a single entry's bill, asserting on what each screen shows once the server has
 * answered. openWallet is the shared way in; entries and type wrap two lookups, a tab page's list
 * and the amount field's filtered text. The missing-balance test builds the wallet's launch intent
 * itself so that Balance is null. The entries test also recreates the details screen, as a
 * rotation would, and checks that its pages load again.
 */
package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.testing.Drive.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopBalanceDetailsActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopBalanceWithdrawalsActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopBalanceWithdrawalsSuccessActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopTransactionBillActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopWalletActivity;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * The shop's wallet: the balance, its entries by type, one entry's bill, and a withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopWalletTest extends ServerTest {

    @Test
    public void theWholeBalanceIsWithdrawnToTheShopsBankCard() {
        ShopWalletActivity wallet = openWallet();
        // The seed's balance; the withdrawal screen shows the same amount again, to two decimals.
        assertEquals("¥1280.50", text(wallet, R.id.tv_balance));
        tap(wallet.findViewById(R.id.btn_withdraw_money));
        ShopBalanceWithdrawalsActivity withdrawal = startedActivity(ShopBalanceWithdrawalsActivity.class);
        // The bank card appears only after the screen has started, so the form is read after it
        // shows.
        waitUntil(() -> text(withdrawal, R.id.tv_bank).equals("中国工商银行(0001)"));
        assertEquals("可提现金额 ¥1280.50", text(withdrawal, R.id.tv_withdrawable_amont));
        // The all button copies the whole balance into the amount field, which enables submit.
        tap(withdrawal.findViewById(R.id.btn_all_withdraw));
        assertEquals("1280.50", text(withdrawal, R.id.et_amount));
        assertTrue(withdrawal.findViewById(R.id.btn_submit).isEnabled());
        tap(withdrawal.findViewById(R.id.btn_submit));
        // The success screen repeats the amount and the card it went to.
        ShopBalanceWithdrawalsSuccessActivity success = startedActivity(ShopBalanceWithdrawalsSuccessActivity.class);
        assertEquals("¥1280.50", text(success, R.id.tv_amount));
        assertEquals("中国工商银行(0001)", text(success, R.id.tv_modus));
    }

    /**
     * An amount takes two decimals at most, six whole digits at most, a leading 0 only before the
     * point, and must be above 0 and no more than the balance.
     */
    @Test
    public void theAmountStaysWithinTheBalanceAndItsFormat() {
        ShopWalletActivity wallet = openWallet();
        tap(wallet.findViewById(R.id.btn_withdraw_money));
        ShopBalanceWithdrawalsActivity withdrawal = startedActivity(ShopBalanceWithdrawalsActivity.class);
        View submit = withdrawal.findViewById(R.id.btn_submit);

        // The filter drops the third decimal as it is typed, leaving 12.34, which is valid.
        assertEquals("12.34", type(withdrawal, "12.345"));
        assertTrue(submit.isEnabled());
        // After a leading 0 only the point may follow, so 01 keeps just 0; zero is not above 0, so
        // submit turns off.
        assertEquals("0", type(withdrawal, "01"));
        assertFalse(submit.isEnabled());
        // A leading 0 before the point with two decimals is kept whole and enables submit.
        assertEquals("0.05", type(withdrawal, "0.05"));
        assertTrue(submit.isEnabled());
        // The exact balance is allowed; one cent more keeps its text but disables submit and turns
        // the available line into the over-balance warning.
        assertEquals("1280.50", type(withdrawal, "1280.50"));
        assertTrue(submit.isEnabled());
        assertEquals("1280.51", type(withdrawal, "1280.51"));
        assertFalse(submit.isEnabled());
        assertEquals("输入金额超过可提现金额", text(withdrawal, R.id.tv_withdrawable_amont));
        // Seven whole digits are cut to six, giving 100000, which is still above the balance, so
        // submit stays off.
        assertEquals("100000", type(withdrawal, "1000000"));
        assertFalse(submit.isEnabled());
    }

    /** A shop whose balance the server leaves out has 0.0 to withdraw, on both screens. */
    @Test
    public void aMissingBalanceIsNothingToWithdraw() {
        // The wallet is built here from an intent made by hand rather than tapped open from the
        // tab.
        Screens.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopWalletActivity.class);
        intent.putExtra("BidShopId", 1L);
        // The cast picks putExtra's String overload, so Balance is a null String extra.
        intent.putExtra("Balance", (String) null);
        ShopWalletActivity wallet = Robolectric.buildActivity(ShopWalletActivity.class, intent).setup().get();
        // The null balance shows as ¥0.0 here, with one decimal, while the withdrawal screen
        // writes it as ¥0.00.
        assertEquals("¥0.0", text(wallet, R.id.tv_balance));
        tap(wallet.findViewById(R.id.btn_withdraw_money));
        ShopBalanceWithdrawalsActivity withdrawal = startedActivity(ShopBalanceWithdrawalsActivity.class);
        // Any bank text will do; it only shows that the screen's data has arrived before the
        // amount line is read.
        waitUntil(() -> text(withdrawal, R.id.tv_bank).length() > 0);
        assertEquals("可提现金额 ¥0.00", text(withdrawal, R.id.tv_withdrawable_amont));
        // With nothing to withdraw, even 1 is over the balance.
        type(withdrawal, "1");
        assertFalse(withdrawal.findViewById(R.id.btn_submit).isEnabled());
        assertEquals("输入金额超过可提现金额", text(withdrawal, R.id.tv_withdrawable_amont));
    }

    @Test
    public void theEntriesArePagedByTypeAndOneOpensItsBill() {
        ShopWalletActivity wallet = openWallet();
        // btn_right starts the entries screen, and a controller is built from its intent so the
        // screen can be recreated later.
        tap(wallet.findViewById(R.id.btn_right));
        ActivityController<ShopBalanceDetailsActivity> controller = Robolectric.buildActivity(ShopBalanceDetailsActivity.class,
                startedIntent(ShopBalanceDetailsActivity.class)).setup();
        RecyclerView all = entries(controller.get(), 0);
        // The first page holds ten entries; after scrolling to the end, a pull of -100 on the
        // list's grandparent loads two more, making twelve.
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        all.scrollToPosition(9);
        waitUntil(() -> !all.canScrollVertically(1));
        Drive.pull((View) all.getParent().getParent(), -100);
        waitUntil(() -> all.getAdapter().getItemCount() == 12);

        // The phone turns: the screen is made again and its tabs still load their entries.
        ShopBalanceDetailsActivity details = controller.recreate().get();
        // Only the first page comes back after recreation: ten, not the twelve loaded before.
        waitUntil(() -> entries(details, 0).getAdapter().getItemCount() == 10);

        TabLayout tabs = details.findViewById(R.id.tab_layout);
        tap(tabs.getTabAt(1).view);
        RecyclerView credit = entries(details, 1);
        // The credit tab lists nine entries in all.
        waitUntil(() -> credit.getAdapter().getItemCount() == 9);
        tap(tabs.getTabAt(2).view);
        RecyclerView debit = entries(details, 2);
        // Both the adapter count and the laid-out children are awaited, since the next line reads
        // a child view.
        waitUntil(() -> debit.getAdapter().getItemCount() == 3 && debit.getChildCount() == 3);
        // A debit entry shows its amount with a minus sign and a space.
        assertEquals("- 300.00", text(debit.getChildAt(0), R.id.tv_money));

        tapItem(debit, 0);
        ShopTransactionBillActivity bill = startedActivity(ShopTransactionBillActivity.class);
        RecyclerView rows = bill.findViewById(R.id.rv_list);
        // The bill has five rows once loaded, read below by position.
        waitUntil(() -> rows.getChildCount() == 5);
        // Row 1 tells where the money went and row 2 whether it was income or spending.
        assertEquals("提现至工商银行(0001)", text(rows.getChildAt(1), R.id.tv_transation_value));
        assertEquals("支出", text(rows.getChildAt(2), R.id.tv_transation_value));
    }

    private static ShopWalletActivity openWallet() {
        View tab = ShopTabTest.openShopTab();
        // The wallet is the third cell of the shop tab's grid.
        tap(((ViewGroup) tab.findViewById(R.id.ll_grid_parent)).getChildAt(2));
        return startedActivity(ShopWalletActivity.class);
    }

    /** The list of entries on the tab, once its page shows. */
    private static RecyclerView entries(ShopBalanceDetailsActivity details, int tab) {
        // A tab's page fragment is found by the tag "f" plus the tab index; both the fragment and
        // its view must exist before the list inside it is read.
        waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag("f" + tab) != null
                && details.getSupportFragmentManager().findFragmentByTag("f" + tab).getView() != null);
        return details.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.rv_list);
    }

    /** Types the text into the amount field and gives back what the field keeps of it. */
    private static String type(ShopBalanceWithdrawalsActivity withdrawal, String amount) {
        Drive.type(withdrawal, R.id.et_amount, amount);
        // Reading the field back, not the typed string, is what lets the tests see what the input
        // filter kept.
        return text(withdrawal, R.id.et_amount);
    }
}
