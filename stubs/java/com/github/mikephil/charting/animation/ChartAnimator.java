// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the animation phases a renderer
// scales its values by; with no animation run both stay at 1 (everything shown).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
