// Stand-in for MPAndroidChart's LineChart (not served here): a View that draws each data set of its
// LineData as a polyline in the data set's colour and width, scaled to the ranges of the x axis and
// the left y axis, with value labels along the x axis (bottom) and the enabled y axes (left, right).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws only and handles no touch, so there is no dragging, zooming or value highlighting as in
 * the library's LineChart.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
    }

    public LineData getData() {
        return data;
    }

    /** Sets the data and redraws. */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without entries nothing is drawn, whereas MPAndroidChart shows a no-data message; this
        // stub also draws no grid, axis lines, legend, description or circles at the entries, all
        // of which the library draws by default.
        if (data == null || data.getEntryCount() == 0) return;
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        float textHeight = textPaint.getTextSize();
        float gap = textHeight / 2f;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? widestLabel(axisLeft) + gap : 0f);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? widestLabel(axisRight) + gap : 0f);
        float top = getPaddingTop() + gap;
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? textHeight + gap : 0f);
        if (right <= left || bottom <= top) return;

        // X labels go along the bottom here, while the library's XAxis is placed at the top by
        // default.
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float drawnEnd = Float.NEGATIVE_INFINITY;
            for (int i = 0; i < xAxis.getLabelCount(); i++) {
                float f = i / (float) (xAxis.getLabelCount() - 1);
                String label = label(xAxis, f);
                float half = textPaint.measureText(label) / 2f;
                // centred under its value, but kept inside the view; left out where it would touch the one drawn before
                float x = Math.max(getPaddingLeft() + half, Math.min(left + f * (right - left), getWidth() - getPaddingRight() - half));
                if (x - half < drawnEnd + gap) continue;
                drawnEnd = x + half;
                canvas.drawText(label, x, getHeight() - getPaddingBottom() - textHeight / 4f, textPaint);
            }
        }
        drawYLabels(canvas, axisLeft, Paint.Align.RIGHT, left - gap, top, bottom);
        drawYLabels(canvas, axisRight, Paint.Align.LEFT, right + gap, top, bottom);

        float xMin = xAxis.getAxisMinimum();
        float xRange = xAxis.getAxisMaximum() - xMin;
        float yMin = axisLeft.getAxisMinimum();
        float yRange = axisLeft.getAxisMaximum() - yMin;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (LineDataSet set : data.getDataSets()) {
            path.rewind();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - xMin) / xRange * (right - left);
                float y = bottom - (e.getY() - yMin) / yRange * (bottom - top);
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, linePaint);
        }
        canvas.restore();
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Paint.Align align, float x, float top, float bottom) {
        if (!axis.isEnabled()) return;
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float f = i / (float) (axis.getLabelCount() - 1);
            canvas.drawText(label(axis, f), x, bottom - f * (bottom - top) + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    /** The label of the value at fraction f of the axis range. */
    private String label(AxisBase axis, float f) {
        float value = axis.getAxisMinimum() + f * (axis.getAxisMaximum() - axis.getAxisMinimum());
        return axis.getValueFormatter().getAxisLabel(value, axis);
    }

    private float widestLabel(AxisBase axis) {
        float widest = 0f;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            widest = Math.max(widest, textPaint.measureText(label(axis, i / (float) (axis.getLabelCount() - 1))));
        }
        return widest;
    }
}
