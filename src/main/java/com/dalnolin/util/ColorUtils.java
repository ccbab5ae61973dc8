/*
 * Static colour helpers: a darkness test based on weighted luminance, replacement of the alpha
 * byte, a team background choice, and parsing of hex colour strings.
 */
package com.dalnolin.util;

import android.graphics.Color;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.dalnolin.model.entities.Team;

public class ColorUtils {
    //Using weights for taking luminescence into consideration.
    private static final double RED_LUM_WEIGHT = 0.299;
    private static final double GREEN_LUM_WEIGHT = 0.587;
    private static final double BLUE_LUM_WEIGHT = 0.114;
    private static final double LUM_THRESHOLD = 0.2;


    /**
     * The weighted sum divided by 255 gives a luminance from 0 to 1, and a colour counts as dark
     * when luminance is at most about 0.8. Pure blue gives 0.114, so it is dark; white gives 1.0,
     * so it is not.
     */
    public static boolean isDark(@ColorInt int color) {
        double lum = (RED_LUM_WEIGHT * (float) Color.red(color)
                + GREEN_LUM_WEIGHT * (float) Color.green(color)
                + BLUE_LUM_WEIGHT * (float) Color.blue(color)) / (float) 255;

        return 1 - lum >= LUM_THRESHOLD;
    }

    @CheckResult
    @ColorInt
    public static int modifyAlpha(@ColorInt int color, @FloatRange(from = 0f, to = 1f) float alpha) {
        // The 0 to 1 fraction is scaled to 0 to 255 and truncated, so 0.5 becomes 127.
        return modifyAlpha(color, (int) (alpha * 255.0f));
    }

    @CheckResult
    @ColorInt
    public static int modifyAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // Keeps the RGB bits and replaces the top byte with alpha. For example, alpha 128 on
        // 0xFF336699 gives 0x80336699.
        return (color & 0x00ffffff) | (alpha << 24);
    }

    @ColorInt
    public static int getBackgroundForNBA(@Nullable Team team) {
        if (team == null) {
            return Color.BLACK;
        }

        // The team with alias HOU gets its home colour, and every other team gets its away colour.
        return team.getAlias().equals("HOU") ? team.getHomeTeamColor() : team.getAwayTeamColor();
    }

    /**
     * Every '#' is stripped first. Six characters parse as opaque RRGGBB, so "#FF0000" becomes
     * rgb(255,0,0), and eight characters parse as AARRGGBB. Null or any other length returns 0,
     * and non-hex characters make Integer.valueOf throw NumberFormatException.
     */
    public static int HexToColor(String hexCode) {
        if(hexCode==null)return 0;
        hexCode=hexCode.replace("#","");
        switch (hexCode.length()){
            case 6:
                return Color.rgb(
                        Integer.valueOf(hexCode.substring(0,2), 16),
                        Integer.valueOf(hexCode.substring(2,4), 16),
                        Integer.valueOf(hexCode.substring(4,6), 16));

            case 8:
                return Color.argb(
                        Integer.valueOf(hexCode.substring(0,2), 16),
                        Integer.valueOf(hexCode.substring(2,4), 16),
                        Integer.valueOf(hexCode.substring(4,6), 16),
                        Integer.valueOf(hexCode.substring(6,8), 16));
            default:
                return 0;
        }
    }

}
