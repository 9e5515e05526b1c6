/*
 * Lets data-binding layouts set android:src on an ImageView to a URL string, handing the load to
 * ImageLoader2 with the view's own context.
 */
package com.mibelix.clipdoll.adapter;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.mibelix.common.util.ImageLoader2;

public class ImageBindings {


    // 绑定 android:src 属性，按 URL 加载图片
    @BindingAdapter("android:src")
    public static void loadImage(ImageView imageView, String url) {
        ImageLoader2.loadBindingImage(imageView.getContext(), url, imageView);
    }

}
