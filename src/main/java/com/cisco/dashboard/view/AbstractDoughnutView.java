/*
 * Draws a doughnut chart and its legend into a view that the subclass supplies, using data from
 * MapParser. showData receives parallel raw "protocol" and "numap" string lists and turns the raw
 * values into display labels according to the protocol type. It then builds one slice per label
 * and matches raw values against a string array of titles to pick the slice shown in the chart
 * centre. The chosen label and percentage pass through DashboardUtils' shared selected label and
 * percent. When data is missing, showEmptyState and onLoaderStateChanged swap graph layouts for
 * empty layouts, using id arrays that subclasses can override in matching pairs.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cisco.dashboard.graph.DoughnutSeriesResult;
import com.cisco.dashboard.graph.TKChartDoughnutSeries;
import com.cisco.dashboard.parser.MapParser;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Subclasses supply the activity, which is used for resources and colours, and the root view that
 * holds the chart, centre text, legend and empty layouts.
 */
public abstract class AbstractDoughnutView {

	protected Activity activity;
	protected View view;
	public AbstractDoughnutView(Activity inActivity,View inView){
		activity = inActivity;
		view  = inView;
	}

	/**
	 * Turns ascending raw thresholds into ranges. For ["6","12","13"]: 6 gives "0 - 5 Mbps", 12
	 * gives "6 - 11 Mbps", and 13 is only one above 12, so it gives "12 - higher" and stops. The
	 * result can therefore be shorter than the input. An empty input gives an empty list, and a
	 * non-numeric entry throws NumberFormatException.
	 */
	private ArrayList buildMaxRateLabels(ArrayList protocolList){
		ArrayList labelList = new ArrayList();
		int temp = 0;
        for (int i = 0; i < protocolList.size(); ++i) {
            int v = Integer.parseInt((String) protocolList.get(i));
            if (v - temp <= 1) {
                labelList.add(temp + " - higher");
                break;
            } else {
                labelList.add(temp + " - " + (v - 1) + " Mbps");
            }
            temp = v;
        }
        return labelList;
	}
	
	/**
	 * Each value is parsed as an int before the suffix is added, so "020" with "MHz" becomes "20
	 * MHz". A non-numeric value throws.
	 */
	private ArrayList buildSuffixLabels(ArrayList protocolList, String suffix){
		ArrayList labelList = new ArrayList();
		for (int i = 0; i < protocolList.size(); ++i) {
            labelList.add(Integer.parseInt((String) protocolList.get(i)) + " " + suffix);
        }
        return labelList;
	}
	
    /**
     * Each ceiling closes a range that starts one above the previous ceiling. For
     * ["10","50","100"] the labels are "0 - 10%", "11 - 50%" and "51 - 100%".
     */
    private ArrayList buildCuLabels(ArrayList protocolList){
    	ArrayList labelList = new ArrayList();
    	int floor = 0;
        for (int i = 0; i < protocolList.size(); ++i) {
            int ceiling = Integer.parseInt((String) protocolList.get(i));
            labelList.add(floor + " - " + ceiling + "%");
            floor = ceiling + 1;
        }
        return labelList;
    }
    
    /**
     * Truncates toward zero, so 2 of 3 gives 66. A zero total gives 0 instead of dividing by zero.
     */
    int toPercent(double result, long total) {
        if (total != 0) {
            return ((int) (100 * result / total));
        } else {
            return 0;
        }
    }

    /**
     * Find and return max percentage value
     *
     * @param resultList values to search
     * @param total total the percentage is relative to
     * @return the largest value as a percentage of total, or 0
     */
    int maxPercentage(ArrayList resultList, int total) {
        // Rounds rather than truncates. With a maximum of 2 and a total of 3, 200 is divided as a
        // float to give 66.67, which rounds to 67. Collections.max needs every element to be an
        // Integer.
        int percent = 0;
        if (resultList.size() > 0 && total != 0) {
            Integer maxValue = (Integer) Collections.max(resultList);
            percent = Math.round((float) (100 * maxValue) / total);
        }
        return percent;
    }
    public View getView(){
    	return  view;
    }
    
