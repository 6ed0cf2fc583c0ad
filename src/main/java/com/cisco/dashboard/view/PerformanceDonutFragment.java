/*
 * Draws a doughnut chart with a legend from two parallel lists, slice names and numeric value
 * strings. showDoughnut stores the lists and calls buildSeries, which builds palette-colored
 * slices, sums the total and records the slice named "other" through DashboardUtils' selected
 * label and percent. showDoughnut then adds the chart, fills the center text from that record and
 * adds the chart's legend view. Both showDoughnut and showEmptyState use getView(), so
 * onCreateView must have run first.
 */
package com.cisco.dashboard.view;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cisco.dashboard.graph.DoughnutSeriesResult;
import com.cisco.dashboard.graph.TKChartDoughnutSeries;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;

import java.util.ArrayList;

/**
 * This fragment is responsible for showing all the contents of Client
 * Performance
 * 
 */

public class PerformanceDonutFragment extends Fragment {

	private ArrayList doughnutSeries;
	private ArrayList legendValues;
	private ArrayList legendNames;
	private ArrayList legendColors;
	private TextView centerTotalView;
	/**
	 * buildSeries resets totalValue and heightFactor before summing, so another
	 * showDoughnut on the same instance starts from fresh totals.
	 */
	private int totalValue;
	/**
	 * Number of nonzero values; the legend's minimum height is the legend row height times this
	 * count, so 3 nonzero slices reserve three rows.
	 */
	int heightFactor = 0;
	int defaultHeight = 40;
	/**
	 * Palette index of the "other" slice; it colors the center percentage and title.
	 */
	private int otherIndex = 0;

