// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): draws a bar chart's bars from its
// data: each bar from zero to its value, a stacked bar part by part (one colour a part, the
// colours taken in turn), the selected bar shaded over.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        // Draws every data set, while MPAndroidChart skips sets that are not visible and also
        // draws optional bar shadows and borders.
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            drawDataSet(c, barData.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer t = mChart.getTransformer();
        float half = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        int colorIndex = 0;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float left = t.pixelX(e.getX() - half);
            float right = t.pixelX(e.getX() + half);
            float[] vals = e.getYVals();
            if (vals == null) {
                mRenderPaint.setColor(dataSet.getColor(colorIndex++));
                drawBar(c, t, left, right, 0f, e.getY() * phaseY);
            } else {
                float pos = 0f;
                float neg = 0f;
                for (float v : vals) {
                    mRenderPaint.setColor(dataSet.getColor(colorIndex++));
                    if (v >= 0f) {
                        drawBar(c, t, left, right, pos * phaseY, (pos + v) * phaseY);
                        pos += v;
                    } else {
                        drawBar(c, t, left, right, neg * phaseY, (neg + v) * phaseY);
                        neg += v;
                    }
                }
            }
        }
    }

    private void drawBar(Canvas c, Transformer t, float left, float right, float from, float to) {
        float top = t.pixelY(Math.max(from, to));
        float bottom = t.pixelY(Math.min(from, to));
        mBarRect.set(left, top, right, bottom);
        c.drawRect(mBarRect, mRenderPaint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        Transformer t = mChart.getTransformer();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float y = e.getY() * mAnimator.getPhaseY();
                float py = t.pixelY(y) + (y >= 0 ? -mValuePaint.getTextSize() / 3f : mValuePaint.getTextSize());
                // The label is the raw float text, while MPAndroidChart formats it with the data
                // set's value formatter.
                c.drawText(String.valueOf(e.getY()), t.pixelX(e.getX()), py, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) return;
        Transformer t = mChart.getTransformer();
        float half = barData.getBarWidth() / 2f;
        for (Highlight h : indices) {
            IBarDataSet set = barData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e.getX() != h.getX()) continue;
                // A stacked bar is shaded whole, while MPAndroidChart shades only the selected
                // part unless full-bar highlighting is on.
                float top = e.isStacked() ? e.getPositiveSum() : Math.max(e.getY(), 0f);
                float bottom = e.isStacked() ? -e.getNegativeSum() : Math.min(e.getY(), 0f);
                mBarRect.set(t.pixelX(e.getX() - half), t.pixelY(top * mAnimator.getPhaseY()),
                        t.pixelX(e.getX() + half), t.pixelY(bottom * mAnimator.getPhaseY()));
                // The shade is always the fixed black at alpha 120, while MPAndroidChart takes its
                // colour and alpha from the data set.
                c.drawRect(mBarRect, mHighlightPaint);
                h.setDraw(mBarRect.centerX(), mBarRect.top);
            }
        }
    }
}
