// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the chart's legend switch.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
