// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a bar, plain or stacked; a stacked
// bar's y is the sum of its values, its parts run up from zero for positives and down for
// negatives.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;
    private float positiveSum;
    private float negativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setVals(vals);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        setVals(vals);
    }

    private void setVals(float[] vals) {
        yVals = vals;
        positiveSum = 0f;
        negativeSum = 0f;
        if (vals == null) return;
        for (float v : vals) {
            if (v <= 0f) negativeSum += -v;
            else positiveSum += v;
        }
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    /** Sum of the positive stack values. */
    public float getPositiveSum() {
        return positiveSum;
    }

    /** Sum of the negative stack values, as a positive number. */
    public float getNegativeSum() {
        return negativeSum;
    }
}
