/*
 * Static cache of the display metrics, resources and theme captured by init. Every getter reads
 * these fields, so init must run before them. Only px guards against that: it returns 0 when the
 * metrics are missing.
 */
package com.dalnolin.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class MeasureUtils {
    private static Resources.Theme theme;
    public static DisplayMetrics metrics;
    public static Resources resources;


    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        resources = context.getResources();
        theme = context.getTheme();
    }

    /**
     * Converts dp to pixels and rounds up, so 1.1 dp at density 2.0 gives ceil(2.2) = 3. Zero dp,
     * or any exception such as metrics not yet set, yields 0.
     */
    public static int px(float dp) {
        int px = 0;
        try {
            if (dp != 0) {
                px = (int) Math.ceil(dp * metrics.density);
            }
        } catch (Exception e) {
        }
        return px;
    }

    public static int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension. An id of 0 means it was not found,
        // and the result stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getToolbarHeight() {
        int toolbarHeight = 0;
        TypedValue tv = new TypedValue();
        // Resolves actionBarSize from the theme stored by init and converts it to pixels with the
        // cached metrics. If the attribute does not resolve, 0 is returned.
        if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            toolbarHeight = TypedValue.complexToDimensionPixelSize(tv.data, metrics);
        }
        return toolbarHeight;
    }

    public static int getScreenHeight() {
        return metrics.heightPixels;
    }

    /**
     * The integer difference is widened to float.
     */
    public static float getScreenWithoutStatusBarHeight() {
        return getScreenHeight() - getStatusBarHeight();
    }

    public static int getScreenWidth() {
        return metrics.widthPixels;
    }
}
