// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): maps chart values (x, y) to pixels
// in the content rectangle, for the value ranges the chart last computed.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin = 0f, xMax = 1f, yMin = 0f, yMax = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xMax = xChartMin + (deltaX == 0f ? 1f : deltaX);
        yMin = yChartMin;
        yMax = yChartMin + (deltaY == 0f ? 1f : deltaY);
    }

    public float pixelX(float x) {
        return viewPortHandler.contentLeft() + (x - xMin) / (xMax - xMin) * viewPortHandler.contentWidth();
    }

    public float pixelY(float y) {
        return viewPortHandler.contentBottom() - (y - yMin) / (yMax - yMin) * viewPortHandler.contentHeight();
    }

    /** Chart x value under a pixel column. */
    public float valueX(float pixelX) {
        return xMin + (pixelX - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth() * (xMax - xMin);
    }

    /** Scales a width in x units to pixels. */
    public float widthX(float units) {
        return units / (xMax - xMin) * viewPortHandler.contentWidth();
    }
}
