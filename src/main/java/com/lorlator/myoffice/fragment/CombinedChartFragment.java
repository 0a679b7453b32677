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

public class CombinedChartFragment extends b.i.a.h {
	private  CombinedChart chart; 
	private ArrayList<String> labels;
	private ArrayList<ChartPoint> figures;
	
	public CombinedChartFragment(ArrayList<String> labels, ArrayList<ChartPoint> figures) {
		this.labels = labels;
		this.figures = figures;
	}
	
	@Override
	public View a(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_combined, container, false);
		
		setupChart(view);
		
		return view;
	}
	
	private	void setupChart(View view) {
		
		d().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		chart = (CombinedChart) view.findViewById(R.id.chart1);
		chart.setDescription("*Amount in Crs.");
		chart.a(1000, 3000);
		chart.setBackgroundColor(Color.WHITE);
		chart.setDrawGridBackground(false);
		chart.setDrawBarShadow(false);
		chart.b(200f, 52f);
		chart.setDescriptionTextSize(10f);
		chart.setDescriptionTypeface(Typeface.create("OpenSans-Regular.ttf", Typeface.BOLD_ITALIC));
		// Bars are drawn first, so the NOP line sits on top of the premium bars.
		chart.setDrawOrder(new CombinedChart.DrawOrder[] { CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE });
		
		c.b.a.a.c.g axisRight = chart.getAxisRight();
		axisRight.a(false);
		axisRight.D();
		
		c.b.a.a.c.g axisLeft = chart.getAxisLeft();
		axisLeft.a(false);
		axisLeft.a(new ThousandsValueFormatter());
		
		chart.getXAxis().a(c.b.a.a.c.f.a_2.BOTH_SIDED);
		
		// The labels give the x positions. Both data sets index entries by their position in
		// labels.
		c.b.a.a.d.m data = new c.b.a.a.d.m(labels);
		
		data.a(createLineData());
		data.a(createBarData());
		
		chart.setData(data);
		chart.invalidate();
	}

	private c.b.a.a.d.a_2 createBarData() {
		c.b.a.a.d.a_2 d = new c.b.a.a.d.a_2();

		ArrayList<c.b.a.a.d.c_2> entries = new ArrayList<c.b.a.a.d.c_2>();
		// figures must hold at least labels.size() entries. For example, getYtdPremium() "12.5" at
		// index 0 becomes a bar of 12.5 at x 0.
		for (int index = 0; index < labels.size(); index++) {
			
			// A non-numeric premium string throws NumberFormatException and stops the chart setup.
			float mut = Float.parseFloat(figures.get(index).getYtdPremium());
			entries.add(new c.b.a.a.d.c_2(mut, index));
		}

		// "YTD Premium" is the set name passed to the chart library.
		c.b.a.a.d.n<c.b.a.a.d.c_2> set = new c.b.a.a.d.b_2(entries, "YTD Premium");
		set.d(Color.rgb(238, 67, 47));
		set.e(Color.rgb(255, 255, 255));
		set.a(10f);
		d.a(set);
		d.a(new ThousandsValueFormatter());
		set.a(c.b.a.a.c.g.a_2.LEFT);

		return d;
	}

	private c.b.a.a.d.p createLineData() {
		c.b.a.a.d.p d = new c.b.a.a.d.p();
		ArrayList<c.b.a.a.d.o> entries = new ArrayList<c.b.a.a.d.o>();

		// This loop runs over labels in the same way as the bar data, but reads getYtdNop(). For
		// example, "40" at index 1 becomes a point at (40, 1).
		for (int index = 0; index < labels.size(); index++) {
			
			float mut = Float.parseFloat(figures.get(index).getYtdNop());
			entries.add(new c.b.a.a.d.o(mut, index));
		}

		// "YTD NOP" is the set name passed to the chart library. The same blue, rgb(40, 122, 189),
		// is passed to every colour setter on this set.
		c.b.a.a.d.q set = new c.b.a.a.d.q(entries, "YTD NOP");
		set.d(Color.rgb(40, 122, 189));
		set.b(2.5f);
		set.h(Color.rgb(40, 122, 189));
		set.c(5f);
		set.f(Color.rgb(40, 122, 189));
		set.c(true);
		set.a(true);
		set.a(10f);
		set.e(Color.rgb(40, 122, 189));
		set.a(c.b.a.a.c.g.a_2.RIGHT);
		d.a(set);

		return d;
	}
	
	
}
