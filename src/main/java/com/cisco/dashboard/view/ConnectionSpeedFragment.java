package com.cisco.dashboard.view;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cisco.dashboard.graph.TKChartBarSeries;
import com.cisco.dashboard.model.BarChartModel;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bar chart for the connection rate data. It writes slot 2 of the shared AppConstants axis arrays
 * and the shared gridSpan, which the last chart built overwrites.
 */
public class ConnectionSpeedFragment extends Fragment {
    private ArrayList connectionRates;
    private ArrayList clientCounts;
    private List chartModels;
    private TextView yAxisTitle,xAxisTitle;
    com.fenrato.widget.a.b.b.j tooltipBehavior;
    ScrollView scrollView;
    TextView topLabel;
    int selectedRateRange;
    String selectedClientCount;
    int selectedRate;
    /**
     * Sort chart models and prepare for the chart
     */
    private void buildChartData() {
        //  Storing the chart axis values in AppConstants class
        chartModels = new ArrayList();
        // Keys are "client_<index>_<count>", each mapped to the matching connectionRates entry. The
        // index keeps keys unique when a count repeats; for example, index 3 and count 250 give
        // "client_3_250".
        HashMap<String, Integer> modelsMap = new HashMap<String, Integer>();
        ArrayList<Integer> sortedclientCounts = new ArrayList();
        // Every entry of both lists must parse as an int, or NumberFormatException is thrown,
        // uncaught here. connectionRates must be at least as long as clientCounts, or get(i)
        // throws.
        for (int i = 0; i < clientCounts.size(); i++) {
            sortedclientCounts.add(Integer.parseInt((String) clientCounts.get(i)));
        }
        // An empty clientCounts leaves chartModels empty and the shared AppConstants values
        // untouched.
        if (sortedclientCounts.size() != 0) {
            // The axis is scaled from the largest clientCounts value.
            AppConstants.chartValuesPrimary[2] = computeAxisMax(Collections.max(sortedclientCounts));
            // The secondary value is five times the primary; a primary of 5 gives 25.
            AppConstants.chartValuesSecondary[2] = AppConstants.chartValuesPrimary[2] * 5;
            AppConstants.gridSpan = connectionRates.size();
            for (int i = 0; i < clientCounts.size(); i++) {
                modelsMap.put("client_" + i + "_" + Integer.parseInt((String) clientCounts.get(i)), Integer.parseInt((String) connectionRates.get(i)));
            }
            MapSorter sorter = new MapSorter(this);
            // Ascending by connectionRates value. Ties follow HashMap iteration order, which is
            // unspecified.
            Map<String, Integer> sortedMapAsc = sorter.sortByValue(modelsMap);
            for (Map.Entry<String, Integer> entry : sortedMapAsc.entrySet()) {
                String clientCategoryString = entry.getKey();
                // Splitting "client_3_250" on "_" gives {"client","3","250"}, so index 2 is the
                // client count.
                String[] tempStr = clientCategoryString.split("_");
                chartModels.add(new BarChartModel(entry.getValue(), Integer.parseInt(tempStr[2])));
            }
        }
    }

    /**
     * Compute required axis value for primary Y Axis scale
     * (scale is assigned one of the values from sampleIntervals[] array)
     *
     * @param axisMax maximum client count
     * @return axis value to be used for scale
     */
    int computeAxisMax(int axisMax) {
        int axisValue;
        // step = round(max/5 + 0.5). Max 23 gives round(5.1) = 5, and max 0 gives round(0.5) = 1.
        // The result is the first sampleIntervals entry not below the step, or 1 if there is none.
        axisMax = Math.round((float) axisMax / 5 + 0.5f);
        for (int i = 0; i < AppConstants.sampleIntervals.length; i++)
            if (axisMax <= AppConstants.sampleIntervals[i]) {
                axisValue = AppConstants.sampleIntervals[i];
                return axisValue;
            }
        axisValue = 1;
        return axisValue;
    }

