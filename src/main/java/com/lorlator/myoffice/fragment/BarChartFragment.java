/*
 * Draws a combined chart from the stored GraphRecord points. Each point's NOP value becomes one
 * point of a smoothed line scaled on the right axis, and each premium value becomes one bar scaled
 * on the left axis, over the stored labels. The constructor stores the labels and points.
 * onCreateView inflates the layout and hands it to setupChart, which styles the chart and axes,
 * builds both data sets and gives them to the chart together. Every NOP and premium string is
 * parsed with Float.parseFloat, so each must hold a number.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.model.GraphRecord;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.charts.CombinedChart;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.CommaNumberFormatter;

import java.util.ArrayList;

public class BarChartFragment extends androidx.fragment.app.Fragment {
    /**
     * Label i is the x position that bar i and line point i are drawn against.
     */
    ArrayList<String> labels;
     ArrayList<GraphRecord> dataPoints;

    /**
     * When the framework recreates the fragment it uses this constructor, so the chart then has no
     * labels and no entries.
     */
    public BarChartFragment(){
        this(new ArrayList<String>(), new ArrayList<GraphRecord>());
    }

    public BarChartFragment(ArrayList<String> months, ArrayList<GraphRecord> pointDataList){
        this.labels = months;
        this.dataPoints = pointDataList;
    }

    private CombinedChart chart;

    private void setupChart(View rootView) {

        // The full-screen flag goes on the host activity's whole window, not just on this chart.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        chart = (CombinedChart) rootView.findViewById(R.id.chart1);
        chart.setDescription("*Amount in Lacs");
        chart.animateXY(1000, 3000);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDescriptionPosition(200f, 52f);
        chart.setDescriptionTextSize(12f);
        // The font is loaded from the assets on every call, and a bold-italic style is derived
        // from it.
        chart.setDescriptionTypeface(Typeface.create(Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf"), Typeface.BOLD_ITALIC));
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        // Only the right axis labels and the line values use the comma formatter; the left axis
        // keeps the chart's default formatting.
        rightAxis.setValueFormatter(new CommaNumberFormatter());
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(12f);

       XAxis xAxis = chart.getXAxis();
        // BOTH_SIDED draws the x labels both above and below the plot.
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setTextSize(12f);

        // The labels give the x positions shared by both the line data and the bar data.
        CombinedData data = new CombinedData(labels);
        // Each setData call fills one kind of data, so both must be set before chart.setData for
        // the line and the bars to appear together.
        data.setData(createNopLineData());
        data.setData(createPremiumBarData());

        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Builds the bar data for the premium values, one bar per label.
     */
    private BarData createPremiumBarData() {

        BarData barData = new BarData();
        ArrayList<BarEntry> bars = new ArrayList<>();

        // The loop is bounded by labels, not by dataPoints, so dataPoints must hold at least
        // labels.size() records. For example, 12 labels need records 0 to 11.
        for (int i = 0; i < labels.size(); i++) {
            float premium = Float.parseFloat(dataPoints.get(i).getPremium());
            // The x index i places bar i under label i.
            bars.add(new BarEntry(premium, i));
        }


        BarDataSet set1 = new BarDataSet(bars, "FTD Premium");
        set1.setColor(Color.rgb(238, 67, 47));
        set1.setValueTextColor(Color.rgb(255, 255, 255));
        set1.setValueTextSize(12f);

        barData.addDataSet(set1);
        // The bars are scaled against the left axis, while the line uses the right axis.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        return barData;

    }

    /**
     * Builds the line data for the NOP values.
     */

    private LineData createNopLineData() {
        LineData data = new LineData();
        ArrayList<Entry> entries = new ArrayList<Entry>();
        // The line loop is bounded by dataPoints, so with lists of different lengths the line can
        // have more points than there are bars.
        for (int index = 0; index < dataPoints.size(); index++) {
            float val = Float.parseFloat(dataPoints.get(index).getNop());
            entries.add(new Entry(val, index));
        }
        LineDataSet set = new LineDataSet(entries, "FTD NOP");
        set.setColor(Color.rgb(40, 122, 189));
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(40, 122, 189));

        set.setCircleSize(5f);
        set.setFillColor(Color.rgb(40, 122, 189));

        set.setDrawCubic(true);
        set.setDrawValues(true);
        set.setValueTextSize(12f);
        set.setValueTextColor(Color.rgb(40, 122, 189));
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        data.addDataSet(set);
        // The formatter is set on the LineData after its set has been added, so it applies to the
        // values drawn along the line.
        data.setValueFormatter(new CommaNumberFormatter());
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_combined,
                container, false);
        // setupChart needs the inflated view to find chart1, and it needs the fragment attached
        // because it calls getActivity.
        setupChart(rootView);
        return rootView;
    }

}
