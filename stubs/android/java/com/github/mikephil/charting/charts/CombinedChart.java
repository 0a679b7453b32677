// Stand-in for MPAndroidChart v2's com.github.mikephil.charting.charts.CombinedChart (the library
// is served by no reachable registry): a View that keeps the bar and line data it is given and
// draws it plainly - bars, lines with circles, value and axis labels, x labels, a legend and the
// description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's CombinedChart, which comes from its bar-line chart base with touch, zoom
 * and highlight handling, this one extends View directly and has none of these.
 */
public class CombinedChart extends View {

    /**
     * The library's DrawOrder also has BUBBLE, CANDLE and SCATTER; only BAR and LINE exist here.
     */
    public enum DrawOrder {
        BAR, LINE
    }

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CombinedData data;
    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private String description = "Description";
    private float descriptionTextSize = 9f;
    private Typeface descriptionTypeface;
    private float descriptionX = Float.NaN;
    private float descriptionY = Float.NaN;
    private boolean drawGridBackground = true;
    private boolean drawBarShadow;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CombinedData data) {
        this.data = data;
    }

    public CombinedData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** Size in dp. */
    public void setDescriptionTextSize(float size) {
        descriptionTextSize = size;
    }

    public void setDescriptionTypeface(Typeface typeface) {
        descriptionTypeface = typeface;
    }

    /** Position in pixels of the description's right end; by default the bottom right corner. */
    public void setDescriptionPosition(float x, float y) {
        descriptionX = x;
        descriptionY = y;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** The chart is drawn at once, without the animation. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        // Both durations are ignored and the chart is simply redrawn, where the library animates
        // along x and y over these times.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        // The plot margins are fixed dp values here; the library works out its offsets from the
        // axis labels and the legend.
        float left = 48 * dp, top = 24 * dp;
        float right = getWidth() - 48 * dp, bottom = getHeight() - 40 * dp;
        List<String> labels = data == null ? new ArrayList<String>() : data.getXVals();
        // With no data or no x labels, nothing at all is drawn, where the library draws its
        // no-data text.
        if (labels.isEmpty() || right <= left || bottom <= top) {
            return;
        }
        List<BarDataSet> bars = data.getBarData() == null
                ? new ArrayList<BarDataSet>() : data.getBarData().getDataSets();
        List<LineDataSet> lines = data.getLineData() == null
                ? new ArrayList<LineDataSet>() : data.getLineData().getDataSets();
        List<DataSet<?>> sets = new ArrayList<>();
        sets.addAll(bars);
        sets.addAll(lines);
        float[] leftRange = range(sets, AxisDependency.LEFT);
        float[] rightRange = range(sets, AxisDependency.RIGHT);
        float slot = (right - left) / labels.size();

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawAxis(canvas, axisLeft, leftRange, left - 4 * dp, Paint.Align.RIGHT, left, right, top, bottom, dp);
        drawAxis(canvas, axisRight, rightRange, right + 4 * dp, Paint.Align.LEFT, left, right, top, bottom, dp);

        for (DrawOrder order : drawOrder) {
            if (order == DrawOrder.BAR) {
                for (int s = 0; s < bars.size(); s++) {
                    BarDataSet set = bars.get(s);
                    float[] r = set.getAxisDependency() == AxisDependency.LEFT ? leftRange : rightRange;
                    float width = slot * 0.8f / bars.size();
                    for (Entry e : set.getYVals()) {
                        float x = left + slot * e.getXIndex() + slot * 0.1f + width * s;
                        paint.setStyle(Paint.Style.FILL);
                        if (drawBarShadow) {
                            paint.setColor(Color.rgb(215, 215, 215));
                            canvas.drawRect(x, top, x + width, bottom, paint);
                        }
                        paint.setColor(set.getColor());
                        float y = y(e.getVal(), r, top, bottom);
                        float zero = y(0, r, top, bottom);
                        canvas.drawRect(x, Math.min(y, zero), x + width, Math.max(y, zero), paint);
                        drawValue(canvas, set, data.getBarData().getValueFormatter(), e, x + width / 2, y - 4 * dp, dp);
                    }
                }
            } else {
                for (LineDataSet set : lines) {
                    float[] r = set.getAxisDependency() == AxisDependency.LEFT ? leftRange : rightRange;
                    Path path = new Path();
                    float prevX = 0, prevY = 0;
                    for (int i = 0; i < set.getYVals().size(); i++) {
                        Entry e = set.getYVals().get(i);
                        float x = left + slot * (e.getXIndex() + 0.5f);
                        float y = y(e.getVal(), r, top, bottom);
                        if (i == 0) {
                            path.moveTo(x, y);
                        } else if (set.isDrawCubicEnabled()) {
                            float mid = (prevX + x) / 2;
                            path.cubicTo(mid, prevY, mid, y, x, y);
                        } else {
                            path.lineTo(x, y);
                        }
                        prevX = x;
                        prevY = y;
                    }
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(set.getLineWidth() * dp);
                    paint.setColor(set.getColor());
                    canvas.drawPath(path, paint);
                    paint.setStyle(Paint.Style.FILL);
                    for (Entry e : set.getYVals()) {
                        float x = left + slot * (e.getXIndex() + 0.5f);
                        float y = y(e.getVal(), r, top, bottom);
                        paint.setColor(set.getCircleColor());
                        canvas.drawCircle(x, y, set.getCircleSize() * dp, paint);
                        drawValue(canvas, set, data.getLineData().getValueFormatter(), e, x,
                                y - (set.getCircleSize() + 4) * dp, dp);
                    }
                }
            }
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(xAxis.getTextSize() * dp);
        for (int i = 0; i < labels.size(); i++) {
            float x = left + slot * (i + 0.5f);
            canvas.drawText(labels.get(i), x, bottom + paint.getTextSize() + 2 * dp, paint);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(labels.get(i), x, top - 4 * dp, paint);
            }
        }

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(10 * dp);
        float legendX = left;
        float legendY = getHeight() - 6 * dp;
        for (DataSet<?> set : sets) {
            paint.setColor(set.getColor());
            canvas.drawRect(legendX, legendY - 8 * dp, legendX + 8 * dp, legendY, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(set.getLabel(), legendX + 12 * dp, legendY, paint);
            legendX += 24 * dp + paint.measureText(set.getLabel());
        }

        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(descriptionTextSize * dp);
        paint.setTypeface(descriptionTypeface);
        canvas.drawText(description, Float.isNaN(descriptionX) ? getWidth() - 10 * dp : descriptionX,
                Float.isNaN(descriptionY) ? getHeight() - 10 * dp : descriptionY, paint);
        paint.setTypeface(null);
    }

    /**
     * The smallest and largest value of the sets drawn against one axis, zero included, with a
     * tenth more room above for the value labels.
     */
    private static float[] range(List<DataSet<?>> sets, AxisDependency axis) {
        float min = 0, max = 0;
        for (DataSet<?> set : sets) {
            if (set.getAxisDependency() == axis) {
                for (Entry e : set.getYVals()) {
                    min = Math.min(min, e.getVal());
                    max = Math.max(max, e.getVal());
                }
            }
        }
        if (max == min) {
            max = min + 1;
        }
        return new float[] {min, max + (max - min) / 10};
    }

    private static float y(float value, float[] range, float top, float bottom) {
        return bottom - (value - range[0]) / (range[1] - range[0]) * (bottom - top);
    }

    private void drawAxis(Canvas canvas, YAxis axis, float[] range, float x, Paint.Align align,
            float left, float right, float top, float bottom, float dp) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(align);
        paint.setTextSize(axis.getTextSize() * dp);
        paint.setStrokeWidth(dp);
        for (int i = 0; i <= 4; i++) {
            float value = range[0] + (range[1] - range[0]) * i / 4;
            float y = y(value, range, top, bottom);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(format(axis.getValueFormatter(), value), x, y, paint);
        }
    }

    private void drawValue(Canvas canvas, DataSet<?> set, ValueFormatter formatter, Entry e,
            float x, float y, float dp) {
        if (set.isDrawValuesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize() * dp);
            paint.setColor(set.getValueTextColor());
            canvas.drawText(format(formatter, e.getVal()), x, y, paint);
        }
    }

    private static String format(ValueFormatter formatter, float value) {
        return formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value);
    }
}
