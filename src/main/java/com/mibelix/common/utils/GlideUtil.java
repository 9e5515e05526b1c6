/*
 * Static image helpers. The plain and circular loads go through ImageLoader2, one load shows a
 * light grey placeholder while it waits, and one frames the image in a white border.
 */
package com.mibelix.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mibelix.common.util.DimenUtils;
import com.mibelix.common.util.ImageLoader2;

public class GlideUtil {
    public static void load(Context context, String url, ImageView view) {
        ImageLoader2.load(context, url, view);
    }

    public static void loadRoundImage(Context context, String url, ImageView view) {
        ImageLoader2.loadCircle(context, url, view);
    }

    public static void loadWithPlaceHolder(Context context, String url, ImageView view) {
        // Skips ImageLoader2's disk cache setting, so Glide's default strategy applies to this
        // load.
        Glide.with(context).load(url).placeholder(new ColorDrawable(Color.LTGRAY)).into(view);
    }

    public static void loadWithBorder(Context context, String url, ImageView view) {
        // The padding lets the white background show around the image on every side: 2 dp is 4 px
        // at density 2.
        int border = DimenUtils.dp2px(2);
        view.setPadding(border, border, border, border);
        view.setBackgroundColor(Color.WHITE);
        ImageLoader2.load(context, url, view);
    }
}
