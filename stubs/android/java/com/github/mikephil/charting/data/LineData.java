// Stand-in for MPAndroidChart v2's com.github.mikephil.charting.data.LineData: the line series of
// a chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
}
