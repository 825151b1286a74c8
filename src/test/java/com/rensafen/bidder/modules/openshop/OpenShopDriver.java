package com.rensafen.bidder.modules.openshop;

import static com.rensafen.bidder.testing.ServerTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopApplyRecordFragment;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopCenterFragment;
import com.rensafen.bidder.network.api.apply.OpenShopApiService;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the open-shop screens the way a person does: taps on the views the screens bind, the
 * rows of their lists, and the activities they start (the gallery and camera answer with a small
 * PNG, as the device's apps would). The earlier steps of an application are made with the app's
 * own calls to the server.
 */
final class OpenShopDriver {

    private OpenShopDriver() {
    }

    /**
     * An application whose info the server has taken, sent as the info step sends it.
     */
    static BidShopModel newApplication(String title, String pictureUrl) {
        HttpServiceFactory factory = ApplicationProxy.getInstance().getAppComponent().getRetrofitFactory();
        return factory.build(BidShopApiService.class).openShopApplyInfo(title, "陈师傅", "13800138000", null,
                "08:00-18:00", "标准门店", "到店服务", "大众", "维修", "浙江省", "杭州市", "西湖区", "文三路150号",
                pictureUrl, pictureUrl).blockingFirst().getData();
    }

    /**
     * The shop as the server now holds it.
     */
    static BidShopModel shopOnServer(long shopId) {
        HttpServiceFactory factory = ApplicationProxy.getInstance().getAppComponent().getRetrofitFactory();
        return factory.build(BidShopApiService.class).shopInfo(String.valueOf(shopId)).blockingFirst().getData();
    }

    /**
     * Files the business licence of an application, as the licence step sends it.
     */
    static void fileLicence(long shopId, String pictureUrl) {
        HttpServiceFactory factory = ApplicationProxy.getInstance().getAppComponent().getRetrofitFactory();
        factory.build(OpenShopApiService.class).openShopApplyQualificationV2(String.valueOf(shopId), pictureUrl,
                "91330106MA200099", "陈师傅汽修(城西店)", "陈师傅", "浙江省杭州市", "长期").blockingFirst();
    }

    /**
     * Files a personal bank account of an application, as the bank step sends it.
     */
    static void fileBankAccount(long shopId) {
        HttpServiceFactory factory = ApplicationProxy.getInstance().getAppComponent().getRetrofitFactory();
        factory.build(BidShopApiService.class).openShopApplyBankAccount(String.valueOf(shopId), "1", "浙江省", "杭州市",
                "中国工商银行", "西湖区支行", "陈师傅", "6222021001000000002").blockingFirst();
    }

    /**
     * Opens the shop center (as the shop tab does) and waits for its applications.
     */
    static ShopCenterActivity openShopCenter() {
        ShopCenterActivity center = start(ShopCenterActivity.class, null);
        waitUntil(() -> segmentCount(center, R.id.sg_complete).length() > 0);
        return center;
    }

    /**
     * The number of applications a status tab of the shop center shows.
     */
    static String segmentCount(Activity center, int segment) {
        return ((TextView) ((ViewGroup) center.findViewById(segment)).getChildAt(0)).getText().toString();
    }

    /**
     * Taps a status tab of the shop center and the first application in it: the steps of its
     * record show.
     */
    static RecyclerView openApplication(ShopCenterActivity center, int segment) {
        click(center.getWindow().getDecorView(), segment);
        ServerTest.tapItem(fragment(center, ShopCenterFragment.class).requireView().findViewById(R.id.rv_list), 1);
        return fragment(center, ShopApplyRecordFragment.class).requireView().findViewById(R.id.rv_list);
    }

    /**
     * Taps a step of the record: the application opens at that step.
     */
    static FragmentActivity openStep(ShopCenterActivity center, RecyclerView record, int position) {
        ServerTest.tap(row(record, position));
        return follow(center);
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    private static ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError("not started here: " + activity);
    }

    /**
     * Opens the activity that the given one started last, with the intent it was started with; the
     * given one goes to the background.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        Intent intent = Drive.awaitStartedIntent();
        controllerOf(from).pause().stop();
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The activity has finished: it goes away and the one below it comes back to the front.
     */
    static void back(Activity finished) {
        waitUntil(finished::isFinishing);
        ActivityController<?> controller = controllerOf(finished);
        controller.pause().stop().destroy();
        for (int i = started.indexOf(controller) - 1; i >= 0; i--) {
            if (!started.get(i).get().isFinishing()) {
                started.get(i).restart().resume();
                break;
            }
        }
        settle();
    }

    /**
     * Hands the result that a started activity finished with back to the one that started it.
     */
    static void returnResult(Activity finished, Activity starter) {
        waitUntil(finished::isFinishing);
        Intent request = shadowOf(starter).getNextStartedActivityForResult().intent;
        shadowOf(starter).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        back(finished);
    }

    /**
     * Closes every screen the test opened, the latest first, as leaving the app does.
     */
    static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = started.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getName()) != null
                && activity.getSupportFragmentManager().findFragmentByTag(type.getName()).isResumed());
        return (T) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /**
     * Taps the view of that id as a person would (ServerTest.tap) and lets the screen settle.
     */
    static void click(View root, int id) {
        ServerTest.tap(root.findViewById(id));
        settle();
    }

    /**
     * Turns the wheel of a date or time picker (its "year", "hour", ... wheel) one step, as a tap
     * on the row below its middle (the next value) or above it does.
     */
    static void turn(View picker, String wheel, boolean next) {
        NumberPicker numbers = picker.findViewById(Resources.getSystem().getIdentifier(wheel, "id", "android"));
        ServerTest.touch(numbers, numbers.getWidth() / 2f, numbers.getHeight() * (next ? 5 : 1) / 6f);
        settle();
        // The frames that end the wheel's turn (Robolectric draws none by itself).
        numbers.computeScroll();
        numbers.computeScroll();
        settle();
    }

    /**
     * Lets the screen's animations (pages sliding, fragments coming in) run to their end.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Lays the list out with the row in view and returns the row.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The row of a list whose text is the given one.
     */
    static int rowOf(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView view = row(list, i).findViewById(textId);
            if (view != null && text.contentEquals(view.getText())) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static Dialog latestDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the button of the latest dialog that reads the given text.
     */
    static void tapDialogButton(String text) {
        View button = find(latestDialog().getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no button " + text);
        }
        ServerTest.tap(button);
        settle();
    }

    /**
     * The page of the latest picker sheet that is in sight (the hours' sheet slides from the start
     * time's page to the end time's).
     */
    static View shownPage() {
        ViewGroup pager = latestDialog().findViewById(R.id.vp_date_picker);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page in sight");
    }

    /**
     * Every text the latest dialog shows.
     */
    static String dialogText() {
        StringBuilder texts = new StringBuilder();
        collectText(latestDialog().getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collectText(View view, StringBuilder texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets the app use the shared storage and the camera, as a person allows it on the phone.
     */
    static void allowStorageAndCamera() {
        Drive.allowStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    /**
     * Answers the gallery pick the screen asked for with the given picture.
     */
    static void pickFromGallery(Activity activity, File picture) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_PICK.equals(request.getAction())) {
            throw new AssertionError("no gallery pick but " + request);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> true);
    }

    /**
     * Answers the photo the screen asked the camera for: a PNG written where it asked.
     */
    static void takePhoto(Activity activity) throws IOException {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            throw new AssertionError("no camera but " + request);
        }
        // The app's file provider shares the shared storage under "external" (res/xml/file_paths).
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Drive.writePng(new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length())));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        waitUntil(() -> true);
    }
}
