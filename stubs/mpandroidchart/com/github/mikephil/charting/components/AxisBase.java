/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Not the real library: it draws nothing and only holds what the app gives it, so that the
 * chart's data can be read back. Only the members that WeatherSummeryFragment calls are here.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {

    private boolean drawAxisLine = true, drawGridLines = true;
    private float granularity;
    private IAxisValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
