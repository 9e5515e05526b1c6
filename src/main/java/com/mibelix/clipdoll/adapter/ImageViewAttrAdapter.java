/*
 * Lets a String URL bound to android:src load through GlideUtil's bordered loader instead of being
 * treated as a drawable.
 */
package com.mibelix.clipdoll.adapter;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.mibelix.common.utils.GlideUtil;

/**
 * databinding imageview加载自定义属性
 */

public class ImageViewAttrAdapter {

    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, String url) {
        GlideUtil.loadWithBorder(view.getContext(), url, view);
    }
}
