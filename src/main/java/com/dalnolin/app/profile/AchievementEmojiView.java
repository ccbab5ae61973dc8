/*
 * Shows an achievement's emoji and switches it between full colour and greyscale. setTinted either
 * puts the whole view on a hardware layer whose paint carries a zero-saturation colour filter, or
 * drops the layer so the view draws normally again.
 */
package com.dalnolin.app.profile;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalnolin.app.widget.TextView;

/**
 * The emoji of an achievement. A tinted emoji (one the user has not reached yet) is drawn in
 * grey.
 */
public class AchievementEmojiView extends TextView {

    public AchievementEmojiView(final Context context) {
        this(context, null);
    }

    public AchievementEmojiView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTinted(boolean tinted) {
        if (tinted) {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 turns each colour into its grey luminance and keeps alpha, so
            // transparent pixels stay transparent.
            matrix.setSaturation(0f);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
