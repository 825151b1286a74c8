/*
 * Shows a full-screen, paged view of a list of images and animates it to and from each image's
 * view in a bound group. The chained setters store options in fields; watch builds a fresh
 * adapter, shows the viewer and optionally scales the pager up from the source view, and cancel
 * plays that in reverse before close hides it. Touch handling intercepts vertical moves as drags
 * that move, and in agile mode shrink, the pager; releasing past a threshold closes it. resetDrag
 * clears the pager's transforms, and both open and close call it so a leftover drag offset never
 * carries over. Status listeners hear about each open, close and drag close.
 */
package com.rensafen.bidder.other.libs.imageviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看器：pages full screen through a list of images over the layout it sits in. It opens from
 * the image's own view in the bound group and closes back to it, and can be dragged up or down to
 * close. Set it up with the chained calls, then watch(position) opens it.
 */
public class ImageViewer extends FrameLayout {

    /**
     * Browse statuses: the viewer has opened, and has closed.
     */
    public static final int STATUS_OPEN = 2;
    /**
     * Sent after close hides the viewer, whether by cancel, a drag or a direct close.
     */
    public static final int STATUS_CLOSE = 5;
    /**
     * Drag status: a drag carried the viewer far enough to close it.
     */
    public static final int STATUS_DRAG_CLOSE = 7;

    /**
     * Drag modes: SIMPLE moves the image with the finger, AGILE also shrinks it as it moves away.
     */
    public static final int DRAG_MODE_SIMPLE = 1;
    /**
     * Any other value given to dragMode acts like SIMPLE, since only AGILE is tested.
     */
    public static final int DRAG_MODE_AGILE = 2;

    public interface OnBrowseStatusListener {
        void onBrowseStatus(int status);
    }

    public interface OnDragStatusListener {
        void onDragStatus(int status);
    }

