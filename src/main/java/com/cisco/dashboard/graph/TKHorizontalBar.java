/*
 * Builds a 100%-stacked bar display from a list of DoughnutSeriesResult entries, with a legend
 * list alongside it. The constructor copies the entries into resultList. getHorizontalBar then
 * turns each entry into its own one-item series in STACK_100 combine mode, colors it from the
 * entry's arc color and titles it with the arc name. Both axes are hidden, and the legend view is
 * attached to the returned rChart through setTag instead of being laid out here.
 */
package com.cisco.dashboard.graph;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.cisco.dashboard.adapter.DoughnutLegendAdapter;
import com.cisco.dashboard.view.R;
import com.fenrato.widget.a.a.h.a.a_2;
import com.fenrato.widget.a.b.c.a.c;
import com.fenrato.widget.a.b.c.b.a.a;
import com.fenrato.widget.a.b.c.g;
import com.fenrato.widget.primitives.a.e;

import java.util.ArrayList;
import java.util.List;

public class TKHorizontalBar extends a {

	/**
	 * Holds a copy of the caller's entries. A null or empty input leaves it empty, and
	 * getHorizontalBar then adds no series but still returns rChart with its legend.
	 */
	List<DoughnutSeriesResult> resultList = new ArrayList<DoughnutSeriesResult>();

	/**
	 * Reassigned to a fresh list on every loop pass, so each series owns a single-entry data list
	 * instead of sharing one.
	 */
	List sublist;

	public TKHorizontalBar(List<DoughnutSeriesResult> rListData) {

		if (rListData != null && !(rListData.isEmpty())) {
			resultList.addAll(rListData);
		}
	}

	public g getHorizontalBar(Context mContext) {

		g rChart = new g(mContext);

		com.fenrato.widget.a.b.c.a.a verticalAxis = new com.fenrato.widget.a.b.c.a.a();
		c horizantalAxis = new c();
		horizantalAxis.a(0.2);

		rChart.setVerticalAxis(verticalAxis);
		rChart.setHorizontalAxis(horizantalAxis);
		rChart.getHorizontalAxis().setVisible(false);
		rChart.getVerticalAxis().setVisible(false);

		e legendContainer = new e(mContext);
		ListView lv = (ListView) legendContainer.findViewById(R.id.legendListView);
		lv.setDivider(new ColorDrawable(0x00000000)); // to remove divider line
		lv.setDividerHeight(0);
		lv.setVerticalScrollBarEnabled(false);

		DoughnutLegendAdapter lAdapter = new DoughnutLegendAdapter(mContext, resultList, legendContainer);
		lv.setAdapter(lAdapter);
		legendContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		// The legend is not added to any layout here; callers read it back from rChart's tag.
		rChart.setTag(legendContainer);

		// The palette obtained here is edited inside the loop and set back on rChart only after
		// every series has been added.
		com.fenrato.widget.b.a palette = rChart.getPalette().b();
		for (int i = 0; i < resultList.size(); i++) {
			DoughnutSeriesResult dougnHutSeries = resultList.get(i);

			a barSeries = new a();

			sublist = new ArrayList<DoughnutSeriesResult>();
			// Every series gets the same "Dummy" category binding, so under STACK_100 all entries
			// combine in one category.
			com.fenrato.widget.a.a.d.e categoryBinding = new com.fenrato.widget.a.a.d.e("Dummy");
			barSeries.setCategoryBinding(categoryBinding);
			com.fenrato.widget.a.a.d.e valueBinding = new com.fenrato.widget.a.a.d.e("Result");
			barSeries.setValueBinding(valueBinding);
			barSeries.setCombineMode(a_2.STACK_100);
			sublist.add(dougnHutSeries);

			// Changing the colors for the bar graph
			com.fenrato.widget.b.c paletteEntry = palette.a("Bar", i);
			paletteEntry.a(dougnHutSeries.getArccolor());
			paletteEntry.b(dougnHutSeries.getArccolor());

			barSeries.setData(sublist);
			barSeries.setLegendTitle(dougnHutSeries.getArcName());
			rChart.getSeries().a(barSeries);
		}
		rChart.setPalette(palette);

		return rChart;

	}

}