    public void hideTooltip() {
        if(tooltipBehavior!=null)
            tooltipBehavior.q();
    }

    public void showGraph(ArrayList connectionRates, ArrayList clientCounts) {
        // showGraph needs getView and getActivity non-null, so it may run only after onCreateView
        // while the fragment is attached.
        this.connectionRates = connectionRates;
        this.clientCounts = clientCounts;
        buildChartData();

        yAxisTitle.setText(getActivity().getResources().getString(R.string.no_of_clients_Y_Axis_Title));
        xAxisTitle.setText(getActivity().getResources().getString(R.string.connection_rate));

        //Creating the Bar Data for the Chart with the list of BarChartModel items created
        TKChartBarSeries barData = new TKChartBarSeries(chartModels,3);
        com.fenrato.widget.a.b.c.g barGraph = barData.getBarSeriesGraph(getActivity().getApplicationContext());
        barGraph.getHorizontalAxis().a(false);
        barData.setData(chartModels);
        barGraph.getSeries().a(barData);
        //Getting the graph container to place the bar chart
        ViewGroup graphContainer = (ViewGroup) getView().findViewById(R.id.graph_Layout);
        tooltipBehavior = new com.fenrato.widget.a.b.b.j(getActivity());
        tooltipBehavior.a(com.fenrato.widget.a.b.b.r.TAP);
        barGraph.getBehaviors().a(tooltipBehavior);
        com.fenrato.android.primitives.widget.tooltip.a.c contentAdapter = tooltipBehavior.m().getContentAdapter();
        // TooltipFormatter reads the shared fields selectedRate and selectedClientCount.
        // selectedClientCount holds whatever ClientCountFormatter stored last.
        contentAdapter.b(new TooltipFormatter(this,connectionRates));
        contentAdapter.a(new ClientCountFormatter(this));
        // Height in px is contentHeight × chartHeightPercent / 100. The same formula sizes the empty
        // view and the Y title offset.
        graphContainer.getLayoutParams().height =  (DashboardUtils.contentHeight * AppConstants.chartHeightPercent)/ 100;
        graphContainer.addView(barGraph);
        final FrameLayout.LayoutParams txtParams = (FrameLayout.LayoutParams) yAxisTitle.getLayoutParams();
        // measure(0, 0) passes UNSPECIFIED specs, giving the title's natural width.
        yAxisTitle.measure(0, 0);
        int yAxisTextViewWidth = yAxisTitle.getMeasuredWidth();
        int requiredHeight = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent)/ 100;
        // Top margin = h − (h − w)/2, about (h + w)/2. For example, h 600 and w 200 give 400.
        txtParams.setMargins(0,  requiredHeight - ((requiredHeight - yAxisTextViewWidth)/2), 0, 0);
        yAxisTitle.setLayoutParams(txtParams);
    }

    public void showEmptyState(boolean val) {
        // Nothing in this class makes the chart area visible again. true selects the "no data to
        // display" text and false the "no data available" one.
        getView().findViewById(R.id.graph_Layout_main).setVisibility(View.GONE);
        View emptyView = getView().findViewById(R.id.client_performance_graph_view_empty);
        TextView emptyTextView = (TextView) emptyView.findViewById(R.id.client_performance_graph_text_view_empty);
        emptyTextView.setText(val ? R.string.empty_view_text_No_Data_To_Display : R.string.no_data_available_text);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent)/ 100;
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout containing a title and body text.
        View rootView = inflater
                .inflate(R.layout.clientperformance_graph_layout, container, false);
        topLabel = (TextView) rootView.findViewById(R.id.txtTopClients);
        topLabel.setText(this.getResources().getString(R.string.signal_connection_rate));
        yAxisTitle = (TextView) rootView.findViewById(R.id.graph_Y_axis_Title);
        xAxisTitle = (TextView) rootView.findViewById(R.id.graph_X_axis_Title);
        return rootView;
    }

}
