/*
 * Shows the AP performance tab as eight charts in four pairs: coverage holes, client load,
 * interference and channel utilization. Two buttons toggle each pair. onCreateView inflates the
 * layout once, wraps each chart container in an ApPerformanceView, wires the buttons through
 * bindViews and issues seven data requests. The base class hands each response's status and cached
 * chart string to setResponseStatus and showCachedData, and getGraphForType routes them by
 * RequestType to one chart. A button click re-requests one chart and swaps which chart of its pair
 * is visible; touches and scrolls call releaseBehavior on the charts, and onPause sets the retain
 * flag so the next onCreateView returns the existing rootView.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.util.AppConstants;

/**
 * Fragment for the AP Performance tab.
 */
public class ApPerformanceFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener {
	/**
	 * Chart wrappers are package-visible because ApPerformanceScrollListener reads them directly.
	 * They stay null until onCreateView builds them, so onTouch and the scroll listener rely on
	 * that having run first.
	 */
	ApPerformanceView coverageHoles24Graph;
	ApPerformanceView coverageHoles5Graph;
	ApPerformanceView clientLoadApsGraph;
	ApPerformanceView clientLoadThroughputGraph;
	ApPerformanceView interference24Graph;
	ApPerformanceView interference5Graph;
	ApPerformanceView channelUtilization24Graph;
	ApPerformanceView channelUtilization5Graph;
	/**
	 * Toggle buttons keep one rule, set here and in onClick: the button for the chart being shown
	 * is disabled and tinted toggle_btn_color, and its partner is enabled and light gray.
	 */
	private Button coverageHoles24Button;
	private Button coverageHoles5Button;
	private Button interference24Button;
	private Button interference5Button;
	private Button channelUtilization24Button;
	private Button channelUtilization5Button;
	private Button clientLoadApsButton;
	private Button clientLoadThroughputButton;
	/**
	 * Inflated layout, kept in a field so a retained re-creation can return it unchanged; onClick
	 * also looks up chart containers in it by id.
	 */
	private View rootView;

	/**
	 * Routes a RequestType to the chart that draws it. Both client load types have their own
	 * chart: CLIENT_LOAD goes to the APs chart and CLIENT_LOAD_EX to the throughput chart. Any
	 * other type yields null, and both callers then skip the chart step.
	 */
	private ApPerformanceView getGraphForType(RequestType requestType) {
		ApPerformanceView apPerformanceView = null;
		switch (requestType) {
		case COVERAGE_HOLES_2_4GHZ:
			apPerformanceView = coverageHoles24Graph;
			break;
		case COVERAGE_HOLES_5GHZ:
			apPerformanceView = coverageHoles5Graph;
			break;
		case CLIENT_LOAD:
			apPerformanceView = clientLoadApsGraph;
			break;
		case CLIENT_LOAD_EX:
			apPerformanceView = clientLoadThroughputGraph;
			break;
		case NOISE_BOTTOM10APS_2_4GHZ:
			apPerformanceView = interference24Graph;
			break;
		case NOISE_BOTTOM10APS_5GHZ:
			apPerformanceView = interference5Graph;
			break;
		case CHANNEL_UTILIZATION_2_4GHZ:
			apPerformanceView = channelUtilization24Graph;
			break;
		case CHANNEL_UTILIZATION_5GHZ:
			apPerformanceView = channelUtilization5Graph;
			break;
		default:
			break;
		}

		return apPerformanceView;
	}

