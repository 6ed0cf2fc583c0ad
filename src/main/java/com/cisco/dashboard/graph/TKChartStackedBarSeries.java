/*
 * Configures a stacked bar series whose combine mode and value-axis limits depend on an interval
 * code, then builds a g object for it. The constructor stores the list, picks bindings and limits,
 * and sets the global AppConstants.percentStacked. getBarSeriesGraph reads that flag together with
 * AppConstants.gridSpan, which nothing here sets. Because both values are shared, building another
 * series between construction and getBarSeriesGraph can change the axis and zoom this graph gets.
 */
package com.cisco.dashboard.graph;

import android.content.Context;
import android.graphics.Color;

import com.cisco.dashboard.util.AppConstants;
import com.fenrato.widget.a.a.d.e;
import com.fenrato.widget.a.a.h.a.a_2;
import com.fenrato.widget.a.b.b.n;
import com.fenrato.widget.a.b.c.b.a.a;
import com.fenrato.widget.a.b.c.g;
import com.fenrato.widget.a.b.e.i;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Settings chosen by the constructor reach getBarSeriesGraph through the global
 * AppConstants.percentStacked.
 */
public class TKChartStackedBarSeries extends a {
	List appresult;
	g chartView, chartViewStacked;
	List customSliceStyles = new ArrayList();
	/**
	 * Axis values taken from barAxisIntervals and barAxisMaxima. Both stay 0 for an unmatched
	 * interval, and they reach the axis only when percentStacked is false.
	 */
	int SETMAXTOBARGRAPH = 0, MAXiNTERVAL = 0 ;
	
	/**
	 * The interval maps to an index into barAxisIntervals and barAxisMaxima: 1 to 0, 2 to 1,
	 * 3 to 4, 4 to 2, 5 to 3, 6 to 8 to 5, and 9 to 11 to 6. Intervals 3 and 4 use STACK.
	 * Intervals 6 to 11 use STACK_100 and set percentStacked. Intervals 1, 2 and 5 keep the
	 * default combine mode. Any other interval sets no bindings or data, leaves both limits at 0,
	 * and keeps the previous percentStacked.
	 */
	public TKChartStackedBarSeries(List appresult, int interval) {
		
		 // Stored before any branch, so getAppresult and getCustomSliceStyles see the list even
		 // when the interval matches nothing.
		 setAppresult(appresult);		 
		 if(interval == 1)
		 {
			 setCategoryBinding(new e("McValue"));
			 setCategoryBinding(new e("MnValue")); 
			 setValueBinding(new e("V4Value"));
			 
			 	MAXiNTERVAL = AppConstants.barAxisIntervals[0];
				 SETMAXTOBARGRAPH = AppConstants.barAxisMaxima[0];
				 AppConstants.percentStacked = false ;
					
			 setData(appresult);
			 
		 }  else  if(interval == 2)
		 {
			 setCategoryBinding(new e("McValue"));
			 setCategoryBinding(new e("MnValue")); 
			 setValueBinding(new e("V4Value"));
			 
			 	MAXiNTERVAL = AppConstants.barAxisIntervals[1];
				 SETMAXTOBARGRAPH = AppConstants.barAxisMaxima[1];
			 
			 setData(appresult);
					AppConstants.percentStacked = false ;
			 
		 }else  if(interval == 3)
		 {
			 setCombineMode(a_2.STACK);
			 setCategoryBinding(new e("McValue"));
			 setCategoryBinding(new e("MnValue")); 
			 setValueBinding(new e("V4Value"));
			 	MAXiNTERVAL = AppConstants.barAxisIntervals[4];
				 SETMAXTOBARGRAPH = AppConstants.barAxisMaxima[4];
				 AppConstants.percentStacked = false ;
			 setData(appresult);
			 
		 } else  if(interval == 4)
		 {
			 setCombineMode(a_2.STACK);
			 setCategoryBinding(new e("McValue"));
			 setCategoryBinding(new e("MnValue")); 
			 setValueBinding(new e("V4Value"));
			 
			 	MAXiNTERVAL = AppConstants.barAxisIntervals[2];
				 SETMAXTOBARGRAPH = AppConstants.barAxisMaxima[2];
				 AppConstants.percentStacked = false ;
			 setData(appresult);
			 
		 }else  if(interval == 5)
		 {
			 setCategoryBinding(new e("McValue"));
			 setCategoryBinding(new e("MnValue")); 
			 setValueBinding(new e("V4Value"));
			 
			 	MAXiNTERVAL = AppConstants.barAxisIntervals[3];
				 SETMAXTOBARGRAPH = AppConstants.barAxisMaxima[3];
				 AppConstants.percentStacked = false ;
			 setData(appresult);
			
		}else if(interval == 6)
		 {
			 setCombineMode(a_2.STACK_100);
			 setCategoryBinding(new e("McValue"));
			 setCategoryBinding(new e("MnValue")); 
			 setValueBinding(new e("V4Value"));
			 
			 	MAXiNTERVAL = AppConstants.barAxisIntervals[5];
				 SETMAXTOBARGRAPH = AppConstants.barAxisMaxima[5];
				 AppConstants.percentStacked = true ;
			 setData(appresult);
			 
		 }  else  if(interval == 7)
		 {
			 setCombineMode(a_2.STACK_100);
			 setCategoryBinding(new e("McValue"));
			 setCategoryBinding(new e("MnValue")); 
			 setValueBinding(new e("V4Value"));
			 
			 	MAXiNTERVAL = AppConstants.barAxisIntervals[5];
				 SETMAXTOBARGRAPH = AppConstants.barAxisMaxima[5];
			 
			 setData(appresult);
			 AppConstants.percentStacked = true ;
		 }else  if(interval == 8)
		 {
			 setCombineMode(a_2.STACK_100);
			 setCategoryBinding(new e("McValue"));
			 setCategoryBinding(new e("MnValue")); 
			 setValueBinding(new e("V4Value"));
			 
			 	MAXiNTERVAL = AppConstants.barAxisIntervals[5];
				 SETMAXTOBARGRAPH = AppConstants.barAxisMaxima[5];
				 
			 setData(appresult);
			 AppConstants.percentStacked = true ;
		 }
		 else  if(interval == 9 || interval == 10 || interval == 11)
		 {
			 setCombineMode(a_2.STACK_100);
			 setCategoryBinding(new e("McValue"));
			 setCategoryBinding(new e("MnValue")); 
			 setValueBinding(new e("V4Value"));
			 
			 	MAXiNTERVAL = AppConstants.barAxisIntervals[6];
				 SETMAXTOBARGRAPH = AppConstants.barAxisMaxima[6];
			 
			 setData(appresult);
			 AppConstants.percentStacked = true ;
		 }
		
		// These label colors apply for every interval, including unmatched ones.
		setLabelStrokeColor(Color.BLACK);
		setLabelTextColor(Color.BLACK);

	}