	public void showDoughnut(ArrayList names, ArrayList valArray) {
		legendNames = names;
		legendValues = valArray;
		buildSeries();

		TKChartDoughnutSeries pSeriesGraph = new TKChartDoughnutSeries(doughnutSeries);
		com.fenrato.widget.a.b.e.h graph = pSeriesGraph
				.getDoughtnutSeriesGraph(getActivity().getApplicationContext());

		ViewGroup graphlayout = (ViewGroup) getView().findViewById(
				R.id.graph_Layout);

		graphlayout.setMinimumHeight((DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100);

		graphlayout.addView(graph);

		// getting the center text view
		TextView titleView = (TextView) graphlayout
				.findViewById(R.id.donut_centre_value_title);
		centerTotalView = (TextView) graphlayout
				.findViewById(R.id.graph_Center_Total_Value);
		int donutFontSize = getActivity().getResources().getDimensionPixelSize(
				R.dimen.donut_center_text_font);
		int donutSubTextFontSize = getActivity().getResources()
				.getDimensionPixelSize(R.dimen.donut_center_subtext_font);
		// An empty selected label means buildSeries found no slice named "other", so the center
		// stays blank.
		if (DashboardUtils.getSelectedLabel().isEmpty()) {
			centerTotalView.setText("");
			titleView.setText("");

		} else {
			// A zero total shows the no-data label in the center instead of a percentage.
			if (totalValue == 0) {
				TextView nodata = (TextView) graphlayout
						.findViewById(R.id.donut_centre_value_no_data);
				nodata.setVisibility(View.VISIBLE);
				nodata.setTextSize(donutSubTextFontSize);
				nodata.setTextColor(Color.parseColor("#AEAEAE"));
			} else {
				// getSelectedPercent() returns the percentage stored at the end of
				// buildSeries.
				centerTotalView.setText(DashboardUtils.getSelectedPercent()
						+ getResources().getString(R.string.percentage_sign));
				centerTotalView.setTextSize(donutFontSize);
				centerTotalView
						.setTextColor(DashboardUtils.getDonutCellColors(getActivity())[otherIndex]);
				titleView.setText(getResources().getString(R.string.other));
				titleView.setTextColor(DashboardUtils
						.getDonutCellColors(getActivity())[otherIndex]);
				titleView.setTextSize(donutSubTextFontSize);
			}
		}

		LinearLayout graphDetailsLayout = (LinearLayout) getView().findViewById(
				R.id.graph_details_Layout);
		View ll;
		// The legend arrives as the chart's tag and is only added when that tag is a View.
		if ((graph.getTag() != null) && (graph.getTag() instanceof View)) {
			ll = (View) graph.getTag();
			if (AppConstants.shadedLegends) {
				ll.setBackgroundColor(Color.rgb(131, 126, 124));
			}

			ll.setMinimumHeight(DashboardUtils.getLegendHeightPx(getActivity())
					* heightFactor);
			graphDetailsLayout.addView(ll);
		}

	}

	/**
	 * Integer percentage of totalValue, truncated; for example, 37 of 120 gives 3700 / 120 = 30.
	 * It returns 0 when there are no values or the total is 0, which avoids dividing by zero.
	 */
	int percentOf(long input) {
		int output = 0;
		if ((legendValues.size() > 0) && (totalValue != 0)) {
			output = (int) (100 * input / totalValue);
		}
		return output;
	}

	/**
	 * Each value string is parsed as an int, so non-numeric text throws NumberFormatException.
	 * legendNames must have at least as many entries as legendValues. Slice colors cycle through
	 * the donut palette; with five colors, the sixth slice reuses color 0.
	 */
	public void buildSeries() {
		doughnutSeries = new ArrayList();
		legendColors = new ArrayList();
		totalValue = 0;
		heightFactor = 0;
		// Clearing the label first stops an "other" slice from an earlier chart carrying over to
		// this one.
		DashboardUtils.setSelectedLabel("");
		long otherVal = 0;
		if (legendValues != null) {
			int i = 0;
			for (int k = 0; k < legendValues.size(); k++) {

				legendColors.add(Integer.parseInt((String) legendValues.get(k)));
				totalValue += Integer.parseInt((String) legendValues.get(k));
				if (Integer.parseInt((String) legendValues.get(k)) != 0) {
					heightFactor += 1;
				}
				if (i >= DashboardUtils.getDonutCellColors(getActivity()).length) {
					i = 0;
				}
				doughnutSeries
						.add(new DoughnutSeriesResult(DashboardUtils.getLocalizedState(getActivity(),
										(String) legendNames.get(k)), Integer
										.parseInt((String) legendValues.get(k)),
								DashboardUtils
										.getDonutCellColors(getActivity())[i]));

				// get the center text from others arc name and percentage
				if (((DoughnutSeriesResult) doughnutSeries.get(k))
						.getArcName().equalsIgnoreCase(
								getResources().getString(R.string.other))
						&& (legendNames != null) && (!legendNames.isEmpty())) {
					// Arc names are localized before they are compared, case-insensitively, with
					// the localized "other" string; if several slices match, the last one sets the
					// label, value and color index.
					DashboardUtils
							.setSelectedLabel(((DoughnutSeriesResult) doughnutSeries
									.get(k)).getArcName());
					otherVal = (long) ((DoughnutSeriesResult) doughnutSeries
							.get(k)).getResult();
					otherIndex = i;
				}
				i++;
			}

			// Stored even when no slice matched: otherVal stays 0, so the percentage is 0.
			DashboardUtils.setSelectedPercent(percentOf(otherVal));
		}
	}

	/**
	 * isException picks which of the two empty-state messages to show; the empty view gets the
	 * same height as the chart.
	 */
	public void showEmptyState(boolean isException) {
		getView().findViewById(R.id.graph_Layout_main).setVisibility(View.GONE);
		View view = getView().findViewById(
				R.id.client_performance_graph_view_empty);
		TextView tv = (TextView) view
				.findViewById(R.id.client_performance_graph_text_view_empty);
		tv.setText(isException ? R.string.empty_view_text_No_Data_To_Display
				: R.string.no_data_available_text);
		view.setVisibility(View.VISIBLE);
		view.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.client_performance_donut_layout,
				container, false);
		((TextView) view.findViewById(R.id.txtClientCategory)).setText(getResources().getString(R.string.client_connections));
		return view;

	}
}
