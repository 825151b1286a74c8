/*
 * Drives the shop tab's scan button and feedback entry through real activities under Robolectric,
 * checking the dialogs, started intents and view contents the app produces. The scanner tests
 * share openScanner, which grants the camera permission before the tab opens; the permission test
 * takes the same path without that grant. Codes are passed straight to handleResult, so each case
 * is decided by the code's text alone. The feedback test stages storage access and two gallery
 * pictures, then carries the picker's result back into the feedback screen by hand.
 */
package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.testing.Drive.alert;
import static com.rensafen.bidder.testing.Drive.message;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.CaptureActivity;
import com.rensafen.bidder.modules.bidder.activity.FeedbackActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the shop tab opens besides the shop's own screens: the scanner of consumption codes and the
 * feedback form (the novice teaching's page is WebActivityTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopToolsTest extends ServerTest {

    @Test
    public void aScannedConsumptionCodeVerifiesTheOrderAndOpensIt() {
        CaptureActivity capture = openScanner();
        // A twelve-digit code ending in 107 is sent on, and order 107 is what the success dialog's
        // positive button is expected to open; order 108's code below follows the same pattern.
        capture.handleResult(new Result("880000000107", null, null, BarcodeFormat.QR_CODE));
        AlertDialog verified = alert();
        assertEquals("验证成功", message(verified));
        tap(verified.getButton(DialogInterface.BUTTON_POSITIVE));
        // With the default of 0, a missing OrderFormId extra fails the assertion instead of
        // passing unnoticed.
        assertEquals(107L, startedIntent(OrderFormDetailActivity.class).getLongExtra("OrderFormId", 0));
    }

    /** The camera reads codes of any kind; only twelve digits go to the server. */
    @Test
    public void codesThatAreNotConsumptionCodesAreShownWithTheirFormat() {
        CaptureActivity capture = openScanner();
        // Ten digits, two short of a consumption code, so the dialog only echoes the text and the
        // format's enum name, joined by a newline.
        capture.handleResult(new Result("8800000001", null, null, BarcodeFormat.QR_CODE));
        assertEquals("8800000001\n格式：QR_CODE", message(alert()));
        // A leading minus makes this code thirteen characters long; its used-code message is
        // asserted right after the call, with no wait.
        capture.handleResult(new Result("-880000000107", null, null, BarcodeFormat.QR_CODE));
        assertEquals("该二维码已被使用", message(alert()));
        // Order 108 is in service already: the server refuses its code and the scanner closes.
        capture.handleResult(new Result("880000000108", null, null, BarcodeFormat.QR_CODE));
        // This refusal is asserted only after a wait, unlike the two messages above.
        waitUntil(() -> message(alert()).equals("该消费码已使用"));
        tap(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        // After the refusal is confirmed the scanner finishes, which the test waits for.
        waitUntil(capture::isFinishing);
    }

    /** Without the camera permission the scanner asks for it, and doesn't count it as granted. */
    @Test
    public void theScannerAsksForTheCameraFirst() {
        // No permission is granted on this path, so the scanner has to ask for one.
        View tab = ShopTabTest.openShopTab();
        tap(tab.findViewById(R.id.btn_scan));
        CaptureActivity capture = startedActivity(CaptureActivity.class);
        // Robolectric's shadow records the last permission request, and it must name the camera
        // alone.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(capture).getLastRequestedPermission().requestedPermissions);
        // The request stays unanswered, so the check, given 100, still reports no camera
        // permission.
        assertFalse(PhoneUtils.hasCameraPermissions(capture, 100));
    }

    @Test
    public void feedbackWithPhotosIsSent() throws IOException {
        // Storage access and two pictures are set up before the tab opens, so the picker's grid
        // later holds exactly two images.
        Drive.allowStorage();
        Drive.pictureInGallery("engine.png");
        Drive.pictureInGallery("tyre.png");
        View tab = ShopTabTest.openShopTab();
        // The feedback entry is the third child of the shop tab's first row list.
        tap(ShopTabTest.rowLists(tab)[0].getChildAt(2));
        FeedbackActivity feedback = startedActivity(FeedbackActivity.class);
        RecyclerView photos = feedback.findViewById(R.id.rv_grid);

        // The first photo cell's upload button starts the choice of a source for the photos.
        tap(photos.getChildAt(0).findViewById(R.id.ll_upload_photo));
        Drive.chooseAction("从相册选择");
        Intent album = startedIntent(ImageGridActivity.class);
        // Six photos at most, as the photo grid holds them.
        assertEquals(6, ImagePicker.getInstance().getSelectLimit());
        // Robolectric records started activities without launching them, so the album is built
        // from the recorded intent and driven directly.
        ImageGridActivity grid = org.robolectric.Robolectric.buildActivity(ImageGridActivity.class, album).setup().get();
        // The picker's views are reached by position: the content view's first child holds the
        // grid at index 1 and, at index 0, the view whose tap confirms the choice.
        ViewGroup cells = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.GridView gridView = (android.widget.GridView) cells.getChildAt(1);
        // The grid fills after setup, so wait until both staged pictures appear.
        waitUntil(() -> gridView.getChildCount() == 2);
        tapRow(gridView, 0);
        tapRow(gridView, 1);
        tap(cells.getChildAt(0));
        // The picker's result is handed to the feedback screen by hand, since the two activities
        // aren't linked here.
        shadowOf(feedback).receiveResult(album, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // Two photos give three cells, so the grid keeps one cell beyond the chosen photos.
        waitUntil(() -> photos.getChildCount() == 3);

        Drive.type(feedback, R.id.et_feedback, "报价页面偶尔加载很慢");
        // Submitting the typed text with the two photos must end in the success dialog.
        tap(feedback.findViewById(R.id.btn_submit));
        assertEquals("提交成功", message(alert()));
    }

    private static CaptureActivity openScanner() {
        // Granting the camera first lets CaptureActivity start without asking, unlike the path in
        // theScannerAsksForTheCameraFirst.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View tab = ShopTabTest.openShopTab();
        tap(tab.findViewById(R.id.btn_scan));
        return startedActivity(CaptureActivity.class);
    }
}
