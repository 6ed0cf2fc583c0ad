/*
 * Draws a horizontal bar chart of counts per category, with a legend, inside the client
 * performance screen. onCreateView must run first; it keeps the chart container. A caller then
 * passes parallel lists of category names and count strings to showDonut. showDonut stores them
 * and has buildArcs turn them into colored DoughnutSeriesResult entries, sorted by count, which it
 * hands to TKHorizontalBar. When there is no data, showEmptyState hides the chart container and
 * shows a message view instead; buildArcs also writes the shared selected label in DashboardUtils.
 */
package com.cisco.dashboard.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cisco.dashboard.R;
import com.cisco.dashboard.graph.DoughnutSeriesResult;
import com.cisco.dashboard.graph.TKHorizontalBar;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Authentication Failure
 * This fragment is added by the ClientPerformanceFragment
 * to show the chart
 */
public class AuthenticationFailureFragment extends Fragment {

	/**
	 * Count strings, parallel to arcNames; buildArcs parses each one as an int.
	 */
	private ArrayList clientCounts;
	private ArrayList clientCountValues;
	private ViewGroup chartContainer;
	/**
	 * Category names, localized in buildArcs; must hold at least as many entries as clientCounts,
	 * or get(i) throws.
	 */
	private ArrayList arcNames;
	/**
	 * Rebuilt by buildArcs, sorted ascending by count, and passed to TKHorizontalBar.
	 */
	private ArrayList arcResults;
	private int totalClients;
	/**
	 * Raised once per arc in buildArcs, then replaced by the legend list's item count when that
	 * list is found; it sets the legend height.
	 */
	int legendItemCount=0;


	/**
	 * Sort arc data for the series elements
	 */
	public void buildArcs() {
		// Both lists are rebuilt on every call and the selected label is cleared, so a category is
		// selected only if this run finds one.
		arcResults = new ArrayList();
		clientCountValues = new ArrayList();
		 DashboardUtils.setSelectedLabel("");
		if (clientCounts != null) {
			int position = 0;

			for (int i = 0; i < clientCounts.size(); i++) {
				// Throws NumberFormatException for any count that is not an int string; it is not
				// caught here.
				clientCountValues.add(Integer.parseInt((String) clientCounts
						.get(i)));
				totalClients = totalClients
						+ Integer.parseInt((String) clientCounts.get(i));
				legendItemCount++;
				// Colors cycle through the donut palette: with four colors, arcs 0 to 5 get colors
				// 0, 1, 2, 3, 0, 1.
				if(position>=DashboardUtils.getDonutCellColors(getActivity()).length)
					position = 0;
				arcResults.add(new DoughnutSeriesResult(
						DashboardUtils.getLocalizedState(getActivity(),
								(String) arcNames.get(i)), Integer
								.parseInt((String) clientCounts.get(i)),
						DashboardUtils.getDonutCellColors(getActivity())[position]));
				// Compared by localized name, ignoring case; if several arcs match, the last one
				// sets the label. Index i is still the arc just added, since sorting happens only
				// after the loop.
				if (((DoughnutSeriesResult) arcResults.get(i)).getArcName()
						.equalsIgnoreCase(getResources().getString(R.string.logged_out))) {

					if (arcNames != null && !arcNames.isEmpty()) {

						DashboardUtils
								.setSelectedLabel(((DoughnutSeriesResult) arcResults
										.get(i)).getArcName());
					}
				}
				position++;
			}
		}
		if(!arcResults.isEmpty()){
			// Ascending by result, so the smallest count comes first.
			Collections.sort(arcResults,new ResultComparator(this));
		}
	}

	/**
	 * Needs onCreateView to have run, since chartContainer and getView() are used here.
	 */
	public void showDonut(ArrayList arcNames, ArrayList clientCounts) {
		this.arcNames = arcNames;
		this.clientCounts = clientCounts;
		buildArcs();
		TKHorizontalBar donutChart_stacked = new TKHorizontalBar(arcResults);
		com.fenrato.widget.a.b.c.g doughnutChart = donutChart_stacked.getHorizontalBar(getActivity());

		// Integer arithmetic: a height of 1000 gives 250 px.
		int height = DashboardUtils.contentHeight * 25 / 100;
		chartContainer.getLayoutParams().height = height;
		chartContainer.requestLayout();
		// Old chart views are removed first, so a repeat call replaces the chart rather than
		// stacking a second one.
		chartContainer.removeAllViews();
		chartContainer.addView(doughnutChart);
		RelativeLayout rlLegend = (RelativeLayout) getView().findViewById(
				R.id.graph_legends);
		// The chart's tag carries its legend view; with no tag, no legend is added.
		com.fenrato.widget.primitives.a.e legendContainer = (com.fenrato.widget.primitives.a.e)doughnutChart.getTag();
		if (legendContainer != null) {
			ListView legendList = (ListView)legendContainer.findViewById(R.id.legendListView);
			if (legendList != null){
				legendItemCount = legendList.getCount();
			}

			int cellHeightInPx = DashboardUtils.getLegendHeightPx(getActivity());
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, (cellHeightInPx*legendItemCount));
			params.setMargins(10, 10, 10, 10);
			legendContainer.setLayoutParams(params);
			rlLegend.addView(legendContainer);
		}
	}

	/**
	 * true shows the no-data-to-display text and false the no-data-available text; the view height
	 * uses the same percentage formula as the bar charts.
	 */
	public void showEmptyState(boolean val) {
		getView().findViewById(R.id.stack_graph).setVisibility(View.GONE);
		View view = getView().findViewById(R.id.graph_view_empty);
		TextView emptyText = (TextView) view.findViewById(R.id.client_performance_graph_text_view_empty);
		emptyText.setText(val ? R.string.empty_view_text_No_Data_To_Display : R.string.no_data_available_text);
		view.setVisibility(View.VISIBLE);
		view.getLayoutParams().height =  (DashboardUtils.contentHeight * AppConstants.chartHeightPercent)/ 100;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater
				.inflate(R.layout.authentication_failed, container, false);

		// Kept for showDonut, which resizes it and swaps its child views.
		chartContainer = (ViewGroup) rootView.findViewById(R.id.stack_graph);

		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
	}


}
