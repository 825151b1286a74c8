/*
 * Tests the bank account and certification steps of an open-shop application. Each test first
 * prepares the application through OpenShopDriver: a new application with a facade image, a
 * licence and, if asked, a bank account. It then opens the application's record from the shop
 * center's to-be-completed segment and opens a step by record row: row 5 is the bank account step,
 * row 6 is certification. The tests fill the step fragment's fields and check the record rows,
 * toasts, next fragment and segment counts. Fragments are looked up by class each time, because
 * the steps replace one another in the same apply activity. closeAll runs after every test.
 */
package com.rensafen.bidder.modules.openshop;

import static com.rensafen.bidder.modules.openshop.OpenShopDriver.back;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.click;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.closeAll;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.fileBankAccount;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.fileLicence;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.follow;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.fragment;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.latestDialog;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.newApplication;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.openApplication;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.openShopCenter;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.openStep;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.row;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.rowOf;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.segmentCount;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.tapDialogButton;
import static com.rensafen.bidder.testing.Drive.text;
import static com.rensafen.bidder.testing.Drive.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopApplyRecordFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopBankAccountFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopCertificationFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopFinishFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.BankOpenAccountListFragment;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bank and certification steps of an application still being filled, reached from its record
 * in the shop center.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyOpenShopAccountTest extends ServerTest {

    /**
     * Logs in with an application whose info and licence are filled (and its bank account, if
     * asked), and opens its record from the shop center's "to be completed" tab.
     */
    private static ShopCenterActivity centerWithApplication(boolean withBankAccount) {
        Drive.logIn("13800138000", "123456");
        // The image URL is built on the test server's base URL, and the returned shop's id ties
        // the later filings to this application.
        BidShopModel shop = newApplication("陈师傅汽修(城西店)", server.url() + "/files/facade-1.png");
        fileLicence(shop.getId(), server.url() + "/files/licence-1.png");
        // With the account filed, row 5 reads as filled and the bank step opens showing that
        // account.
        if (withBankAccount) {
            fileBankAccount(shop.getId());
        }
        return openShopCenter();
    }

    @After
    public void closeScreens() {
        // Runs after each test, whether it passes or fails, so the screens a test opened are
        // closed before the next one.
        closeAll();
    }

    @Test
    public void bankStepTakesACompanyAccountAndGoesOnToCertification() {
        ShopCenterActivity center = centerWithApplication(false);
        // The returned list holds the record's step rows, indexed by step.
        RecyclerView record = openApplication(center, R.id.sg_undone);
        // Row 5 opens the bank account step in its own activity, held as apply.
        FragmentActivity apply = openStep(center, record, 5);
        View bank = fragment(apply, ApplyOpenShopBankAccountFragment.class).requireView();

        // The company account type is chosen before the bank is picked.
        click(bank, R.id.rb_collect_enterprise);
        click(bank, R.id.et_open_account_bank);
        // The bank field opens a separate screen, which follow returns.
        FragmentActivity banks = follow(apply);
        // Province, then city, then a name search: each pick loads the next list on the same
        // screen.
        pickFromList(banks, "浙江省");
        pickFromList(banks, "杭州市");
        type(fragment(banks, BankOpenAccountListFragment.class).requireView(), R.id.et_search, "工商");
        pickFromList(banks, "中国工商银行");
        // Going back from the list screen fills the picked bank into the field.
        back(banks);
        assertEquals("中国工商银行", text(bank, R.id.et_open_account_bank));
        type(bank, R.id.et_open_account_bank_branch, "西湖区支行");
        type(bank, R.id.et_open_account_realname, "杭州陈师傅汽车维修有限公司");
        type(bank, R.id.et_bank_card_no, "6222021001000000002");
        // A complete account moves on to certification in the same activity and updates the
        // record: row 5 becomes filled and row 6 awaits filling.
        click(bank, R.id.btn_next);

        View certification = fragment(apply, ApplyOpenShopCertificationFragment.class).requireView();
        assertEquals(center.getString(R.string.profile_shop_apply_record_adapter_step_item_filled),
                text(row(record, 5), R.id.tv_step_detail));
        assertEquals(center.getString(R.string.profile_shop_apply_record_adapter_step_item_await_filled),
                text(row(record, 6), R.id.tv_step_detail));

        // The certification's own bank pick leaves the bank step's account alone.
        click(certification, R.id.et_open_account_bank);
        // Certification picks its bank from a dialog list instead of a separate screen; item 2 is
        // confirmed with the dialog's button.
        tapItem(latestDialog().findViewById(R.id.rv_list), 2);
        click(latestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        assertEquals("中国银行", text(certification, R.id.et_open_account_bank));
        // Back returns to the bank step. The view read below still holds the first pick, so the
        // two bank fields are independent.
        apply.onBackPressed();
        fragment(apply, ApplyOpenShopBankAccountFragment.class);
        assertEquals("中国工商银行", text(bank, R.id.et_open_account_bank));
    }

    @Test
    public void certificationSubmitsTheContractorAndTheApplicationGoesToReview() {
        ShopCenterActivity center = centerWithApplication(true);
        RecyclerView record = openApplication(center, R.id.sg_undone);
        FragmentActivity apply = openStep(center, record, 6);
        View certification = fragment(apply, ApplyOpenShopCertificationFragment.class).requireView();
        // The link that skips certification shows on this step.
        assertEquals(View.VISIBLE, certification.findViewById(R.id.tv_ingnore_certification).getVisibility());

        type(certification, R.id.et_rep_realname, "陈师傅");
        type(certification, R.id.et_rep_idcard_no, "330106198001011234");
        click(certification, R.id.et_open_account_bank);
        // Item 0 of the bank dialog, confirmed, fills the certification's bank.
        tapItem(latestDialog().findViewById(R.id.rv_list), 0);
        click(latestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        type(certification, R.id.et_rep_bank_card_no, "6222021001000000001");
        type(certification, R.id.et_bank_save_mobile, "13700137000");
        click(certification, R.id.btn_submit);

        // Submitting replaces certification with the finish fragment, whose text ends with the
        // logged-in mobile grouped as 3-4-4 digits.
        View finish = fragment(apply, ApplyOpenShopFinishFragment.class).requireView();
        assertTrue(text(finish, R.id.tv_text).endsWith("138 0013 8000"));
        click(finish, R.id.btn_complete);
        back(apply);
        // Waits until the record fragment is gone and the under-review count reads 1; only then is
        // the to-be-completed count checked for 0.
        waitUntil(() -> center.getSupportFragmentManager().findFragmentByTag(ShopApplyRecordFragment.class.getName()) == null
                && "1".equals(segmentCount(center, R.id.sg_under_review)));
        assertEquals("0", segmentCount(center, R.id.sg_undone));
    }

    @Test
    public void skippingCertificationAlsoSendsTheApplicationToReview() {
        ShopCenterActivity center = centerWithApplication(true);
        RecyclerView record = openApplication(center, R.id.sg_undone);
        FragmentActivity apply = openStep(center, record, 6);
        View certification = fragment(apply, ApplyOpenShopCertificationFragment.class).requireView();

        // The skip asks for confirmation in a dialog; its button with this string carries the skip
        // out.
        click(certification, R.id.tv_ingnore_certification);
        tapDialogButton(apply.getString(R.string.apply_open_shop_certification_ignore_alert_btn_text));
        View finish = fragment(apply, ApplyOpenShopFinishFragment.class).requireView();
        assertTrue(text(finish, R.id.tv_text).endsWith("138 0013 8000"));
        click(finish, R.id.btn_complete);
        back(apply);
        // A skipped certification also moves the application to review.
        waitUntil(() -> "1".equals(segmentCount(center, R.id.sg_under_review)));
    }

    /**
     * An account the application has opens filled in for editing; the step names a field left
     * empty, and the edit goes on to certification.
     */
    @Test
    public void bankStepEditsTheAccountItHasAndNamesWhatItMisses() {
        ShopCenterActivity center = centerWithApplication(true);
        RecyclerView record = openApplication(center, R.id.sg_undone);
        // Row 5 already reads filled before the step opens, because the account was filed during
        // setup.
        assertEquals(center.getString(R.string.profile_shop_apply_record_adapter_step_item_filled),
                text(row(record, 5), R.id.tv_step_detail));
        FragmentActivity apply = openStep(center, record, 5);
        View bank = fragment(apply, ApplyOpenShopBankAccountFragment.class).requireView();
        // The filed account loads after the fragment shows, so this waits for its card number.
        waitUntil(() -> "6222021001000000002".equals(text(bank, R.id.et_bank_card_no)));
        // The filed account is the personal type, and the bank from setup is shown in the bank
        // field.
        assertTrue(((RadioButton) bank.findViewById(R.id.rb_collect_personal)).isChecked());
        assertEquals("中国工商银行", text(bank, R.id.et_open_account_bank));

        // A branch of only a space counts as missing: the step stays and a toast names the branch.
        type(bank, R.id.et_open_account_bank_branch, " ");
        click(bank, R.id.btn_next);
        assertEquals("请输入开户支行", latestToast());
        type(bank, R.id.et_open_account_bank_branch, "文三路支行");
        click(bank, R.id.btn_next);
        // With the branch filled, the edit goes on to certification, and row 6 still awaits
        // filling.
        fragment(apply, ApplyOpenShopCertificationFragment.class);
        assertEquals(center.getString(R.string.profile_shop_apply_record_adapter_step_item_await_filled),
                text(row(record, 6), R.id.tv_step_detail));
    }

    /**
     * The certification names the first field left empty, and takes only a mobile it can read.
     */
    @Test
    public void certificationNamesWhatItMissesOrCannotTake() {
        ShopCenterActivity center = centerWithApplication(true);
        FragmentActivity apply = openStep(center, openApplication(center, R.id.sg_undone), 6);
        View certification = fragment(apply, ApplyOpenShopCertificationFragment.class).requireView();
        // With every field empty, the first complaint is about the contractor's name.
        click(certification, R.id.btn_submit);
        assertEquals("请输入签约人姓名", latestToast());

        type(certification, R.id.et_rep_realname, "陈师傅");
        type(certification, R.id.et_rep_idcard_no, "330106198001011234");
        click(certification, R.id.btn_submit);
        // With name and ID number filled, the complaint moves on to the bank.
        assertEquals("请选择开户银行", latestToast());

        click(certification, R.id.et_open_account_bank);
        tapItem(latestDialog().findViewById(R.id.rv_list), 0);
        click(latestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        type(certification, R.id.et_rep_bank_card_no, "6222021001000000001");
        // This number fails the mobile check, so a toast names it and the finish fragment is never
        // added.
        type(certification, R.id.et_bank_save_mobile, "2370013700");
        click(certification, R.id.btn_submit);
        assertEquals(apply.getString(R.string.mobile_not_match), latestToast());
        assertNull(apply.getSupportFragmentManager().findFragmentByTag(ApplyOpenShopFinishFragment.class.getName()));
    }

    /**
     * Taps the row of that name in the bank account screen's current list.
     */
    private static void pickFromList(FragmentActivity banks, String name) {
        // The list fragment is looked up again on each call, not kept across picks.
        RecyclerView list = fragment(banks, BankOpenAccountListFragment.class).requireView().findViewById(R.id.rv_list);
        // Rows load after the list shows, so this waits for at least one before searching by
        // title.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // rowOf gives the index of the row whose title view shows that name.
        tapItem(list, rowOf(list, R.id.tv_title, name));
    }
}
