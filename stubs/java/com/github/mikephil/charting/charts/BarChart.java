// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a bar chart, drawn by the bar
// renderer from its BarData; its y range always reaches zero.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    protected boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mFitBars = false;
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Widens the x range by half a bar each side, so the first and last bars show whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected float getXPadding() {
        return mFitBars && mData != null ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean includeZero() {
        return true;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }
}