    /**
     * Parses the data and shows it as a doughnut chart with its legend
     *
     * @param host
     * @param protocol
     */
    @SuppressLint("Recycle")
	public void showData(final String host, String protocol, String start, String end) {
        // Chart slices and their raw counts are rebuilt from scratch on every call. A null host
        // leaves the view untouched and shows neither a chart nor the empty state.
        MapParser mapParser = new MapParser(activity);
        final ArrayList<Integer> numAPsList = new ArrayList<Integer>();
        final ArrayList<DoughnutSeriesResult> resultList = new ArrayList<DoughnutSeriesResult>();
        if (host != null) {
            HashMap<String, ArrayList> result;
            result = mapParser.parse(host, protocol, start, end);
            // protocolList and labelList start as the same list. The label builders return new
            // lists, so protocolList keeps the raw values that the centre-title match below
            // compares. Protocols without a builder use the raw values as labels.
            ArrayList protocolList = result.get("protocol");
            ArrayList labelList = result.get("protocol");
            ArrayList numAPList = result.get("numap");
            if (labelList != null) {
                if (protocol.equalsIgnoreCase("apmaxratedist")) {
                    labelList = buildMaxRateLabels(labelList);
                } else if (protocol.equalsIgnoreCase("apcudist")) {
                    labelList = buildCuLabels(labelList);
                } else if (protocol.equalsIgnoreCase("apcwdist")) {
                    labelList = buildSuffixLabels(labelList, "MHz");
                } else if (protocol.equalsIgnoreCase("clientssdistribution")) {
                    labelList = buildSuffixLabels(labelList, "SS");
                }
            }
            // Missing or empty labels or counts lead to showEmptyState(true) in the else branch.
            if (labelList != null && numAPList != null && !labelList.isEmpty() && !numAPList.isEmpty()) {
                int totalAPs = 0;
                int colorIndex = 0;
                final View graph = getView();
                String[] titles = activity.getResources().getStringArray(R.array.rf_overview_centre_title);
                TextView titleCenter = (TextView) graph.findViewById(R.id.donut_centre_value_title);
                int numberOfAPs = 0;
                int rateIndex = 0;
                double percentageValue = 0;
                int legendCount = 0;
                // The loop runs over labelList, so numAPList needs at least that many entries.
                // After a shortened apmaxratedist label list, any later counts are neither charted
                // nor added to totalAPs.
                for (int i = 0; i < labelList.size(); i++) {
                    // Each count is added to the list used for maxPercentage, summed into
                    // totalAPs, and counted in numberOfAPs when it is non-zero. numberOfAPs later
                    // sizes the legend.
                    numAPsList.add(Integer.parseInt((String) numAPList.get(i)));
                    totalAPs += Integer.parseInt((String) numAPList.get(i));
                    int v = Integer.parseInt((String) numAPList.get(i));
                    if (v != 0) {
                        numberOfAPs++;
                    }
                    // Slice colours cycle through the palette. With five colours, the sixth slice
                    // gets colour 0 again.
                    if (colorIndex >= DashboardUtils.getDonutCellColors(activity).length) {
                        colorIndex = 0;
                    }
                    /**
                     * adding Result list to be plotted in doughnut chart
                     */
                    if (i == 0 && protocol
                            .equalsIgnoreCase("clientconnectionspeed")) {
                        String label = (String) labelList.get(i);
                        double value = Double.parseDouble((String) numAPList.get(i));
                        int color = activity.getResources().getColor(R.color.rf_connection_rate_slow);
                        resultList.add(new DoughnutSeriesResult(label, value, color));
                    } else {
                        resultList.add(new DoughnutSeriesResult((String) labelList.get(i),
                                Double.parseDouble((String) numAPList.get(i)), DashboardUtils.getDonutCellColors(activity)[colorIndex]));
                    }
                    /**
                     * Label for the centre text of the doughnut view
                     */
                    for (rateIndex = 0; rateIndex < titles.length; rateIndex++) {
                        // The match uses the raw value: an exact title match, or a title prefix
                        // for clientconnectionspeed. For apmaxratedist the first slice matches.
                        // The loop does not stop at the first slice, so the last matching slice
                        // wins. If nothing matches, percentageValue and legendCount stay 0.
                        if ((((String) protocolList.get(i)).equalsIgnoreCase(titles[rateIndex])
                                || (((String) protocolList.get(i)).startsWith(titles[rateIndex])
                                && protocol.equalsIgnoreCase("clientconnectionspeed"))
                                || (i == 0 && protocol.equalsIgnoreCase("apmaxratedist")))
                                && protocolList != null && !protocolList.isEmpty()) {
                            // For the other protocols the selected label is the built display
                            // label of the matching slice. This method sets the selected label
                            // only on a match, so the check at 209 otherwise sees the value it
                            // already held.
                            if (protocol.equalsIgnoreCase("apmaxratedist")) {
                                // Built from the first slice's raw value.
                                String dialogContent = activity.getResources().getString(R.string.less_than_txt, ((String) protocolList.get(0)) + activity.getResources().getString(R.string.txt_mbps));
                                DashboardUtils.setSelectedLabel(dialogContent);
                            } else {
                                DashboardUtils.setSelectedLabel((String) labelList.get(i));
                            }
                            // Keeps the matched slice's raw count and its index. The index later
                            // picks the centre text colour. The break leaves only the title loop,
                            // not the slice loop.
                            percentageValue = resultList.get(i).getResult();
                            legendCount = i;
                            break;
                        }
                    }
                    colorIndex++;
                }
                /**
                 * Store the percentage of the selected donut cell
                 */
                DashboardUtils.setSelectedPercent((long) toPercent(percentageValue, totalAPs));
                TKChartDoughnutSeries doughnutChartSeries = new TKChartDoughnutSeries(resultList);
                com.fenrato.widget.a.b.e.h rcDonutComponent = doughnutChartSeries.getDoughtnutSeriesGraph(activity);
                ViewGroup graphHolder = (ViewGroup) graph.findViewById(R.id.graph_Layout);
                // Walks backwards so that removing a child does not shift children that have not
                // been checked yet. This removes the previous chart, so repeated calls do not
                // stack charts.
                for (int c = graphHolder.getChildCount() - 1; c >= 0; c--) {
                    if (graphHolder.getChildAt(c) instanceof com.fenrato.widget.a.b.e.h) {
                        graphHolder.removeViewAt(c);
                    }
                }
                // Integer arithmetic: a contentHeight of 1000 at 40 percent gives a minimum height
                // of 400.
                graphHolder.setMinimumHeight(DashboardUtils.contentHeight * AppConstants.chartHeightPercent / 100);
                graphHolder.addView(rcDonutComponent);
                /**
                 * validating percentage
                 */
                int percent = maxPercentage(numAPsList, totalAPs);
                if (percent == 0) {
                    numberOfAPs = 0;
                }
                TextView centerText = (TextView) graphHolder.findViewById(R.id.graph_Center_Total_Value);
                int textSize = activity.getResources().getDimensionPixelSize(R.dimen.donut_center_text_font);
                int subTextSize = activity.getResources().getDimensionPixelSize(R.dimen.donut_center_subtext_font);
                /**
                 * Setting center text for doughnut charts and the zero data view
                 */
                if (DashboardUtils.getSelectedLabel().isEmpty()) {
                    centerText.setText("");
                    titleCenter.setText("");
                } else if (totalAPs == 0) {
                    TextView unknownText = (TextView) graphHolder.findViewById(R.id.donut_centre_value_no_data);
                    unknownText.setVisibility(View.VISIBLE);
                    unknownText.setTextSize(subTextSize);
                    unknownText.setTextColor(Color.parseColor("#AEAEAE"));
                } else {
                    // Entry 6 of the titles gets the fixed rf_connection_rate_slow colour, so the
                    // titles array must have at least seven entries for this branch. Any other
                    // match takes the palette colour at the matched slice's index.
                    if (DashboardUtils.getSelectedLabel().equalsIgnoreCase(titles[6])) {
                        centerText.setText(DashboardUtils.getSelectedPercent()
                                + activity.getResources().getString(R.string.percentage_sign));
                        centerText.setTextSize(textSize);
                        centerText.setTextColor(activity.getResources().getColor(R.color.rf_connection_rate_slow));
                        titleCenter.setTextColor(activity.getResources().getColor(R.color.rf_connection_rate_slow));
                        titleCenter.setTextSize(subTextSize);
                        titleCenter.setText(DashboardUtils.getSelectedLabel());
                    } else {
                        centerText.setText(DashboardUtils.getSelectedPercent()
                                + activity.getResources().getString(R.string.percentage_sign));
                        centerText.setTextSize(textSize);
                        centerText.setTextColor(DashboardUtils.getDonutCellColors(activity)[legendCount]);
                        titleCenter.setTextColor(DashboardUtils.getDonutCellColors(activity)[legendCount]);
                        titleCenter.setTextSize(subTextSize);
                        titleCenter.setText(DashboardUtils.getSelectedLabel());
                    }
                }
                // Removes the previous legend before the new one is added below.
                LinearLayout graphDetailsLayout = (LinearLayout) graph.findViewById(R.id.graph_details_Layout);
                if (graphDetailsLayout != null) {
                    graphDetailsLayout.removeAllViews();
                }
				/*
				 * Making Legend for DonutChart from the chart's tag view
				 */
                if (rcDonutComponent.getTag() != null) {
                    if (rcDonutComponent.getTag() instanceof View) {
                        View rfLegend = (View) rcDonutComponent.getTag();
                        if (AppConstants.shadedLegends) {
                            rfLegend.setBackgroundColor(Color.rgb(0x83, 0x7e, 0x7C));
                        }
                        // Rows times row height: three non-zero slices at 40 px each give a
                        // minimum height of 120.
                        rfLegend.setMinimumHeight(DashboardUtils.getLegendHeightPx(activity) * numberOfAPs);
                        graphDetailsLayout.addView(rfLegend);
                    }
                }
            } else {
                showEmptyState(true);
            }
        }
    }
	/**
     * Set visibility for the graph layouts
     *
     * @param isVisible visible visibility flag
     */
    protected void onLoaderStateChanged(boolean isVisible) {
        // If either id array is null, nothing changes.
        int[] graphResIds = getGraphLayoutIds();
        int[] dataEmptyLayoutIds = getEmptyLayoutIds();

        if (graphResIds == null || dataEmptyLayoutIds == null) {
            return;
        }
        for (int i = 0; i < graphResIds.length; i++) {
            getView().findViewById(graphResIds[i]).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        // Hiding hands over to showEmptyState(false), which shows the "no data available" text.
        // Showing sets each empty layout to GONE, because isVisible is true in this branch, and
        // sets its minimum height.
        if (!isVisible) {
            showEmptyState(false);
        } else {
            for (int i = 0; i < dataEmptyLayoutIds.length; i++) {
                getView().findViewById(dataEmptyLayoutIds[i]).setVisibility(isVisible ? View.GONE : View.VISIBLE);
                getView().findViewById(dataEmptyLayoutIds[i]).setMinimumHeight(DashboardUtils.contentHeight * AppConstants.chartHeightPercent / 100);
            }
        }
    }


    /**
     * Set empty view for the data layouts
     *
     * @param inDefaultMsg flag indicates whether to show the default message
     */
    protected void showEmptyState(boolean inDefaultMsg) {
        // Pairs ids by index: for each empty layout i, graph layout i is hidden, so graphResIds
        // needs at least as many entries as dataEmptyLayoutIds. Only empty views that are
        // RelativeLayouts are handled.
        int[] dataEmptyLayoutIds = getEmptyLayoutIds();
        int[] graphResIds = getGraphLayoutIds();
        for (int i = 0; i < dataEmptyLayoutIds.length; i++) {
            View emptyViewType = getView().findViewById(dataEmptyLayoutIds[i]);
            if (emptyViewType != null && emptyViewType instanceof RelativeLayout) {
                RelativeLayout layout = (RelativeLayout) emptyViewType;
                layout.setVisibility(View.VISIBLE);
                TextView emptyLabel = (TextView) layout.findViewById(R.id.txtEmpty);
                getView().findViewById(graphResIds[i]).setVisibility(View.GONE);
                layout.setMinimumHeight(DashboardUtils.contentHeight * AppConstants.chartHeightPercent / 100);
                if (emptyLabel != null) {
                    if (inDefaultMsg) {
                        emptyLabel.setText(R.string.empty_view_text_No_Data_To_Display);
                    } else {
                        emptyLabel.setText(R.string.no_data_available_text);
                    }
                }
            }
        }
    }

    /**
     * Default single-entry arrays. Subclasses that override these must keep the two arrays
     * index-aligned for showEmptyState.
     */
    protected int[] getGraphLayoutIds() {
        return new int[]{R.id.graph_Layout_main};
    }

    protected int[] getEmptyLayoutIds() {
        return new int[]{R.id.rf_popular_view_empty};
    }

}
