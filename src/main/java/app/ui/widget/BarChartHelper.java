package app.ui.widget;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;

import f.f.a.a.c.h_2;
import f.f.a.a.c.i_2;

/**
 * Applies a fixed look to an MPAndroidChart BarChart when constructed. updateLimits and setLabels
 * then adjust it per data set.
 */
public class BarChartHelper {
    public BarChart chart;

    public BarChartHelper(BarChart chart) {
        this.chart = chart;
        this.chart.getDescription().g(false);
        this.chart.setMaxVisibleValueCount(60); // 有多少个数据最大
        this.chart.setPinchZoom(false); // scaling can now only be done on x- and y-axis separately
        this.chart.setDrawBarShadow(false);
        this.chart.setDrawGridBackground(false);
        // Scaling and double-tap zoom are both off, so the chart always stays at its initial
        // scale.
        this.chart.setScaleEnabled(false);
        this.chart.setDoubleTapToZoomEnabled(false);
        styleAxes();
        styleLegend();
    }

    public final void styleAxes() {
        //初始化x轴
        h_2 xAxis = this.chart.getXAxis();
        xAxis.S(h_2.a_2.BOTTOM);
        xAxis.J(false);
        xAxis.G(Color.parseColor("#EFEFEF"));
        xAxis.K(5);
        xAxis.i(9f); // 设置字体大小
        xAxis.h(Color.parseColor("#666666")); // 设置x轴字体颜色
        xAxis.k(5f);

        this.chart.getAxisRight().g(false); //右边轴数据线

        i_2 axisLeft = this.chart.getAxisLeft(); //左边轴数字
        axisLeft.G(Color.parseColor("#EFEFEF"));
        axisLeft.J(false);

        axisLeft.H(120f); //设置Y轴最大值
        axisLeft.I(0f); // 备注：如果你设置了最大显示值和最小显示值，标签就不会自动计算。如果不这样做，标签就会被不均匀的设置间距
        // 设置标签数量
        axisLeft.L(5, true);
        axisLeft.h(Color.parseColor("#999999")); // Y轴的字体颜色
        axisLeft.i(9f);
    }


    /**
     * count is capped at 8 before being passed on: 12 bars give 8, 5 bars give 5.
     */
    public void updateLimits(float ll1, int count) {
        this.chart.getAxisLeft().H(ll1);
        this.chart.getXAxis().K(Math.min(count, 8));
    }

    public final void styleLegend() {
        // 得到图表的图例/注解。 这可修改图例
        f.f.a.a.c.e_2 legend = this.chart.getLegend();
        legend.g(false);
        legend.K(12f);
        legend.i(15f);// 设置图例标签文本的大小
        legend.I(true); //是否绘制在图表里面
        legend.M(f.f.a.a.c.e_2.e_3.VERTICAL);
        legend.L(f.f.a.a.c.e_2.d_2.RIGHT);
        legend.N(f.f.a.a.c.e_2.f_2.TOP);

        legend.k(55);
        legend.j(30f);
    }

    // 设置标签
    public void setLabels(final String[] arr) {
        chart.getXAxis().O(new f.f.a.a.e.d_2() {
            @Override
            public String getFormattedValue(float value) {
                // A value of 2.7 shows arr[2]. With three labels, 3.0 or more prints the number
                // itself, such as "3.0".
                if (value < arr.length) {
                    return arr[(int) value];
                } else {
                    return String.valueOf(value);
                }
            }
        });
    }

};
