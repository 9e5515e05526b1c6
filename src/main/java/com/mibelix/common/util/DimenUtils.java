/*
 * Converts dp to whole pixels, rounded: 2 dp at density 1.5 gives 3.
 */
package com.mibelix.common.util;

import android.content.res.Resources;

public class DimenUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
