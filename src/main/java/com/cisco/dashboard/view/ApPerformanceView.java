/*
 * Shows one access-point performance chart at a time inside a shared layout, or a no-data
 * placeholder in its place. showChart is the entry point. It resets legendRowCount, fills the
 * instance data lists through loadApData or loadClientLoadData, and then calls exactly one draw
 * method, or calls showEmptyView when the lists came back empty. Each draw method builds a stacked
 * bar chart or a line chart, swaps it into graph_Layout, and fills a ColorLegendAdapter legend
 * whose height depends on legendRowCount. Each draw method also replaces tapBehavior with a new
 * one that carries a ChartTooltipProvider. Because the draw methods read the lists and the counter
 * that showChart has just set, they only give correct results when run from showChart.
 * onMacSelected, the MacSelectionListener callback, opens a detail fragment for the chosen MAC.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cisco.dashboard.adapter.ChartTooltipProvider;
import com.cisco.dashboard.adapter.ColorLegendAdapter;
import com.cisco.dashboard.adapter.MacSelectionListener;
import com.cisco.dashboard.graph.TKChartStackedBarSeries;
import com.cisco.dashboard.graph.TKLineSeriesGraph;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.model.APPerformanceLineModel;
import com.cisco.dashboard.model.ApPerformanceChartModel;
import com.cisco.dashboard.model.ApPerformanceClientLoadModel;
import com.cisco.dashboard.parser.ApPerformanceChartParser;
import com.cisco.dashboard.parser.ApPerformanceClientLoadParser;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;
import com.fenrato.widget.a.a.h.a.a_2;

import java.util.ArrayList;
import java.util.List;

//Class to Represent the App Performance Charts.
public class ApPerformanceView implements MacSelectionListener {
	/**
	 * Used for resources, view lookups and the fragment manager. onMacSelected casts it to
	 * DashBoardControllerActivity, so it must be that type whenever a MAC is selected.
	 */
	Activity activity;
	private View rootView;
	ScrollView scrollView;
	private TextView yAxisTitle;
	private TextView xAxisTitle;
	/**
	 * Number of legend rows, multiplied by the legend row height to size the legend. showChart
	 * sets it to 0 and each loadApData call adds 1. drawClientLoadGraph overwrites it with the
	 * legend list count.
	 */
	int legendRowCount = 0;
	/**
	 * Recreated on every showChart call, so no parser state carries over from one chart to the
	 * next.
	 */
	private ApPerformanceChartParser dataLoader;
	/**
	 * Raw lists shared between the loaders and the draw methods. primaryData, secondaryData and
	 * tertiaryData hold ApPerformanceChartModel entries, and lineData holds APPerformanceLineModel
	 * entries. Each of them is replaced by a new list in the showChart case that uses it.
	 */
	private List primaryData;
	private List lineData;
	private List secondaryData;
	private List tertiaryData;
	/**
	 * Each draw method replaces this with a new instance, so releaseBehavior can only reach the
	 * one created for the chart drawn most recently.
	 */
	com.fenrato.widget.a.b.b.j tapBehavior;
    /**
     * Starts true and is cleared after the first showChart call, so the Y-axis title margin is
     * computed only once.
     */
    boolean firstLayout = true;
	/**
	 * Constructor for the AppPerformanceView 
	 *
	 * @param activity
	 * 				Accepts an activity variable 
	 * @param view
	 * 				View object for the layout of the app perf charts
	 */
	public ApPerformanceView(Activity activity, View view) {
		// Only stores the references. No view is looked up until showChart runs, so the layout
		// does not need to be inflated with its children yet.
		this.activity = activity;
		this.rootView = view;
	}

	/**
	 * Method to Draw the Stacked Bar Chart For Client Load
	 *
	 * @param view
	 * 				view object
	 */
	private void drawClientLoadGraph(View view) {
		// Preparing the primary data Source for Stack 1
		TKChartStackedBarSeries stackData1 = new TKChartStackedBarSeries(primaryData, 3);
		// Preparing the secondary data Source for Stack 2
		TKChartStackedBarSeries stackData2 = new TKChartStackedBarSeries(secondaryData, 4);
		// Creating the Stacked Bar Chart
		com.fenrato.widget.a.b.c.g stackedBarSeriesGraph = stackData1.getBarSeriesGraph(activity.getApplicationContext());
		// Hides the no-data placeholder and shows the chart container first, so an empty state
		// left by an earlier request does not cover the new chart.
		showGraphContainer();
		ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.graph_Layout);
		ViewGroup relativeLayoutTitle = (ViewGroup)activity.findViewById(R.id.relativelayout_title_client_loads) ;
		TextView txtHeading = (TextView) relativeLayoutTitle.findViewById(R.id.txt_client_loads);
		// removeAllViewsInLayout drops the previous chart without requesting a layout pass. The
		// addView call further down requests the layout once the new chart is in place.
		viewGroup.removeAllViewsInLayout();
		// The chart area is a percentage of the content height, multiplied before dividing so the
		// integer division loses as little as possible. For example, a content height of 1000 at
		// 60 percent gives 600 px.
		viewGroup.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		// Stack 1 is primaryData, which holds the getCl0 values, and stack 2 is secondaryData,
		// which holds the getCl1 values. This follows from the argument order showChart passes to
		// loadClientLoadData.
		stackedBarSeriesGraph.getSeries().a(stackData1);
		stackedBarSeriesGraph.getSeries()
				.a(stackData2);
		viewGroup.addView(stackedBarSeriesGraph);
		stackData1.setCombineMode(a_2.STACK);
		stackData2.setCombineMode(a_2.STACK);
		// The palette taken from the chart has its second "Bar" entry given the green colour
		// resource and is then set back on the chart. The second series gets the same green as its
		// stroke.
		com.fenrato.widget.b.a chartPalette = stackedBarSeriesGraph.getPalette().b();		
		com.fenrato.widget.b.c paletteColor = chartPalette.a("Bar", 1);
		paletteColor.a(activity.getResources().getColor(R.color.bar_color_green));
		paletteColor.b(activity.getResources().getColor(R.color.bar_color_green));
		stackedBarSeriesGraph.setPalette(chartPalette);		
		stackData2.setStrokeColor(activity.getResources().getColor(R.color.bar_color_green));
		RelativeLayout relativeLayoutLegend = (RelativeLayout) view
				.findViewById(R.id.graph_legend);
		relativeLayoutLegend.setVisibility(View.VISIBLE);
		relativeLayoutLegend.removeAllViews();
		// The legend view is read back from the chart's tag and cast. The chart returned by
		// getBarSeriesGraph must carry a legend of this type there, or the cast throws
		// ClassCastException.
		com.fenrato.widget.primitives.a.e chartLegend = (com.fenrato.widget.primitives.a.e) stackedBarSeriesGraph.getTag();		
		ListView listView = (ListView) chartLegend.findViewById(R.id.legendListView);	
		com.fenrato.widget.b.a palette = stackedBarSeriesGraph.getPalette().b();		
		com.fenrato.widget.b.c paletteColor1 = palette.a("Bar", 0);	
		// title and color are parallel lists, so index i of each describes legend row i. Row 0
		// takes the colour of palette entry 0, and row 1 takes the green entry overridden above.
		List<String> title = new ArrayList<String>();
		List<Integer> color = new ArrayList<Integer>();
		title.add(activity.getResources().getString(R.string.bar_legend_2_4ghz));
		title.add(activity.getResources().getString(R.string.bar_legend_5ghz));		
		color.add(paletteColor1.b());
		color.add(paletteColor.b());
		if (listView != null) {
			listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
			listView.setDividerHeight(0);
			listView.setVerticalScrollBarEnabled(false);
			ColorLegendAdapter adapter = new ColorLegendAdapter(activity, title, chartLegend, color);
			listView.setAdapter(adapter);
			// loadClientLoadData never increments legendRowCount, so the count is taken from the
			// legend list instead: 2 rows here. If listView is null the count stays 0 and the
			// legend is given zero height.
			legendRowCount = listView.getCount();
		}
		// Whole-number labels on the Y axis
		stackedBarSeriesGraph.getVerticalAxis().a("%.0f");
		stackedBarSeriesGraph.getVerticalAxis().a(new IntLabelFormatterA(this));

		chartLegend.setLegendProvider(stackedBarSeriesGraph);
		// false is passed here and in every bar chart. drawLineGraph passes true. This view is
		// passed as well, and it implements MacSelectionListener.
		ChartTooltipProvider toolTip = new ChartTooltipProvider(activity,this,false);
		tapBehavior = new com.fenrato.widget.a.b.b.j(activity);
		tapBehavior.m().setTouchable(true);
		tapBehavior.a(com.fenrato.widget.a.b.b.r.TAP);		
		tapBehavior.a(toolTip);
		// The formatter receives the chart's heading TextView. Each chart type passes its own
		// heading and its own formatter class.
		toolTip.setValueFormatter(new ScrollFocusFormatterC(this,txtHeading));
		stackedBarSeriesGraph.getBehaviors().a(tapBehavior);
		// The legend height is the per-row pixel height times the row count. For example, 2 rows
		// at 40 px give an 80 px legend.
		int heightPx = DashboardUtils.getLegendHeightPx(activity);
		RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, (heightPx)*(legendRowCount)); 
		// The same dimension resource is used for all four margins.
		rlParam.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value), 
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value)); 
		chartLegend.setLayoutParams(rlParam);
		relativeLayoutLegend.addView(chartLegend);
	}

	/**
	 * Method to Populate the AP data for Various Graphs.
	 *
	 * @param sessionId
	 *            			Mac ID
	 * @param categoryId 
	 * 			Category ID
	 * @param dataSource
	 *            			Reference of the DataSource for a Chart
	 */
	private void loadApData(String sessionId, int categoryId,
			List dataSource) {
		// The parsed rows are appended to the list the caller passes in, so callers pass a new
		// list to avoid mixing in rows from an earlier chart.
		ApPerformanceChartModel[] dashboardModel = dataLoader
				.parse(sessionId, categoryId);
		// Counted once per call even when the parser returns no rows. Three calls for channel
		// utilization therefore give 3 legend rows, and one call gives 1.
		legendRowCount++;
		for (int i = 0; i < dashboardModel.length; i++) {
			dataSource.add(dashboardModel[i]);
		}
	}

	/**
	 * Method to Populate the AP client load and throughput data.
	 *
	 * @param sessionId
	 *            			Mac ID
	 * @param dataSource2
	 *            			Receives the second client load value of each AP
	 * @param dataSource3
	 *            			Receives the first client load value of each AP
	 * @param GraphLineDataSource
	 *            			Receives the data rate of each AP
	 */
	private void loadClientLoadData(String sessionId, List dataSource2,
			List dataSource3,  List GraphLineDataSource) {
		// A new parser is created per call, and each parsed model feeds all three output lists.
		ApPerformanceClientLoadParser clientLoadParser = new ApPerformanceClientLoadParser();
		ApPerformanceClientLoadModel[] clientLoadModel = clientLoadParser
				.parseClientLoad(sessionId);
		// Each model adds exactly one entry to each of the three lists. The lists therefore always
		// end up the same length: all three are empty or none of them is.
		for (int i = 0; i < clientLoadModel.length; i++) {
			ApPerformanceClientLoadModel model = clientLoadModel[i];
			GraphLineDataSource.add(new APPerformanceLineModel(model.getMcValue(), model.getDataRate(),model.getMnValue()));
			// dataSource3 takes the getCl0 value and dataSource2 takes the getCl1 value. Both
			// entries share the same getMcValue and getMnValue pair as the line entry.
			dataSource3.add(new ApPerformanceChartModel(model.getMcValue(), model.getMnValue(), model.getCl0()));
			dataSource2.add(new ApPerformanceChartModel(model.getMcValue(), model.getMnValue(), model.getCl1()));
			
		}
	}

	/**
	 * Method to Draw the 2.4GHz Noise Graph
	 *
	 * @param view
	 * 			View object
	 */
	private void drawNoise2GhzGraph(View view) {
		// A single series built from primaryData. showChart has filled that list with exactly one
		// loadApData call, so legendRowCount is 1 when the legend is sized.
		TKChartStackedBarSeries stackedBarData1 = new TKChartStackedBarSeries(
				primaryData, 4);
		com.fenrato.widget.a.b.c.g chart = stackedBarData1
				.getBarSeriesGraph(activity.getApplicationContext());
		chart.getSeries().a(stackedBarData1);
		showGraphContainer();
		ViewGroup viewGroup = (ViewGroup) view
				.findViewById(R.id.graph_Layout);
		viewGroup.removeAllViewsInLayout();
		viewGroup.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		viewGroup.addView(chart);
		ViewGroup relativeLayoutTitle = (ViewGroup)activity.findViewById(R.id.relativelayout_title_interference) ;
		TextView txtHeading = (TextView) relativeLayoutTitle.findViewById(R.id.txt_interference);
		RelativeLayout relativeLayoutLegend = (RelativeLayout) view
				.findViewById(R.id.graph_legend);
		// The legend container is emptied before the new legend is added at the end. Otherwise
		// repeated draws would stack the old legends with the new one.
		relativeLayoutLegend.removeAllViews();
		com.fenrato.widget.primitives.a.e chartLegend = (com.fenrato.widget.primitives.a.e) chart.getTag();				
		ListView listView = (ListView) chartLegend.findViewById(R.id.legendListView);					
		com.fenrato.widget.b.a palette = chart.getPalette().b();
		com.fenrato.widget.b.c paletteColor2 = palette.a("Bar", 0);	
		List<String> title = new ArrayList<String>();
		List<Integer> color = new ArrayList<Integer>();
		title.add(activity.getResources().getString(R.string.bar_legend_interference));		
		color.add(paletteColor2.b());
		if (listView != null) {
			ColorLegendAdapter adapter = new ColorLegendAdapter(activity, title, chartLegend, color);
			listView.setAdapter(adapter);
			listView.setVerticalScrollBarEnabled(false);
			listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
			listView.setDividerHeight(0);
		}
		// Whole-number labels on the Y axis
		chart.getVerticalAxis().a("%.0f");
		chart.getVerticalAxis().a(new IntLabelFormatterD(this));
		ChartTooltipProvider toolTip = new ChartTooltipProvider(activity,this,false);
		tapBehavior = new com.fenrato.widget.a.b.b.j(activity);
		tapBehavior.m().setTouchable(true);
		tapBehavior.a(com.fenrato.widget.a.b.b.r.TAP);		
		tapBehavior.a(toolTip);
		toolTip.setValueFormatter(new ScrollFocusFormatterD(this,txtHeading));
		chart.getBehaviors().a(tapBehavior);
		// The row count here comes from the single loadApData call in showChart, which gives a
		// one-row legend.
		int heightPx = DashboardUtils.getLegendHeightPx(activity);
		RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, (heightPx)*(legendRowCount)); 
		rlParam.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value), 
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value)); 
		chartLegend.setLayoutParams(rlParam);
		relativeLayoutLegend.addView(chartLegend);
	}

	/**
	 * Method to Draw the 5GHz Noise Graph
	 *
	 * @param view
	 * 			View object
	 */
	private void drawNoise5GhzGraph(View view) {
		// Same flow as the 2.4GHz noise chart, but with its own series number and its own axis and
		// tooltip formatters.
		TKChartStackedBarSeries stackedBarData1 = new TKChartStackedBarSeries(
				primaryData, 5);
		com.fenrato.widget.a.b.c.g chart = stackedBarData1
				.getBarSeriesGraph(activity.getApplicationContext());
		chart.getSeries().a(stackedBarData1);
		showGraphContainer();
		ViewGroup viewGroup = (ViewGroup) view
				.findViewById(R.id.graph_Layout);
		viewGroup.removeAllViewsInLayout();
		viewGroup.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		viewGroup.addView(chart);
		ViewGroup relativeLayoutTitle = (ViewGroup)activity.findViewById(R.id.relativelayout_title_interference) ;
		TextView txtHeading = (TextView) relativeLayoutTitle.findViewById(R.id.txt_interference);
		RelativeLayout relativeLayoutLegend = (RelativeLayout) view
				.findViewById(R.id.graph_legend);
		com.fenrato.widget.primitives.a.e chartLegend = (com.fenrato.widget.primitives.a.e) chart.getTag();
		ListView listView = (ListView) chartLegend.findViewById(R.id.legendListView);
		com.fenrato.widget.b.a palette = chart.getPalette().b();
		com.fenrato.widget.b.c paletteColor2 = palette.a("Bar", 0);	
		List<String> title = new ArrayList<String>();
		List<Integer> color = new ArrayList<Integer>();
		title.add(activity.getResources().getString(R.string.bar_legend_interference));		
		color.add(paletteColor2.b()); 		
		if (listView != null) {
			listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
			listView.setDividerHeight(0);
			listView.setVerticalScrollBarEnabled(false);
			ColorLegendAdapter adapter = new ColorLegendAdapter(activity, title, chartLegend, color);					
			listView.setAdapter(adapter);
		}
		// The old legend is cleared here, after the adapter is set up but before the addView at
		// the end. The clear only needs to come before that add.
		relativeLayoutLegend.removeAllViews();
		// The series also gets the interference title, alongside the ListView legend that is built
		// from the title list.
		stackedBarData1.setLegendTitle(activity.getResources().getString(
				R.string.bar_legend_interference));
		// Whole-number labels on the Y axis
		chart.getVerticalAxis().a("%.0f");
		chart.getVerticalAxis().a(new IntLabelFormatterE(this));
		ChartTooltipProvider toolTip = new ChartTooltipProvider(activity,this,false);
		tapBehavior = new com.fenrato.widget.a.b.b.j(activity);
		tapBehavior.m().setTouchable(true);
		tapBehavior.a(com.fenrato.widget.a.b.b.r.TAP);
		tapBehavior.a(toolTip);
		toolTip.setValueFormatter(new ScrollFocusFormatterE(this,txtHeading));
		chart.getBehaviors().a(tapBehavior);
		int heightPx = DashboardUtils.getLegendHeightPx(activity);
		RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, (heightPx)*(legendRowCount)); 
		rlParam.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value), 
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value)); 
		chartLegend.setLayoutParams(rlParam);
		relativeLayoutLegend.addView(chartLegend);
	}
	
	/**
	 * Counterpart of showEmptyView. It toggles the same two views the other way round, so only one
	 * of the placeholder and the chart container is visible at a time.
	 */
	private void showGraphContainer(){
		getRootView().findViewById(
				R.id.appperformance_view_empty).setVisibility(View.GONE);
		getRootView()
				.findViewById(R.id.graph_Layout_main)
				.setVisibility(View.VISIBLE);
	}

	/**
	 * Method to Draw the 2.4GHz Channel Utilization Graph
	 *
	 * @param view
	 * 			View object
	 */
	private void drawChannelUtil2GhzGraph(View view) {
		// Three series in the order they are added to the chart: primaryData, then secondaryData,
		// then tertiaryData. showChart fills these from three loadApData calls, which leaves
		// legendRowCount at 3.
		TKChartStackedBarSeries stackedBarData1 = new TKChartStackedBarSeries(
				primaryData,
				6);
		TKChartStackedBarSeries stackedBarData2 = new TKChartStackedBarSeries(
				secondaryData,
				7);
		TKChartStackedBarSeries stackedBarData3 = new TKChartStackedBarSeries(
				tertiaryData, 8);
		com.fenrato.widget.a.b.c.g chart = stackedBarData1
				.getBarSeriesGraph(activity.getApplicationContext());
		showGraphContainer();
		ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.graph_Layout);
		viewGroup.removeAllViewsInLayout();
		viewGroup.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		ViewGroup relativeLayoutTitle = (ViewGroup)activity.findViewById(R.id.relativelayout_title_channel_utilization) ;
		TextView txtHeading = (TextView) relativeLayoutTitle.findViewById(R.id.txt_channel_utilization);
		chart.getSeries().a(stackedBarData1);
		chart.getSeries().a(stackedBarData2);
		chart.getSeries().a(stackedBarData3);
		viewGroup.addView(chart);
		RelativeLayout relativeLayoutLegend = (RelativeLayout) view
				.findViewById(R.id.graph_legend);
		relativeLayoutLegend.removeAllViews();		
		// The second "Bar" palette entry becomes green and the third becomes light gray. The first
		// entry keeps the colour the chart already had, and the altered palette is then set back
		// on the chart.
		com.fenrato.widget.b.a palette = chart.getPalette().b();				
		com.fenrato.widget.b.c paletteColor2 = palette.a("Bar", 2);	
		paletteColor2.a(activity.getResources().getColor(R.color.bar_color_light_gray));
		paletteColor2.b(activity.getResources().getColor(R.color.bar_color_light_gray));
		com.fenrato.widget.b.c paletteColor1 = palette.a("Bar", 1);
		paletteColor1.a(activity.getResources().getColor(R.color.bar_color_green));
		paletteColor1.b(activity.getResources().getColor(R.color.bar_color_green));
		chart.setPalette(palette);
		com.fenrato.widget.primitives.a.e chartLegend = (com.fenrato.widget.primitives.a.e) chart.getTag();
		ListView listView = (ListView) chartLegend.findViewById(R.id.legendListView);
		// The legend colours are read from the chart's palette after setPalette. This way the
		// swatches for rows 1 and 2 show the green and gray overrides.
		com.fenrato.widget.b.a palette1 = chart.getPalette().b();
		com.fenrato.widget.b.c paletteColor3 = palette1.a("Bar", 0);
		com.fenrato.widget.b.c paletteColor4 = palette1.a("Bar", 1);
		com.fenrato.widget.b.c paletteColor5 = palette1.a("Bar", 2);
		List<String> title = new ArrayList<String>();
		List<Integer> color = new ArrayList<Integer>();
		title.add(activity.getResources().getString(R.string.bar_legend_interference));
		title.add(activity.getResources().getString(R.string.bar_legend_data_traffic));
		title.add(activity.getResources().getString(R.string.bar_legend_available_capacity));
		color.add(paletteColor3.b());
		color.add(paletteColor4.b());
		color.add(paletteColor5.b());
		if (listView != null) {
			listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
			listView.setDividerHeight(0);
			listView.setVerticalScrollBarEnabled(false);
			ColorLegendAdapter adapter = new ColorLegendAdapter(activity, title, chartLegend, color);
			listView.setAdapter(adapter);
		}
		chartLegend.setLegendProvider(chart);
		ChartTooltipProvider toolTip = new ChartTooltipProvider(activity,this,false);
		tapBehavior = new com.fenrato.widget.a.b.b.j(activity);
		tapBehavior.m().setTouchable(true);
		tapBehavior.a(com.fenrato.widget.a.b.b.r.TAP);		
		tapBehavior.a(toolTip);
		toolTip.setValueFormatter(new ScrollFocusFormatterF(this,txtHeading));
		chart.getBehaviors().a(tapBehavior);
		// Utilization charts get a percent label formatter. They skip the "%.0f" format that the
		// count-based charts set.
		chart.getVerticalAxis().a(new PercentLabelFormatterB(this));
		// With three loadApData calls, the legend is three row heights tall.
		int heightPx = DashboardUtils.getLegendHeightPx(activity);
		RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, (heightPx)*(legendRowCount)); 
		rlParam.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value), 
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value)); 
		chartLegend.setLayoutParams(rlParam);
		relativeLayoutLegend.addView(chartLegend);

	}

	/**
	 * Method to Draw the 5GHz Channel Utilization Graph
	 *
	 * @param view
	 * 			View object
	 */
	private void drawChannelUtil5GhzGraph(View view) {
		// Same as the 2.4GHz channel utilization chart with different series numbers. Here the
		// palette is overridden before the chart is added to the layout instead of after.
		TKChartStackedBarSeries stackedBarData1 = new TKChartStackedBarSeries(
				primaryData,
				9);
		TKChartStackedBarSeries stackedBarData2 = new TKChartStackedBarSeries(
				secondaryData,
				10);
		TKChartStackedBarSeries stackedBarData3 = new TKChartStackedBarSeries(
				tertiaryData, 11);
		com.fenrato.widget.a.b.c.g chart = stackedBarData1
				.getBarSeriesGraph(activity.getApplicationContext());
		showGraphContainer();
		ViewGroup viewGroup = (ViewGroup) view
				.findViewById(R.id.graph_Layout);
		viewGroup.removeAllViewsInLayout();
		viewGroup.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		ViewGroup relativeLayoutTitle = (ViewGroup)activity.findViewById(R.id.relativelayout_title_channel_utilization) ;
		TextView txtHeading = (TextView) relativeLayoutTitle.findViewById(R.id.txt_channel_utilization);
		chart.getSeries().a(stackedBarData1);
		chart.getSeries().a(stackedBarData2);
		chart.getSeries().a(stackedBarData3);
		com.fenrato.widget.b.a palette = chart.getPalette().b();		
		com.fenrato.widget.b.c paletteColor2 = palette.a("Bar", 2);	
		paletteColor2.a(activity.getResources().getColor(R.color.bar_color_light_gray));
		paletteColor2.b(activity.getResources().getColor(R.color.bar_color_light_gray));
		com.fenrato.widget.b.c paletteColor1 = palette.a("Bar", 1);
		paletteColor1.a(activity.getResources().getColor(R.color.bar_color_green));
		paletteColor1.b(activity.getResources().getColor(R.color.bar_color_green));
		chart.setPalette(palette);
		viewGroup.addView(chart);
		RelativeLayout relativeLayoutLegend = (RelativeLayout) view
				.findViewById(R.id.graph_legend);
		relativeLayoutLegend.removeAllViews();
		com.fenrato.widget.primitives.a.e chartLegend = (com.fenrato.widget.primitives.a.e) chart.getTag();		
		ListView listView = (ListView) chartLegend.findViewById(R.id.legendListView);
		// As in the 2.4GHz version, the legend swatches are read after setPalette so that they
		// show the overridden entries.
		com.fenrato.widget.b.a palette1 = chart.getPalette().b();
		com.fenrato.widget.b.c paletteColor3 = palette1.a("Bar", 0);
		com.fenrato.widget.b.c paletteColor4 = palette1.a("Bar", 1);
		com.fenrato.widget.b.c paletteColor5 = palette1.a("Bar", 2);
		List<String> title = new ArrayList<String>();
		List<Integer> color = new ArrayList<Integer>();
		title.add(activity.getResources().getString(R.string.bar_legend_interference));
		title.add(activity.getResources().getString(R.string.bar_legend_data_traffic));
		title.add(activity.getResources().getString(R.string.bar_legend_available_capacity));
		color.add(paletteColor3.b());
		color.add(paletteColor4.b());
		color.add(paletteColor5.b());
		if (listView != null) {
			listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
			listView.setDividerHeight(0);
			listView.setVerticalScrollBarEnabled(false);
			ColorLegendAdapter adapter = new ColorLegendAdapter(activity, title, chartLegend, color);
			listView.setAdapter(adapter);
		}
		chartLegend.setLegendProvider(chart);
		ChartTooltipProvider toolTip = new ChartTooltipProvider(activity,this,false);
		tapBehavior = new com.fenrato.widget.a.b.b.j(activity);
		tapBehavior.m().setTouchable(true);
		tapBehavior.a(com.fenrato.widget.a.b.b.r.TAP);		
		tapBehavior.a(toolTip);
		toolTip.setValueFormatter(new ScrollFocusFormatterG(this,txtHeading));
		chart.getBehaviors().a(tapBehavior);
		chart.getVerticalAxis().a(new PercentLabelFormatterA(this));
		int heightPx = DashboardUtils.getLegendHeightPx(activity);
		RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, (heightPx)*(legendRowCount)); 
		rlParam.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value), 
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value)); 
		chartLegend.setLayoutParams(rlParam);
		relativeLayoutLegend.addView(chartLegend);

	}

	/**
	 * Method to Draw the 5GHz Coverage Holes Graph
	 *
	 * @param view
	 * 			View object
	 */
	private void drawCoverageHoles5GhzGraph(View view) {
		// A single-series chart. It is attached to the layout before the series is added to it,
		// which is the reverse of the noise charts.
		TKChartStackedBarSeries stackedBarData1 = new TKChartStackedBarSeries(
				primaryData, 2);
		com.fenrato.widget.a.b.c.g chart = stackedBarData1
				.getBarSeriesGraph(activity.getApplicationContext());
		showGraphContainer();
		ViewGroup viewGroup = (ViewGroup) view
				.findViewById(R.id.graph_Layout);
		viewGroup.removeAllViewsInLayout();
		viewGroup.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		viewGroup.addView(chart);
		chart.getSeries().a(stackedBarData1);
		RelativeLayout relativeLayoutLegend = (RelativeLayout) view
				.findViewById(R.id.graph_legend);
		relativeLayoutLegend.removeAllViews();
		// The series title and the single legend row share the coverage-holes string.
		stackedBarData1.setLegendTitle(activity.getResources().getString(R.string.bar_legend_coverage_holes));
		ViewGroup relativeLayoutTitle = (ViewGroup)activity.findViewById(R.id.relativelayout_title_coverage_holes) ;
		TextView txtHeading = (TextView) relativeLayoutTitle.findViewById(R.id.txt_coverage_holes);
		com.fenrato.widget.primitives.a.e chartLegend = (com.fenrato.widget.primitives.a.e) chart.getTag();
		ListView listView = (ListView) chartLegend.findViewById(R.id.legendListView);
		com.fenrato.widget.b.a palette1 = chart.getPalette().b();
		com.fenrato.widget.b.c paletteColor = palette1.a("Bar", 0);		
		List<String> title = new ArrayList<String>();
		List<Integer> color = new ArrayList<Integer>();
		title.add(activity.getResources().getString(R.string.bar_legend_coverage_holes));		
		color.add(paletteColor.b());
		if (listView != null) {
			listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
			listView.setDividerHeight(0);
			listView.setVerticalScrollBarEnabled(false);
			ColorLegendAdapter adapter = new ColorLegendAdapter(activity, title, chartLegend, color);
			listView.setAdapter(adapter);
		}
		// Whole-number labels on the Y axis
		chart.getVerticalAxis().a("%.0f");
		chart.getVerticalAxis().a(new IntLabelFormatterB(this));
		ChartTooltipProvider toolTip = new ChartTooltipProvider(activity,this,false);
		tapBehavior = new com.fenrato.widget.a.b.b.j(activity);
		tapBehavior.m().setTouchable(true);
		tapBehavior.a(com.fenrato.widget.a.b.b.r.TAP);		
		tapBehavior.a(toolTip);
		toolTip.setValueFormatter(new ScrollFocusFormatterA(this,txtHeading));
		chart.getBehaviors().a(tapBehavior);
		int heightPx = DashboardUtils.getLegendHeightPx(activity);
		RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, (heightPx)*(legendRowCount)); 
		rlParam.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value), 
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value)); 
		chartLegend.setLayoutParams(rlParam);
		relativeLayoutLegend.addView(chartLegend);
	}

	/**
	 * Method to Draw the 2.4GHz Coverage Holes Graph
	 *
	 * @param view
	 * 			View object
	 */
	private void drawCoverageHoles2GhzGraph(View view) {
		// Same structure as the 5GHz coverage chart, with series number 1 and its own formatters.
		TKChartStackedBarSeries stackedBarData1 = new TKChartStackedBarSeries(
				primaryData, 1);
		com.fenrato.widget.a.b.c.g chart = stackedBarData1
				.getBarSeriesGraph(activity.getApplicationContext());
		showGraphContainer();
		ViewGroup graphLayout = (ViewGroup) view.findViewById(R.id.graph_Layout);
		graphLayout.removeAllViewsInLayout();
		graphLayout.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		graphLayout.addView(chart);
		ViewGroup relativeLayoutTitle = (ViewGroup)activity.findViewById(R.id.relativelayout_title_coverage_holes) ;
		TextView txtHeading = (TextView) relativeLayoutTitle.findViewById(R.id.txt_coverage_holes);
		chart.getSeries().a(stackedBarData1);
		// The legend container is looked up through getRootView rather than the view parameter.
		// When called from showChart both refer to the same root view.
		RelativeLayout relativeLayoutLegend = (RelativeLayout) getRootView().findViewById(R.id.graph_legend);
		relativeLayoutLegend.removeAllViews();
		stackedBarData1.setLegendTitle(activity.getResources().getString(R.string.bar_legend_coverage_holes));

		com.fenrato.widget.primitives.a.e chartLegend = (com.fenrato.widget.primitives.a.e) chart.getTag();
		ListView listView = (ListView) chartLegend.findViewById(R.id.legendListView);
		com.fenrato.widget.b.a palette1 = chart.getPalette().b();
		com.fenrato.widget.b.c paletteColor = palette1.a("Bar", 0);	
		List<String> title = new ArrayList<String>();
		List<Integer> color = new ArrayList<Integer>();
		title.add(activity.getResources().getString(R.string.bar_legend_coverage_holes));
		color.add(paletteColor.b());
		if (listView != null) {
			listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
			listView.setDividerHeight(0);
			listView.setVerticalScrollBarEnabled(false);
			ColorLegendAdapter adapter = new ColorLegendAdapter(activity, title, chartLegend, color);					
			listView.setAdapter(adapter);
		}
		relativeLayoutLegend.removeView(chartLegend);
		// Whole-number labels on the Y axis
		chart.getVerticalAxis().a("%.0f");
		chart.getVerticalAxis().a(new IntLabelFormatterC(this));
		ChartTooltipProvider toolTip = new ChartTooltipProvider(activity,this,false);
		tapBehavior = new com.fenrato.widget.a.b.b.j(activity);
		tapBehavior.m().setTouchable(true);
		tapBehavior.a(com.fenrato.widget.a.b.b.r.TAP);		
		tapBehavior.a(toolTip);
		toolTip.setValueFormatter(new ScrollFocusFormatterB(this,txtHeading));
		chart.getBehaviors().a(tapBehavior);
		int heightPx = DashboardUtils.getLegendHeightPx(activity);
		RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, (heightPx)*(legendRowCount)); 
		rlParam.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value),
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value), 
				activity.getResources().getDimensionPixelSize(R.dimen.margin_value)); 
		chartLegend.setLayoutParams(rlParam);
		relativeLayoutLegend.addView(chartLegend);

	}

	/**
	 * Method to return the Root View
	 *
	 * @return rootView
	 * 				AppPerformance Layout object
	 */
	public View getRootView() {
		return rootView;
	}

	/**
	 * Method to Draw the Appropriate Graph for the selected chart type
	 *
	 * @param id
	 * 			                Chart type
	 * @param mac
	 * 				          MAC ID
	 */
	public void showChart(RequestType id, String mac) {
		// A new parser is created before any case loads data. loadApData depends on this field
		// being set.
		dataLoader = new ApPerformanceChartParser();
		// Both axis titles are looked up on every call. yAxisTitle must exist in the root layout,
		// because the first-layout block below uses it even when no chart is drawn.
		yAxisTitle = (TextView) getRootView().findViewById(R.id.graph_Y_axis_Title);
		xAxisTitle = (TextView) getRootView().findViewById(R.id.graph_X_axis_Title);
		// Resetting the counter here stops rows from the previous chart from adding to this
		// chart's legend height.
		legendRowCount = 0;
		switch (id) {
		case COVERAGE_HOLES_5GHZ:
			// Every case creates new lists before loading, because both loaders append to the list
			// they receive.
			primaryData = new ArrayList<ApPerformanceChartModel>();
			loadApData(mac, 2, primaryData);
			if (primaryData != null && !primaryData.isEmpty()) {
				drawCoverageHoles5GhzGraph(getRootView());
				yAxisTitle.setText(activity.getResources().getString(
						R.string.coverage_hole));	// Title for the Y axis
				xAxisTitle.setText(activity.getResources().getString(
						R.string.access_point));	// Title for the X axis
			} else {
				showEmptyView(true);
			}
			break;
		case COVERAGE_HOLES_2_4GHZ:
			primaryData = new ArrayList<ApPerformanceChartModel>();
			loadApData(mac, 1, primaryData);
			if (primaryData != null && !primaryData.isEmpty()) {
				drawCoverageHoles2GhzGraph(getRootView());
				yAxisTitle.setText(activity.getResources().getString(
						R.string.coverage_hole));
				xAxisTitle.setText(activity.getResources().getString(
						R.string.access_point));
			} else {
				showEmptyView(true);
			}
			break;
		case CLIENT_LOAD:
			primaryData = new ArrayList<ApPerformanceChartModel>();
			secondaryData = new ArrayList<ApPerformanceChartModel>();
			lineData = new ArrayList<APPerformanceLineModel>();
			// By the loader's parameter order, secondaryData receives the getCl1 values,
			// primaryData receives the getCl0 values and lineData receives the data rates.
			loadClientLoadData( mac , secondaryData , primaryData , lineData );
			// The loader grows the lists together, so checking either list gives the same answer.
			if ((primaryData != null && !primaryData.isEmpty())
					|| (secondaryData != null && !secondaryData
							.isEmpty())) {
				drawClientLoadGraph(getRootView());
				yAxisTitle.setText( activity.getResources().getString(
						R.string.no_of_clients_Y_Axis_Title));
				xAxisTitle.setText( activity.getResources().getString(
										R.string.access_point));
			} else {
				showEmptyView(true);
			}
			break;
		case CHANNEL_UTILIZATION_2_4GHZ:
			primaryData = new ArrayList<ApPerformanceChartModel>();
			// The three category numbers are passed straight to the parser, one per list. Three
			// calls leave legendRowCount at 3.
			loadApData(mac, 62, primaryData);
			secondaryData = new ArrayList<ApPerformanceChartModel>();
			loadApData(mac, 61, secondaryData);
			tertiaryData = new ArrayList<ApPerformanceChartModel>();
			loadApData(mac, 63,	tertiaryData );
			if ((primaryData != null && !primaryData.isEmpty())
					|| (secondaryData != null && !secondaryData
							.isEmpty())
					|| (tertiaryData != null && !tertiaryData
							.isEmpty())) {
				drawChannelUtil2GhzGraph(getRootView());
				yAxisTitle.setText( activity.getResources().getString(
						R.string.utilization));
				xAxisTitle.setText( activity.getResources().getString(
								R.string.access_point));
			}
			else {
				showEmptyView(true);
			}
			break;
		case NOISE_BOTTOM10APS_2_4GHZ:
			primaryData = new ArrayList<ApPerformanceChartModel>();
			loadApData( mac , 4 , primaryData );
			if (primaryData != null && !primaryData.isEmpty()) {
				drawNoise2GhzGraph(getRootView());
				yAxisTitle.setText( activity.getResources().getString(
						R.string.interferance_impact));
				xAxisTitle.setText( activity.getResources().getString(
										R.string.access_point));
			} else {
				showEmptyView(true);
			}
			break;
		case CLIENT_LOAD_EX:
			primaryData = new ArrayList<ApPerformanceChartModel>();
			secondaryData = new ArrayList<ApPerformanceChartModel>();
			lineData = new ArrayList<APPerformanceLineModel>();
			loadClientLoadData( mac , secondaryData , primaryData , lineData );
			// Only lineData is checked. The loader fills it in step with the other two lists.
			if (lineData.isEmpty()) {
				showEmptyView(true);
			} else {
				yAxisTitle.setText( activity.getResources().getString(R.string.throughput_Mbps));
				xAxisTitle.setText( activity.getResources().getString(
								R.string.access_point));
				// The axis titles are set before drawing in this case. drawLineGraph does not
				// touch them, so the order makes no difference.
				drawLineGraph();
			}
			break;
		case CHANNEL_UTILIZATION_5GHZ:
			primaryData = new ArrayList<ApPerformanceChartModel>();
			loadApData(mac, 72, primaryData);
			secondaryData = new ArrayList<ApPerformanceChartModel>();
			loadApData(mac, 71, secondaryData);
			tertiaryData = new ArrayList<ApPerformanceChartModel>();
			loadApData(mac,	73, tertiaryData);
			if ((primaryData != null && !primaryData.isEmpty())
					|| (secondaryData != null && !secondaryData.isEmpty())
					|| (tertiaryData != null && !tertiaryData.isEmpty())) {
					drawChannelUtil5GhzGraph(getRootView());
					yAxisTitle.setText( activity.getResources().getString(
							R.string.utilization));
					xAxisTitle.setText( activity.getResources().getString(
									R.string.access_point));
			}
			else {
				showEmptyView(true);
			}
			break;
		case NOISE_BOTTOM10APS_5GHZ:
			primaryData = new ArrayList<ApPerformanceChartModel>();
			loadApData( mac , 5 , primaryData);
			if (primaryData != null && !primaryData.isEmpty()) {
				drawNoise5GhzGraph(getRootView());
				yAxisTitle.setText( activity.getResources().getString(
						R.string.interferance_impact));
				xAxisTitle.setText( activity.getResources().getString(
										R.string.access_point));
			} else {
				showEmptyView(true);
			}
			break;
		// An unhandled type draws nothing and changes no visibility. The first-layout block below
		// still runs.
		default:
			break;
		}
        // Positions the Y-axis title once, using the same chart height as the draw methods. The
        // cast requires the title's parent to be a FrameLayout.
        if(firstLayout){
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams)yAxisTitle.getLayoutParams();
            // View.MeasureSpec.UNSPECIFIED used as a whole measure spec means unspecified mode
            // with size 0. The TextView therefore measures to fit its own text.
            int specSize = View.MeasureSpec.UNSPECIFIED;
            yAxisTitle.measure(specSize, specSize);
            int measuredWidth = yAxisTitle.getMeasuredWidth();
            int graphLayoutHeight = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
            // For example, a 600 px chart and a 200 px measured width give 600 - (600 - 200) / 2 =
            // 400 px as the top margin.
            int bottomMargin = graphLayoutHeight - (graphLayoutHeight-measuredWidth)/2;
            param.setMargins(0,bottomMargin,0,0);
            yAxisTitle.setLayoutParams(param);
            firstLayout = false;
        }

	}

	/**
	 * Method to display Device Details on Selecting a MAC ID
	 *
	 * @param mac
	 * 			MAC ID
	 */
	@Override
	public void onMacSelected(String mac) {

		// TextUtils.isEmpty treats null and "" alike, so both are ignored.
		if (!TextUtils.isEmpty(mac)) {
			ApDetailFragment fragment = ScreenFactory
					.create();
			// The selected MAC is stored under deviceMacAddressKey in the bundle taken from the
			// activity's intent extras, and that bundle becomes the fragment's arguments.
			Intent intent = activity.getIntent();
			Bundle bundle = intent.getExtras();
			bundle.putString(AppConstants.deviceMacAddressKey, mac);
			fragment.setArguments(bundle);
			if (fragment != null) {
				((DashBoardControllerActivity) activity).getNavigator()
						.showFragment(fragment);
				FragmentManager fragmentManager = activity.getFragmentManager();
				// The fragment replaces the content of tabFrameLayout. commitAllowingStateLoss
				// lets the commit go ahead even after the activity state has been saved, at the
				// risk of losing the transaction if that state is restored.
				fragmentManager.beginTransaction()
						.replace(R.id.tabFrameLayout, fragment)
						.commitAllowingStateLoss();
			}
		}
	}

	/**
	 * true shows the "no data to display" text and false shows the "no data available" text. Every
	 * call in this class passes true.
	 */
	public void showEmptyView(boolean noAcessPointFound) {		
		ViewGroup noDataToDisplay = (ViewGroup)getRootView().findViewById(
				R.id.appperformance_view_empty);
		// The placeholder gets the same height as the chart area, so the layout below does not
		// shift between the chart and the empty state.
		noDataToDisplay.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;				
		noDataToDisplay.setVisibility(View.VISIBLE);
		TextView txtView = (TextView)getRootView().findViewById(R.id.appperformance_text_view_empty);
		txtView.setText(noAcessPointFound ? R.string.empty_view_text_No_Data_To_Display : R.string.no_data_available_text);
		getRootView().findViewById(R.id.graph_Layout_main)
				.setVisibility(View.GONE);
	}
	
	/*
	 * Method to release the registered TapBehaviour
	 */
	public void releaseBehavior(){
		// tapBehavior stays null until a draw method has run, so the check covers a release before
		// any chart has been drawn.
		if(tapBehavior != null){
			tapBehavior.q();
		}
	}

	/**
	 * Method to draw the throughput line graph
	 *
	 *
	 */
	public void drawLineGraph() {
		// Reads lineData, so it must run after loadClientLoadData has filled that list. In this
		// class only the CLIENT_LOAD_EX case calls it.
		TKLineSeriesGraph lineSeriesGraph = new TKLineSeriesGraph(lineData,activity);
		com.fenrato.widget.a.b.c.g lineChart = lineSeriesGraph.getLineChart(activity.getApplicationContext());
		showGraphContainer();
		ViewGroup viewgroup = (ViewGroup) getRootView()
				.findViewById(R.id.graph_Layout);
		// Unlike the bar charts, this uses removeAllViews, which requests a layout pass straight
		// away.
		viewgroup.removeAllViews();
		RelativeLayout relativelayout = (RelativeLayout) getRootView()
				.findViewById(R.id.graph_legend);
		relativelayout.removeAllViews();
		viewgroup.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		// true is passed here, where the bar charts pass false.
		ChartTooltipProvider toolTip = new ChartTooltipProvider(activity,this,true);			
		tapBehavior = new com.fenrato.widget.a.b.b.j(activity);	
	    tapBehavior.m().setTouchable(true);	    
	    tapBehavior.a(com.fenrato.widget.a.b.b.r.TAP);
	    tapBehavior.a(toolTip);
	    // The scroll view is looked up on the activity rather than on rootView. A
	    // ScrollRefreshListener bound to this view is added on every call.
	    scrollView = (ScrollView) activity.findViewById(R.id.scroll);
	    scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollRefreshListener(this));
	    lineChart.getBehaviors().a(tapBehavior);
		viewgroup.addView(lineChart);
		relativelayout.setVisibility(View.VISIBLE);
		com.fenrato.widget.primitives.a.e chartLegend = (com.fenrato.widget.primitives.a.e) lineChart.getTag();
		ListView listView = (ListView) chartLegend.findViewById(R.id.legendListView);
		if (listView != null) {
			// The line chart legend uses a 2 px light-gray divider. The bar chart legends use
			// transparent dividers with zero height.
			listView.setDivider(new ColorDrawable(Color.LTGRAY));
			listView.setDividerHeight(2);
		}
		List<String> title = new ArrayList<String>();	
		List<Integer> color= new ArrayList<Integer>();	
		title.add(activity.getResources().getString(R.string.line_series_graph_throughput));	
		chartLegend.setLegendProvider(lineChart);
		color.add(activity.getResources().getColor(R.color.line_color_orange));
		ColorLegendAdapter adapter=new ColorLegendAdapter(activity,title,chartLegend,color);
		listView.setAdapter(adapter);	
		int heightPx = DashboardUtils.getLegendHeightPx(activity);
		// The height comes from the list count (1 row here) rather than legendRowCount.
		// legendRowCount is still 0 here because loadClientLoadData never increments it.
		RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, (heightPx)*(listView.getCount())); // All => Fill Parent
		// Fixed 10 px margins are used here, whereas the bar charts use the margin_value dimension
		// resource.
		rlParam.setMargins(10, 10, 10, 10); // Left , Top , Right , Bottom
		chartLegend.setLayoutParams(rlParam);
		relativelayout.addView(chartLegend);	
	}
}
