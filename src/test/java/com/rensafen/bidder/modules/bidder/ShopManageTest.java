/*
 * Exercises the bidder's shop settings against the seeded server: switching the default shop for
 * the second seed bidder, and editing the info, address and photos of the first seed bidder's
 * shop. Each edit test saves, waits for its editor to finish, then opens the same editor again
 * through openEditRow, so the values on screen come back from the server. The first bidder's main
 * screen is kept in a field, so reopening the editor inside one test reuses that login. The level
 * picker is reached through levelSheet, which reuses a sheet already on screen instead of opening
 * another.
 */
package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.testing.Drive.text;
import static com.rensafen.bidder.testing.Drive.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopAddressEditActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopEditActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopInfoEditActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopManageActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopPhotoEditActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopLevelDialogFragment;
import com.rensafen.bidder.other.libs.addresspicker.AddressPickerTest;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bidder's shops: the default one, and each shop's info, address and photos, which come back
 * as saved on the next open.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopManageTest extends ServerTest {

    /** The second seed bidder has two open shops, the first of them the default. */
    @Test
    public void anotherShopBecomesTheDefaultOneAndTheShopTabShowsIt() {
        // This logs in as the second seed bidder, whose tab title starts as the plain name of the
        // first, default shop.
        View tab = ShopTabTest.shopTab(Screens.logIn("13700137000", "654321"));
        assertEquals("李记汽车服务", text(tab, R.id.tv_shop_title));
        SettingsShopManageActivity manage = openShopManage(tab);
        RecyclerView shops = manage.findViewById(R.id.rv_list);
        // Before the switch, only row 0 of the two shops shows the default badge.
        waitUntil(() -> shops.getChildCount() == 2);
        assertEquals(View.VISIBLE, shops.getChildAt(0).findViewById(R.id.tv_shop_default).getVisibility());
        assertEquals(View.GONE, shops.getChildAt(1).findViewById(R.id.tv_shop_default).getVisibility());

        tap(shops.getChildAt(1).findViewById(R.id.rl_edit));
        SettingsShopEditActivity edit = startedActivity(SettingsShopEditActivity.class);
        // Tapping the switch in the second shop's editor makes that shop the default, and the
        // manage list behind it updates without being reopened.
        tap(edit.findViewById(R.id.switch_default));
        // Once it is the default, the switch is locked.
        waitUntil(() -> !edit.findViewById(R.id.switch_default).isEnabled());
        // The badge moves from row 0 to row 1, so with two shops exactly one of them is marked at
        // a time.
        waitUntil(() -> shops.getChildAt(1).findViewById(R.id.tv_shop_default).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, shops.getChildAt(0).findViewById(R.id.tv_shop_default).getVisibility());
        ((RecyclerView) tab.findViewById(R.id.rv_list)).scrollToPosition(0);
        // The tab, scrolled back to its header so the title view is bound, takes the new default
        // shop's name once it reloads.
        waitUntil(() -> tab.findViewById(R.id.tv_shop_title) != null
                && text(tab, R.id.tv_shop_title).equals("李记汽车服务(浦东店)"));
    }

    @Test
    public void editedInfoComesBackOnTheNextOpen() {
        // Row 0 of the editor's items opens the info editor. Its started intent is taken, not the
        // activity, so the screen can be rebuilt with a controller that supports recreate.
        tap(((ViewGroup) openShopEdit().findViewById(R.id.ll_item_layout)).getChildAt(0));
        ActivityController<SettingsShopInfoEditActivity> controller = Robolectric.buildActivity(SettingsShopInfoEditActivity.class,
                startedIntent(SettingsShopInfoEditActivity.class)).setup();
        // The scroll view turning visible marks the form as filled from the server.
        waitUntil(() -> controller.get().findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        // The phone turns while the level sheet is open; the sheet comes back and is cancelled.
        tap(controller.get().findViewById(R.id.et_shop_level));
        // Calling recreate rebuilds the activity as a rotation does. levelSheet then finds the
        // restored sheet by its tag instead of opening a second one, and the sheet's cancel button
        // closes it.
        tap(levelSheet(controller.recreate().get()).getDialog().findViewById(R.id.btn_cancel));
        // The controller now holds the new instance, and every later read uses it, not the
        // activity from before recreate.
        SettingsShopInfoEditActivity info = controller.get();
        assertEquals("陈师傅", text(info, R.id.et_shop_linkman));
        // The area code has its own field, so only the number after it is retyped.
        assertEquals("0571", text(info, R.id.et_shop_telphone_area_code));
        type(info, R.id.et_shop_linkman, "陈建国");
        type(info, R.id.et_shop_telphone, "88880009");
        DialogFragment levels = levelSheet(info);
        // Row 1 of the three levels is picked and confirmed, which puts 标准门店 into the field.
        tapItem(levels.getDialog().findViewById(R.id.rv_list), 1);
        tap(levels.getDialog().findViewById(R.id.btn_confirm));
        assertEquals("标准门店", text(info, R.id.et_shop_level));
        // A row tapped and then cancelled is forgotten: confirm keeps the level the field holds.
        tapItem(levelSheet(info).getDialog().findViewById(R.id.rv_list), 2);
        // After this cancel, the following levelSheet call finds no sheet and opens it again from
        // the field.
        tap(levelSheet(info).getDialog().findViewById(R.id.btn_cancel));
        tap(levelSheet(info).getDialog().findViewById(R.id.btn_confirm));
        assertEquals("标准门店", text(info, R.id.et_shop_level));
        tap(info.findViewById(R.id.btn_next));
        // Saved, the screen goes back to the shop tab it came from.
        letTimeRunUntil(info::isFinishing);
        assertFalse(main.isFinishing());

        // The reopen goes through the same main screen, shop tab and shop editor, so the three
        // fields must match what was saved.
        SettingsShopInfoEditActivity again = openInfoEdit();
        assertEquals("陈建国", text(again, R.id.et_shop_linkman));
        assertEquals("88880009", text(again, R.id.et_shop_telphone));
        assertEquals("标准门店", text(again, R.id.et_shop_level));
    }

    /** A city picked and an address typed are sent as they are, with no mark on the map. */
    @Test
    public void aPickedCityAndTypedAddressComeBackOnTheNextOpen() {
        SettingsShopAddressEditActivity address = openAddressEdit();
        assertEquals("浙江省 杭州市 西湖区", text(address, R.id.et_shop_city));
        tap(address.findViewById(R.id.et_shop_city));
        // The picker is driven to the given district, and the province and city stay as they were.
        AddressPickerTest.pick((Dialog) ShadowDialog.getLatestDialog(), "滨江区");
        assertEquals("浙江省 杭州市 滨江区", text(address, R.id.et_shop_city));
        type(address, R.id.et_shop_address, "江南大道588号");
        tap(address.findViewById(R.id.btn_next));
        // Next saves and closes the editor; the reopen then checks both fields.
        letTimeRunUntil(address::isFinishing);

        SettingsShopAddressEditActivity again = openAddressEdit();
        assertEquals("浙江省 杭州市 滨江区", text(again, R.id.et_shop_city));
        assertEquals("江南大道588号", text(again, R.id.et_shop_address));
    }

    @Test
    public void anAddedShopPhotoComesBackOnTheNextOpen() throws IOException {
        Drive.allowStorage();
        // Storage is allowed and a picture is put in the gallery before the editor opens, so the
        // album pick has a file to return.
        File photo = Drive.pictureInGallery("workshop.png");
        SettingsShopPhotoEditActivity photos = openPhotoEdit();
        RecyclerView milieu = photos.findViewById(R.id.multiple_image_uploader);
        // Two cells are laid out at first, and the second holds the add placeholder that is
        // tapped.
        waitUntil(() -> milieu.getChildCount() == 2);
        tap(milieu.getChildAt(1).findViewById(R.id.ibtn_placeholder));
        Drive.chooseAction("从照片选择");
        Intent album = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The album request is answered directly with RESULT_OK and the gallery file's uri, as a
        // picker app would answer it.
        shadowOf(photos).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> milieu.getChildCount() == 3);
        tap(photos.findViewById(R.id.btn_next));
        letTimeRunUntil(photos::isFinishing);

        RecyclerView milieuAgain = openPhotoEdit().findViewById(R.id.multiple_image_uploader);
        // Three cells on the reopen show that the added photo was saved.
        waitUntil(() -> milieuAgain.getChildCount() == 3);
    }

    /** The level sheet, opened from the field when it is not showing yet, with its rows laid out. */
    private static DialogFragment levelSheet(SettingsShopInfoEditActivity info) {
        // The sheet is looked up by its class name used as a tag, so a sheet still open, or one
        // restored after recreate, is reused and never stacked.
        String tag = ApplyOpenShopLevelDialogFragment.class.getName();
        if (info.getSupportFragmentManager().findFragmentByTag(tag) == null) {
            tap(info.findViewById(R.id.et_shop_level));
        }
        waitUntil(() -> info.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment sheet = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag(tag);
        // The wait lasts until the dialog shows and all three level rows exist, so callers can tap
        // rows 0 to 2.
        waitUntil(() -> sheet.getDialog() != null && sheet.getDialog().isShowing()
                && ((RecyclerView) sheet.getDialog().findViewById(R.id.rv_list)).getChildCount() == 3);
        return sheet;
    }

    /**
     * The manage screen is reached from row 3 of the tab's shop rows, then row 1 of settings
     * section 0. It takes any tab, so it serves whichever bidder is logged in.
     */
    static SettingsShopManageActivity openShopManage(View tab) {
        tap(ShopTabTest.rowLists(tab)[0].getChildAt(3));
        tap(SettingsTest.row(startedActivity(com.rensafen.bidder.modules.bidder.activity.settings.SettingsActivity.class), 0, 1));
        return startedActivity(SettingsShopManageActivity.class);
    }

    /** The main screen of the first seed bidder, logged in once per test. */
    private MainActivity main;

    /** The settings of the first seed bidder's shop, from the shop tab's header. */
    private SettingsShopEditActivity openShopEdit() {
        // JUnit builds a new instance for each test method, so the field starts null in every test
        // and only the first open in a test logs in.
        if (main == null) {
            main = Screens.logIn();
        }
        tap(ShopTabTest.shopTab(main).findViewById(R.id.ll_profile));
        return startedActivity(SettingsShopEditActivity.class);
    }

    private SettingsShopInfoEditActivity openInfoEdit() {
        return openEditRow(0, SettingsShopInfoEditActivity.class);
    }

    private SettingsShopAddressEditActivity openAddressEdit() {
        return openEditRow(1, SettingsShopAddressEditActivity.class);
    }

    private SettingsShopPhotoEditActivity openPhotoEdit() {
        return openEditRow(2, SettingsShopPhotoEditActivity.class);
    }

    /**
     * Opens the shop editor, taps the given item row (0 is info, 1 is address, 2 is photos), and
     * waits for the scroll view that marks a loaded form.
     */
    private <T extends Activity> T openEditRow(int row, Class<T> type) {
        SettingsShopEditActivity edit = openShopEdit();
        tap(((ViewGroup) edit.findViewById(R.id.ll_item_layout)).getChildAt(row));
        T screen = startedActivity(type);
        waitUntil(() -> screen.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        return screen;
    }
}
