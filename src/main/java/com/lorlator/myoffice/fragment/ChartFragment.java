/*
 * Builds a combined bar-and-line chart from two parallel lists: a label for each x position, and a
 * DetailItem whose premium string becomes a bar on the left axis and whose nop string becomes a
 * point on a cubic line on the right axis. onCreateView inflates the layout and calls initChart.
 * initChart styles the chart and its axes, then builds the line and bar data and puts both into
 * one CombinedData keyed by the labels. Both data builders loop to labels.size() and read values
 * at the same index, so values must hold at least as many items as labels.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.model.DetailItem;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.CombinedChart.DrawOrder;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.CommaNumberFormatter;

import java.util.ArrayList;

public class ChartFragment extends Fragment {

	private CombinedChart chart;
	/**
	 * Parallel to values: labels.get(i) names the x position of values.get(i), and the loops take
	 * their length from this list.
	 */
	ArrayList<String> labels;
	ArrayList<DetailItem> values;

	/**
	 * Empty lists give a chart with no x positions and no entries.
	 */
	public ChartFragment() {
		this(new ArrayList<String>(), new ArrayList<DetailItem>());
	}

	public ChartFragment(ArrayList<String> labels,
			ArrayList<DetailItem> chartItems) {
		this.labels = labels;
		this.values = chartItems;
	}

	private void initChart(View rootView) {
		// The fullscreen flag is set on the host activity's window, so it covers the whole
		// activity, not just this fragment.
		getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		chart = (CombinedChart) rootView.findViewById(R.id.chart1);
		chart.setDescription("*Amount in Lacs");
		// The x animation runs 1000 ms and the y animation 3000 ms.
		chart.animateXY(1000, 3000);
		chart.setBackgroundColor(Color.WHITE);
		chart.setDrawGridBackground(false);
		chart.setDrawBarShadow(false);
		chart.setDescriptionPosition(200f, 52f);
		chart.setDescriptionTextSize(10f);
		// The font is loaded from the app assets and given a bold italic style for the description
		// text only.
		chart.setDescriptionTypeface(Typeface.create(Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf"),Typeface.BOLD_ITALIC));

		// draw bars behind lines
		chart.setDrawOrder(new DrawOrder[] { DrawOrder.BAR, DrawOrder.LINE });
		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setDrawGridLines(false);
		// The right axis carries the NOP line, so the comma formatter shapes that axis's labels;
		// the left bar axis keeps its default formatting.
		rightAxis.setValueFormatter(new CommaNumberFormatter());

		YAxis leftAxis = chart.getAxisLeft();
		leftAxis.setDrawGridLines(false);

		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxisPosition.BOTH_SIDED);

		// Each entry's second constructor argument is an index into this label list, which places
		// it on the x axis.
		CombinedData data = new CombinedData(labels);
		data.setData(createLineData());
		data.setData(createBarData());
		chart.setData(data);
		chart.invalidate();
	}

	private BarData createBarData() {

		BarData d = new BarData();

		ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
		float amount;
		for (int index = 0; index < labels.size(); index++) {
			// Float.parseFloat throws on a null or non-numeric string, and nothing here catches
			// it, so it escapes onCreateView. For example, premium "12.5" at index 2 becomes a bar
			// 12.5 high over the third label.
			amount = Float.parseFloat(values.get(index).getPremium());
			entries.add(new BarEntry(amount, index));
		}

		BarDataSet premiumSet = new BarDataSet(entries, "MTD Premium");
		premiumSet.setColor(Color.rgb(238, 67, 47));
		premiumSet.setValueTextColor(Color.rgb(255, 255, 255));
		premiumSet.setValueTextSize(10f);
		d.addDataSet(premiumSet);
		premiumSet.setAxisDependency(AxisDependency.LEFT);
		return d;
	}

	private LineData createLineData() {
		LineData d = new LineData();
		ArrayList<Entry> entries = new ArrayList<Entry>();

		for (int index = 0; index < labels.size(); index++) {
			entries.add(new Entry(Float.parseFloat(values.get(index).getNop()),
					index));
		}

		// Number of policies data..
		LineDataSet nopSet = new LineDataSet(entries, "MTD NOP");
		nopSet.setColor(Color.rgb(40, 122, 189));
		nopSet.setLineWidth(2.5f);
		nopSet.setCircleColor(Color.rgb(40, 122, 189));
		nopSet.setCircleSize(5f);
		nopSet.setFillColor(Color.rgb(40, 122, 189));
		// Draws a smoothed curve through the points instead of straight segments.
		nopSet.setDrawCubic(true);
		nopSet.setDrawValues(true);
		nopSet.setValueTextSize(10f);
		nopSet.setValueTextColor(Color.rgb(40, 122, 189));
		nopSet.setAxisDependency(AxisDependency.RIGHT);

		d.addDataSet(nopSet);
		// The formatter is set on the LineData, so it shapes only the NOP point values; the bar
		// values keep the default format.
		d.setValueFormatter(new CommaNumberFormatter());
		return d;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated unattached; initChart must run on this view because it looks up
		// chart1 inside it.
		View rootView = inflater.inflate(R.layout.activity_combined, container,
				false);
		initChart(rootView);
		return rootView;
	}

}
