/*
 * Text span that swaps in a typeface, color and alpha, applied the same way when measuring and
 * when drawing so layout matches the rendered glyphs.
 */
package com.dalnolin.app.widget.base;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;
    private final int color;
    private final float alpha;

    public CustomTypefaceSpan(Typeface typeface, int color, float alpha) {
        this.typeface = typeface;
        this.color = color;
        this.alpha = alpha;
    }

    private static void apply(Paint paint, Typeface tf, int color, float alpha) {
        Typeface old  = paint.getTypeface();
        // These are the style bits the old typeface had but the new one lacks, and they are
        // synthesized below. For example, an old BOLD_ITALIC with a BOLD typeface leaves only
        // ITALIC, so only the skew is applied.
        int       fake = (old == null ? 0 : old.getStyle()) & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
        paint.setColor(color);
        // This must come after setColor, which also sets alpha from the color. An alpha of 0.5
        // gives round(127.5) = 128.
        paint.setAlpha(Math.round(alpha * 255f));
    }

    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds, typeface, color, alpha);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint, typeface, color, alpha);
    }
}
