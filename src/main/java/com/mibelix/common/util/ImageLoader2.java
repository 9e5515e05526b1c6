/*
 * Static Glide helpers. loadImage and loadBindingImage share one plain load, which caches the
 * resized result on disk. loadAvatar goes to loadCircle, which loads a bitmap into a target that
 * wraps it in a circular drawable before showing it.
 */
package com.mibelix.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide loads of a URL into an ImageView; avatars are cropped to a circle.
 */
public class ImageLoader2 {
    public static void load(Context context, String url, ImageView view) {
        // RESULT caches the image after it has been resized for the view, not the downloaded
        // original.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, url, view);
    }

    public static void loadBindingImage(Context context, String url, ImageView view) {
        load(context, url, view);
    }

    public static void loadAvatar(Context context, String url, ImageView view) {
        loadCircle(context, url, view);
    }

    public static void loadCircle(final Context context, String url, final ImageView view) {
        // asBitmap makes the target receive a Bitmap it can wrap, and centerCrop fills the view's
        // bounds before the rounding.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(view) {
            @Override
            protected void setResource(Bitmap resource) {
                // The drawable takes the captured context's resources for its density. setCircular
                // makes it draw as a circle, and setImageDrawable replaces the target's default
                // step of showing the plain bitmap.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                drawable.setCircular(true);
                view.setImageDrawable(drawable);
            }
        });
    }
}
