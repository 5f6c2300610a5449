/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Not the real library: it draws nothing and only holds what the app gives it, so that the
 * chart's data can be read back. Only the members that WeatherSummeryFragment calls are here.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> values;
    private final String label;
    private float lineWidth, circleRadius;
    private int valueTextColor, color, circleColor;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }
}
