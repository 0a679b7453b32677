// Stand-in for MPAndroidChart v2's com.github.mikephil.charting.data.BarData: the bar series of a
// chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
}
