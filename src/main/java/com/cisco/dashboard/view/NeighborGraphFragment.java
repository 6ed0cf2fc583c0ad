/*
 * Shows five graphs for one access point: neighbor and rogue APs, clean-air interferers,
 * top-neighbor client counts as a bar chart and as a line chart, and client data rates. Each
 * response reaches showCachedData, which parses it and passes it to the loader for that graph.
 * Every loader first calls resetGraphLayout, then either builds a chart with a tap handler from
 * startLedTest plus a legend, or reports a status through setResponseStatus, which swaps that
 * layout to its empty view. The numbers 1 to 5 in findGraphLayout tie request types to layouts
 * throughout. The two bar graphs write their axis values into static arrays in AppConstants, and
 * onMacSelected opens a new detail fragment for a chosen device MAC.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cisco.dashboard.R;
import com.cisco.dashboard.adapter.ChartTooltipProvider;
import com.cisco.dashboard.adapter.ColorLegendAdapter;
import com.cisco.dashboard.adapter.MacSelectionListener;
import com.cisco.dashboard.graph.TKChartBarSeries;
import com.cisco.dashboard.graph.TKLineSeriesGraph;
import com.cisco.dashboard.graph.TKScatterPointSeries;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.model.CleanAirGraphModel;
import com.cisco.dashboard.model.ClientDistributionDataRatesModel;
import com.cisco.dashboard.model.NeighborAPSGraphModel;
import com.cisco.dashboard.model.NeighborAPsModel;
import com.cisco.dashboard.model.RFTNeighborClientModel;
import com.cisco.dashboard.parser.CleanAirGraphParser;
import com.cisco.dashboard.parser.ClientDistributionDataRatesParser;
import com.cisco.dashboard.parser.NeighborApsGraphParser;
import com.cisco.dashboard.parser.RftNeighborClientParser;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;
import com.fenrato.widget.a.b.b.j;
import com.fenrato.widget.a.b.b.r;
import com.fenrato.widget.a.b.c.g;
import com.fenrato.widget.b.c;
import com.fenrato.widget.primitives.a.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.NameValuePair;

public class NeighborGraphFragment extends ApDetailFragment implements MacSelectionListener {
    /**
     * Reassigned on every startLedTest call to the detail screen's scroll view, whose scroll
     * changes are passed to the chart tap handlers.
     */
    private ScrollView scrollView;
    /**
     * Status reported when the main list is empty but the AP's own (self) list is not;
     * getSuccessTextResId maps it to a graph-specific message for the rogue and clean-air graphs.
     * The value matches the HTTP No Content code.
     */
    int noDataCode = 204;
    /**
     * One listener shared by the two band buttons of every graph layout; setupButtons tags each
     * button with the id of its layout.
     */
    final View.OnClickListener buttonClickListener = new GraphToggleListener(this);

    /**
     * Hides the chart area and shows the empty view at the same height that resetGraphLayout gives
     * the chart, so both states take the same space. Multiplying before dividing keeps integer
     * precision: a contentHeight of 1200 at 35 percent gives 1200 * 35 / 100 = 420 px.
     */
    private void showEmptyView(RelativeLayout graphLayout) {
        ((RelativeLayout) graphLayout.findViewById(R.id.graph_parent)).setVisibility(View.GONE);
        RelativeLayout emptyView = (RelativeLayout) graphLayout.findViewById(R.id.rf_graph_view_empty);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.getLayoutParams().height = DashboardUtils.contentHeight * AppConstants.chartHeightPercent / 100;
    }

    /**
     * Sets the axis titles from the first entry whose RSSI is nonzero, then stops; if every entry
     * has an RSSI of 0, or the list is empty, the titles stay as they were.
     */
    private void showRogueLabels(RelativeLayout graphLayout, List<NeighborAPsModel> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            int channel = dataList.get(i).getRssi();
            if (channel != 0) {
                TextView txtY = (TextView) graphLayout.findViewById(R.id.rf_Y_axis_Title);
                txtY.setText(getResources().getString(R.string.rf_neighbor_rogus));
                txtY.setVisibility(View.VISIBLE);
                // A negative RSSI puts the channel text on the top X title and any positive one
                // puts it on the bottom title; in both cases the top title is then made visible.
                TextView txtX = channel < 0 ? (TextView) graphLayout.findViewById(R.id.rf_X_axis_Title_top) : (TextView) graphLayout.findViewById(R.id.rf_X_axis_Title);
                txtX.setText(getResources().getString(R.string.rf_neighbor_rogus_channel));
                TextView txtopX = (TextView) graphLayout.findViewById(R.id.rf_X_axis_Title_top);
                txtopX.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Takes an already parsed model, so a null model is not handled here. The chart is built only
     * when the interferer list has entries.
     */
    private void loadCleanAirGraph(CleanAirGraphModel list_data) {
        if (rootView != null) {
            RelativeLayout graphLayout = (RelativeLayout) rootView.findViewById(R.id.air_interferer_graph);
            resetGraphLayout(graphLayout);

            // No interferers: status 200 when the self list is also empty, which gives the generic
            // no-data text, or noDataCode when only the AP's own entries exist, which gives the
            // no-interferer text. Either way setResponseStatus shows the empty view and nothing is
            // drawn.
            if (list_data.getInterfererList() == null || list_data.getInterfererList().isEmpty()) {
                if (list_data.getSelfList() == null || list_data.getSelfList().isEmpty()) {
                    setResponseStatus(RequestType.CLEAN_AIR_GRAPH, 200);
                } else {
                    setResponseStatus(RequestType.CLEAN_AIR_GRAPH, noDataCode);
                }
                return;
            }

            TKScatterPointSeries scatterLine = new TKScatterPointSeries(getActivity(), list_data);
            g scatterPointGraph = scatterLine.getScatterPointGraph(2);
            ViewGroup graphContainer = (ViewGroup) graphLayout.findViewById(R.id.rf_graph);
            TextView txtx = (TextView) graphLayout.findViewById(R.id.rf_X_axis_Title);
            txtx.setText(getResources().getString(R.string.rf_neighbor_rogus_channel));
            TextView txty = (TextView) graphLayout.findViewById(R.id.rf_Y_axis_Title);
            txty.setText(getResources().getString(R.string.rf_severity));
            // Each chart gets its own handler from startLedTest, so taps on this chart can show
            // tooltips.
            j behavior = startLedTest();
            scatterPointGraph.getBehaviors().a(behavior);
            graphContainer.addView(scatterPointGraph);
            // Legend texts and colours are matched by position, so both lists must be added in the
            // same order.
            List<String> legendText = new ArrayList<String>();
            legendText.add(getString(R.string.rf_legend_ap_channel));
            legendText.add(getString(R.string.ap_detail_ex_legend_interferer));
            List<Integer> legendColorList = new ArrayList<Integer>();
            legendColorList.add(getResources().getColor(R.color.lt_gray));
            legendColorList.add(getResources().getColor(R.color.bar_color_green));
            addLegend(scatterPointGraph, legendText, legendColorList, graphLayout);
        }
    }

    /**
     * Replaces any earlier legend in the layout, so calling it on every reload does not stack
     * legends. The legend view is given the chart as its legend provider, and the texts and
     * colours come from the two lists.
     */
    private void addLegend(g scatterLine, List<String> legendText, List<Integer> legendColorList, RelativeLayout graphLayout) {
        RelativeLayout legendLayout = (RelativeLayout) graphLayout.findViewById(R.id.rf_graph_legends);
        legendLayout.removeAllViews();
        e legendsView = new e(getActivity());
        legendsView.setLegendProvider(scatterLine);
        ListView listView = (ListView) legendsView.findViewById(R.id.legendListView);

        // When the list view exists, its dividers are removed so that rows sit directly below one
        // another.
        if (listView != null) {
            listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
            listView.setDividerHeight(0);
        }
        ColorLegendAdapter legendAdapter = new ColorLegendAdapter(getActivity(), legendText, legendsView, legendColorList);
        listView.setAdapter(legendAdapter);
        int legendHeight = DashboardUtils.getLegendHeightPx(this.getActivity());
        int legendNos = listView.getCount();
        // Height is one fixed row height per entry, with no scrolling: two entries at 48 px give a
        // 96 px legend.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, legendHeight * legendNos);
        params.setMargins(getResources().getDimensionPixelSize(R.dimen.margin_value), getResources().getDimensionPixelSize(R.dimen.margin_value), getResources().getDimensionPixelSize(R.dimen.margin_value), getResources().getDimensionPixelSize(R.dimen.margin_value));
        legendsView.setLayoutParams(params);
        legendLayout.addView(legendsView);
    }

    /**
     * Draws the top-neighbor client line chart; a null or empty list sets status 200 for
     * NEIGHBOR_CLIENT_GRAPH instead.
     */
    private void loadNeighborLineGraph(List<RFTNeighborClientModel> graphModel) {
        // Starts as a blank chart and is replaced by the built one only when there is data; with
        // no data it is never added to the layout.
        g lineChart = new g(getActivity());

        if (rootView != null) {
            RelativeLayout graphLayout = (RelativeLayout) rootView.findViewById(R.id.cl_dist_line_graph);
            resetGraphLayout(graphLayout);

            // The axis titles are set before the empty check, so they are in place whether or not
            // a chart is drawn.
            TextView txtX = (TextView) graphLayout.findViewById(R.id.rf_X_axis_Title);
            txtX.setText(getResources().getString(R.string.cl_dist_top_neighbor_xaxis));
            TextView txtY = (TextView) graphLayout.findViewById(R.id.rf_Y_axis_Title);
            txtY.setText(getResources().getString(R.string.tx_power_yaxis));

            if (graphModel == null || graphModel.isEmpty()) {
                setResponseStatus(RequestType.NEIGHBOR_CLIENT_GRAPH, 200);
            } else {
                TKLineSeriesGraph line = new TKLineSeriesGraph(graphModel, getActivity(), true);
                lineChart = line.getRfLineChart(getActivity());
                ViewGroup graphcontainer = (ViewGroup) graphLayout.findViewById(R.id.rf_graph);
                j behavior = startLedTest();
                lineChart.getBehaviors().a(behavior);
                graphcontainer.addView(lineChart);
                List<String> legendText = new ArrayList<String>();
                List<Integer> legendColorList = new ArrayList<Integer>();
                // The legend text is taken from the built chart's first legend entry, which the
                // code expects to exist once data is present.
                legendText.add((lineChart.getLegendInfos().get(0)).a());
                legendColorList.add(Integer.valueOf(getActivity().getResources().getColor(R.color.toggle_btn_color)));
                addLegend(lineChart, legendText, legendColorList, graphLayout);
            }
        }

    }

    /**
     * True only when the view carries a slot-button tag equal to "MONITOR"; a missing tag or any
     * other value gives false.
     */
    boolean isResponsePresent(View sender) {
        if (sender.getTag(R.integer.slot_button_tag) != null) {
            return sender.getTag(R.integer.slot_button_tag).equals("MONITOR");
        }
        return false;
    }

    /**
     * Both band buttons of a graph carry that graph layout's id as their tag, which is what tells
     * the one shared listener which graph was clicked.
     */
    private void setupButtons(RelativeLayout graphLayout) {
        Button select24GhzButton = (Button) graphLayout.findViewById(R.id.rf_btn_2);
        Button select5GhzButton = (Button) graphLayout.findViewById(R.id.rf_btn_5);
        select24GhzButton.setTag(graphLayout.getId());
        select24GhzButton.setOnClickListener(buttonClickListener);
        select5GhzButton.setTag(graphLayout.getId());
        select5GhzButton.setOnClickListener(buttonClickListener);
    }

    /**
     * Draws client counts per top neighbor as a bar chart; entries reach here already flagged as
     * bar data by showCachedData.
     */
    private void loadClientBarGraph(List<RFTNeighborClientModel> model) {
        g barChart = new g(getActivity());

        if (rootView != null) {
            RelativeLayout graphLayout = (RelativeLayout) rootView.findViewById(R.id.cl_dist_bar_graph);
            resetGraphLayout(graphLayout);

            TextView txtX = (TextView) graphLayout.findViewById(R.id.rf_X_axis_Title);
            txtX.setText(getResources().getString(R.string.cl_dist_top_neighbor_xaxis));
            TextView txtY = (TextView) graphLayout.findViewById(R.id.rf_Y_axis_Title);
            txtY.setText(getResources().getString(R.string.no_of_clients_Y_Axis_Title));

            // Empty data sets the status, but unlike the line chart the code below still runs and
            // adds the blank chart created above, together with its handler and legend.
            if (model == null || model.isEmpty()) {
                setResponseStatus(RequestType.NEIGHBOR_CLIENT_GRAPH_EX, 200);
            } else {
                TKChartBarSeries tkBarSeries = new TKChartBarSeries(model, 5, false);
                // Slot 4 of the shared axis arrays belongs to this graph, and slot 3 belongs to
                // the data-rate graph. The top value is the clients count of the entry that the
                // comparator ranks highest, passed through snapToBucket; the secondary value is
                // five times that, so a bucket of 20 gives 100. Collections.max needs a non-empty
                // list, which the empty check above ensures.
                AppConstants.chartValuesPrimary[4] = DashboardUtils.snapToBucket(Collections.max(model, RFTNeighborClientModel.getComparator(false)).getClients());
                AppConstants.chartValuesSecondary[4] = AppConstants.chartValuesPrimary[4] * 5;
                // The graph is built only after both array slots are written.
                barChart = tkBarSeries.getBarSeriesGraph(getActivity().getApplicationContext());
                barChart.getSeries().a(tkBarSeries);
            }

            ViewGroup graphcontainer = (ViewGroup) graphLayout.findViewById(R.id.rf_graph);
            j behavior = startLedTest();
            barChart.getBehaviors().a(behavior);
            graphcontainer.addView(barChart);
            List<String> legendText = new ArrayList<String>();
            List<Integer> legendColorList = new ArrayList<Integer>();
            legendText.add(getActivity().getString(R.string.client_distribution_legend_clients));
            // The legend colour is read from the chart's own palette, so it follows whatever
            // colour the chart uses for its bars.
            c contentColor = barChart.getPalette().b().a("Bar", 0);
            legendColorList.add(Integer.valueOf(contentColor.b()));
            addLegend(barChart, legendText, legendColorList, graphLayout);
        }

    }

    /**
     * Maps the graph numbers used across this class to layouts: 1 neighbors and rogues, 2
     * clean-air interferers, 3 client bar chart, 4 client line chart, 5 data rates. Any other
     * number falls back to layout 1.
     */
    RelativeLayout findGraphLayout(int data) {
        RelativeLayout graphLayout = null;
        switch (data) {
            case 1:
                graphLayout = (RelativeLayout) rootView.findViewById(R.id.neighbor_aps_graph);
                break;
            case 2:
                graphLayout = (RelativeLayout) rootView.findViewById(R.id.air_interferer_graph);
                break;
            case 3:
                graphLayout = (RelativeLayout) rootView.findViewById(R.id.cl_dist_bar_graph);
                break;
            case 4:
                graphLayout = (RelativeLayout) rootView.findViewById(R.id.cl_dist_line_graph);
                break;
            case 5:
                graphLayout = (RelativeLayout) rootView.findViewById(R.id.cl_data_rate_graph);
                break;
            default:
                graphLayout = (RelativeLayout) rootView.findViewById(R.id.neighbor_aps_graph);
                break;
        }

        return graphLayout;
    }

    /**
     * Puts a layout back into its chart state before each load: the layout and chart area are
     * shown, the empty view is hidden, and the container is cleared and resized.
     */
    private void resetGraphLayout(RelativeLayout graphLayout) {
        graphLayout.setVisibility(View.VISIBLE);
        ((RelativeLayout) graphLayout.findViewById(R.id.graph_parent)).setVisibility(View.VISIBLE);
        ((RelativeLayout) graphLayout.findViewById(R.id.rf_graph_view_empty)).setVisibility(View.GONE);
        ViewGroup graphContainer = (ViewGroup) graphLayout.findViewById(R.id.rf_graph);
        // Clearing here is what stops a reload from stacking a second chart on top of the first.
        graphContainer.removeAllViews();
        graphContainer.getLayoutParams().height = DashboardUtils.contentHeight * AppConstants.chartHeightPercent / 100;
    }

    /**
     * Parses the neighbor and rogue JSON itself and plots whichever list has entries, with the
     * neighbor list checked first.
     */
    private void loadPerformance(String jsonResponse) {
        g scatterPointGraph = null;
        if (rootView != null) {
            RelativeLayout graphLayout = findGraphLayout(1);
            resetGraphLayout(graphLayout);

            TextView txtOpX = (TextView) graphLayout.findViewById(R.id.rf_X_axis_Title_top);
            // Both X titles start hidden; showRogueLabels shows them again only when the plotted
            // list has a nonzero RSSI.
            txtOpX.setVisibility(View.INVISIBLE);
            TextView txtX = (TextView) graphLayout.findViewById(R.id.rf_X_axis_Title);
            txtX.setVisibility(View.INVISIBLE);
            TextView txtY = (TextView) graphLayout.findViewById(R.id.rf_Y_axis_Title);
            txtY.setText(getResources().getString(R.string.rf_neighbor_rogus));

            NeighborApsGraphParser graphParser = new NeighborApsGraphParser();
            NeighborAPSGraphModel model = graphParser.parse(jsonResponse);
            // Every variant starts its legend with the AP-channel entry in light gray; the
            // branches below append their own entries.
            List<String> legendText = new ArrayList<String>();
            List<Integer> legendColorList = new ArrayList<Integer>();
            legendText.add(getString(R.string.rf_legend_ap_channel));
            legendColorList.add(getResources().getColor(R.color.lt_gray));

            // A parse result of null is treated as a successful empty response (status 200).
            if (model == null) {
                setResponseStatus(RequestType.NEIGHBOR_ROGUS_GRAPH, 200);
            } else if (model.getNeighborList() != null && !model.getNeighborList().isEmpty()) {
                legendColorList.add(getResources().getColor(R.color.toggle_btn_color));
                legendText.add(getString(R.string.ap_detail_ex_legend_neighbor));
                // Neighbors become the first series, and the AP's own entries are attached to it
                // through setSelfList.
                TKScatterPointSeries neighborScatterLine = new TKScatterPointSeries(getActivity(), model.getNeighborList(), 1, model);
                neighborScatterLine.setSelfList(model.getSelfList());
                scatterPointGraph = neighborScatterLine.getScatterPointGraph(1);

                // Rogues, when present, are added as a second series on the same graph with an
                // orange legend entry. This branch checks only for emptiness, not for null.
                if (!model.getRogueList().isEmpty()) {
                    legendText.add(getString(R.string.ap_detail_ex_legend_rogue));
                    legendColorList.add(getResources().getColor(R.color.line_color_orange));
                    TKScatterPointSeries rogueScatterLine = new TKScatterPointSeries(getActivity(), model.getRogueList(), 2, model);
                    scatterPointGraph.getSeries().a(rogueScatterLine);
                }

                showRogueLabels(graphLayout, model.getNeighborList());
            } else if (model.getRogueList() != null && !model.getRogueList().isEmpty()) {
                legendColorList.add(getResources().getColor(R.color.toggle_btn_color));
                legendText.add(getString(R.string.ap_detail_ex_legend_rogue));
                TKScatterPointSeries neighborScatterLine = new TKScatterPointSeries(getActivity(), model.getRogueList(), 1, model);
                neighborScatterLine.setSelfList(model.getSelfList());
                scatterPointGraph = neighborScatterLine.getScatterPointGraph(1);
                showRogueLabels(graphLayout, model.getRogueList());
                legendColorList.add(scatterPointGraph.getPalette().b().a("Point", 0).b());
            } else {
                // Neither list has entries: status 200 if the self list is also empty, otherwise
                // noDataCode, which gives the no-neighbor-rogue message.
                if (model.getSelfList() == null || model.getSelfList().isEmpty()) {
                    setResponseStatus(RequestType.NEIGHBOR_ROGUS_GRAPH, 200);
                } else {
                    setResponseStatus(RequestType.NEIGHBOR_ROGUS_GRAPH, noDataCode);
                }
            }

            ViewGroup graphContainer = (ViewGroup) graphLayout.findViewById(R.id.rf_graph);

            // The chart, its tap handler and its legend are added only when one of the two
            // plotting branches built a graph.
            if (scatterPointGraph != null) {
                j behavior = startLedTest();
                scatterPointGraph.getBehaviors().a(behavior);
                graphContainer.addView(scatterPointGraph);
                addLegend(scatterPointGraph, legendText, legendColorList, graphLayout);
            }
        }
    }

    /**
     * Parses the data-rate JSON and draws clients per connection rate as a bar chart; a null model
     * or a missing or empty rate list sets status 200 instead.
     */
    private void loadDataRateGraph(String response) {
        if (rootView != null) {
            RelativeLayout graphLayout = (RelativeLayout) rootView.findViewById(R.id.cl_data_rate_graph);
            resetGraphLayout(graphLayout);

            TextView txtX = (TextView) graphLayout.findViewById(R.id.rf_X_axis_Title);
            txtX.setText(getResources().getString(R.string.connection_rate));
            TextView txtY = (TextView) graphLayout.findViewById(R.id.rf_Y_axis_Title);
            txtY.setText(getResources().getString(R.string.no_of_clients_Y_Axis_Title));

            ClientDistributionDataRatesParser parser = new ClientDistributionDataRatesParser();
            ClientDistributionDataRatesModel model = parser.parse(response);

            if (model == null || model.getDataRatesModelList() == null || model.getDataRatesModelList().isEmpty()) {
                setResponseStatus(RequestType.CLIENT_DISTRIBUTION_DATA_RATES, 200);
            } else {
                TKChartBarSeries barChartSeries = new TKChartBarSeries(model.getDataRatesModelList(), 4);
                // Same bucket scheme as the client bar chart, but in slot 3: the largest value in
                // the client count list is snapped, and the secondary value is five times it.
                AppConstants.chartValuesPrimary[3] = DashboardUtils.snapToBucket((Integer) Collections.max(model.getNoOfClientsList()));
                AppConstants.chartValuesSecondary[3] = AppConstants.chartValuesPrimary[3] * 5;
                g barChartGraph = barChartSeries.getBarSeriesGraph(getActivity().getApplicationContext());
                barChartSeries.setData(model.getDataRatesModelList());
                barChartSeries.setLegendTitle(getString(R.string.signal_connection_rate));
                barChartGraph.getSeries().a(barChartSeries);
                ViewGroup graphContainer = (ViewGroup) graphLayout.findViewById(R.id.rf_graph);
                j behavior = startLedTest();
                barChartGraph.getBehaviors().a(behavior);
                graphContainer.addView(barChartGraph);
                List<String> legendText = new ArrayList<String>();
                List<Integer> legendColorList = new ArrayList<Integer>();
                legendText.add(getActivity().getString(R.string.client_distribution_legend_clients));
                c contentColor = barChartSeries.getPalette().b().a("Bar", 0);

                if (barChartSeries != null) {
                    legendColorList.add(Integer.valueOf(contentColor.b()));
                }
                addLegend(barChartGraph, legendText, legendColorList, graphLayout);
            }
        }
    }

    /**
     * Gives each of the five graph request types the empty-message view inside its own layout, or
     * null when that layout is not in the root view. Other request types are left to the base
     * class.
     */
    @Override
    protected TextView getStatusTextView(RequestType request) {
        switch (request) {
            case NEIGHBOR_ROGUS_GRAPH:
                RelativeLayout rfNeighbours = (RelativeLayout) rootView.findViewById(R.id.neighbor_aps_graph);
                if (rfNeighbours != null) {
                    return (TextView) rfNeighbours.findViewById(R.id.rf_graph_empty_tv);
                }
                return null;
            case CLEAN_AIR_GRAPH:
                RelativeLayout rfAir = (RelativeLayout) rootView.findViewById(R.id.air_interferer_graph);
                if (rfAir != null) {
                    return (TextView) rfAir.findViewById(R.id.rf_graph_empty_tv);
                }
                return null;
            case NEIGHBOR_CLIENT_GRAPH:
                RelativeLayout rfClient = (RelativeLayout) rootView.findViewById(R.id.cl_dist_line_graph);
                if (rfClient != null) {
                    return (TextView) rfClient.findViewById(R.id.rf_graph_empty_tv);
                }
                return null;
            case NEIGHBOR_CLIENT_GRAPH_EX:
                RelativeLayout rftclient = (RelativeLayout) rootView.findViewById(R.id.cl_dist_bar_graph);
                if (rftclient != null) {
                    return (TextView) rftclient.findViewById(R.id.rf_graph_empty_tv);
                }
                return null;
            case CLIENT_DISTRIBUTION_DATA_RATES:
                RelativeLayout rftdatarate = (RelativeLayout) rootView.findViewById(R.id.cl_data_rate_graph);
                if (rftdatarate != null) {
                    return (TextView) rftdatarate.findViewById(R.id.rf_graph_empty_tv);
                }
                return null;
            default:
                return super.getStatusTextView(request);
        }
    }

    /**
     * After the base handling, any status for one of the five graph request types switches that
     * graph's layout to its empty view. The loaders call this with 200 when data is empty, so 200
     * here does not mean that a chart was drawn.
     */
    @Override
    protected void setResponseStatus(RequestType request, int status) {
        super.setResponseStatus(request, status);
        switch (request) {
            case NEIGHBOR_ROGUS_GRAPH:
                showEmptyView(findGraphLayout(1));
                break;
            case CLEAN_AIR_GRAPH:
                showEmptyView(findGraphLayout(2));
                break;
            case NEIGHBOR_CLIENT_GRAPH:
                // The line graph is 4 and the bar graph is 3 in findGraphLayout's numbering.
                showEmptyView(findGraphLayout(4));
                break;
            case NEIGHBOR_CLIENT_GRAPH_EX:
                showEmptyView(findGraphLayout(3));
                break;
            case CLIENT_DISTRIBUTION_DATA_RATES:
                showEmptyView(findGraphLayout(5));
                break;
        }
    }

    /**
     * Sends each cached or fresh response to the loader for its graph after the base class has
     * handled it. Request types not listed here get only the base handling.
     */
    @Override
    protected void showCachedData(RequestType request, String response) {
        super.showCachedData(request, response);
        switch (request) {
            case NEIGHBOR_ROGUS_GRAPH:
                loadPerformance(response);
                break;
            case CLEAN_AIR_GRAPH:
                loadCleanAirGraph(new CleanAirGraphParser().parse(response));
                break;
            case NEIGHBOR_CLIENT_GRAPH:
                loadNeighborLineGraph(new RftNeighborClientParser().parse(response));
                break;
            case NEIGHBOR_CLIENT_GRAPH_EX:
                // The bar chart and the line chart read the same response format, so both use
                // RftNeighborClientParser; the bar variant marks every entry with
                // setBarGraph(true) before loading.
                List<RFTNeighborClientModel> model = new RftNeighborClientParser().parse(response);
                for (int i = 0; i < model.size(); i++) {
                    model.get(i).setBarGraph(true);
                }

                loadClientBarGraph(model);
                break;
            case CLIENT_DISTRIBUTION_DATA_RATES:
                loadDataRateGraph(response);
                break;
        }
    }

    /**
     * Opens a detail screen for the chosen device: a null or empty MAC is ignored. Otherwise a new
     * fragment gets the activity's intent extras with the MAC added, is registered with the
     * navigator, and replaces the tab frame.
     */
    @Override
    public void onMacSelected(String deviceMac) {
        if (TextUtils.isEmpty(deviceMac)) {
            return;
        }

        retainState(true);
        ApDetailFragment apFragment = ScreenFactory.create();
        // The activity's extras become the new fragment's arguments, with the device MAC under
        // deviceMacAddressKey.
        Bundle extras = getActivity().getIntent().getExtras();
        extras.putString(AppConstants.deviceMacAddressKey, deviceMac);
        apFragment.setArguments(extras);

        if (apFragment != null) {
            DashBoardControllerActivity activity = (DashBoardControllerActivity) getActivity();
            activity.getNavigator().showFragment(apFragment);
            // commitAllowingStateLoss lets the replacement go through even after the activity has
            // saved its state, at the cost of that transaction not being restored.
            getFragmentManager().beginTransaction().replace(R.id.tabFrameLayout, apFragment).commitAllowingStateLoss();
        }
    }


    /**
     * Only the rogue and clean-air graphs have their own texts, and only for noDataCode. For
     * example, CLEAN_AIR_GRAPH with 204 gives no_interferer, while with 200 it keeps the generic
     * no-data text. All other request types use the base class's choice.
     */
    @Override
    protected int getSuccessTextResId(RequestType requestType, int statusCode) {
        int textId = R.string.empty_view_text_No_Data_To_Display;
        switch (requestType) {
            case NEIGHBOR_ROGUS_GRAPH:
                if (statusCode == noDataCode) {
                    textId = R.string.no_neighbor_rogue;
                }
                break;
            case CLEAN_AIR_GRAPH:
                if (statusCode == noDataCode) {
                    textId = R.string.no_interferer;
                }
                break;
            default:
                textId = super.getSuccessTextResId(requestType, statusCode);
        }

        return textId;
    }

    /**
     * After the base load, records the AP MAC, shows the RF title, and installs a
     * RadioGraphRefresher for this fragment as the status listener.
     */
    @Override
    protected void loadData() {
        super.loadData();
        selectedMacs = apMac;
        TextView rftTitle = (TextView) rootView.findViewById(R.id.rft_title);
        rftTitle.setVisibility(View.VISIBLE);
        super.setStatusListener(new RadioGraphRefresher(this));
    }

    /** The AP whose graphs are shown. */
    String selectedMacs;

    /** The MACs the graph requests are made for: the given AP's, when there is one. */
    ArrayList<String> getMacs(String mac) {
        ArrayList<String> macs = new ArrayList<String>();
        // A null or empty MAC gives an empty list, and loadGraph then adds no MAC parameters.
        if (!TextUtils.isEmpty(mac)) {
            macs.add(mac);
        }
        return macs;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden graph takes up no space in the scroll view.
     */
    void setLayoutVisible(RelativeLayout graphLayout, boolean visible) {
        graphLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Requests one graph with a deviceMacAddress parameter for each MAC. */
    void loadGraph(String path, RequestType requestType, ArrayList<String> macs) {
        loadGraph(path, requestType, macs, false);
    }

    /**
     * Joins the parameters that buildParams gives for each MAC into one request and passes the
     * reset flag on; the three-argument form always passes false.
     */
    void loadGraph(String path, RequestType requestType, ArrayList<String> macs, boolean reset) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        for (String mac : macs) {
            params.addAll(buildParams(mac));
        }
        requestDataWithParamsAndReset(path, requestType, params, reset);
    }

    /**
     * Shows the five graph layouts with the statuses already set, and ends the wait for their
     * responses, since none of their requests was sent.
     */
    void reloadGraphs() {
        // Numbers 1 to 5 cover every layout that findGraphLayout maps.
        for (int i = 1; i <= 5; i++) {
            setLayoutVisible(findGraphLayout(i), true);
        }
        hideProgressDialog();
    }

    /**
     * Prepares all five graph layouts once: each is reset to its chart state, given a title, and
     * has its band buttons wired to the shared listener.
     */
    @Override
    protected void initViews() {
        super.initViews();
        RelativeLayout neighborsAPLayout = findGraphLayout(1);
        resetGraphLayout(neighborsAPLayout);
        TextView titleTV = (TextView) neighborsAPLayout.findViewById(R.id.title_tv);
        titleTV.setText(getResources().getString(R.string.neighbor_rogus_title));
        setupButtons(neighborsAPLayout);
        RelativeLayout rfLayout = findGraphLayout(2);
        resetGraphLayout(rfLayout);
        TextView cleanAirTV = (TextView) rfLayout.findViewById(R.id.title_tv);
        cleanAirTV.setText(getResources().getString(R.string.air_interferer_title));
        setupButtons(rfLayout);
        RelativeLayout clBarLayout = findGraphLayout(3);
        resetGraphLayout(clBarLayout);
        TextView titleTxt = (TextView) clBarLayout.findViewById(R.id.title_tv);
        titleTxt.setText(getResources().getString(R.string.cl_dist_top_neighbor_title));
        setupButtons(clBarLayout);
        RelativeLayout clLineLayout = findGraphLayout(4);
        resetGraphLayout(clLineLayout);
        TextView clLineTV = (TextView) clLineLayout.findViewById(R.id.title_tv);
        // Layout 4 has no title: its title view is gone and its header is collapsed to zero
        // height.
        clLineTV.setVisibility(View.GONE);
        RelativeLayout headerLayout = (RelativeLayout) clLineLayout.findViewById(R.id.header_layout);
        headerLayout.getLayoutParams().height = 0;
        setupButtons(clLineLayout);
        RelativeLayout clDataLayout = findGraphLayout(5);
        resetGraphLayout(clDataLayout);
        TextView clDataTV = (TextView) clDataLayout.findViewById(R.id.title_tv);
        clDataTV.setText(getResources().getString(R.string.cl_dist_data_rate_title));
        setupButtons(clDataLayout);
    }

    /**
     * Expects five more responses than the base screen, one for each graph request type handled in
     * showCachedData.
     */
    @Override
    protected int getExpectedResponseCount() {
        return super.getExpectedResponseCount() + 5;
    }

    /**
     * Builds the tap handler that each chart adds to its behaviors. Taps go to a
     * ChartTooltipProvider tied to this fragment as MAC listener. Each call also hooks a new
     * scroll listener for that handler onto the detail scroll view. Every chart load therefore
     * adds one more listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    j startLedTest() {
        final ChartTooltipProvider tooltipHandler = new ChartTooltipProvider(getActivity(), this,  true);
        j handler = new j(getActivity());
        handler.m().setTouchable(true);
        handler.a(r.TAP);
        handler.a(30.0F);
        handler.a(tooltipHandler);
        scrollView = (ScrollView) rootView.findViewById(R.id.ap_detail_scroll);
        ViewTreeObserver vto = scrollView.getViewTreeObserver();
        vto.addOnScrollChangedListener(new ScrollRefreshListener2(this, handler));

        return handler;
    }
}
