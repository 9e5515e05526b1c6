/*
 * Maps progress through two parabolas joined at (0.5, 0.5). Speed falls from 2 to 0 at the
 * midpoint, then rises back to 2.
 */
package com.mibelix.clipdoll.utils;

import android.view.animation.Interpolator;

public class DecelerateAccelerateInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        if (input < 0.5f) {
            return -2 * input * (input - 1);
        }

        return 2 * input * (input - 1) + 1;
    }
}
