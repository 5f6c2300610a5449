/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Not the real library: it draws nothing and only holds what the app gives it, so that the
 * chart's data can be read back. Only the members that WeatherSummeryFragment calls are here.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