    /**
     * Holds the images; every transform for animation and dragging is applied to this pager, not
     * to the viewer itself.
     */
    private final ViewPager mViewPager;
    private final TextView mTvIndex;
    /**
     * Elements are handed to the loader as they are; the list size sets the page count and the
     * index label.
     */
    private List mImageData = new ArrayList();
    private ViewGroup mBoundViewGroup;
    private PhotoLoader mLoader = new PhotoLoader();
    private boolean mEnterAnim = true;
    private boolean mExitAnim = true;
    private long mDuration = 300;
    private boolean mShowIndex = true;
    private int mDragMode = DRAG_MODE_SIMPLE;
    private boolean mDraggable = true;
    private OnBrowseStatusListener mBrowseStatusListener;
    private OnDragStatusListener mDragStatusListener;
    /**
     * Raw screen Y at ACTION_DOWN; drag distances are measured from it.
     */
    private float mDragStartY;
    /**
     * True once a move passes the drag threshold, so the rest of the gesture is intercepted.
     */
    private boolean mDragging;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        // Hidden until watch makes it visible.
        setVisibility(GONE);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTvIndex = new TextView(context);
        mTvIndex.setTextColor(Color.WHITE);
        addView(mTvIndex, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // Keeps the "n/total" label in step while the user swipes.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex(position);
            }
        });
    }

    /**
     * false keeps the viewer below the status bar; true lets it cover the bar.
     */
    public ImageViewer overlayStatusBar(boolean overlay) {
        // Fitting system windows pads the viewer out of the status bar area; not fitting lets it
        // draw underneath.
        setFitsSystemWindows(!overlay);
        return this;
    }

    public ImageViewer imageData(List imageData) {
        mImageData = imageData;
        return this;
    }

    /**
     * The group whose child at each position shows that image outside the viewer; the viewer opens
     * from and closes to it.
     */
    public ImageViewer bindViewGroup(ViewGroup viewGroup) {
        mBoundViewGroup = viewGroup;
        return this;
    }

    public ImageViewer imageLoader(PhotoLoader loader) {
        mLoader = loader;
        return this;
    }

    public ImageViewer playEnterAnim(boolean play) {
        mEnterAnim = play;
        return this;
    }

    public ImageViewer playExitAnim(boolean play) {
        mExitAnim = play;
        return this;
    }

    public ImageViewer duration(long duration) {
        mDuration = duration;
        return this;
    }

    public ImageViewer showIndex(boolean show) {
        mShowIndex = show;
        return this;
    }

    public ImageViewer dragMode(int dragMode) {
        mDragMode = dragMode;
        return this;
    }

    public ImageViewer draggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    public void setOnBrowseStatusListener(OnBrowseStatusListener listener) {
        mBrowseStatusListener = listener;
    }

    public void setOnDragStatusListener(OnDragStatusListener listener) {
        mDragStatusListener = listener;
    }

    /**
     * 打开查看器，显示第 position 张图
     */
    public void watch(int position) {
        // A new adapter on each open, so changes to the data list since the last open are shown.
        mViewPager.setAdapter(new ImagePagerAdapter());
        // No smooth scroll: the viewer opens straight on the chosen page.
        mViewPager.setCurrentItem(position, false);
        updateIndex(position);
        setVisibility(VISIBLE);
        // Clears a leftover drag offset or scale before fromSource sets the starting transform.
        resetDrag();
        View source = sourceView(position);
        // Without a laid-out source view (see sourceView), the viewer opens at full size with no
        // animation.
        if (mEnterAnim && source != null) {
            fromSource(source);
            mViewPager.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(mDuration)
                    .withEndAction(() -> notifyBrowse(STATUS_OPEN)).start();
        } else {
            notifyBrowse(STATUS_OPEN);
        }
    }

    /**
     * 关闭查看器
     */
    public void cancel() {
        // Closes toward the view of the page now shown, which may differ from the one it opened
        // on.
        View source = sourceView(mViewPager.getCurrentItem());
        if (mExitAnim && source != null) {
            fromSource(source);
            // fromSource placed the pager on the source view; play it back out from full size.
            float scaleX = mViewPager.getScaleX();
            float scaleY = mViewPager.getScaleY();
            float translationX = mViewPager.getTranslationX();
            float translationY = mViewPager.getTranslationY();
            // Puts the pager back at full size, so the animation runs from full size down to the
            // saved source transform.
            resetDrag();
            mViewPager.animate().scaleX(scaleX).scaleY(scaleY).translationX(translationX).translationY(translationY)
                    .setDuration(mDuration).withEndAction(this::close).start();
        } else {
            close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the viewer only while it is visible; otherwise the key passes on.
        if (keyCode == KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mDraggable) {
            return super.onInterceptTouchEvent(event);
        }
        // Each new gesture starts undecided, measured from its own touch-down.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDragStartY = event.getRawY();
            mDragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getRawY() - mDragStartY) > getHeight() / 20f) {
            // A mostly vertical move becomes a drag; horizontal ones stay with the pager.
            mDragging = true;
        }
        // Once dragging, the viewer takes the gesture so onTouchEvent receives the rest; until
        // then the pager handles it.
        return mDragging || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDraggable) {
            return super.onTouchEvent(event);
        }
        // With a 1920 px tall viewer, the drag starts after 96 px of vertical travel (height /
        // 20).
        float dy = event.getRawY() - mDragStartY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mViewPager.setTranslationY(dy);
                if (mDragMode == DRAG_MODE_AGILE) {
                    // Shrinks with distance but not below half size: dy 480 on a 1920 px height
                    // gives 0.75, and any dy past 960 stays at 0.5.
                    float scale = Math.max(0.5f, 1 - Math.abs(dy) / getHeight());
                    mViewPager.setScaleX(scale);
                    mViewPager.setScaleY(scale);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Releasing beyond a quarter of the height (480 px on 1920) closes at once,
                // without the exit animation.
                if (Math.abs(dy) > getHeight() / 4f) {
                    if (mDragStatusListener != null) {
                        mDragStatusListener.onDragStatus(STATUS_DRAG_CLOSE);
                    }
                    close();
                } else {
                    // A shorter drag springs the pager back to its resting place and size.
                    mViewPager.animate().translationY(0).scaleX(1).scaleY(1).setDuration(mDuration).start();
                }
                return true;
            default:
                // Consuming every other action, ACTION_DOWN included, keeps the following moves
                // coming here.
                return true;
        }
    }

    private void close() {
        setVisibility(GONE);
        resetDrag();
        notifyBrowse(STATUS_CLOSE);
    }

    private void resetDrag() {
        // Stops any running animation first, or its later frames would overwrite the reset values.
        mViewPager.animate().cancel();
        mViewPager.setTranslationX(0);
        mViewPager.setTranslationY(0);
        mViewPager.setScaleX(1);
        mViewPager.setScaleY(1);
    }

    private void notifyBrowse(int status) {
        if (mBrowseStatusListener != null) {
            mBrowseStatusListener.onBrowseStatus(status);
        }
    }

    private void updateIndex(int position) {
        // The label shows only when enabled and there is more than one image.
        mTvIndex.setVisibility(mShowIndex && mImageData.size() > 1 ? VISIBLE : GONE);
        // One-based for display: position 0 of three images reads "1/3".
        mTvIndex.setText((position + 1) + "/" + mImageData.size());
    }

    /**
     * The view showing that image in the bound group, when it has been laid out.
     */
    private View sourceView(int position) {
        // Null while the viewer has no size, since fromSource divides by its width and height, and
        // null when the bound group has no child at this position.
        if (mBoundViewGroup == null || position >= mBoundViewGroup.getChildCount()
                || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        View source = mBoundViewGroup.getChildAt(position);
        // A source view not yet laid out has no size to animate from.
        return source.getWidth() == 0 ? null : source;
    }

    /**
     * Shrinks and moves the pager over the source view's place on screen.
     */
    private void fromSource(View source) {
        int[] sourceLocation = new int[2];
        int[] viewerLocation = new int[2];
        source.getLocationOnScreen(sourceLocation);
        getLocationOnScreen(viewerLocation);
        // Pivot at the centre, so scaling keeps the centre fixed and the translation only has to
        // move centres together.
        mViewPager.setPivotX(getWidth() / 2f);
        mViewPager.setPivotY(getHeight() / 2f);
        mViewPager.setScaleX((float) source.getWidth() / getWidth());
        mViewPager.setScaleY((float) source.getHeight() / getHeight());
        // Example: viewer 1080x1920 at (0,0), source 270x480 at (100,200): scale 0.25 each way,
        // translationX 100 + 135 - 540 = -305, translationY 200 + 240 - 960 = -520.
        mViewPager.setTranslationX(sourceLocation[0] + source.getWidth() / 2f - viewerLocation[0] - getWidth() / 2f);
        mViewPager.setTranslationY(sourceLocation[1] + source.getHeight() / 2f - viewerLocation[1] - getHeight() / 2f);
    }

    /**
     * Makes one ImageView per page on demand and drops it when the pager discards that page.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageData.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Tapping an image closes the viewer the same way Back does.
            imageView.setOnClickListener(v -> cancel());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mLoader.displayImage(mImageData.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the ImageView itself, so identity is the whole test.
            return view == object;
        }
    }
}
