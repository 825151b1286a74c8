/*
 * Wraps Glide so that each call starts a new request bound to the given context's lifecycle, loads
 * the model and delivers it into an ImageView or a custom target. The overloads differ only in the
 * request options they apply: placeholder and error images, a circle crop, rounded corners, or a
 * center crop before a shape transform. None of them sets caching or size options, so Glide's
 * defaults apply.
 */
package com.rensafen.bidder.other.common.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载（Glide）。The model is anything Glide loads: a URL or path String, a Uri, a File or a
 * drawable resource id.
 */
public class ImageLoader {

    /**
     * Returns Glide's request manager for callers that need options these helpers do not cover.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void with(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * The same drawable serves as both placeholder and error image, so a failed load leaves the
     * placeholder showing.
     */
    public static void with(Context context, Object model, Drawable placeholder, ImageView imageView) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void with(Context context, Object model, @DrawableRes int placeholder, @DrawableRes int error,
                            ImageView imageView) {
        // Here the placeholder and the error image are separate resources, so a failed load can
        // look different from one still loading.
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * Loads into the image view and tells the target when the image is ready or has failed.
     */
    public static void with(Context context, Object model, ImageView imageView, ImageLoadTarget<Drawable> target) {
        // The target is not handed to Glide, so only its onLoadFailed and onResourceReady are
        // called. Its size and clear callbacks never run, and it receives a null error drawable
        // and a null transition.
        Glide.with(context).load(model)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> glideTarget,
                                                boolean isFirstResource) {
                        target.onLoadFailed(null);
                        // Returning false lets Glide carry on with its normal handling, so the
                        // view still shows the error image, if there is one, after the target is
                        // told.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget,
                                                   DataSource dataSource, boolean isFirstResource) {
                        target.onResourceReady(resource, null);
                        // Returning false means Glide still sets the drawable on the view; the
                        // target is told first.
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void with(Context context, Object model, ImageLoadTarget<Drawable> target) {
        // CustomTarget's no-argument constructor asks for the original size, so the image is
        // decoded at full size rather than fitted to a view.
        Glide.with(context).load(model).into(target);
    }

    public static void withCircleTransform(Context context, Object model, ImageView imageView,
                                           @DrawableRes int placeholder) {
        // Glide does not apply transformations to placeholder or error drawables, so those show
        // uncropped while the loaded image is cut to a circle.
        Glide.with(context).load(model)
                .apply(new RequestOptions().transform(new CircleCrop()).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void withCenterCropCircleTransform(Context context, Object model, ImageView imageView) {
        // The order matters: the center crop first fills the view's bounds, and the circle is then
        // cut from that square-fitted result.
        Glide.with(context).load(model)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .into(imageView);
    }

    /**
     * radius is in pixels and is applied to the decoded bitmap. The ImageView's own scale type may
     * still crop or shrink the result afterwards.
     */
    public static void withRoundedCorners(Context context, Object model, ImageView imageView, int radius) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().transform(new RoundedCorners(radius)))
                .into(imageView);
    }

    public static void withCenterCropRoundedCorners(Context context, Object model, ImageView imageView, int radius) {
        // Center crop fits the bitmap to the view first, so the rounded corners land on the
        // visible edges.
        Glide.with(context).load(model)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    public static void withCenterCropRoundedCorners(Context context, Object model, @DrawableRes int placeholder,
                                                    @DrawableRes int error, ImageView imageView, int radius) {
        // Placeholder and error drawables are shown without the crop or the rounding.
        Glide.with(context).load(model)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(placeholder).error(error))
                .into(imageView);
    }
}
