/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0), which no registry here
 * serves: only the members this app calls. It keeps the values it is given and draws nothing.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class BarDataSet {
    public List<BarEntry> entries;
    public String label;
    public int color = 0xFF8CEAFF;
    public int highLightColor = 0xFF000000;
    public int highLightAlpha = 120;
    public int valueTextColor = 0xFF000000;
    public float valueTextSize = 17f;
    public ValueFormatter valueFormatter;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setHighLightAlpha(int alpha) {
        this.highLightAlpha = alpha;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
