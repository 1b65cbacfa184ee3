/*
 * Applies one fixed style to an MPAndroidChart BarChart in the constructor. It turns off the
 * description, zooming, shadows and grid background, styles the axes, and hides the legend.
 * updateLimits later adjusts the Y maximum and the X label count for new data. setLabels maps X
 * values to caller-supplied strings.
 */
package app.ui.widget;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class BarChartHelper {
    public BarChart chart;

    public BarChartHelper(BarChart chart) {
        this.chart = chart;
        this.chart.getDescription().setEnabled(false);
        // Value labels on the bars are drawn only while fewer than 60 entries are visible.
        this.chart.setMaxVisibleValueCount(60); // 有多少个数据最大
        this.chart.setPinchZoom(false); // scaling can now only be done on x- and y-axis separately
        this.chart.setDrawBarShadow(false);
        this.chart.setDrawGridBackground(false);
        this.chart.setScaleEnabled(false);
        this.chart.setDoubleTapToZoomEnabled(false);
        styleAxes();
        styleLegend();
    }

    public final void styleAxes() {
        //初始化x轴
        XAxis xAxis = this.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#EFEFEF"));
        xAxis.setLabelCount(5);
        xAxis.setTextSize(9f); // 设置字体大小
        xAxis.setTextColor(Color.parseColor("#666666")); // 设置x轴字体颜色
        xAxis.setYOffset(5f);

        // Only the left Y axis is shown.
        this.chart.getAxisRight().setEnabled(false); //右边轴数据线

        YAxis axisLeft = this.chart.getAxisLeft(); //左边轴数字
        axisLeft.setAxisLineColor(Color.parseColor("#EFEFEF"));
        axisLeft.setDrawGridLines(false);

        // The Y range stays 0 to 120 until updateLimits changes the maximum.
        axisLeft.setAxisMaximum(120f); //设置Y轴最大值
        axisLeft.setAxisMinimum(0f); // 备注：如果你设置了最大显示值和最小显示值，标签就不会自动计算。如果不这样做，标签就会被不均匀的设置间距
        // 设置标签数量
        axisLeft.setLabelCount(5, true);
        axisLeft.setTextColor(Color.parseColor("#999999")); // Y轴的字体颜色
        axisLeft.setTextSize(9f);
    }


    public void updateLimits(float axisMaximum, int count) {
        this.chart.getAxisLeft().setAxisMaximum(axisMaximum);
        // Caps the X labels at 8. For example, 12 entries get 8 labels, and 3 entries get 3.
        this.chart.getXAxis().setLabelCount(Math.min(count, 8));
    }

    public final void styleLegend() {
        // 得到图表的图例/注解。 这可修改图例
        Legend legend = this.chart.getLegend();
        legend.setEnabled(false);
        // The legend is disabled above, so the settings below matter only if it is enabled again.
        legend.setFormSize(12f);
        legend.setTextSize(15f);// 设置图例标签文本的大小
        legend.setDrawInside(true); //是否绘制在图表里面
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        legend.setYOffset(55);
        legend.setXOffset(30f);
    }

    // 设置标签
    public void setLabels(final String[] labels) {
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A value of 2.7 shows labels[2]. With three labels, 3.0 or more prints the number
                // itself, such as "3.0".
                if (value < labels.length) {
                    // The cast truncates toward zero, so -0.5 also shows labels[0].
                    return labels[(int) value];
                } else {
                    return String.valueOf(value);
                }
            }
        });
    }

};
