/*
 * Plots ping times as a spline series and builds a chart around it. The constructor binds Ping as
 * the category and PingTime as the value over the given list. getSplineSeriesGraph adds this
 * series to a new chart, sizes the vertical axis from the largest ping time and labels ticks in
 * whole milliseconds.
 */
package com.cisco.dashboard.graph;

import android.content.Context;

import com.cisco.dashboard.model.PingModel;
import com.fenrato.widget.a.a.a.i;
import com.fenrato.widget.a.b.c.a.a;
import com.fenrato.widget.a.b.c.a.c;
import com.fenrato.widget.a.b.c.a_2;
import com.fenrato.widget.a.b.c.b.a.n;
import com.fenrato.widget.a.b.c.g;

import java.util.Collections;
import java.util.List;

public class TKSplineSeries extends n {

	/**
	 * Kept so getSplineSeriesGraph can find the largest ping time; it is the same list passed to
	 * setData.
	 */
	List resultList;

	public TKSplineSeries(List list) {

		this.resultList = list;

		com.fenrato.widget.a.a.d.e xBiding = new com.fenrato.widget.a.a.d.e("Ping");
		setCategoryBinding(xBiding);
		com.fenrato.widget.a.a.d.e yBiding = new com.fenrato.widget.a.a.d.e("PingTime");
		setValueBinding(yBiding);

		setData(list);

		setStrokeThickness(3);
		setShowLabels(false);

	}

	public g getSplineSeriesGraph(Context mContext) {

		g rChart = new g(mContext);

		rChart.getSeries().a(this);

		// add horizontalaxis
		a horizontalAxis = new a();
		rChart.setHorizontalAxis(horizontalAxis);

		// add verticalaxis
		c verticalAxis = new c();

		// Collections.max throws on an empty list, so resultList needs at least one PingModel.
		PingModel pingModel = (PingModel) Collections.max(resultList, PingModel.getComparator());

		long maxPingTime = pingModel.getPingTime();
		// A zero maximum sets only a 0.0 bound and no step. Otherwise a maximum of 123 ms gives a
		// step of 24 and a bound of 147.
		if (maxPingTime == 0) {
			verticalAxis.c(0.0);
		} else {

			int discreteValue = (int) (maxPingTime / 5);

			double temp_maxPingTime = maxPingTime + discreteValue;

			verticalAxis.c(temp_maxPingTime);

			verticalAxis.a((double) discreteValue);
		}
		verticalAxis.a("%.0f");

		// Each label is the tick value truncated to int with "ms" appended, for example 24ms.
		verticalAxis.a(new com.fenrato.android.a.e() {
			public java.lang.String apply(java.lang.Object value) {
				return String.valueOf((int) ((i) value).c() + "ms");
			}
		});

		rChart.setVerticalAxis(verticalAxis);

		a_2 grid = new a_2();
		grid.d(6);
		grid.a(1.0F);
		grid.a(0xffffffff);
		rChart.setGrid(grid);

		return rChart;

	}
}
