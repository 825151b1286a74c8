/*
 * Robolectric tests that walk a logged-in user through the open-shop application against the test
 * server and check both the screens and the shop the server ends up holding. Each step is driven
 * through OpenShopDriver, which keeps every activity it starts in one static list; follow, back
 * and returnResult move between those activities the way the system would, and closeAll empties
 * the list after each test. Tests for later steps do not click through the earlier ones: they post
 * the info step straight to the server with newApplication, then open that step from the shop
 * center's application record. The sent-back test depends on the server already holding one
 * application in the modify tab.
 */
package com.rensafen.bidder.modules.openshop;

import static com.rensafen.bidder.modules.openshop.OpenShopDriver.allowStorageAndCamera;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.back;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.click;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.closeAll;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.dialogText;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.follow;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.fragment;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.latestDialog;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.newApplication;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.openApplication;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.openShopCenter;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.openStep;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.pickFromGallery;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.returnResult;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.row;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.rowOf;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.segmentCount;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.settle;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.shopOnServer;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.shownPage;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.takePhoto;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.tapDialogButton;
import static com.rensafen.bidder.modules.openshop.OpenShopDriver.turn;
import static com.rensafen.bidder.testing.Drive.chooseAction;
import static com.rensafen.bidder.testing.Drive.pictureInGallery;
import static com.rensafen.bidder.testing.Drive.text;
import static com.rensafen.bidder.testing.Drive.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopApplyRecordFragment;
import com.rensafen.bidder.modules.openshop.activity.BidShopLocationActivity;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopFinishFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopInfoFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopQualificationFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopStatementDialogFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.BidShopLocationSearchFragment;
import com.rensafen.bidder.other.libs.addresspicker.AddressPickerTest;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The open-shop application from the shop center's "new shop" button: the checklist, the shop's
 * info, its licence, and the finish screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyOpenShopTest extends ServerTest {

    /**
     * Logs in, opens the shop center and taps its new-shop button: the checklist shows.
     */
    static FragmentActivity openChecklist() {
        // The login number is the one the info step shows prefilled in its mobile field, and the
        // one the finish screen shows at its end.
        Drive.logIn("13800138000", "123456");
        ShopCenterActivity center = openShopCenter();
        // The tap has to come before follow, because follow opens whichever intent was started
        // last and pauses and stops the center behind it.
        click(center.getWindow().getDecorView(), R.id.btn_new_shop);
        return follow(center);
    }

    /**
     * Ticks the statement and goes on to the info step.
     */
    static View openInfoStep() {
        FragmentActivity apply = openChecklist();
        RecyclerView list = apply.findViewById(R.id.rv_list);
        // The footer is the last row of the adapter, at item count minus one; row() scrolls it
        // into view and lays the list out, so its view holder exists before it is read.
        View footer = row(list, list.getAdapter().getItemCount() - 1);
        // Without this tick, the next button only shows the statement tip (see the checklist
        // test), so the ticking has to come first.
        click(footer, R.id.cb_statement);
        click(footer, R.id.btn_next);
        // fragment() waits until the fragment tagged with the class's name is resumed, so the info
        // view returned here is already bound.
        return fragment(apply, ApplyOpenShopInfoFragment.class).requireView();
    }

    /**
     * Runs closeAll, which destroys the activities started through the driver, latest first, and
     * clears its static list so none of them carries over into the next test.
     */
    @After
    public void closeScreens() {
        closeAll();
    }

    @Test
    public void checklistGoesOnOnlyWithTheStatementTicked() {
        FragmentActivity apply = openChecklist();
        RecyclerView list = apply.findViewById(R.id.rv_list);
        // Row 0 is the heading row of the checklist, and the last row is the footer with the
        // statement and the next button.
        assertEquals("开店前请准备好以下5项资料", text(row(list, 0), R.id.tv_info_title));
        View footer = row(list, list.getAdapter().getItemCount() - 1);

        // The statement opens from the footer's link and closes with its button.
        TextView statement = footer.findViewById(R.id.tv_statement);
        // A touch is aimed at the middle of the first clickable span so it lands on the link's own
        // text. With a span from offset 10 to 14, the middle is 12; x is the left padding plus the
        // average of the horizontal positions of offsets 12 and 13, which is the middle of that
        // character; y is the top padding plus the midpoint of that offset's line.
        Spanned words = (Spanned) statement.getText();
        ClickableSpan link = words.getSpans(0, words.length(), ClickableSpan.class)[0];
        int middle = (words.getSpanStart(link) + words.getSpanEnd(link)) / 2;
        // getLayout() is only set once the text view has been laid out, which row() did when it
        // fetched the footer.
        Layout lines = statement.getLayout();
        int line = lines.getLineForOffset(middle);
        touch(statement, statement.getTotalPaddingLeft() + (lines.getPrimaryHorizontal(middle) + lines.getPrimaryHorizontal(middle + 1)) / 2,
                statement.getTotalPaddingTop() + (lines.getLineTop(line) + lines.getLineBottom(line)) / 2f);
        // The statement dialog is looked up by the tag it was added with, the name of its class.
        ApplyOpenShopStatementDialogFragment dialog = (ApplyOpenShopStatementDialogFragment) apply.getSupportFragmentManager()
                .findFragmentByTag(ApplyOpenShopStatementDialogFragment.class.getName());
        RecyclerView contents = dialog.requireView().findViewById(R.id.rv_list);
        // The confirm button sits in the last row of the dialog's own list, so row() scrolls there
        // before the tap.
        click(row(contents, contents.getAdapter().getItemCount() - 1), R.id.btn_confirm);
        // Once the fragment is gone from the manager, the dialog has closed.
        assertNull(apply.getSupportFragmentManager().findFragmentByTag(ApplyOpenShopStatementDialogFragment.class.getName()));

        // With the box still unticked, next shows the statement tip in a dialog and the info step
        // is never added.
        click(footer, R.id.btn_next);
        assertTrue(dialogText().contains(apply.getString(R.string.apply_open_shop_prepare_footer_statement_tip)));
        assertNull(apply.getSupportFragmentManager().findFragmentByTag(ApplyOpenShopInfoFragment.class.getName()));

        click(footer, R.id.cb_statement);
        click(footer, R.id.btn_next);
        // Nothing is asserted here: fragment() returning, once the info fragment is resumed, is
        // the check.
        fragment(apply, ApplyOpenShopInfoFragment.class);
    }

    @Test
    public void infoStepSendsEveryFieldAndGoesOnToTheLicence() throws Exception {
        // The gallery and camera uploads near the end of this test need both permissions granted
        // up front.
        allowStorageAndCamera();
        View info = openInfoStep();
        // The info view's context is the apply activity, which the dialogs, follow calls and
        // uploads below all need.
        FragmentActivity apply = (FragmentActivity) info.getContext();
        assertEquals("13800138000", text(info, R.id.et_shop_mobile));
        type(info, R.id.et_shop_title, "陈师傅汽修(城西店)");
        type(info, R.id.et_shop_linkman, "陈师傅");
        type(info, R.id.et_shop_telphone_area_code, "0571");
        type(info, R.id.et_shop_telphone, "88880003");

        // From 08:00 an hour later, to 18:00 an hour earlier.
        click(info, R.id.et_shop_hours);
        // The hours sheet opens at 08:00 on its start page. A touch below the middle of the hour
        // wheel turns it to 09:00; after Next, the pager slides to the end page, where a touch
        // above the middle turns 18:00 back to 17:00, giving 09:00-17:00.
        turn(shownPage(), "hour", true);
        tapDialogButton(apply.getString(R.string.button_next_text));
        // Sliding the pager changes its scroll, which is how shownPage picks the end time's page
        // over the start time's.
        Drive.slide(latestDialog().findViewById(R.id.vp_date_picker));
        turn(shownPage(), "hour", false);
        tapDialogButton(apply.getString(R.string.button_confirm_text));
        assertEquals("09:00-17:00", text(info, R.id.et_shop_hours));

        click(info, R.id.et_shop_level);
        RecyclerView levels = latestDialog().findViewById(R.id.rv_list);
        // Position 1 of the level list is the level the assertion below expects.
        tapItem(levels, 1);
        click(latestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        assertEquals("标准门店", text(info, R.id.et_shop_level));

        click(info, R.id.et_serv_item);
        // Service items are chosen on a separate activity. Items 0 and 3 come back joined by a
        // comma, and back(items) resumes the apply screen before the field is checked.
        Activity items = follow(apply);
        RecyclerView itemList = items.findViewById(R.id.rv_list);
        tapItem(itemList, 0);
        tapItem(itemList, 3);
        click(items.getWindow().getDecorView(), R.id.btn_right);
        back(items);
        // The field is polled rather than asserted, so the value may arrive after back() returns.
        waitUntil(() -> "维修,保养".equals(text(info, R.id.et_serv_item)));

        click(info, R.id.et_prof_brand);
        Activity brands = follow(apply);
        RecyclerView brandList = brands.findViewById(R.id.rv_list);
        // Brands are loaded from the server, so the list has to be filled before rowOf scans it.
        waitUntil(() -> brandList.getAdapter().getItemCount() > 0);
        // rowOf finds the row by its brand text, so the tap does not depend on where the server
        // puts that brand in the list.
        tapItem(brandList, rowOf(brandList, R.id.tv_car_brand, "大众"));
        click(brands.getWindow().getDecorView(), R.id.btn_right);
        back(brands);
        waitUntil(() -> "大众".equals(text(info, R.id.et_prof_brand)));

        click(info, R.id.et_shop_city);
        // The address picker takes province, city and district one level at a time, settling after
        // each so the next level's list has shown before it is picked from.
        for (String name : new String[]{"浙江省", "杭州市", "西湖区"}) {
            AddressPickerTest.pick(latestDialog(), name);
            settle();
        }
        assertEquals("浙江省 杭州市 西湖区", text(info, R.id.et_shop_city));
        type(info, R.id.et_shop_address, "文三路150号");

        click(info, R.id.et_shop_location);
        BidShopLocationActivity map = follow(apply);
        // The map first marks a place found on its own; the search below replaces it.
        waitUntil(() -> "文三路汽车维修站".equals(text(map.getWindow().getDecorView(), R.id.tv_site)));
        // Another place from the search list is marked instead.
        click(map.getWindow().getDecorView(), R.id.btn_search);
        View search = fragment(map, BidShopLocationSearchFragment.class).requireView();
        type(search, R.id.et_search, "汽车");
        RecyclerView places = search.findViewById(R.id.rv_list);
        // The wait is for more than one row, so the search results are in before rowOf looks for
        // the wanted title.
        waitUntil(() -> places.getAdapter().getItemCount() > 1);
        tapItem(places, rowOf(places, R.id.tv_title, "西湖区汽车美容中心"));
        assertEquals("西湖区汽车美容中心", text(map.getWindow().getDecorView(), R.id.tv_site));
        click(map.getWindow().getDecorView(), R.id.btn_confirm);
        // returnResult hands the map's result code and intent to the apply screen, then closes the
        // map; without it, the location field would stay empty.
        returnResult(map, apply);
        assertEquals("西湖区汽车美容中心", text(info, R.id.et_shop_location));

        click(info, R.id.et_serv_modus);
        click(latestDialog().getWindow().getDecorView(), R.id.cl_item_shop);
        tapDialogButton(apply.getString(R.string.button_confirm_text));
        waitUntil(() -> "到店服务".equals(text(info, R.id.et_serv_modus)));

        // pickFromGallery checks that an ACTION_PICK was started and answers it with the picture's
        // file Uri; a visible delete button shows the facade has been taken in.
        click(info, R.id.ibtn_upload_facade);
        chooseAction(apply.getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_album));
        pickFromGallery(apply, pictureInGallery("facade.png"));
        waitUntil(() -> info.findViewById(R.id.btn_delete_facade).getVisibility() == View.VISIBLE);

        click(info, R.id.ibtn_upload_milieu);
        // takePhoto writes a PNG where the camera intent's EXTRA_OUTPUT points under shared
        // storage and answers RESULT_OK with no data.
        chooseAction(apply.getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_camera));
        takePhoto(apply);
        waitUntil(() -> info.findViewById(R.id.btn_delete_milieu).getVisibility() == View.VISIBLE);

        click(info, R.id.btn_next);
        ApplyOpenShopQualificationFragment licence = fragment(apply, ApplyOpenShopQualificationFragment.class);
        // The licence step is handed the saved shop, parceled under "bid_shop". Its id is used to
        // read the shop back from the server, so the asserts below check what was stored rather
        // than what the screen shows.
        BidShopModel applied = ParcelUtils.unwrap(licence.requireArguments().getParcelable("bid_shop"));
        BidShopModel shop = shopOnServer(applied.getId());
        assertEquals("陈师傅汽修(城西店)", shop.getTitle());
        // The landline is stored as area code, a dash and then the number.
        assertEquals("0571-88880003", shop.getTelphone());
        assertEquals("09:00-17:00 标准门店 维修,保养 大众 到店服务", shop.getShopHours() + " " + shop.getLevel() + " "
                + shop.getServItems() + " " + shop.getProfBrand() + " " + shop.getServModus());
        // The region parts and the street are concatenated with no separators, unlike the city
        // field, which joins them with spaces.
        assertEquals("浙江省杭州市西湖区文三路150号", shop.getProvince() + shop.getCity() + shop.getDistrict() + shop.getAddress());
        // Both uploaded pictures are stored as URLs on the test server, not as local paths.
        assertTrue(shop.getOrigFacade().startsWith(server.url()));
        assertTrue(shop.getMilieuPics().get(0).getOrigMilieu().startsWith(server.url()));
    }

    @Test
    public void licenceStepFilesTheLicenceAndTheFinishShowsTheMobile() throws Exception {
        allowStorageAndCamera();
        Drive.logIn("13800138000", "123456");
        // The info step is posted straight to the server, so this application is the one counted
        // in the undone tab.
        newApplication("陈师傅汽修(城西店)", server.url() + "/files/facade-1.png");
        ShopCenterActivity center = openShopCenter();
        assertEquals("1", segmentCount(center, R.id.sg_undone));
        RecyclerView record = openApplication(center, R.id.sg_undone);
        // Row 4 of the record is the licence step, still waiting to be filled; row 5 is the bank
        // step.
        assertEquals(center.getString(R.string.profile_shop_apply_record_adapter_step_item_await_filled),
                text(row(record, 4), R.id.tv_step_detail));
        FragmentActivity apply = openStep(center, record, 4);
        View licence = fragment(apply, ApplyOpenShopQualificationFragment.class).requireView();

        click(licence, R.id.ibtn_upload_business_license);
        chooseAction(apply.getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_album));
        pickFromGallery(apply, pictureInGallery("licence.png"));
        waitUntil(() -> licence.findViewById(R.id.iv_business_license_pic).getVisibility() == View.VISIBLE);
        type(licence, R.id.et_business_license_regist_no, "91330106MA200099");
        type(licence, R.id.et_business_license_title, "陈师傅汽修(城西店)");
        type(licence, R.id.et_business_license_representative, "陈师傅");
        type(licence, R.id.et_business_license_address, "浙江省杭州市");
        // A year from today: the picker opens at today, its year wheel turned one on.
        click(licence, R.id.et_business_license_expired_date);
        // The picker opens at today, and one turn of its year wheel moves it to a year on. %tF
        // formats the date as year-month-day, the form the field shows.
        turn(shownPage(), "year", true);
        click(latestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, date.get(Calendar.YEAR) + 1);
        assertEquals(String.format("%tF", date), text(licence, R.id.et_business_license_expired_date));
        // Opened again, the picker starts at the picked date.
        click(licence, R.id.et_business_license_expired_date);
        click(latestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        assertEquals(String.format("%tF", date), text(licence, R.id.et_business_license_expired_date));
        click(licence, R.id.btn_next);

        View finish = fragment(apply, ApplyOpenShopFinishFragment.class).requireView();
        // The finish text ends with the login number split into groups of three, four and four
        // digits.
        assertTrue(text(finish, R.id.tv_text).endsWith("138 0013 8000"));
        // The record has the licence and opens the bank step.
        assertEquals(center.getString(R.string.profile_shop_apply_record_adapter_step_item_filled),
                text(row(record, 4), R.id.tv_step_detail));
        assertEquals(center.getString(R.string.profile_shop_apply_record_adapter_step_item_await_filled),
                text(row(record, 5), R.id.tv_step_detail));

        click(finish, R.id.btn_complete);
        // back() waits for the complete button to have finished the apply screen, destroys it and
        // resumes the center.
        back(apply);
        // Back at the shop center's list, reloaded, with the application under its status.
        waitUntil(() -> center.getSupportFragmentManager().findFragmentByTag(ShopApplyRecordFragment.class.getName()) == null);
        assertEquals("1", segmentCount(center, R.id.sg_undone));
    }

    @Test
    public void infoStepEditsTheApplicationItOpensWith() {
        Drive.logIn("13800138000", "123456");
        // The returned shop's id is used at the end to confirm the edit reached this same
        // application rather than a new one.
        BidShopModel shop = newApplication("陈师傅汽修(城西店)", server.url() + "/files/facade-1.png");
        ShopCenterActivity center = openShopCenter();
        RecyclerView record = openApplication(center, R.id.sg_undone);
        assertEquals("陈师傅汽修(城西店)", text(row(record, 0), R.id.tv_shop_title));
        // Row 3 of the record opens the info step, and its fields are filled from the server.
        FragmentActivity apply = openStep(center, record, 3);
        View info = fragment(apply, ApplyOpenShopInfoFragment.class).requireView();
        // The form fills in after the fragment is resumed, so the title is polled before the other
        // fields are read.
        waitUntil(() -> "陈师傅汽修(城西店)".equals(text(info, R.id.et_shop_title)));
        assertEquals("浙江省 杭州市 西湖区", text(info, R.id.et_shop_city));
        assertEquals("维修", text(info, R.id.et_serv_item));

        type(info, R.id.et_shop_title, "陈师傅汽修(城北店)");
        click(info, R.id.btn_next);
        fragment(apply, ApplyOpenShopQualificationFragment.class);
        assertEquals("陈师傅汽修(城北店)", shopOnServer(shop.getId()).getTitle());
    }

    @Test
    public void licenceSentBackIsEditedAndTheApplicationResubmitted() {
        Drive.logIn("13800138000", "123456");
        ShopCenterActivity center = openShopCenter();
        assertEquals("1", segmentCount(center, R.id.sg_modify));
        RecyclerView record = openApplication(center, R.id.sg_modify);
        // While a step is sent back, the submit button in row 7 is hidden.
        assertEquals(View.GONE, row(record, 7).findViewById(R.id.btn_submit).getVisibility());
        FragmentActivity apply = openStep(center, record, 6);
        View licence = fragment(apply, ApplyOpenShopQualificationFragment.class).requireView();
        // The licence fields are prefilled from the server, so the registration number is polled.
        waitUntil(() -> "91330106MA200012".equals(text(licence, R.id.et_business_license_regist_no)));

        // The licence has no end date.
        click(licence, R.id.rb_long_date);
        assertTrue(!licence.findViewById(R.id.et_business_license_expired_date).isEnabled());
        type(licence, R.id.et_business_license_regist_no, "91330106MA200013");
        click(licence, R.id.btn_next);
        // back() waits for the apply screen to finish on its own, so saving a sent-back step
        // closes it instead of going on to the next step.
        back(apply);
        assertEquals(center.getString(R.string.profile_shop_apply_record_adapter_step_item_modify_complete),
                text(row(record, 6), R.id.tv_step_detail));

        // Submitting shows a toast, and only after the list reloads does the application move from
        // the modify tab to the under-review tab; the wait checks both that the record is closed
        // and the new count.
        click(row(record, 7), R.id.btn_submit);
        waitUntil(() -> center.getString(R.string.apply_open_shop_submit_finish_tip).equals(latestToast()));
        settle();
        settle();
        waitUntil(() -> center.getSupportFragmentManager().findFragmentByTag(ShopApplyRecordFragment.class.getName()) == null
                && "1".equals(segmentCount(center, R.id.sg_under_review)));
        assertEquals("0", segmentCount(center, R.id.sg_modify));
    }

    /**
     * The info step names the first field it misses or cannot take, one at a time.
     */
    @Test
    public void infoStepNamesWhatItMissesOrCannotTake() {
        View info = openInfoStep();
        FragmentActivity apply = (FragmentActivity) info.getContext();
        // With the form empty, the first complaint is about the shop's title.
        click(info, R.id.btn_next);
        assertEquals("请输入门店名称", latestToast());

        type(info, R.id.et_shop_title, "陈师傅汽修(城西店)");
        type(info, R.id.et_shop_linkman, "陈师傅");
        // All the required text fields get text except that the mobile has ten digits, so the
        // mobile check is the one that fails. The picker fields are given text directly.
        type(info, R.id.et_shop_mobile, "1380013800");
        type(info, R.id.et_shop_hours, "08:00-18:00");
        type(info, R.id.et_shop_level, "标准门店");
        type(info, R.id.et_serv_item, "维修");
        type(info, R.id.et_prof_brand, "大众");
        type(info, R.id.et_shop_city, "浙江省 杭州市 西湖区");
        type(info, R.id.et_shop_address, "文三路150号");
        type(info, R.id.et_serv_modus, "到店服务");
        click(info, R.id.btn_next);
        assertEquals(apply.getString(R.string.mobile_not_match), latestToast());

        // A landline is optional, but one given must be whole.
        type(info, R.id.et_shop_mobile, "13800138000");
        type(info, R.id.et_shop_telphone_area_code, "0571");
        // A landline with an area code but only two digits is rejected.
        type(info, R.id.et_shop_telphone, "88");
        click(info, R.id.btn_next);
        assertEquals(apply.getString(R.string.telphone_not_match), latestToast());

        type(info, R.id.et_shop_telphone, "88880003");
        // Once every text field passes, the next complaint is the missing facade photo, and the
        // licence step is still not shown.
        click(info, R.id.btn_next);
        assertEquals("请上传门头照片", latestToast());
        assertNull(apply.getSupportFragmentManager().findFragmentByTag(ApplyOpenShopQualificationFragment.class.getName()));
    }

    /**
     * The licence step asks for the licence photo first (a harmless slip shows its message), then
     * each field, and takes no end date that has come.
     */
    @Test
    public void licenceStepNamesWhatItMissesAndTakesNoEndDateThatHasCome() throws Exception {
        allowStorageAndCamera();
        Drive.logIn("13800138000", "123456");
        newApplication("陈师傅汽修(城西店)", server.url() + "/files/facade-1.png");
        ShopCenterActivity center = openShopCenter();
        FragmentActivity apply = openStep(center, openApplication(center, R.id.sg_undone), 4);
        View licence = fragment(apply, ApplyOpenShopQualificationFragment.class).requireView();
        // Before anything else, the licence step asks for its photo.
        click(licence, R.id.btn_next);
        assertEquals("请上传营业执照照片", latestToast());

        click(licence, R.id.ibtn_upload_business_license);
        chooseAction(apply.getString(R.string.apply_open_shop_upload_bottom_sheet_dialog_album));
        pickFromGallery(apply, pictureInGallery("licence.png"));
        waitUntil(() -> licence.findViewById(R.id.iv_business_license_pic).getVisibility() == View.VISIBLE);
        click(licence, R.id.btn_next);
        assertEquals("请输入统一社会信用代码", latestToast());

        type(licence, R.id.et_business_license_regist_no, "91330106MA200099");
        type(licence, R.id.et_business_license_title, "陈师傅汽修(城西店)");
        type(licence, R.id.et_business_license_representative, "陈师傅");
        type(licence, R.id.et_business_license_address, "浙江省杭州市");
        click(licence, R.id.btn_next);
        // With every text field filled, the missing end date is reported with the field's own hint
        // text.
        assertEquals(apply.getString(R.string.apply_open_shop_qualification_business_license_expired_date_hint), latestToast());

        // Today is the first date the picker offers, and it is not taken.
        click(licence, R.id.et_business_license_expired_date);
        // Confirming without a turn picks today, which the next step rejects with a dialog, so the
        // finish screen is not shown.
        click(latestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        click(licence, R.id.btn_next);
        assertTrue(dialogText().contains("不能小于或等于当前日期"));
        assertNull(apply.getSupportFragmentManager().findFragmentByTag(ApplyOpenShopFinishFragment.class.getName()));
    }
}
