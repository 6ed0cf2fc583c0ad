/*
 * Draws a bar chart of client counts per signal quality value, with tap tooltips, inside the
 * client performance screen. onCreateView must run first, to inflate the shared graph layout and
 * keep the axis titles. showGraph then stores the two parallel lists and has buildChartData turn
 * them into BarChartModel entries sorted by quality, which it hands to TKChartBarSeries.
 * buildChartData also writes slot 1 of the shared AppConstants axis arrays and
 * AppConstants.gridSpan, which ConnectionSpeedFragment writes too. showEmptyState hides the graph
 * and shows a message instead.
 */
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

public class SignalQualityFragment extends Fragment {
    /**
     * Quality values as int strings, parallel to clientCounts; this list needs at least as many
     * entries as clientCounts.
     */
    private ArrayList signalQualityValues;
    private ArrayList clientCounts;
    private List chartModels;
    private TextView yAxisTitle,xAxisTitle;
    /**
     * Null until showGraph runs, which is why hideTooltip checks it.
     */
    com.fenrato.widget.a.b.b.j tooltipBehavior;
    ScrollView scrollView;
    ClientPerformanceFragment parentFragment;
    TextView topLabel;

    /**
     * Prepare client category effect object list
     * using signal quality values and corresponding client counts
     */
    private void buildChartData() {
        //  Storing the chart axis values in AppConstants class
        try {
            // Any exception in this block is caught with no action, so chartModels keeps only the
            // entries added before it. An empty clientCounts makes Collections.max throw, which
            // leaves chartModels empty and the AppConstants values unchanged.
            chartModels = new ArrayList();
            HashMap<String, Integer> modelsMap = new HashMap<String, Integer>();
            ArrayList<Integer> sortedCountData = new ArrayList();
            for (int i = 0; i < clientCounts.size(); i++) {
                sortedCountData.add(Integer.parseInt((String) clientCounts.get(i)));
            }
            // Slot 1 holds this chart's axis step; the secondary value is five times it, so a step
            // of 10 gives 50.
            AppConstants.chartValuesPrimary[1] = computeAxisMax(Collections.max(sortedCountData));
            AppConstants.chartValuesSecondary[1] = AppConstants.chartValuesPrimary[1] * 5;
            // One grid span per data point.
            AppConstants.gridSpan = clientCounts.size();
            for (int i = 0; i < clientCounts.size(); i++) {
                // Keys are "client_<index>_<count>", so repeated counts stay distinct; index 2
                // with count 40 gives "client_2_40", mapped to that entry's quality value.
                modelsMap.put("client_" + i + "_" + Integer.parseInt((String) clientCounts.get(i)), Integer.parseInt((String) signalQualityValues.get(i)));
            }
            MapByValueSorter sorter = new MapByValueSorter(this);
            // Ascending by quality; ties follow HashMap iteration order, which is unspecified.
            Map<String, Integer> sortedMapAsc = sorter.sortByValue(modelsMap);
            for (Map.Entry<String, Integer> entry : sortedMapAsc.entrySet()) {
                String clientCategoryString = entry.getKey();
                // "client_2_40" splits into {"client","2","40"}, so element 2 is the count.
                String[] tempStr = clientCategoryString.split("_");
                chartModels.add(new BarChartModel(entry.getValue(), Integer.parseInt(tempStr[2])));
            }
        } catch (Exception e) {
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
        // Divides by five and adds 0.5 before rounding: 23 gives 5.1, which becomes 5; 100 gives
        // 20.5, which Math.round makes 21.
        axisMax = Math.round((float) axisMax / 5 + 0.5f);
        // The first sampleIntervals entry at least this large is returned; if none is, the step
        // falls back to 1.
        for (int i = 0; i < AppConstants.sampleIntervals.length; i++)
            if (axisMax <= AppConstants.sampleIntervals[i]) {
                axisValue = AppConstants.sampleIntervals[i];
                return axisValue;
            }
        axisValue = 1;
        return axisValue;
    }

    /**
     * Does nothing before showGraph has created tooltipBehavior.
     */
    public void hideTooltip() {
        if(tooltipBehavior!=null)
        tooltipBehavior.q();
    }

    /**
     * Needs onCreateView to have run, since it uses the axis titles and getView().
     */
    public void showGraph(ArrayList signalQualityValues, ArrayList clientCounts) {
        this.signalQualityValues = signalQualityValues;
        this.clientCounts = clientCounts;
        buildChartData();
        yAxisTitle.setText(getActivity().getResources().getString(R.string.no_of_clients_Y_Axis_Title));
        xAxisTitle.setText(getActivity().getResources().getString(R.string.signal_quality_y_axis_title));

        //Creating the Bar Data for the Chart with the list of BarChartModel items created
        TKChartBarSeries barData = new TKChartBarSeries(chartModels,2);
        com.fenrato.widget.a.b.c.g barGraph = barData.getBarSeriesGraph(getActivity().getApplicationContext());
        barData.setData(chartModels);
        barGraph.getSeries().a(barData);
        ViewGroup graphContainer = (ViewGroup) getView().findViewById(R.id.graph_Layout);
        tooltipBehavior = new com.fenrato.widget.a.b.b.j(getActivity());
        tooltipBehavior.a(com.fenrato.widget.a.b.b.r.TAP);
        barGraph.getBehaviors().a(tooltipBehavior);
        com.fenrato.android.primitives.widget.tooltip.a.c contentAdapter = tooltipBehavior.m().getContentAdapter();
        contentAdapter.b(new ConnectedClientsScrollFunction(this));

        contentAdapter.a(new RoundedDoubleToStringFunction(this));
        // Height in px is contentHeight × chartHeightPercent / 100, the same formula the empty
        // view uses.
        graphContainer.getLayoutParams().height =  (DashboardUtils.contentHeight * AppConstants.chartHeightPercent)/ 100;
        graphContainer.addView(barGraph);
        final FrameLayout.LayoutParams txtParams = (FrameLayout.LayoutParams) yAxisTitle.getLayoutParams();
        yAxisTitle.measure(0, 0);
        int yAxisTextViewWidth = yAxisTitle.getMeasuredWidth();
        int requiredHeight = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent)/ 100;
        // The top margin is requiredHeight minus half of what the title width leaves: a height of
        // 400 and a width of 100 give 400 - 150 = 250.
        txtParams.setMargins(0,  requiredHeight - ((requiredHeight - yAxisTextViewWidth)/2), 0, 0);
        yAxisTitle.setLayoutParams(txtParams);
    }

    public void showEmptyState(boolean val) {
        getView().findViewById(R.id.graph_Layout_main).setVisibility(View.GONE);
        View emptyView = getView().findViewById(R.id.client_performance_graph_view_empty);
        TextView emptyTextView = (TextView) emptyView.findViewById(R.id.client_performance_graph_text_view_empty);
        // true shows the no-data-to-display text, and false the no-data-available text.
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
        // Uses the same layout as ConnectionSpeedFragment, so only this top label text tells the
        // two apart.
        topLabel.setText(this.getResources().getString(R.string.signal_quality));
        yAxisTitle = (TextView) rootView.findViewById(R.id.graph_Y_axis_Title);
        xAxisTitle = (TextView) rootView.findViewById(R.id.graph_X_axis_Title);
        // Touches on this chart are handed to parentFragment.
        rootView.setOnTouchListener(parentFragment);
        return rootView;
    }
}
