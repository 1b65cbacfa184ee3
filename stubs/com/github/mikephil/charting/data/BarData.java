/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0), which no registry here
 * serves: only the members this app calls. It keeps the values it is given and draws nothing.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData {
    public List<BarDataSet> dataSets;
    public float barWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
