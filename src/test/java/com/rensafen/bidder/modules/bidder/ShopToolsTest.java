package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.modules.bidder.Screens.alert;
import static com.rensafen.bidder.modules.bidder.Screens.message;
import static com.rensafen.bidder.modules.bidder.Screens.open;
import static com.rensafen.bidder.modules.bidder.Screens.started;
import static com.rensafen.bidder.testing.ServerTest.tapItem;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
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
import com.rensafen.bidder.modules.bidder.activity.NoviceTeachActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.modules.web.activity.WebActivity;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.testing.ServerTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What the shop tab opens besides the shop's own screens: the scanner of consumption codes, the
 * feedback form and the novice teaching.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopToolsTest extends ServerTest {

    @Test
    public void aScannedConsumptionCodeVerifiesTheOrderAndOpensIt() {
        CaptureActivity capture = openScanner();
        capture.handleResult(new Result("880000000107", null, null, BarcodeFormat.QR_CODE));
        AlertDialog verified = alert();
        assertEquals("验证成功", message(verified));
        verified.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(107L, started(OrderFormDetailActivity.class).getLongExtra("OrderFormId", 0));
    }

    /** The camera reads codes of any kind; only twelve digits go to the server. */
    @Test
    public void codesThatAreNotConsumptionCodesAreShownWithTheirFormat() {
        CaptureActivity capture = openScanner();
        capture.handleResult(new Result("8800000001", null, null, BarcodeFormat.QR_CODE));
        assertEquals("8800000001\n格式：QR_CODE", message(alert()));
        capture.handleResult(new Result("-880000000107", null, null, BarcodeFormat.QR_CODE));
        assertEquals("该二维码已被使用", message(alert()));
        // Order 108 is in service already: the server refuses its code and the scanner closes.
        capture.handleResult(new Result("880000000108", null, null, BarcodeFormat.QR_CODE));
        waitUntil(() -> message(alert()).equals("该消费码已使用"));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(capture::isFinishing);
    }

    /** Without the camera permission the scanner asks for it, and doesn't count it as granted. */
    @Test
    public void theScannerAsksForTheCameraFirst() {
        View tab = ShopTabTest.openShopTab();
        tab.findViewById(R.id.btn_scan).performClick();
        CaptureActivity capture = open(CaptureActivity.class);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(capture).getLastRequestedPermission().requestedPermissions);
        assertFalse(PhoneUtils.hasCameraPermissions(capture, 100));
    }

    @Test
    public void feedbackWithPhotosIsSent() throws IOException {
        grantStorage();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        picture(new File(pictures, "engine.png"));
        picture(new File(pictures, "tyre.png"));
        View tab = ShopTabTest.openShopTab();
        ShopTabTest.rowLists(tab)[0].getChildAt(2).performClick();
        FeedbackActivity feedback = open(FeedbackActivity.class);
        RecyclerView photos = feedback.findViewById(R.id.rv_grid);

        photos.getChildAt(0).findViewById(R.id.ll_upload_photo).performClick();
        Screens.chooseAction("从相册选择");
        Intent album = started(ImageGridActivity.class);
        // Six photos at most, as the photo grid holds them.
        assertEquals(6, ImagePicker.getInstance().getSelectLimit());
        ImageGridActivity grid = org.robolectric.Robolectric.buildActivity(ImageGridActivity.class, album).setup().get();
        ViewGroup cells = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.GridView gridView = (android.widget.GridView) cells.getChildAt(1);
        waitUntil(() -> gridView.getChildCount() == 2);
        gridView.performItemClick(gridView.getChildAt(0), 0, 0);
        gridView.performItemClick(gridView.getChildAt(1), 1, 1);
        cells.getChildAt(0).performClick();
        shadowOf(feedback).receiveResult(album, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        waitUntil(() -> photos.getChildCount() == 3);

        Screens.text(feedback.getWindow().getDecorView(), R.id.et_feedback, "报价页面偶尔加载很慢");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("提交成功", message(alert()));
    }

    @Test
    public void noviceTeachingOpensTheTutorialPage() {
        View tab = ShopTabTest.openShopTab();
        ShopTabTest.rowLists(tab)[1].getChildAt(0).performClick();
        NoviceTeachActivity teach = open(NoviceTeachActivity.class);
        RecyclerView rows = teach.findViewById(R.id.rv_list);
        waitUntil(() -> rows.getChildCount() == 1);
        tapItem(rows, 0);
        Intent web = started(WebActivity.class);
        assertEquals("https://m.garage-app.example/app/bidder/teach", web.getStringExtra("WebUrl"));
    }

    private static CaptureActivity openScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View tab = ShopTabTest.openShopTab();
        tab.findViewById(R.id.btn_scan).performClick();
        return open(CaptureActivity.class);
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // All-files access to the shared storage, which the app asks for on Android 11 and later.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        Application app = RuntimeEnvironment.getApplication();
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid,
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** A small PNG as a phone's camera leaves it in the pictures folder. */
    static File picture(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
