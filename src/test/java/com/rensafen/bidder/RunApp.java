/*
 * Launches whatever activity the app's launcher intent names, lets the main looper run for a
 * second, then prints and pictures the resulting screen with any dialogs still showing over it.
 * The decor view is drawn into a bitmap of its own size, and each dialog is drawn on top, darkened
 * behind and centred. printTexts walks the visible view tree and prints each non-empty text. The
 * PNG goes to target/screen.png under the working directory.
 */
package com.rensafen.bidder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.testing.ServerTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program for a person to see (README: "Run the program"): the stand-in server, then the
 * app from its launcher intent on a phone played by Robolectric. It prints the screen that shows,
 * its activity and visible texts, and saves a picture of it to target/screen.png. Not a test: the
 * normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends ServerTest {

    @Test
    public void run() throws Exception {
        ApplicationProxy app = ApplicationProxy.getInstance();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher's class name is resolved so that buildActivity creates that activity with
        // the launcher intent.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs the tasks posted to the main thread within the next second before anything is
        // captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        System.out.println("Screen: " + type.getName());
        printTexts(screen);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                System.out.println("Dialog over it:");
                printTexts(window);
                // Dims what lies under the dialog with black at alpha 96 of 255.
                canvas.drawColor(Color.argb(96, 0, 0, 0));
                canvas.save();
                // Centres the dialog: with a 1080-wide picture and a 900-wide dialog window, x
                // moves by 90. save and restore keep this shift from adding up over several
                // dialogs.
                canvas.translate((picture.getWidth() - window.getWidth()) / 2f, (picture.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped entirely.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
