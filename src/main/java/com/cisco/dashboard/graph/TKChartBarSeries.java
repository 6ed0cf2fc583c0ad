/*
 * Configures a bar series from a list of rows and builds a g object for it, choosing axis values
 * and zoom from shared AppConstants fields. Each constructor binds category and value under
 * different property names and records barNo, which picks the axis values the graph uses. The
 * first and third constructors also store the row count in the global AppConstants.gridSpan, which
 * getBarSeriesGraph reads later, so the graph should be built before another series changes that
 * value.
 */
package com.cisco.dashboard.graph;

import android.content.Context;
import android.graphics.Color;

import com.cisco.dashboard.util.AppConstants;
import com.fenrato.widget.a.a.a.i;
import com.fenrato.widget.a.a.d.e;
import com.fenrato.widget.a.b.b.n;
import com.fenrato.widget.a.b.c.a_2;
import com.fenrato.widget.a.b.c.b.a.a;
import com.fenrato.widget.a.b.c.g;

import java.util.ArrayList;
import java.util.List;

public class TKChartBarSeries extends a {
	List appresult;
	g chartView, chartViewStacked;
	List customSliceStyles = new ArrayList();
	int barNo = 0;

	public TKChartBarSeries(ArrayList tableMac, int i) {
		AppConstants.gridSpan = tableMac.size();
		setCategoryBinding(new e("ConnectionSpeedMin"));
		setValueBinding(new e("NumOfClients"));
		setData(tableMac);
		setLabelStrokeColor(Color.BLACK);
		setLabelTextColor(Color.BLACK);
		this.barNo = i;

	}

	/**
	 * Leaves AppConstants.gridSpan untouched, so a graph built from this series sizes itself by
	 * whichever series set it last.
	 */
	public TKChartBarSeries(List appresult, int i) {
		setCategoryBinding(new e("SignalStrenght"));
		setValueBinding(new e("NoOfClient"));
		setData(appresult);
		setLabelStrokeColor(Color.BLACK);
		setLabelTextColor(Color.BLACK);


		this.barNo = i;
	}

	public TKChartBarSeries(List appresult, int type, boolean sortByClientTap) {
		AppConstants.gridSpan = appresult.size();
		setCategoryBinding(new e("Mac"));
		setValueBinding(new e("Clients"));
		setData(appresult);
		setLegendTitle("Clients");
		this.barNo = type;
	}

	/**
	 * Each call makes a new g, stores it in chartView over any earlier one, and returns it with
	 * the legend object set as its tag.
	 */
	public g getBarSeriesGraph(Context context) {
		
		
		chartView = new g(context);
		com.fenrato.widget.primitives.a.e legend = new com.fenrato.widget.primitives.a.e(context);

		com.fenrato.widget.a.b.c.a.a categoryAxis = new com.fenrato.widget.a.b.c.a.a();
		chartView.setHorizontalAxis(categoryAxis);
		chartView.setScaleX(1f);
		com.fenrato.widget.a.b.c.a.c valueAxis = new com.fenrato.widget.a.b.c.a.c();
		// barNo 1 to 5 read entries 0 to 4 of chartValuesPrimary and chartValuesSecondary; any
		// other barNo leaves the value axis as constructed.
		if (barNo == 1) {
			valueAxis.a(AppConstants.chartValuesPrimary[0]);
			valueAxis.c(AppConstants.chartValuesSecondary[0]);
		} else if (barNo == 2) {

			valueAxis.a(AppConstants.chartValuesPrimary[1]);
			valueAxis.c(AppConstants.chartValuesSecondary[1]);
		} else if (barNo == 3) {

			valueAxis.a(AppConstants.chartValuesPrimary[2]);
			valueAxis.c(AppConstants.chartValuesSecondary[2]);
		} else if (barNo == 4) {
			valueAxis.a(AppConstants.chartValuesPrimary[3]);
			valueAxis.c(AppConstants.chartValuesSecondary[3]);

		} else if (barNo == 5) {

			valueAxis.a(AppConstants.chartValuesPrimary[4]);
			valueAxis.c(AppConstants.chartValuesSecondary[4]);

			categoryAxis.a(false);
		}
		chartView.setVerticalAxis(valueAxis);
		a_2 verticalGrid;

		com.fenrato.widget.b.a pallate = chartView.getPalette().b();

		pallate.a("Bar").a(0f);
		pallate.a("Bar", 1);
		valueAxis.a(new com.fenrato.android.a.e() {
			@Override
			public String apply(Object item) {
				// Each item is cast to i and its c() value is truncated toward zero, so 2.9 shows
				// as "2".
				i step = (i) item;
				return String.valueOf((int) step.c());
			}
		});
		verticalGrid = new a_2();
		verticalGrid.d(6);

		verticalGrid.a(1.0f);
		verticalGrid.a(Color.WHITE);
		chartView.setGrid(verticalGrid);

		chartView.setPalette(pallate);

		com.fenrato.widget.a.b.b.e zoomBehavior = new com.fenrato.widget.a.b.b.e();
		zoomBehavior.b(1);

		zoomBehavior.a(n.IMMEDIATE);
		zoomBehavior.a(0);
		
		if (AppConstants.gridSpan == 1) {
			categoryAxis.a(0.85f);
		} else if (AppConstants.gridSpan == 2) {
			categoryAxis.a(0.7f);
		} else if (AppConstants.gridSpan == 3) {
			categoryAxis.a(0.55f);
		}
		else if (AppConstants.gridSpan > 5) {
			// The division is done on ints before the float conversion: a gridSpan of 13 gives 13
			// / 4 = 3, so the zoom is 3 rather than 3.25.
			float scaleVal = AppConstants.gridSpan / 4;
			chartView.setZoom(new com.fenrato.android.a.c.e(scaleVal, 1.0));
		} 
		else {
			
			chartView.setZoom(new com.fenrato.android.a.c.e(AppConstants.scaleFactor,
							1.0));
		}
		
		chartView.getBehaviors().a(zoomBehavior);
		
		legend.setLegendProvider(chartView);

		chartView.setTag(legend);

		return chartView;
	}
}
