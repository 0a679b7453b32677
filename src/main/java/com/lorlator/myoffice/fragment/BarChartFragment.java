package com.lorlator.myoffice.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.model.GraphRecord;
import c.b.a.a.c.f;
import c.b.a.a.c.g;
import c.b.a.a.d.a_2;
import c.b.a.a.d.b_2;
import c.b.a.a.d.c_2;
import c.b.a.a.d.m;
import c.b.a.a.d.n;
import c.b.a.a.d.o;
import c.b.a.a.d.p;
import c.b.a.a.d.q;
import com.github.mikephil.charting.charts.CombinedChart;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.CommaNumberFormatter;

import java.util.ArrayList;

/**
 * Combined chart with FTD premium as bars on the left axis and FTD NOP as a line on the right.
 * labels and dataPoints are matched by index.
 */
public class BarChartFragment extends b.i.a.h {
    ArrayList<String> labels;
     ArrayList<GraphRecord> dataPoints;

    public BarChartFragment(ArrayList<String> months, ArrayList<GraphRecord> pointDataList){
        this.labels = months;
        this.dataPoints = pointDataList;
    }

    private CombinedChart chart;

    private void setupChart(View rootView) {

        d().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        chart = (CombinedChart) rootView.findViewById(R.id.chart1);
        // The description says amounts are in lacs. Values are plotted as parsed, with no scaling
        // applied here.
        chart.setDescription("*Amount in Lacs");
        chart.a(1000, 3000);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.b(200f, 52f);
        chart.setDescriptionTextSize(12f);
        chart.setDescriptionTypeface(Typeface.create("OpenSans-Regular.ttf", Typeface.BOLD_ITALIC));
        g rightAxis = chart.getAxisRight();
        rightAxis.a(false);
        rightAxis.a(new CommaNumberFormatter());
        g leftAxis = chart.getAxisLeft();
        leftAxis.a(false);
        leftAxis.a(12f);

       f xAxis = chart.getXAxis();
        xAxis.a(f.a_2.BOTH_SIDED);
        xAxis.a(12f);

        // The x positions come from labels. Both data sets use the loop index as the x value, so
        // entry 0 sits under labels[0].
        m data = new m(labels);
        data.a(createNopLineData());
        data.a(createPremiumBarData());

        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Builds the bar data for the premium values, one bar per label.
     */
    private a_2 createPremiumBarData() {

        a_2 barData = new a_2();
        ArrayList<c_2> bars = new ArrayList<>();

        // This loop runs over labels but reads dataPoints, so dataPoints needs at least as many
        // entries as labels. Each premium string must parse as a float, or NumberFormatException
        // is thrown.
        for (int i = 0; i < labels.size(); i++) {
            float premium = Float.parseFloat(dataPoints.get(i).b());
            bars.add(new c_2(premium, i));
        }


        n<c_2> set1 = new b_2(bars, "FTD Premium");
        set1.d(Color.rgb(238, 67, 47));
        set1.e(Color.rgb(255, 255, 255));
        set1.a(12f);

        barData.a(set1);
        set1.a(g.a_2.LEFT);
        return barData;

    }

    /**
     * Builds the line data for the NOP values.
     */

    private p createNopLineData() {
        p data = new p();
        ArrayList<o> entries = new ArrayList<o>();
        // This loop is bounded by dataPoints instead, so the line can have more points than there
        // are labels.
        for (int index = 0; index < dataPoints.size(); index++) {
            float val = Float.parseFloat(dataPoints.get(index).a());
            entries.add(new o(val, index));
        }
        q set = new q(entries, "FTD NOP");
        set.d(Color.rgb(40, 122, 189));
        set.b(2.5f);
        set.h(Color.rgb(40, 122, 189));

        set.c(5f);
        set.f(Color.rgb(40, 122, 189));

        set.c(true);
        set.a(true);
        set.a(12f);
        set.e(Color.rgb(40, 122, 189));
        set.a(g.a_2.RIGHT);
        data.a(set);
        data.a(new CommaNumberFormatter());
        return data;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_combined,
                container, false);
        setupChart(rootView);
        return rootView;
    }

}
