// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): draws a line chart's lines from its
// data, straight or stepped, with the area below filled and point circles when asked, and a
// vertical line at the selected value.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    private final float density = Resources.getSystem().getDisplayMetrics().density;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        Transformer t = mChart.getTransformer();
        float phaseY = mAnimator.getPhaseY();
        // Bezier modes draw as straight segments here, while MPAndroidChart draws them as curves.
        boolean stepped = dataSet.getMode() == LineDataSet.Mode.STEPPED;
        Path line = new Path();
        Entry first = dataSet.getEntryForIndex(0);
        line.moveTo(t.pixelX(first.getX()), t.pixelY(first.getY() * phaseY));
        Entry prev = first;
        for (int i = 1; i < dataSet.getEntryCount(); i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (stepped) {
                line.lineTo(t.pixelX(e.getX()), t.pixelY(prev.getY() * phaseY));
            }
            line.lineTo(t.pixelX(e.getX()), t.pixelY(e.getY() * phaseY));
            prev = e;
        }

        if (dataSet.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill reaches the content bottom at full colour alpha, while MPAndroidChart fills
            // to its fill formatter's line with the set's fill alpha.
            fill.lineTo(t.pixelX(prev.getX()), mViewPortHandler.contentBottom());
            fill.lineTo(t.pixelX(first.getX()), mViewPortHandler.contentBottom());
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(dataSet.getFillColor());
            c.drawPath(fill, mRenderPaint);
        }

        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth() * density);
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(line, mRenderPaint);

        if (dataSet.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry e = dataSet.getEntryForIndex(i);
                mRenderPaint.setColor(dataSet.getColor(i));
                // Fixed 4 dp circles in the line colours, without a hole, while MPAndroidChart
                // uses the set's circle radius, circle colours and hole.
                c.drawCircle(t.pixelX(e.getX()), t.pixelY(e.getY() * phaseY), 4f * density, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        Transformer t = mChart.getTransformer();
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                c.drawText(String.valueOf(e.getY()), t.pixelX(e.getX()),
                        t.pixelY(e.getY() * mAnimator.getPhaseY()) - 5f * density, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (indices == null) return;
        Transformer t = mChart.getTransformer();
        mHighlightPaint.setStrokeWidth(density);
        for (Highlight h : indices) {
            float x = t.pixelX(h.getX());
            float y = t.pixelY(h.getY() * mAnimator.getPhaseY());
            // Only a vertical line is drawn, while MPAndroidChart by default draws a horizontal
            // one as well.
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            h.setDraw(x, y);
        }
    }
}