	/**
	 * Each call makes a new g, replaces chartView with it, and returns it with the legend object
	 * as its tag.
	 */
	public g  getBarSeriesGraph(Context context) {
		
		chartView = new g(context);
		com.fenrato.widget.primitives.a.e legend = new com.fenrato.widget.primitives.a.e(context);

		com.fenrato.widget.a.b.c.a.a categoryAxis = new com.fenrato.widget.a.b.c.a.a();
		// Unlike TKChartBarSeries, this graph always calls a(false) and c(2) on the category axis,
		// and it clears the list returned by verticalGrid.a() before the grid is installed.
		categoryAxis.a(false);
		chartView.setHorizontalAxis(categoryAxis);
		categoryAxis.c(2);
		com.fenrato.widget.a.b.c.a.c valueAxis = new com.fenrato.widget.a.b.c.a.c();
		// When percentStacked is true, as after intervals 6 to 11, the value axis keeps the
		// settings it was constructed with.
		if(! AppConstants.percentStacked)
		{
		valueAxis.a(MAXiNTERVAL);
		valueAxis.c(SETMAXTOBARGRAPH);
		}
		chartView.setVerticalAxis(valueAxis);
		com.fenrato.widget.a.b.c.a_2 verticalGrid;

		com.fenrato.widget.b.a pallate = chartView.getPalette().b();

		pallate.a("Bar").a(0f);
		pallate.a("Bar", 1);
		
		chartView.setScaleX(1f);
		verticalGrid = new com.fenrato.widget.a.b.c.a_2();
		verticalGrid.d(6);
		verticalGrid.a(1.0f);
		verticalGrid.a(Color.WHITE);
		verticalGrid.a().clear();
		chartView.setGrid(verticalGrid);

		chartView.setPalette(pallate);

		com.fenrato.widget.a.b.b.e zoomBehavior = new com.fenrato.widget.a.b.b.e();
		zoomBehavior.b(1);

		zoomBehavior.a(n.IMMEDIATE);
		zoomBehavior.a(0);
		// gridSpan comes from the last constructor that set it, such as TKChartBarSeries. A
		// gridSpan of 1 to 3 changes the category axis instead of the zoom.
		if (AppConstants.gridSpan == 1) {
			categoryAxis.a(0.85f);
		} else if (AppConstants.gridSpan == 2) {
			categoryAxis.a(0.7f);
		} else if (AppConstants.gridSpan == 3) {
			categoryAxis.a(0.55f);
		}
		 else if (AppConstants.gridSpan > 5) {
			// The division is by 5 on ints, not by 4 as in TKChartBarSeries: a gridSpan of 12
			// gives 2, and 6 to 9 all give 1.
			float scaleVal = AppConstants.gridSpan / 5;
			com.fenrato.android.a.c.e scale = new com.fenrato.android.a.c.e(scaleVal, 1.0);
			chartView.setZoom(scale);
		}
		else {

			com.fenrato.android.a.c.e scale = new com.fenrato.android.a.c.e(AppConstants.scaleFactor, 1.0);
			chartView.setZoom(scale);
		}
		chartView.getBehaviors().a(zoomBehavior);
		legend.setLegendProvider(chartView);

		chartView.setTag(legend);
		return chartView;
	}

	public List getAppresult() {
		return appresult;
	}

	@SuppressWarnings({ "unchecked" })
	public List getCustomSliceStyles() {
		Iterator iterator = appresult.iterator();
		while (iterator.hasNext()) {
			iterator.next();
			i style = new i();

			style.a(2.0f);
			customSliceStyles.add(style);
		}
		return customSliceStyles;
	}

	public void setAppresult(List appresult) {
		this.appresult = appresult;
	}

	public void setCustomSliceStyles(List customSliceStyles) {
		this.customSliceStyles = customSliceStyles;
	}

}
