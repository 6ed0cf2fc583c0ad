/*
 * Turns a list of DoughnutSeriesResult into a doughnut series. The constructor totals every entry,
 * keeps only nonzero results as the drawn data and gives each kept entry a slice style in its own
 * color. getDoughtnutSeriesGraph then creates an h, passes this series to its getSeries().a() and
 * sets a legend object as its tag; the legend's list is filled only when some entry was nonzero.
 */
package com.cisco.dashboard.graph;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.cisco.dashboard.adapter.DoughnutLegendAdapter;
import com.cisco.dashboard.view.R;
import com.fenrato.widget.a.a.d.e;
import com.fenrato.widget.a.b.e.b;
import com.fenrato.widget.a.b.e.h;
import com.fenrato.widget.a.b.e.i;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class TKChartDoughnutSeries extends b {
	private ListView listView;
	private List customSliceStyles = new ArrayList();
	private List appresultToCheckIfNotZero = new ArrayList();
	private List appresultToshowLegend = new ArrayList();

	// Starts at 0 and is filled once by the constructor; each calculateTotalValue call adds onto
	// its current value rather than starting over.
	int totlaValue = 0;
	private boolean isEmpty;

	public TKChartDoughnutSeries(List appresult) {
		
		appresultToCheckIfNotZero = new ArrayList();
		this.appresultToshowLegend = appresult;
		 totlaValue = calculateTotalValue(appresultToshowLegend);
		for (DoughnutSeriesResult iterator : (List<DoughnutSeriesResult>) appresult) {
			if (iterator.getResult() != 0)
				appresultToCheckIfNotZero.add(iterator);
		}
		// True when no result is nonzero, including for an empty input. One entry with result 1 is
		// then added, so the data set is never empty.
		if (isEmpty = appresultToCheckIfNotZero.isEmpty())
			appresultToCheckIfNotZero.add(new DoughnutSeriesResult("appname", 1, Color.parseColor("#AEAEAE")));

		setValueBinding(new e("Result"));
		setData(appresultToCheckIfNotZero);
		setSliceStyles(getCustomSliceStyles());
		setLabelStrokeColor(Color.BLACK);
		setLabelTextColor(Color.BLACK);
		setInnerRadiusFactor(0.60f);
		setRadiusFactor(0.8000000119209290);
		setShowLabels(false);
		setSliceOffset(0.0);

	}

	// Rounds result * 100 / totlaValue: 25 out of 200 gives 12.5, which rounds to 13. Zero or
	// negative results give 0.
	int calculatePercentage(int result) {
		int percentageVal;
		if (result > 0) {
			if (result == 0) {
				return percentageVal = 0;
			} else
				return Math.round((float)(result*100)/totlaValue);
		}
		else
			return percentageVal = 0;
		 
	}

	int calculateTotalValue(List appresult) {
		
		for (int i = 0; i < appresult.size(); i++) {
			
			// Each result is truncated to an int before it is added, so 2.7 counts as 2.
			totlaValue = totlaValue + (int) ((DoughnutSeriesResult) appresult.get(i)).getResult();
			
		}
		return totlaValue;

	}

	// Appends one style per kept entry to the same list on each call, so calling it again after
	// the constructor adds a second set.
	public List getCustomSliceStyles() {
		for (DoughnutSeriesResult iterator : (List<DoughnutSeriesResult>) appresultToCheckIfNotZero) {
			i style = new i();

			style.a(iterator.getArccolor());
			
			style.b(iterator.getArccolor());
			style.a(2.0f);
			customSliceStyles.add(style);
		}
		return customSliceStyles;
	}

	public h getDoughtnutSeriesGraph(Context context) {
		h seriesgraph = new h(context);
		seriesgraph.getSeries().a(this);
		
		com.fenrato.widget.primitives.a.e legend = new com.fenrato.widget.primitives.a.e(context);
		listView = (ListView) legend.findViewById(R.id.legendListView);

		listView.setVerticalScrollBarEnabled(false);
		listView.setDivider(new ColorDrawable(0x00000000));
		listView.setDividerHeight(0);
		// With no nonzero data, the legend list gets no adapter and stays empty.
		if (!isEmpty)
			listView.setAdapter(new DoughnutLegendAdapter(context,
					appresultToCheckIfNotZero, legend));
		legend.setBackgroundColor(context.getResources().getColor(
				R.color.white));
		
		seriesgraph.setTag(legend);
		return seriesgraph;
	}

	public void setCustomSliceStyles(List customSliceStyles) {
		this.customSliceStyles = customSliceStyles;
	}

}
