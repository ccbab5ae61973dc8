// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what a bar renderer reads from its
// chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {
    BarData getBarData();

    Transformer getTransformer();
}
