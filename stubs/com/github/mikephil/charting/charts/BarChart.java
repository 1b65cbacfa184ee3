/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0), which no registry here
 * serves: only the members this app calls. It keeps the values it is given and draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class BarChart extends View {
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public final Legend legend = new Legend();
    public final Description description = new Description();
    public BarData data;
    public OnChartValueSelectedListener selectionListener;
    public Highlight highlighted;
    public int maxVisibleValueCount = 100;
    public boolean pinchZoom;
    public boolean drawBarShadow;
    public boolean drawGridBackground;
    public boolean scaleEnabled = true;
    public boolean doubleTapToZoomEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setData(BarData data) {
        this.data = data;
        this.highlighted = null;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Selects the bar at x in the given data set and tells the listener, as a tap on it would.
     */
    public void highlightValue(float x, int dataSetIndex) {
        BarEntry selected = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.dataSets.size()) {
            for (BarEntry entry : data.dataSets.get(dataSetIndex).entries) {
                // Only an entry whose x exactly equals the given x is selected here.
                // MPAndroidChart instead takes the entry whose x is closest to the given one. So
                // in this stub, an x that falls between two bars reports onNothingSelected.
                if (entry.getX() == x) {
                    selected = entry;
                    break;
                }
            }
        }
        highlighted = selected == null ? null : new Highlight(x, selected.getY(), dataSetIndex);
        if (selectionListener != null) {
            if (selected == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(selected, highlighted);
            }
        }
    }
}