	/**
	 * Binds the views from the root view.
	 */
	void bindViews(View rootView) {
		coverageHoles24Button = (Button) rootView.findViewById(R.id.per_img_btn_2_coverage_hole);
		coverageHoles5Button = (Button) rootView.findViewById(R.id.per_img_btn_5_coverage_hole);
		interference24Button = (Button) rootView.findViewById(R.id.per_img_btn_2_interference);
		interference5Button = (Button) rootView.findViewById(R.id.per_img_btn_5_interference);
		channelUtilization24Button = (Button) rootView.findViewById(R.id.per_img_btn_2_channel_utilization);
		channelUtilization5Button = (Button) rootView.findViewById(R.id.per_img_btn_5_channel_utilization);
		clientLoadApsButton = (Button) rootView.findViewById(R.id.cl_aps);
		clientLoadApsButton.setOnClickListener(this);
		clientLoadThroughputButton = (Button) rootView.findViewById(R.id.cl_throughput);
		clientLoadThroughputButton.setOnClickListener(this);

		coverageHoles24Button.setOnClickListener(this);
		coverageHoles5Button.setOnClickListener(this);
		interference24Button.setOnClickListener(this);
		interference5Button.setOnClickListener(this);
		channelUtilization24Button.setOnClickListener(this);
		channelUtilization5Button.setOnClickListener(this);

		// Three pairs start with their 2.4 GHz button disabled, which marks that side as selected
		// under the toggle rule. Both client load buttons start enabled.
		coverageHoles24Button.setEnabled(false);
		interference24Button.setEnabled(false);
		channelUtilization24Button.setEnabled(false);
	}
	@Override
	protected void setResponseStatus(RequestType requestType, int status) {
		// The base class records the status first. Then the matching chart gets true only for a
		// 2xx status, so 204 gives true and 404 gives false.
		super.setResponseStatus(requestType, status);
		ApPerformanceView apPerformanceView = getGraphForType(requestType);
		if (apPerformanceView != null) {
			apPerformanceView.showEmptyView(status >= 200 && status < 300);
		}
	}

	@Override
	protected void showCachedData(RequestType requestType, String jsChartString) {
		// After the base handling, the cached chart string goes to the chart for this type. The
		// type is passed along because the same ApPerformanceView class draws all eight charts.
		super.showCachedData(requestType, jsChartString);
		ApPerformanceView apPerformanceView = getGraphForType(requestType);
		if (apPerformanceView != null) {
			apPerformanceView.showChart(requestType, jsChartString);
		}
	}

	@Override
	public void onReloadRequested() {
		// A reload leaves this tab and returns to the RF overview, the same as a Back press.
		onBackPressed();
	}

	@Override
	public boolean onBackPressed() {
		// Puts a new RfOverviewFragment2 into tabFrameLayout. commitAllowingStateLoss lets the
		// commit run even after the activity has saved its state, though the change may then be
		// lost on restore. Returning true reports Back as handled.
		RfOverviewFragment2 fragment = new RfOverviewFragment2();
		if (fragment != null) {
			getFragmentManager().beginTransaction().replace(R.id.tabFrameLayout, fragment).commitAllowingStateLoss();
		}
		return true;
	}

	@Override
	protected int getExpectedResponseCount() {
		// Equals the number of requestData calls onCreateView makes at start, seven, so the two
		// must change together.
		return 7;
	}

