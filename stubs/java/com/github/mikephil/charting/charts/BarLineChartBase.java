// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the base of line and bar charts:
// axes with their lines and limit lines, the value-to-pixel mapping from the data's range, the
// content area inside fixed or minimum offsets, and the drawing order (axes, limit lines, data,
// highlight, values, marker).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Maps the data range to pixels through one transformer and draws axis lines, the left axis's zero
 * line and limit lines before the data. Unlike MPAndroidChart, it draws no axis labels or grid
 * lines, adds no 10% space above and below the y range, honours only the left axis's custom
 * minimum, and draws limit lines under the data, where the library draws them over it by default.
 * Equal y bounds become a range of one (5 to 5 gives 5 to 6), not widened by one each side. A
 * touch picks the entry nearest in x pixels, ignoring y.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mTransformer;
    protected Paint mAxisPaint;
    protected Paint mLimitLinePaint;
    protected boolean mDragXEnabled;
    protected boolean mDragYEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mPinchZoomEnabled;
    protected float mMinOffset;
    protected boolean mCustomViewPortEnabled;
    protected float[] mViewPortOffsets;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mTransformer = new Transformer(mViewPortHandler);
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisPaint.setColor(Color.GRAY);
        mAxisPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
        mDragXEnabled = true;
        mDragYEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mPinchZoomEnabled = false;
        mMinOffset = 15f;
        mCustomViewPortEnabled = false;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer() {
        return mTransformer;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public void setDragYEnabled(boolean enabled) {
        mDragYEnabled = enabled;
    }

    public boolean isDragYEnabled() {
        return mDragYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /** Least space (dp) kept around the content when no fixed offsets are set. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
        calculateOffsets();
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    /** Fixed offsets (px) of the content area from the view's edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortOffsets = new float[]{left, top, right, bottom};
        calculateOffsets();
        invalidate();
    }

    @Override
    protected void calculateOffsets() {
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mViewPortOffsets[0], mViewPortOffsets[1], mViewPortOffsets[2], mViewPortOffsets[3]);
        } else {
            float offset = mMinOffset * getResources().getDisplayMetrics().density;
            mViewPortHandler.restrainViewPort(offset, offset, offset, offset);
        }
    }

    /** Space added on each side of the x range, in x units. */
    protected float getXPadding() {
        return 0f;
    }

    /** Whether the y range must reach zero. */
    protected boolean includeZero() {
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.calcMinMax();
        calculateOffsets();
        computeRanges();
    }

    protected void computeRanges() {
        if (mData == null || mData.getEntryCount() == 0) return;
        float xMin = mData.getXMin() - getXPadding();
        float xMax = mData.getXMax() + getXPadding();
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (includeZero()) {
            yMin = Math.min(yMin, 0f);
            yMax = Math.max(yMax, 0f);
        }
        if (mAxisLeft.isAxisMinCustom()) {
            yMin = mAxisLeft.getAxisMinimum();
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        mTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float distance = Math.abs(mTransformer.pixelX(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) return;
        computeRanges();

        drawAxes(canvas);
        drawLimitLines(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
            mRenderer.drawExtras(canvas);
            mRenderer.drawValues(canvas);
        }
        drawMarkers(canvas);
    }

    private void drawAxes(Canvas canvas) {
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, mAxisPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, mAxisPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(right, top, right, bottom, mAxisPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawZeroLineEnabled()) {
            float zero = mTransformer.pixelY(0f);
            if (zero >= top && zero <= bottom) {
                canvas.drawLine(left, zero, right, zero, mAxisPaint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        for (LimitLine l : mXAxis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            float x = mTransformer.pixelX(l.getLimit());
            preparePaint(l, density);
            canvas.drawLine(x, top, x, bottom, mLimitLinePaint);
            drawLimitLabel(canvas, l, x, x, (top + bottom) / 2f, density);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            for (LimitLine l : axis.getLimitLines()) {
                if (!l.isEnabled()) continue;
                float y = mTransformer.pixelY(l.getLimit());
                preparePaint(l, density);
                canvas.drawLine(left, y, right, y, mLimitLinePaint);
                drawLimitLabel(canvas, l, left, right, y, density);
            }
        }
    }

    private void preparePaint(LimitLine l, float density) {
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setColor(l.getLineColor());
        mLimitLinePaint.setStrokeWidth(l.getLineWidth() * density);
        mLimitLinePaint.setPathEffect(l.getDashPathEffect());
    }

    private void drawLimitLabel(Canvas canvas, LimitLine l, float left, float right, float y, float density) {
        String label = l.getLabel();
        if (label == null || label.isEmpty()) return;
        mLimitLinePaint.setPathEffect(null);
        mLimitLinePaint.setStyle(Paint.Style.FILL);
        mLimitLinePaint.setStrokeWidth(0f);
        mLimitLinePaint.setColor(l.getTextColor());
        mLimitLinePaint.setTextSize(l.getTextSize() * density);
        float gap = 4f * density;
        float textHeight = mLimitLinePaint.getTextSize();
        switch (l.getLabelPosition()) {
            case LEFT_TOP:
                mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, left + gap, y - gap, mLimitLinePaint);
                break;
            case LEFT_BOTTOM:
                mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, left + gap, y + gap + textHeight, mLimitLinePaint);
                break;
            case RIGHT_TOP:
                mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, right - gap, y - gap, mLimitLinePaint);
                break;
            default:
                mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, right - gap, y + gap + textHeight, mLimitLinePaint);
                break;
        }
    }
}
