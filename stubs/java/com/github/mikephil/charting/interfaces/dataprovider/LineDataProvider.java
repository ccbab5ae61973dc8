// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what a line renderer reads from its
// chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider {
    LineData getLineData();

    Transformer getTransformer();
}
