/*
 * Hosts five chart fragments on one scrolling screen and feeds them client performance statistics.
 * onCreateView adds the chart fragments and requests the data. Cached JSON goes through
 * loadChartData, which parses it with ClientStatsParser and gives each chart either its pair of
 * lists or an empty state. Touches and scrolling both redraw the signal strength chart and hide
 * the tooltips of the quality and speed charts. On pause the fragment marks itself retained, so
 * the next onCreateView returns the existing view instead of building a new one.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.parser.ClientStatsParser;
import com.cisco.dashboard.util.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;

public class ClientPerformanceFragment extends BaseFragment implements View.OnTouchListener{
    private View rootView;
    private ArrayList signalStrengthValues, signalStrengthClientCounts;
    private ArrayList connectionSpeeds, connectionSpeedClientCounts;
    private ArrayList signalQualities, signalQualityClientCounts;
    private ArrayList authFailures, authFailureClientCounts;
    private ArrayList connectionStatuses, connectionStatusClientCounts;
    /**
     * Package-private so that ScrollChangeListener can reach these charts.
     */
    ClientPerformanceGraphFragment signalStrengthChart;
    SignalQualityFragment signalQualityChart;
    ConnectionSpeedFragment connectionSpeedChart;
    private AuthenticationFailureFragment authFailureChart;
    private PerformanceDonutFragment connectionStatusChart;

    /* (non-Javadoc)
     * @see android.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setActionBarTitleRes(R.string.client_performance_title,true);
        // Set in onPause. When it is true, the earlier rootView and its child charts are reused
        // and the flag is cleared, so a later view creation with no pause in between builds
        // everything again.
        if(getRetainInstance()){
            this.setRetainInstance(false);
        }else{

        TypedValue tv = new TypedValue();
        getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        rootView = inflater.inflate(R.layout.clientperformance_view, container, false);
        signalStrengthChart = new ClientPerformanceGraphFragment();
        signalQualityChart = new SignalQualityFragment();
        connectionSpeedChart = new ConnectionSpeedFragment();
        authFailureChart = new AuthenticationFailureFragment();
        connectionStatusChart = new PerformanceDonutFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Each chart goes into its own container in the inflated layout; the tags repeat, but the
        // container ids differ.
        transaction.add(R.id.signalStrengthFragment, signalStrengthChart , "bar_fragment");
        transaction.add(R.id.SignalQuality, signalQualityChart, "donut_fragment");
        transaction.add(R.id.ConnectedSpeedFragment, connectionSpeedChart, "bar_fragment");
        transaction.add(R.id.FailedAuthentications, authFailureChart, "donut_fragment");
        transaction.add(R.id.ClientConnections,connectionStatusChart,"donut_fragment");
        // commitAllowingStateLoss lets the commit go through even if the activity state has
        // already been saved.
        transaction.commitAllowingStateLoss();
        // Touches on the root view go to onTouch below.
        rootView.setOnTouchListener(this);

        // After the data request, a ScrollChangeListener is put on the scroll view, so scrolling
        // has the same effect as a touch.
        requestData(AppConstants.clientPerformanceTablePath, RequestType.AP_CLIENT_PERFORMANCE);
        ((ScrollView)rootView.findViewById(R.id.scroll)).getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this));
    }
        return rootView;
    }

    /**
     * Each chart is filled only when both of its lists are present and non-empty; otherwise it
     * gets the empty-state call with true. A key missing from the map gives null, and so the empty
     * state.
     */
    private void loadChartData(String jsonData) {
        Log.d("CISCO Dashboard - ", "AppConfig - ClientPerformanceCommonFragment initChartData " + jsonData);
        HashMap map = new ClientStatsParser(getActivity()).parse(jsonData);

        signalStrengthValues = (ArrayList) map.get("SignalStrength");
        signalStrengthClientCounts = (ArrayList) map.get("NumClients");
        if (signalStrengthValues != null && !signalStrengthValues.isEmpty()
                && signalStrengthClientCounts != null && !signalStrengthClientCounts.isEmpty()) {
            signalStrengthChart.setData(signalStrengthValues, signalStrengthClientCounts);
        } else {
            signalStrengthChart.showEmpty(true);
        }

        connectionSpeeds = (ArrayList) map.get("ConnectionSpeed");
        connectionSpeedClientCounts = (ArrayList) map.get("speedNumClients");
        if (connectionSpeeds != null && !connectionSpeeds.isEmpty()
                && connectionSpeedClientCounts != null && !connectionSpeedClientCounts.isEmpty()) {
            // The rates come first and the client counts second, as showGraph takes them.
            connectionSpeedChart.showGraph(connectionSpeeds, connectionSpeedClientCounts);
        } else {
            connectionSpeedChart.showEmptyState(true);
        }

        signalQualities = (ArrayList) map.get("SignalQuality");
        signalQualityClientCounts = (ArrayList) map.get("SignalQualityNumClients");
        if (signalQualities != null && !signalQualities.isEmpty() && signalQualityClientCounts != null && !signalQualityClientCounts.isEmpty()) {
            signalQualityChart.showGraph(signalQualities, signalQualityClientCounts);
        } else {
            signalQualityChart.showEmptyState(true);
        }

        authFailures = (ArrayList) map.get("AuthenticationFailure");
        authFailureClientCounts = (ArrayList) map.get("AuthenticationFailureNumClients");
        if (authFailures != null && !authFailures.isEmpty() && authFailureClientCounts != null && !authFailureClientCounts.isEmpty()) {
            authFailureChart.showDonut(authFailures, authFailureClientCounts);
        } else {
            authFailureChart.showEmptyState(true);
        }

        connectionStatuses = (ArrayList) map.get("ConnectionStatus");
        connectionStatusClientCounts = (ArrayList) map.get("ConnectionStatusNumClients");
        if (connectionStatuses != null && !connectionStatuses.isEmpty() && connectionStatusClientCounts != null && !connectionStatusClientCounts.isEmpty()) {
            connectionStatusChart.showDoughnut(connectionStatuses, connectionStatusClientCounts);
        } else {
            connectionStatusChart.showEmptyState(true);
        }
    }

    @Override
    protected void setResponseStatus(RequestType type, int status) {
        super.setResponseStatus(type, status);
        // A 2xx status, such as 200, picks the no-data-to-display text; any other status, such as
        // 404, picks the no-data-available text.
        boolean canContinue = status >= 200 && status < 300;
        // Every chart gets its empty-state call here, whatever the status.
        signalStrengthChart.showEmpty(canContinue);
        signalQualityChart.showEmptyState(canContinue);
        connectionSpeedChart.showEmptyState(canContinue);
        authFailureChart.showEmptyState(canContinue);
        connectionStatusChart.showEmptyState(canContinue);
    }

    @Override
    protected void showCachedData(RequestType type, String data) {
        super.showCachedData(type, data);
        // Cached JSON is drawn through the same path as freshly parsed data.
        loadChartData(data);
    }

    @Override
    protected void toggleViews(RequestType type, int[] enable, int[] disable, boolean visible) {

    }

    @Override
    public void onReloadRequested() {
        // Reload leaves this screen the same way the back key does.
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {

        // The overview fragment replaces the whole tab container, which removes this screen.
        RfOverviewFragment2 newFragment = new RfOverviewFragment2();
        if (newFragment != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();

            // Replace whatever is in the tab container with the overview fragment
            transaction.replace(R.id.tabFrameLayout, newFragment);

            transaction.commitAllowingStateLoss();

        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the instance retained, so the next onCreateView reuses rootView rather than adding
        // a second set of chart fragments.
        this.setRetainInstance(true);
    }

    @SuppressLint("ClickableViewAccessibility") @Override
    public boolean onTouch(View view, MotionEvent event) {
        // These are the same three calls that ScrollChangeListener makes.
        signalStrengthChart.redraw();
        signalQualityChart.hideTooltip();
        connectionSpeedChart.hideTooltip();
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        return false;
    }
}
