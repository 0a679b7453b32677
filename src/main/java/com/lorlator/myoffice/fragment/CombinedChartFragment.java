/*
 * Draws a combined chart with one bar per label for YTD premium on the left axis and a smoothed
 * line for YTD NOP on the right axis. Both values come from the ChartPoint at the same index as
 * the label. labels and figures arrive through the constructor; the no-argument constructor gives
 * empty lists and so a chart with no entries. onCreateView calls setupChart, which builds both
 * data sets and hands them to the chart in one CombinedData. The draw order puts bars first so the
 * line is painted over them.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.github.mikephil.charting.charts.CombinedChart;

import app.model.ChartPoint;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.ThousandsValueFormatter;

import java.util.ArrayList;

public class CombinedChartFragment extends androidx.fragment.app.Fragment {
	private  CombinedChart chart; 
	private ArrayList<String> labels;
	private ArrayList<ChartPoint> figures;
	
	public CombinedChartFragment() {
		this(new ArrayList<String>(), new ArrayList<ChartPoint>());
	}

	public CombinedChartFragment(ArrayList<String> labels, ArrayList<ChartPoint> figures) {
		this.labels = labels;
		this.figures = figures;
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_combined, container, false);
		
		setupChart(view);
		
		return view;
	}
	
	private	void setupChart(View view) {
		
		// These flags apply to the whole hosting activity's window, not only to this fragment's
		// view.
		getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		chart = (CombinedChart) view.findViewById(R.id.chart1);
		chart.setDescription("*Amount in Crs.");
		// The X animation runs for 1000 ms and the Y animation for 3000 ms, so the bars and points
		// finish rising after the horizontal sweep ends.
		chart.animateXY(1000, 3000);
		chart.setBackgroundColor(Color.WHITE);
		chart.setDrawGridBackground(false);
		chart.setDrawBarShadow(false);
		chart.setDescriptionPosition(200f, 52f);
		chart.setDescriptionTextSize(10f);
		chart.setDescriptionTypeface(Typeface.create(Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf"), Typeface.BOLD_ITALIC));
		chart.setDrawOrder(new CombinedChart.DrawOrder[] { CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE });
		
		com.github.mikephil.charting.components.YAxis axisRight = chart.getAxisRight();
		axisRight.setDrawGridLines(false);
		axisRight.removeAllLimitLines();
		
		com.github.mikephil.charting.components.YAxis axisLeft = chart.getAxisLeft();
		axisLeft.setDrawGridLines(false);
		// Only the left axis, which carries the bars, uses ThousandsValueFormatter; the right axis
		// keeps its default formatting.
		axisLeft.setValueFormatter(new ThousandsValueFormatter());
		
		chart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTH_SIDED);
		
		// The labels become the chart's x values, so an entry with x index i is drawn above
		// labels.get(i).
		com.github.mikephil.charting.data.CombinedData data = new com.github.mikephil.charting.data.CombinedData(labels);
		
		data.setData(createLineData());
		data.setData(createBarData());
		
		chart.setData(data);
		chart.invalidate();
	}

	private com.github.mikephil.charting.data.BarData createBarData() {
		com.github.mikephil.charting.data.BarData d = new com.github.mikephil.charting.data.BarData();

		ArrayList<com.github.mikephil.charting.data.BarEntry> entries = new ArrayList<com.github.mikephil.charting.data.BarEntry>();
		// The loop is bounded by labels.size(), so figures must hold at least that many items.
		// Each premium string must parse as a float, otherwise Float.parseFloat throws
		// NumberFormatException. For example, labels ["North","South"] with premiums "12.5" and
		// "8" give BarEntry(12.5f, 0) and BarEntry(8f, 1).
		for (int index = 0; index < labels.size(); index++) {
			
			float mut = Float.parseFloat(figures.get(index).getYtdPremium());
			entries.add(new com.github.mikephil.charting.data.BarEntry(mut, index));
		}

		com.github.mikephil.charting.data.BarDataSet set = new com.github.mikephil.charting.data.BarDataSet(entries, "YTD Premium");
		set.setColor(Color.rgb(238, 67, 47));
		set.setValueTextColor(Color.rgb(255, 255, 255));
		set.setValueTextSize(10f);
		d.addDataSet(set);
		d.setValueFormatter(new ThousandsValueFormatter());
		set.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

		return d;
	}

	private com.github.mikephil.charting.data.LineData createLineData() {
		com.github.mikephil.charting.data.LineData d = new com.github.mikephil.charting.data.LineData();
		ArrayList<com.github.mikephil.charting.data.Entry> entries = new ArrayList<com.github.mikephil.charting.data.Entry>();

		for (int index = 0; index < labels.size(); index++) {
			
			// This line follows the same index and parsing rules as the bars, but reads getYtdNop
			// instead of getYtdPremium.
			float mut = Float.parseFloat(figures.get(index).getYtdNop());
			entries.add(new com.github.mikephil.charting.data.Entry(mut, index));
		}

		com.github.mikephil.charting.data.LineDataSet set = new com.github.mikephil.charting.data.LineDataSet(entries, "YTD NOP");
		set.setColor(Color.rgb(40, 122, 189));
		set.setLineWidth(2.5f);
		set.setCircleColor(Color.rgb(40, 122, 189));
		set.setCircleSize(5f);
		set.setFillColor(Color.rgb(40, 122, 189));
		// Cubic drawing smooths the curve between points, while each circle still marks the exact
		// value.
		set.setDrawCubic(true);
		set.setDrawValues(true);
		set.setValueTextSize(10f);
		set.setValueTextColor(Color.rgb(40, 122, 189));
		// Plotting the line against the right axis lets NOP and premium values scale
		// independently, even though they share x positions.
		set.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.RIGHT);
		d.addDataSet(set);

		return d;
	}
	
	
}
