// Stand-in for MPAndroidChart v2's com.github.mikephil.charting.data.CombinedData: the x labels of
// a combined chart with its bar and line data.
package com.github.mikephil.charting.data;

import java.util.List;

public class CombinedData {

    private final List<String> xVals;
    private BarData barData;
    private LineData lineData;

    public CombinedData(List<String> xVals) {
        this.xVals = xVals;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }
}
