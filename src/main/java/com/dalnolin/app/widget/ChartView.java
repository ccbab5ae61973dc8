/*
 * Line chart with fixed, non-interactive styling that draws its own labels on top. setData scans
 * the first data set for its lowest and highest y values and stores them with the period through
 * update, then hands the data to the chart. onDraw lets the chart draw first, then paints y labels
 * for the maximum, minimum and midpoint. It also draws vertical dividers with date labels counted
 * back from today. reset clears the data but keeps the stored range and period.
 */
package com.dalnolin.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dalnolin.R;
import com.dalnolin.app.profile.ProfilePresenter;
import com.dalnolin.util.MeasureUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.joda.time.LocalDate;

public class ChartView extends LineChart {

    private Paint paint;

    private float maxY;

    private float minY;

    private final float padding = MeasureUtils.px(16f);

    private ProfilePresenter.ChartPeriod period = ProfilePresenter.ChartPeriod.MONTH;

    public ChartView(@NonNull Context context) {
        super(context);
        init();
    }

    public ChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void init() {
        super.init();

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white65));
        paint.setTextSize(MeasureUtils.px(11f));
        paint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_regular));

        setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.white65));

        setHighlightPerTapEnabled(false);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        setDragXEnabled(false);
        setDragYEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);

        setMinOffset(0);

        getXAxis().setDrawAxisLine(false);
        getXAxis().setDrawGridLines(false);
        getXAxis().setDrawLabels(false);

        getAxisLeft().setEnabled(false);
        getAxisRight().setEnabled(false);
    }

    public void setData(LineData data, ProfilePresenter.ChartPeriod period) {
        ILineDataSet dataSet = data.getDataSetByIndex(0);

        // Entry 0 of data set 0 is read before the loop, so the data needs at least one set with
        // at least one entry.
        float minY = dataSet.getEntryForIndex(0).getY();
        float maxY = minY;
        for (int i = 1; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            if (entry.getY() < minY) {
                minY = entry.getY();
            }
            if (entry.getY() > maxY) {
                maxY = entry.getY();
            }
        }

        update(period, minY, maxY);

        setData(data);
        notifyDataSetChanged();
        invalidate();
    }

    public void reset() {
        setData(new LineData());
        notifyDataSetChanged();
        invalidate();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);

        drawYLabels(c);
        drawVerticalDividersAndXLabels(c);
    }

    private void drawVerticalDividersAndXLabels(@NonNull Canvas c) {
        int divisionsX;
        switch (period) {
            case MONTH:
                divisionsX = 5;
                break;

            case SIX_MONTH:
                divisionsX = 6;
                break;

            default:
                divisionsX = 7;
                break;
        }

        // Integer division splits the width into divisionsX columns. For example, 1000 px over 7
        // gives 142 px each, with 6 px unused at the right.
        int xPadding = getMeasuredWidth() / divisionsX;

        // Starting at 1 draws divisionsX - 1 lines, one per inner column edge, and leaves the
        // first column unlabelled.
        for (int i = 1; i < divisionsX; i++) {
            float xLinePos = i * xPadding;
            c.drawLine(xLinePos, 0, xLinePos, getMeasuredHeight(), paint);

            String text;
            switch (period) {
                case MONTH:
                case SIX_MONTH:
                    // For MONTH, daysOffset is 31 / 5 = 6, so i = 1 labels the date 4*6 - 3 = 21
                    // days ago and i = 4 labels 3 days ago. For SIX_MONTH, 182 / 6 = 30, so i = 1
                    // is 5*30 - 15 = 135 days back.
                    int daysOffset = (period == ProfilePresenter.ChartPeriod.MONTH ? 31 : 182) / divisionsX;
                    text = LocalDate.now()
                            .minusDays((divisionsX - i) * daysOffset - daysOffset / 2)
                            .toString(period == ProfilePresenter.ChartPeriod.MONTH ? "dd MMM" : "MMM");
                    text = text.toUpperCase();
                    break;

                default:
                    // In the weekly view, label i shows the first letter of the weekday divisionsX
                    // - i - 1 days ago. The last label, i = 6, is today.
                    text = LocalDate.now().minusDays(divisionsX - i - 1).toString("E").substring(0, 1);
                    break;
            }

            float textWidth = paint.measureText(text);

            // Centres the label in the column to the right of line i, halfway between lines i and
            // i + 1.
            float xTextPos = (i * xPadding + xPadding / 2) - textWidth / 2;

            c.drawText(text, (int) xTextPos, getMeasuredHeight() - padding, paint);
        }
    }

    private void drawYLabels(@NonNull Canvas c) {
        // A flat series gets no top or bottom label. Only the midpoint is drawn then, raised by
        // half the padding.
        if (minY != maxY) {
            String upperDataStr = prepareText(maxY, false);
            c.drawText(upperDataStr, padding, padding, paint);

            String lowerDataStr = prepareText(minY, false);
            c.drawText(lowerDataStr, padding, getMeasuredHeight() - padding, paint);
        }

        float middleData = (maxY - minY) / 2 + minY;
        // The float remainder by the truncated value tests for whole numbers: min 2 and max 6 give
        // midpoint 4, shown as "4". If a bound truncates to 0, as with 0.5, the remainder is NaN
        // and the test is false.
        boolean middleDataIsInt = (minY % (int) minY) == 0 && (maxY % (int) maxY) == 0
                && middleData == (int) middleData;
        String middleDataStr = prepareText(middleData, middleDataIsInt);
        float dataHeightPos;
        if (minY == maxY) {
            dataHeightPos = getMeasuredHeight() / 2 - padding / 2;
        } else {
            dataHeightPos = getMeasuredHeight() / 2;
        }
        c.drawText(middleDataStr, padding, dataHeightPos, paint);
    }

    private String prepareText(float data, boolean isInteger) {
        String dataStr;
        int intPart = (int) data;
        // The same remainder test applies here: 3.0 gives "3" and 2.5 gives four decimals. Any
        // value between -1 and 1 has intPart 0, so the remainder is NaN and the four-decimal
        // branch is used.
        if (isInteger || data % intPart == 0) {
            dataStr = String.format("%d", intPart);
        } else {
            dataStr = String.format("%.4f", data);
        }
        return dataStr;
    }

    private void update(ProfilePresenter.ChartPeriod period, float minY, float maxY) {
        this.period = period;
        this.minY = minY;
        this.maxY = maxY;

        invalidate();
    }

}
