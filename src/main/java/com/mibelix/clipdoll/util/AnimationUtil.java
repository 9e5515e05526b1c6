/*
 * Builds a linear horizontal slide whose duration grows with the distance in pixels, scaled by
 * screen density.
 */
package com.mibelix.clipdoll.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    /**
     * Horizontal move at a steady speed of 100 dp per second.
     */
    public static Animation createTranslateAnimation(Context context, int fromX, int toX) {
        // fromX and toX are absolute pixel offsets from the view's own position; the Y offset
        // stays at 0.
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
        // Duration in ms is pixels times 10 divided by density. For example, 300 px at density 3
        // is 100 dp and takes 3000 / 3 = 1000 ms; equal fromX and toX give 0 ms.
        animation.setDuration((long) (Math.abs(fromX - toX) * 10 / context.getResources().getDisplayMetrics().density));
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }
}
