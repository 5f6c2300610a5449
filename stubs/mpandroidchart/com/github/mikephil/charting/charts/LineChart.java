/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Not the real library: it draws nothing and only holds what the app gives it, so that the
 * chart's data can be read back. Only the members that WeatherSummeryFragment calls are here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;

/**
 * This stub has no onDraw and draws nothing, unlike MPAndroidChart's LineChart, which renders the
 * data it is given.
 */
public class LineChart extends View {

    private final Description description = new Description();
    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private LineData data;
    private boolean drawGridBackground, drawBorders, touchEnabled, dragEnabled, scaleEnabled, pinchZoom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    /**
     * Returns a plain AxisBase in this stub, where the library returns a YAxis.
     */
    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }
}
