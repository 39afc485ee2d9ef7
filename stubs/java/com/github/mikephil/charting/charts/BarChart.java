// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart: plain bars on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Holds the data, axes and formatters it is given and draws one bar per entry, x positions
 * spread evenly across the width, with the formatted value above each bar and the x-axis label
 * under it.
 */
public class BarChart extends View {
    /** Share of each x slot a bar fills. */
    private static final float BAR_WIDTH = 0.85f;

    private final Description mDescription = new Description();
    /**
     * The description and legend are only held, and onDraw draws neither, whereas MPAndroidChart
     * draws both by default.
     */
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData mData;
    private boolean mScaleEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        // The flag is only stored, because this view handles no touches, so unlike MPAndroidChart
        // it changes nothing.
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSets().isEmpty()) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0f;
        for (BarDataSet dataSet : mData.getDataSets()) {
            for (BarEntry entry : dataSet.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        // Only the left axis minimum, or 0, sets the bottom of the y range, and no grid lines,
        // axis lines or y labels are drawn, unlike MPAndroidChart.
        float minY = mAxisLeft.getAxisMinimum() != null ? mAxisLeft.getAxisMinimum() : 0f;
        if (maxY <= minY) {
            maxY = minY + 1f;
        }

        float valueTextSize = dpToPx(mData.getValueTextSize());
        float labelTextSize = dpToPx(10f);
        boolean drawXLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float top = getPaddingTop() + valueTextSize * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - (drawXLabels ? labelTextSize * 1.5f : 0f);
        float left = getPaddingLeft();
        float slotWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (maxX - minX + 1f);
        if (bottom <= top || slotWidth <= 0) {
            return;
        }

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        ValueFormatter valueFormatter = mData.getValueFormatter();
        ValueFormatter xFormatter = mXAxis.getValueFormatter();
        for (BarDataSet dataSet : mData.getDataSets()) {
            mBarPaint.setColor(dataSet.getColor());
            for (BarEntry entry : dataSet.getEntries()) {
                float centerX = left + (entry.getX() - minX + 0.5f) * slotWidth;
                float barTop = bottom - (entry.getY() - minY) / (maxY - minY) * (bottom - top);
                float halfBar = slotWidth * BAR_WIDTH / 2f;
                canvas.drawRect(centerX - halfBar, barTop, centerX + halfBar, bottom, mBarPaint);

                String valueText = valueFormatter != null
                        ? valueFormatter.getFormattedValue(entry.getY())
                        : String.valueOf(entry.getY());
                // Values take the x axis text color, whereas MPAndroidChart uses the data set's
                // value text color.
                mTextPaint.setColor(mXAxis.getTextColor());
                mTextPaint.setTextSize(valueTextSize);
                canvas.drawText(valueText, centerX, barTop - valueTextSize * 0.4f, mTextPaint);

                if (drawXLabels) {
                    String label = xFormatter != null
                            ? xFormatter.getFormattedValue(entry.getX())
                            : String.valueOf(entry.getX());
                    mTextPaint.setTextSize(labelTextSize);
                    // X labels always go under the bars whatever the axis position, though
                    // MPAndroidChart's default position is TOP.
                    canvas.drawText(label, centerX, bottom + labelTextSize * 1.2f, mTextPaint);
                }
            }
        }
    }
}