	@Override
	public void onClick(View viewClicked) {
		// Each case re-requests one chart with requestDataAndReset and applies the toggle rule:
		// the tapped button is disabled and tinted, its partner is enabled and gray. It then shows
		// the tapped chart's container and hides the partner's. A disabled button gets no clicks,
		// so tapping the shown side again does nothing.
		switch (viewClicked.getId()) {
		case R.id.per_img_btn_2_coverage_hole:
			requestDataAndReset(AppConstants.apPerformanceCoverageHoles24GhzPath, RequestType.COVERAGE_HOLES_2_4GHZ, true);
			coverageHoles24Button.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
			coverageHoles24Button.setEnabled(false);
			coverageHoles5Button.setBackgroundColor(getResources().getColor(R.color.light_gray));
			coverageHoles5Button.setEnabled(true);
			// Band pairs hide with INVISIBLE, so the hidden chart keeps its space and the rows
			// below don't move.
			rootView.findViewById(R.id.ApPerformance_coverage_holes_5).setVisibility(View.INVISIBLE);
			rootView.findViewById(R.id.ApPerformance_coverage_holes_2_4).setVisibility(View.VISIBLE);
			break;
		case R.id.per_img_btn_5_coverage_hole:
			requestDataAndReset(AppConstants.apPerformanceCoverageHoles5GhzPath, RequestType.COVERAGE_HOLES_5GHZ, true);
			coverageHoles5Button.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
			coverageHoles5Button.setEnabled(false);
			coverageHoles24Button.setBackgroundColor(getResources().getColor(R.color.light_gray));
			coverageHoles24Button.setEnabled(true);
			rootView.findViewById(R.id.ApPerformance_coverage_holes_5).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.ApPerformance_coverage_holes_2_4).setVisibility(View.INVISIBLE);
			break;
		case R.id.cl_aps:
			requestDataAndReset(AppConstants.apPerformanceClientLoadPath, RequestType.CLIENT_LOAD, true);
			clientLoadApsButton.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
			clientLoadApsButton.setEnabled(false);
			clientLoadThroughputButton.setBackgroundColor(getResources().getColor(R.color.light_gray));
			clientLoadThroughputButton.setEnabled(true);
			rootView.findViewById(R.id.ApPerformance_client_loads_aps).setVisibility(View.VISIBLE);
			// The client load pair hides with GONE instead, so the hidden chart gives up its space
			// in the layout.
			rootView.findViewById(R.id.ApPerformance_client_loads_throughput).setVisibility(View.GONE);
			break;
		case R.id.cl_throughput:
			// Releases the APs chart before the throughput request. Both client load types use the
			// same path; only the RequestType differs, and getGraphForType uses it to send the
			// response to the throughput chart.
			clientLoadApsGraph.releaseBehavior();
			requestDataAndReset(AppConstants.apPerformanceClientLoadPath, RequestType.CLIENT_LOAD_EX, true);
			clientLoadThroughputButton.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
			clientLoadThroughputButton.setEnabled(false);
			clientLoadApsButton.setBackgroundColor(getResources().getColor(R.color.light_gray));
			clientLoadApsButton.setEnabled(true);
			rootView.findViewById(R.id.ApPerformance_client_loads_aps).setVisibility(View.GONE);
			rootView.findViewById(R.id.ApPerformance_client_loads_throughput).setVisibility(View.VISIBLE);
			break;
		case R.id.per_img_btn_2_interference:
			requestDataAndReset(AppConstants.apPerformanceInterference24GhzPath, RequestType.NOISE_BOTTOM10APS_2_4GHZ, true);
			interference24Button.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
			interference24Button.setEnabled(false);
			interference5Button.setBackgroundColor(getResources().getColor(R.color.light_gray));
			interference5Button.setEnabled(true);
			rootView.findViewById(R.id.ApPerformance_interferance_5).setVisibility(View.INVISIBLE);
			rootView.findViewById(R.id.ApPerformance_interferance_2_4).setVisibility(View.VISIBLE);
			break;
		case R.id.per_img_btn_5_interference:
			requestDataAndReset(AppConstants.apPerformanceInterference5GhzPath, RequestType.NOISE_BOTTOM10APS_5GHZ, true);
			interference5Button.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
			interference5Button.setEnabled(false);
			interference24Button.setBackgroundColor(getResources().getColor(R.color.light_gray));
			interference24Button.setEnabled(true);
			rootView.findViewById(R.id.ApPerformance_interferance_5).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.ApPerformance_interferance_2_4).setVisibility(View.INVISIBLE);
			break;
		case R.id.per_img_btn_2_channel_utilization:
			requestDataAndReset(AppConstants.apPerformanceChannelUtilization24GhzPath, RequestType.CHANNEL_UTILIZATION_2_4GHZ, true);
			channelUtilization24Button.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
			channelUtilization24Button.setEnabled(false);
			channelUtilization5Button.setBackgroundColor(getResources().getColor(R.color.light_gray));
			channelUtilization5Button.setEnabled(true);
			rootView.findViewById(R.id.ApPerformance_channel_utilization_2_4).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.ApPerformance_channel_utilization_5).setVisibility(View.INVISIBLE);
			break;
		case R.id.per_img_btn_5_channel_utilization:
			requestDataAndReset(AppConstants.apPerformanceChannelUtilization5GhzPath, RequestType.CHANNEL_UTILIZATION_5GHZ, true);
			channelUtilization5Button.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
			channelUtilization5Button.setEnabled(false);
			channelUtilization24Button.setBackgroundColor(getResources().getColor(R.color.light_gray));
			channelUtilization24Button.setEnabled(true);
			rootView.findViewById(R.id.ApPerformance_channel_utilization_2_4).setVisibility(View.INVISIBLE);
			rootView.findViewById(R.id.ApPerformance_channel_utilization_5).setVisibility(View.VISIBLE);
			break;
		default:
			// Clicks from any other view are ignored.
			return;
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setActionBarTitleRes(R.string.ap_performance_title, true);
		// onPause sets the retain flag, so here it marks a re-creation. The flag is cleared and
		// the existing rootView is returned, with no new inflation, chart wrappers or requests.
		if (getRetainInstance()) {
			setRetainInstance(false);
		} else {
			((DashBoardControllerActivity) getActivity()).getNavigator().showFragment(this);
			rootView = inflater.inflate(R.layout.apperformance_view, container, false);
			TypedValue tv = new TypedValue();
			getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);

			// Charts must exist before bindViews and the requests below, because responses reach
			// them through getGraphForType.
			channelUtilization24Graph = new ApPerformanceView(getActivity(), rootView.findViewById(R.id.ApPerformance_channel_utilization_2_4));
			channelUtilization5Graph = new ApPerformanceView(getActivity(), rootView.findViewById(R.id.ApPerformance_channel_utilization_5));
			coverageHoles24Graph = new ApPerformanceView(getActivity(), rootView.findViewById(R.id.ApPerformance_coverage_holes_2_4));
			coverageHoles5Graph = new ApPerformanceView(getActivity(), rootView.findViewById(R.id.ApPerformance_coverage_holes_5));
			clientLoadApsGraph = new ApPerformanceView(getActivity(), rootView.findViewById(R.id.ApPerformance_client_loads_aps));
			clientLoadThroughputGraph = new ApPerformanceView(getActivity(), rootView.findViewById(R.id.ApPerformance_client_loads_throughput));
			interference24Graph = new ApPerformanceView(getActivity(), rootView.findViewById(R.id.ApPerformance_interferance_2_4));
			interference5Graph = new ApPerformanceView(getActivity(), rootView.findViewById(R.id.ApPerformance_interferance_5));
			bindViews(rootView);
			// Seven charts load at start. CLIENT_LOAD_EX is requested only when the throughput
			// button is tapped.
			requestData(AppConstants.apPerformanceCoverageHoles24GhzPath, RequestType.COVERAGE_HOLES_2_4GHZ);
			requestData(AppConstants.apPerformanceCoverageHoles5GhzPath, RequestType.COVERAGE_HOLES_5GHZ);
			requestData(AppConstants.apPerformanceClientLoadPath, RequestType.CLIENT_LOAD);
			requestData(AppConstants.apPerformanceInterference24GhzPath, RequestType.NOISE_BOTTOM10APS_2_4GHZ);
			requestData(AppConstants.apPerformanceInterference5GhzPath, RequestType.NOISE_BOTTOM10APS_5GHZ);
			requestData(AppConstants.apPerformanceChannelUtilization24GhzPath, RequestType.CHANNEL_UTILIZATION_2_4GHZ);
			requestData(AppConstants.apPerformanceChannelUtilization5GhzPath, RequestType.CHANNEL_UTILIZATION_5GHZ);
			ScrollView sw = (ScrollView) rootView.findViewById(R.id.scroll);
			// Any scroll of the ScrollView makes ApPerformanceScrollListener release all eight
			// charts.
			sw.getViewTreeObserver().addOnScrollChangedListener(new ApPerformanceScrollListener(this));
			rootView.setOnTouchListener(this);
		}
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Setting the retain flag here is what sends the next onCreateView down the reuse branch.
		setRetainInstance(true);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A touch on the root view releases the charts. Returning false leaves the event
		// unconsumed, so the view's normal touch handling still runs.
		channelUtilization24Graph.releaseBehavior();
		channelUtilization5Graph.releaseBehavior();
		coverageHoles24Graph.releaseBehavior();
		coverageHoles5Graph.releaseBehavior();
		clientLoadApsGraph.releaseBehavior();
		interference24Graph.releaseBehavior();
		interference5Graph.releaseBehavior();
		return false;
	}
}
