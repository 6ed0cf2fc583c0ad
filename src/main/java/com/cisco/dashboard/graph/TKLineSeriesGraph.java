/*
 * Configures a line series for one of two data sets and builds the chart that hosts it. The
 * two-argument constructor binds throughput values from resultList and draws them in the orange
 * line color. The three-argument constructor binds power values from rfResultList in the
 * toggle-button color. getLineChart and getRfLineChart each build a chart around their list: with
 * more than one item they add this series and derive a vertical step from the largest value, with
 * one item they add a TKScatterPointSeries instead, and with none they add no series. Each
 * returned chart carries its legend container as its tag.
 */
package com.cisco.dashboard.graph;

import android.content.Context;
import android.graphics.Color;

import com.cisco.dashboard.model.APPerformanceLineModel;
import com.cisco.dashboard.model.RFTNeighborClientModel;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.view.R;
import com.fenrato.widget.a.a.a.i;
import com.fenrato.widget.a.a.d.c;
import com.fenrato.widget.a.b.b.n;
import com.fenrato.widget.a.b.c.a.a;
import com.fenrato.widget.a.b.c.a_2;
import com.fenrato.widget.a.b.c.b.a.g;
import com.fenrato.widget.a.b.c.b.a.m;
import com.fenrato.widget.primitives.a.e;

import java.util.Collections;
import java.util.List;

public class TKLineSeriesGraph extends g {

	/**
	 * Kept so the chart builders can pass it to TKScatterPointSeries when a list has only one
	 * item.
	 */
	private Context mContext;

	/**
	 * Both titles are loaded by init, so init has to run before either constructor calls
	 * setLegendTitle; until then they are null.
	 */
	private String legendTitle, rfLegendTitle;

	private List resultList;

	private List rfResultList;

	public TKLineSeriesGraph(List resultlist, Context context) {

		init(context);
		setResultList(resultlist);

		setCategoryBinding(new c("macAddr"));
		// setCategoryBinding is called twice here, and the "apName" binding is the one set last.
		setCategoryBinding(new c("apName"));
		setValueBinding(new c("throughput"));
		setData(getResultList());

		// The data points use the same color resource as the stroke set below, paired with white.
		m dataPointIndicator = new m(this);

		// setting radius for data points
		dataPointIndicator.b(5.0F);
		dataPointIndicator.a(context.getResources().getColor(R.color.line_color_orange));
		dataPointIndicator.a(2.0F);
		dataPointIndicator.b(Color.WHITE);
		setDataPointIndicatorRenderer(dataPointIndicator);

		setLegendTitle(legendTitle);
		setStrokeColor(context.getResources().getColor(R.color.line_color_orange));
		setStrokeThickness(2);
		setCanApplyPalette(false);

	}
	
	/**
	 * Flag is never read; the extra parameter only selects this power variant. resultList stays
	 * null with this constructor, so getLineChart on such an object adds no series.
	 */
	public TKLineSeriesGraph(List resultlist, Context context,boolean Flag) {
		
		init(context);
		setRfResultList(resultlist);
		
		setCategoryBinding(new c("mac"));
		setValueBinding(new c("power"));
		setData(resultlist);

	    m dataPointIndicator = new m(this);

		// setting radius for data points
		dataPointIndicator.b(5.0F);
		dataPointIndicator.a(context.getResources().getColor(R.color.toggle_btn_color));
		dataPointIndicator.a(2.0F);
		dataPointIndicator.b(Color.WHITE);
		setDataPointIndicatorRenderer(dataPointIndicator);
		
		setLegendTitle(rfLegendTitle);
		setStrokeColor(context.getResources().getColor(R.color.toggle_btn_color));
		setStrokeThickness(2);
		setCanApplyPalette(false);
		

	}

	private void init(Context context) {
		this.mContext = context;
		legendTitle = context.getString(R.string.line_series_graph_throughput);
		rfLegendTitle = context.getString(R.string.line_series_graph_tx_graph);
	}
	/*
	 * Returns Line graph
	 */

