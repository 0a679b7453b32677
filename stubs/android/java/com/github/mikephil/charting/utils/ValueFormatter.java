// Stand-in for MPAndroidChart v2's com.github.mikephil.charting.utils.ValueFormatter (the library
// is served by no reachable registry): turns a chart value into its label.
package com.github.mikephil.charting.utils;

public interface ValueFormatter {
    String getFormattedValue(float value);
}
