/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0), which no registry here
 * serves: only the members this app calls. It keeps the values it is given and draws nothing.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public int axisLineColor = 0xFF808080;
    public boolean drawGridLines = true;
    public int labelCount = 6;
    public boolean forceLabels;
    public float axisMaximum = Float.NaN;
    public float axisMinimum = Float.NaN;
    public ValueFormatter valueFormatter;

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setLabelCount(int count) {
        this.labelCount = count;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