	public com.fenrato.widget.a.b.c.g getLineChart(final Context context) {

		com.fenrato.widget.a.b.c.g rChart = new com.fenrato.widget.a.b.c.g(context);
		e legendContainer = new e(context);

		a_2 grid = new a_2();
		grid.d(6);
		grid.a(1.0F);
		grid.a(0xFFCCCCCC);
		rChart.setGrid(grid);

		com.fenrato.widget.a.b.c.a.c verticalAxis = new com.fenrato.widget.a.b.c.a.c();

		verticalAxis.f(0xFFCCCCCC);

		// A null or empty resultList leaves the chart with no series and without a horizontal axis
		// set in this method.
		if (getResultList() != null && !getResultList().isEmpty()) {

			if (getResultList().size() > 1) {

				rChart.getSeries().a(this);

				// The vertical step is a fifth of the largest throughput, truncated to a whole
				// number: a maximum of 47 gives 9.4 and then 9.
				double d = APPerformanceLineModel.getmaxTroughput(getResultList());
				double max_val = d;
				double discrete_val = (max_val / 5);
				double temp_max_val = max_val + discrete_val;
				discrete_val = (int) discrete_val;
				verticalAxis.a(discrete_val);
				
				a horizontalAxis = new a();
				horizontalAxis.f(0xFFCCCCCC);
				horizontalAxis.a(false);
				
				rChart.setHorizontalAxis(horizontalAxis);
			}

			else {

				// With exactly one item, the boolean scatter constructor is used, which binds
				// MacAddr and Throughput in orange. It is titled with rfLegendTitle rather than
				// legendTitle.
				TKScatterPointSeries tkScatterSeries = new TKScatterPointSeries(mContext, getResultList(), false);

				com.fenrato.widget.a.b.c.a.c horizontalAxis = new com.fenrato.widget.a.b.c.a.c();
				horizontalAxis.a(1);
				horizontalAxis.a(1.0);
				horizontalAxis.b(-1.0);
				horizontalAxis.a(false);

				rChart.setHorizontalAxis(horizontalAxis);

				tkScatterSeries.setLegendTitle(rfLegendTitle);

				rChart.getSeries().a(tkScatterSeries);

			}

		}

		rChart.setVerticalAxis(verticalAxis);

		com.fenrato.widget.a.b.b.e pBehavior = new com.fenrato.widget.a.b.b.e();
		pBehavior.b(1);
		pBehavior.a(n.IMMEDIATE);
		pBehavior.a(0);

		// If gridSpan is above 5, the horizontal zoom is gridSpan divided by 5. Otherwise
		// AppConstants.scaleFactor is used unchanged.
		if (AppConstants.gridSpan > 5) {
			float data_Size = AppConstants.gridSpan / 5;
			rChart.setZoom(new com.fenrato.android.a.c.e(data_Size, 1.0));
		} else {
			double zoom = AppConstants.scaleFactor;
			rChart.setZoom(new com.fenrato.android.a.c.e(zoom, 1.0));
		}

		rChart.getBehaviors().a(pBehavior);

		legendContainer.setLegendProvider(rChart);
		rChart.setTag(legendContainer);

		return rChart;

	}

	public List getResultList() {
		return resultList;
	}
	
	/*
	 * Returns Graph for RFneighbors
	 */
	
	public com.fenrato.widget.a.b.c.g getRfLineChart(final Context context) {

		com.fenrato.widget.a.b.c.g rChart = new com.fenrato.widget.a.b.c.g(context);
		e legendContainer = new e(context);

		a_2 grid = new a_2();
		grid.d(6);
		grid.a(1.0F);
		grid.a(0xFFCCCCCC);
		rChart.setGrid(grid);

		com.fenrato.widget.a.b.c.a.c verticalAxis = new com.fenrato.widget.a.b.c.a.c();

		verticalAxis.f(0xFFCCCCCC);

		if (getRfResultList() != null && !getRfResultList().isEmpty()) {

			if (getRfResultList().size() > 1) {

				rChart.getSeries().a(this);

			// The largest power is found with getComparator(true), and the step is a fifth of it
			// truncated: a power of 23 gives 4.6 and then 4.
			RFTNeighborClientModel model = (RFTNeighborClientModel) Collections.max(getRfResultList(), RFTNeighborClientModel.getComparator(true));
			double d = model.getPower();
				double max_val = d;
				double discrete_val = (max_val / 5);
				double temp_max_val = max_val + discrete_val;
				discrete_val = (int) discrete_val;
				verticalAxis.a(discrete_val);
				
				a horizontalAxis = new a();
				horizontalAxis.f(0xFFCCCCCC);
				horizontalAxis.a(false);
				
				rChart.setHorizontalAxis(horizontalAxis);
			}

			else {

				// With one item, the two-argument scatter constructor binds Mac and Power.
				TKScatterPointSeries tkScatterSeries = new TKScatterPointSeries(mContext, getRfResultList());

				com.fenrato.widget.a.b.c.a.c horizontalAxis = new com.fenrato.widget.a.b.c.a.c();
				horizontalAxis.a(1);
				horizontalAxis.a(1.0);
				horizontalAxis.b(-1.0);
				horizontalAxis.a(false);

				rChart.setHorizontalAxis(horizontalAxis);

				tkScatterSeries.setLegendTitle(rfLegendTitle);

				rChart.getSeries().a(tkScatterSeries);

			}

		}

		rChart.setVerticalAxis(verticalAxis);

		// Vertical labels print the c() value of each tick cast to int, so they carry no fraction.
		verticalAxis.a(new com.fenrato.android.a.e() {
			public java.lang.String apply(java.lang.Object value) {
				return String.valueOf((int) ((i) value).c());
			}
		});

		com.fenrato.widget.a.b.b.e pBehavior = new com.fenrato.widget.a.b.b.e();
		pBehavior.b(1);
		pBehavior.a(n.IMMEDIATE);
		pBehavior.a(0);

		// Integer division happens before the widening to float: 10 items give a zoom of 2.0, and
		// 7 items give 1.0.
		if (getRfResultList().size() > 5) {
			float data_Size = getRfResultList().size() / 4;
			rChart.setZoom(new com.fenrato.android.a.c.e(data_Size, 1.0));
		} else {
			double zoom = AppConstants.scaleFactor;
			rChart.setZoom(new com.fenrato.android.a.c.e(zoom, 1.0));
		}

		rChart.getBehaviors().a(pBehavior);

		legendContainer.setLegendProvider(rChart);
		rChart.setTag(legendContainer);

		return rChart;

	}

	public List getRfResultList() {
		return rfResultList;
	}
	
	public void setResultList(List resultList) {
		this.resultList = resultList;
	}

	public void setRfResultList(List rfResultList) {
		this.rfResultList = rfResultList;
	}

}
