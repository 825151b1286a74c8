/*
 * Wraps ImageViewer with display overloads that fill in defaults and configure the viewer in one
 * call, plus listeners that recolor the status bar as the viewer opens and closes. The three
 * shorter overloads all forward to the full one with enter and exit animations on, a 300 duration
 * and the index shown. The full overload makes the view visible, chains the builder calls ending
 * in watch(position), and then installs the browse and drag listeners that apply the enter or exit
 * status bar color and mode to the activity.
 */
package com.rensafen.bidder.widgets.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.libs.imageviewer.ImageViewer;
import com.rensafen.bidder.other.libs.imageviewer.PhotoLoader;
import com.rensafen.bidder.other.utils.StatusBar;

import java.util.List;

public class PhotoViewer extends ImageViewer {
    public PhotoViewer(Context context) {
        super(context);
    }

    public PhotoViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps the two drag styles to the integer codes handed to dragMode: SIMPLE is 1 and AGILE is
     * 2.
     */
    public enum DragMode {
        SIMPLE(1), AGILE(2);
        private int mode;

        DragMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }


    public void display(Activity activity, List imageLinks, ViewGroup parent,
                        int position) {
        // Beyond the shared defaults, this overload fixes AGILE drag with dragging allowed, a
        // black status bar in dark mode on entry and the main blue in dark mode on exit.
        display(activity, imageLinks, parent, true, true, 300, true, DragMode.AGILE.getMode(), true, position, R.color.black,
                StatusBar.Mode.DARK, R.color.colorMainBlue, StatusBar.Mode.DARK);
    }

    public void display(Activity activity, List imageLinks, ViewGroup parent,
                        int position, int enterStatusBarColor, StatusBar.Mode enterStatusBarMode, int
                                exitStatusBarColor, StatusBar.Mode exitStatusBarMode) {
        // Same AGILE, draggable defaults, but the caller picks the status bar colors and modes for
        // entry and exit.
        display(activity, imageLinks, parent, true, true, 300, true, DragMode.AGILE.getMode(), true, position,
                enterStatusBarColor, enterStatusBarMode, exitStatusBarColor, exitStatusBarMode);
    }

    public void display(Activity activity, List imageLinks, ViewGroup parent,
                        DragMode dragMode, boolean isDraggable, int position, int enterStatusBarColor, StatusBar
                                .Mode enterStatusBarMode, int
                                exitStatusBarColor, StatusBar.Mode exitStatusBarMode) {
        // The caller also picks the drag style and whether dragging is allowed; dragMode must be
        // non-null because getMode is called on it.
        display(activity, imageLinks, parent, true, true, 300, true, dragMode.getMode(), isDraggable, position,
                enterStatusBarColor, enterStatusBarMode, exitStatusBarColor, exitStatusBarMode);
    }

    public void display(final Activity activity, final List imageLinks, ViewGroup parent,
                        boolean isEnterAnimEnabled, boolean isExitAnimEnabled, long
                                animDuring,
                        boolean isShowIndicator, int dragMode, boolean isDraggable, final int position, final int
                                enterStatusBarColor, final StatusBar.Mode enterStatusBarMode,
                        final int exitStatusBarColor, final StatusBar.Mode exitStatusBarMode) {
        setVisibility(VISIBLE);
        // Data, parent, loader, animation and drag options are all set in the chain before
        // watch(position) is called.
        overlayStatusBar(false)
                .imageData(imageLinks)
                .bindViewGroup(parent)
                .imageLoader(new PhotoLoader())
                .playEnterAnim(isEnterAnimEnabled)
                .playExitAnim(isExitAnimEnabled)
                .duration(animDuring)
                .showIndex(isShowIndicator)
                .dragMode(dragMode)
                .draggable(isDraggable)
                .watch(position);
        // Browse status 2: viewer shown, 5: viewer closed
        setOnBrowseStatusListener(status -> {
            // Only 2 and 5 act. Closing by browse status 5 or by drag status 7 below both apply
            // the exit colors, and every other status is ignored.
            switch (status) {
                case 2:
                    StatusBar.setDrawable(activity, enterStatusBarColor, enterStatusBarMode);
                    break;
                case 5:
                    StatusBar.setDrawable(activity, exitStatusBarColor, exitStatusBarMode);
                    break;
            }
        });
        // Drag status 7: viewer dragged away and closed
        setOnDragStatusListener(status -> {
            switch (status) {
                case 7:
                    StatusBar.setDrawable(activity, exitStatusBarColor, exitStatusBarMode);
                    break;
            }
        });
    }
}
