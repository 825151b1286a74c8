/*
 * Animates a ViewGroup's height by driving its "layoutParams" property through a custom evaluator.
 * One shared instance holds the prepared animator and duration: height() configures it, and
 * start() plays it in a fresh AnimatorSet, cancelling any set still running. Because the instance
 * is shared, calling height() again before start() replaces the earlier setup.
 */
package com.rensafen.bidder.other.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * <p>Description:
 * <ul>
 *     <li>height 变化动画</li>
 * </ul>
 *
 *
 */
public class AnimationUtils {

    private ValueAnimator animator;
    private int duration;
    /**
     * The single shared instance handed out by newInstance.
     */
    private static AnimationUtils mInstance;
    private AnimatorSet mAnimatorSet;


    /**
     * Lazily creates the single instance without synchronization, then resets the set's duration
     * to 0 on every call.
     */
    private static AnimationUtils newInstance() {
        if (mInstance == null) {
            mInstance = new AnimationUtils();
            mInstance.mAnimatorSet = new AnimatorSet();
        }
        mInstance.mAnimatorSet.play(null);
        mInstance.mAnimatorSet.setDuration(0);
        return mInstance;
    }

    public static AnimationUtils height(ViewGroup view, int fromHeight, int toHeight, int duration) {
        AnimationUtils animationUtils = newInstance();
        ViewGroup.LayoutParams startParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fromHeight);
        ViewGroup.LayoutParams endParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toHeight);
        // The evaluator writes the interpolated height into the view's own LayoutParams, so width
        // and other fields stay as they are; the start and end objects only supply the heights.
        // Example: from 100 to 300 at fraction 0.25 gives 100 + 0.25 × 200 = 150.
        animationUtils.animator = ObjectAnimator.ofObject(view, "layoutParams", (TypeEvaluator<ViewGroup.LayoutParams>) (fraction, startValue, endValue) -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) (startValue.height + fraction * (endValue.height - startValue.height));
            return layoutParams;
        }, startParams, endParams);
        animationUtils.duration = duration;
        return animationUtils;
    }
    
    /**
     * Does nothing until height() has prepared an animator.
     */
    public void start() {
        if (animator != null) {
            // A running set is cancelled before being replaced, so two animations do not fight
            // over the same height.
            if (mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
            mAnimatorSet = new AnimatorSet();
            mAnimatorSet.play(animator);
            mAnimatorSet.setDuration(duration);
            mAnimatorSet.start();
        }
    }
}
