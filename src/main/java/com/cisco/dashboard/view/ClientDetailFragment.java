/*
 * Shows one wireless client's details, keyed by the MAC address in the fragment arguments. On a
 * fresh view it requests general info and top-applications data; the overridden showCachedData and
 * setResponseStatus then handle each success or failure by request type. General info fills the
 * client rows and the performance rows, and top apps fill a list sized to its content. The ping
 * section runs a chain of ping requests, each response adding a sample and redrawing the spline
 * graph, with the start button disabled until the chain ends or fails. Tapping the access-point
 * name opens an access-point screen and sets retain-instance, so a recreated view is refilled from
 * the kept clientInfo and topApps instead of being fetched again.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.adapter.TopAppsAdapter;
import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.graph.TKSplineSeries;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.model.ClientGeneralInfoModel;
import com.cisco.dashboard.model.PingModel;
import com.cisco.dashboard.parser.ClientDetailAppsParser;
import com.cisco.dashboard.parser.ClientGeneralInfoParser;
import com.cisco.dashboard.parser.PingParser;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.util.FormatUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * This class is responsible for showing the Client Details Screen.
 * 
 */

public class ClientDetailFragment extends BaseFragment implements
		View.OnClickListener {
	/**
	 * Static counter shared by every instance in the process; newInstance increments it and stores
	 * the new value as the "index" argument, so the first instance gets 1, the next 2, and so on.
	 */
	private static int sFragmentCount = 0;

	private String clientMac;
	private View rootView;
	private ClientGeneralInfoModel clientInfo;
	/**
	 * Kept after parsing so a retained instance can redraw the list in onCreateView without a new
	 * request.
	 */
	private List topApps;
	private Activity activity;
	private LinearLayout pingLayout;
	private Button startButton;
	/**
	 * Points for the ping graph; onCreateView seeds it with one (0, 0) point, addPingSample
	 * appends, and it is cleared when a ping run ends.
	 */
	private List pingModels;
	/**
	 * Number of ping responses turned into samples in the current run; the response that finds it
	 * at 4 ends the run and resets it to 0.
	 */
	private int pingCount = 0;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The stored activity is later used for the ping graph and the top-apps adapter.
		this.activity = getActivity();
	}

	@Override
	public void onClick(View view) {
		ApDetailFragment fragment;
		Bundle bundle;
		FragmentTransaction transaction;
		ArrayList params;
		// Only two views send clicks here: the start button, and the row-4 value view, which gets
		// this listener only when fillClientInfo finds a non-empty AP name on a controller that
		// passes the version check.
		switch (view.getId()) {
		case R.id.value_tv:
			// getRetainInstance() is checked in onCreateView; with it set, the recreated view is
			// refilled from clientInfo and topApps rather than by new requests.
			setRetainInstance(true);
			fragment = ScreenFactory.create();
			
			bundle = getActivity().getIntent().getExtras();

			// The AP name and MAC from the last parsed client info are added to the Bundle that
			// becomes the new fragment's arguments.
			bundle.putString(AppConstants.keyItemNameKey, clientInfo.getApName());
			bundle.putString(AppConstants.deviceMacAddressKey, clientInfo.getApMacAddr());

			fragment.setArguments(bundle);

			if (fragment != null) {				
				// The new screen replaces whatever is in tabFrameLayout; commitAllowingStateLoss
				// lets the commit go through even after the activity has saved its state, at the
				// risk of the change being lost if that state is restored.
				transaction = getFragmentManager().beginTransaction();
				transaction.replace(R.id.tabFrameLayout, fragment)
						.commitAllowingStateLoss();
				
				((DashBoardControllerActivity) getActivity()).getNavigator().showFragment(fragment);
			}
			break;
		case R.id.start_btn:
			// Disabling stops a second chain from starting while one runs; showCachedData enables
			// it again when the run ends, and setResponseStatus does so on failure.
			startButton.setEnabled(false);
			params = new ArrayList();
			params.add(new BasicNameValuePair(AppConstants.deviceMacAddressKey,
					clientMac));
			// Only the first request of a run uses the "AndReset" variant; the follow-up requests
			// in showCachedData use plain requestDataWithParams.
			requestDataWithParamsAndReset(AppConstants.clientViewPingTestPath,
					RequestType.CLIENT_DETAIL_PING_REQ, params, true);
			break;
		}
	}

	/**
	 * Turns one ping response into a graph point at x = pingCount, using 0 when the parser returns
	 * null so the point is still plotted. The graph is then rebuilt from scratch on each sample.
	 * Its container height is contentHeight * chartHeightPercent / 100; for example, 1000 and 40
	 * give 400 px.
	 */
	private void addPingSample(String data) {
		PingParser parser = new PingParser();
		Long pingValue = parser.parse(data);
		PingModel pingModel;
		if (pingValue != null) {
			pingModel = new PingModel(pingCount, pingValue);
		} else {
			pingModel = new PingModel(pingCount, 0);
		}

		pingModels.add(pingModel);
		((ViewGroup) pingLayout.findViewById(R.id.ping_graph)).getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		((ViewGroup) pingLayout.findViewById(R.id.ping_graph)).removeAllViews();
		((ViewGroup) pingLayout.findViewById(R.id.ping_graph))
				.addView(createPingGraph(pingModels));
	}

	@Override
	protected void setResponseStatus(RequestType reqType, int statusCode) {
		super.setResponseStatus(reqType, statusCode);
		// statusCode is not examined here; each branch applies whatever the code. This is why
		// showCachedData can pass HTTP_OK just to bring up the empty view for an empty top-apps
		// list.
		switch (reqType) {
		case CLIENT_DETAIL_REQUEST:
			// A failed detail request hides both the info and performance sections and shows their
			// empty views in their place.
			getView().findViewById(R.id.ap_info_parent_view)
					.setVisibility(View.GONE);
			getView().findViewById(R.id.ap_info_empty_view).setVisibility(
					View.VISIBLE);
			getView().findViewById(R.id.cl_performance_detail_ll)
					.setVisibility(View.GONE);
			getView().findViewById(R.id.cl_performance_empty_view)
					.setVisibility(View.VISIBLE);
			break;
		case CLIENT_DETAIL_TOP_APPS_REQ:
			getView().findViewById(R.id.failed_to_load).setVisibility(
					View.VISIBLE);
			break;
		case CLIENT_DETAIL_PING_REQ:
			// The button is enabled again so the user can retry after a failed ping.
			startButton.setEnabled(true);
			((ViewGroup) pingLayout.findViewById(R.id.ping_graph))
					.removeAllViews();
			TextView emptyView = new TextView(getActivity());
			emptyView
					.setText(getResources().getString(R.string.no_data_available_text));
			emptyView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			// 17 is Gravity.CENTER (CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1), so the text is
			// centered both ways.
			emptyView.setGravity(17);
			((ViewGroup) pingLayout.findViewById(R.id.ping_graph))
					.addView(emptyView);
			break;
		}
	}

	/**
	 * Returns the view that shows status for a request type, or null for any other type. For ping
	 * it clears the graph container and inserts a new centered TextView, so each call replaces the
	 * graph with that view.
	 */
	@Override
	protected TextView getStatusTextView(RequestType reqType) {
		TextView emptyView = null;
		switch (reqType) {
		case CLIENT_DETAIL_REQUEST:
			emptyView = (TextView) getView().findViewById(
					R.id.ap_info_empty_view);
			break;
		case CLIENT_DETAIL_TOP_APPS_REQ:
			emptyView = (TextView) getView().findViewById(R.id.failed_to_load);
			break;
		case CLIENT_DETAIL_PING_REQ:
			((ViewGroup) pingLayout.findViewById(R.id.ping_graph))
					.removeAllViews();
			emptyView = new TextView(getActivity());
			emptyView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			emptyView.setGravity(17);
			((ViewGroup) pingLayout.findViewById(R.id.ping_graph))
					.addView(emptyView);
			break;
		}
		return emptyView;
	}

	@Override
	protected void showCachedData(RequestType reqType, String data) {
		ArrayList params;
		switch (reqType) {
		case CLIENT_DETAIL_REQUEST:
			ClientGeneralInfoParser parser = new ClientGeneralInfoParser(
					getActivity());
			// The parsed model is kept for two later uses: the AP-name click in onClick and
			// refilling a retained view.
			clientInfo = parser.parse(data);
			fillClientInfo(clientInfo);
			break;
		case CLIENT_DETAIL_TOP_APPS_REQ:
			ClientDetailAppsParser topAppsParser = new ClientDetailAppsParser();
			topApps = topAppsParser.parse(data);
			showTopApps(topApps);
			// A null or empty list goes through the failure path so failed_to_load becomes
			// visible; showTopApps has already set its text to empty_view_text.
			if ((topApps == null) || (topApps.isEmpty())) {
				setResponseStatus(reqType, HttpURLConnection.HTTP_OK);
			}
			break;
		case CLIENT_DETAIL_PING_REQ:
			// Trace of one run, which starts from the button with pingCount 0. Responses at counts
			// 0 to 3 each add a sample, send the next request and increment the count. The fifth
			// response, at count 4, adds nothing: it resets the count, enables the button and
			// clears the samples. One run therefore sends five requests and plots four samples.
			if (pingCount < 4) {
				addPingSample(data);
				params = new ArrayList();
				params.add(new BasicNameValuePair(AppConstants.deviceMacAddressKey, clientMac));
				requestDataWithParams(AppConstants.clientViewPingTestPath,
						RequestType.CLIENT_DETAIL_PING_REQ, params);
				
				// The count is raised after the next request is sent; that request's response is
				// handled later, when it arrives.
				pingCount++;
			} else {
				pingCount = 0;
				startButton.setEnabled(true);
				pingModels.clear();
			}
			break;
		}
	}

	/**
	 * Does nothing until onCreateView has set rootView. Labels are taken by position from
	 * cl_info_label_array_mr: entries 0 to 5 label MAC, status, SSID, AP name, device type and
	 * connection rate, so the array needs at least six entries.
	 */
	private void fillClientInfo(ClientGeneralInfoModel clientInfo) {
		if (rootView != null) {
			LinearLayout detailsLayout = (LinearLayout) rootView
					.findViewById(R.id.cl_ll1);
			String[] strArray = getResources().getStringArray(
					R.array.cl_info_label_array_mr);
			((ImageView) rootView.findViewById(R.id.ap_icon_image))
					.setImageResource(R.drawable.ns_top_os);
			rootView.findViewById(R.id.div).setVisibility(View.VISIBLE);

			 ((TextView) detailsLayout.findViewById(R.id.ap_name_tv))
			 .setText(clientInfo.getUserName());
			((TextView) detailsLayout.findViewById(R.id.ap_addr_tv))
					.setText(clientInfo.getHostName());

			LinearLayout detailRow1 = (LinearLayout) detailsLayout
					.findViewById(R.id.row_1);

			setInfoRow(strArray[0], clientInfo.getMacAddr(), detailRow1);
			detailRow1.setVisibility(View.VISIBLE);

			LinearLayout detailRow2 = (LinearLayout) detailsLayout
					.findViewById(R.id.row_2);

			String status = clientInfo.getStatus();
			// A purely numeric status is parsed as a long, formatted by FormatUtils.formatUptime
			// and placed in the associated_str template. Any other status text is shown as it is.
			if (FormatUtils.isNumeric(clientInfo.getStatus())) {
				status = getResources().getString(
						R.string.associated_str,
						FormatUtils.formatUptime(getActivity(),
								Long.parseLong(clientInfo.getStatus())));
			}

			setInfoRow(strArray[1], status, detailRow2);
			detailRow2.setVisibility(View.VISIBLE);

			LinearLayout detailRow3 = (LinearLayout) detailsLayout
					.findViewById(R.id.row_3);

			setInfoRow(strArray[2], clientInfo.getSsid(), detailRow3);
			detailRow3.setVisibility(View.VISIBLE);

			LinearLayout detailRow4 = (LinearLayout) detailsLayout
					.findViewById(R.id.row_4);
			TextView textView = ((TextView) detailRow4
					.findViewById(R.id.value_tv));
			((TextView) detailRow4.findViewById(R.id.label_tv))
					.setText(strArray[3]);
			textView.setText(clientInfo.getApName());
			detailRow4.setVisibility(View.VISIBLE);

			// The AP name is styled with an icon whenever it is non-empty, but it only becomes a
			// tappable link, with padding, a background and this click listener, on controllers
			// that pass the version check.
			if (!TextUtils.isEmpty(clientInfo.getApName())) {
				textView.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.accesspoint_on, 0, 0, 0);
				textView.setGravity(Gravity.CENTER_VERTICAL);
				textView.setCompoundDrawablePadding(10);
				if (DeviceStatus.isVersion8110OrLater(AppConstants.controllerVersion)) {
					textView.setPadding(10, 5, 5, 5);
					textView.setBackgroundColor(getResources().getColor(
							R.color.rf_ap_client_header_bg));
					textView.setOnClickListener(this);
				}
			}

			// row_5 is not filled here; the last two labels go to row_6 and row_7.
			LinearLayout detailRow6 = (LinearLayout) detailsLayout
					.findViewById(R.id.row_6);

			setInfoRow(strArray[4], clientInfo.getDeviceType(), detailRow6);
			detailRow6.setVisibility(View.VISIBLE);

			LinearLayout detailRow7 = (LinearLayout) detailsLayout
					.findViewById(R.id.row_7);
			String connectionRate = clientInfo.getConnRate();
			String mbpsStr = getResources().getString(R.string.mbps_str);

			// The unit is appended with a space; for example, a rate of "54" is shown as "54 "
			// followed by the mbps string.
			setInfoRow(strArray[5], connectionRate + " " + mbpsStr,
					detailRow7);
			detailRow7.setVisibility(View.VISIBLE);

			fillPerformanceInfo(clientInfo);

		}
	}

	private void setInfoRow(String label, String value, LinearLayout rootLayout) {
		TextView labelView, valueView;
		labelView = ((TextView) rootLayout.findViewById(R.id.label_tv));
		labelView.setText(label);
		valueView = ((TextView) rootLayout.findViewById(R.id.value_tv));
		valueView.setText(value);
	}

	/**
	 * Also does nothing without rootView. Capabilities always takes label 0, and index then
	 * advances through the labels in row order. Newer controllers use the six-label array for
	 * capabilities, channel, volume, RSSI, SNR and nearby. Older ones skip the middle four rows
	 * and use the other array, where "nearby" is label 1.
	 */
	private void fillPerformanceInfo(ClientGeneralInfoModel clientInfo) {
		if (rootView != null) {
			LinearLayout detailsLayout = (LinearLayout) rootView
					.findViewById(R.id.cl_ll2);

			String[] strArray;
			if (DeviceStatus.isVersion8110OrLater(AppConstants.controllerVersion)) {
				strArray = getResources().getStringArray(
						R.array.cl_performance_info_label_array_mr);
			} else {
				strArray = getResources().getStringArray(
						R.array.cl_performance_info_label_array);
			}

			LinearLayout detailRow1 = (LinearLayout) detailsLayout
					.findViewById(R.id.cl_row_1);

			setColoredInfoRow(strArray[0], clientInfo.getCapabilities(),
					detailRow1);
			detailsLayout.findViewById(R.id.cl_div_1).setVisibility(
					View.VISIBLE);

			int index = 1;

			LinearLayout detailRow2 = null, detailRow3 = null, detailRow4 = null, detailRow5 = null;
			if (DeviceStatus.isVersion8110OrLater(AppConstants.controllerVersion)) {
				detailRow2 = (LinearLayout) detailsLayout
						.findViewById(R.id.cl_row_2);

				setColoredInfoRow(strArray[index++], clientInfo.getChannel(),
						detailRow2);
				detailsLayout.findViewById(R.id.cl_div_2)
						.setVisibility(View.VISIBLE);

				detailRow3 = (LinearLayout) detailsLayout
						.findViewById(R.id.cl_row_3);

				// A volume of -1 is shown as a blank value rather than being formatted as bytes.
				if (clientInfo.getVolume() != -1) {
					setColoredInfoRow(strArray[index++],
							FormatUtils.formatBytes(clientInfo.getVolume()),
							detailRow3);
				} else {
					setColoredInfoRow(strArray[index++], "", detailRow3);
				}

				detailsLayout.findViewById(R.id.cl_div_3).setVisibility(
						View.VISIBLE);

				detailRow4 = (LinearLayout) detailsLayout
						.findViewById(R.id.cl_row_4);

				String decibelStr = getResources().getString(R.string.dbm_str);
				String rssiVal = "";
				// The dBm unit is added only when RSSI is non-empty, so an empty value never shows
				// a lone unit; SNR below follows the same rule with dB.
				if (!TextUtils.isEmpty(clientInfo.getRSSI())) {
					rssiVal = clientInfo.getRSSI() + " " + decibelStr;
				}

				setColoredInfoRow(strArray[index++], rssiVal, detailRow4);
				detailsLayout.findViewById(R.id.cl_div_4).setVisibility(
						View.VISIBLE);

				detailRow5 = (LinearLayout) detailsLayout
						.findViewById(R.id.cl_signal_quality);

				String dbStr = getResources().getString(R.string.db_str);
				String snrVal = "";
				if (!TextUtils.isEmpty(clientInfo.getSnr())) {
					snrVal = clientInfo.getSnr() + " " + dbStr;
				}

				setColoredInfoRow(strArray[index++], snrVal, detailRow5);
				detailsLayout.findViewById(R.id.cl_div_5).setVisibility(
						View.VISIBLE);
			}

			LinearLayout detailRow6;

			detailRow6 = (LinearLayout) detailsLayout
					.findViewById(R.id.cl_row_5);

			// By this point index is 1 on older controllers or 5 on newer ones, so this row always
			// takes the last label used.
			setColoredInfoRow(strArray[index++], clientInfo.getNearBy(),
					detailRow6);
		}
	}

	/**
	 * Does the same as setInfoRow, and also colors both texts and makes the row visible.
	 */
	private void setColoredInfoRow(String label, String value,
			LinearLayout rootLayout) {
		TextView labelView, valueView;
		labelView = ((TextView) rootLayout.findViewById(R.id.label_tv));
		labelView.setText(label);
		labelView.setTextColor(getResources().getColor(
				R.color.ap_info_val_text_color));

		valueView = ((TextView) rootLayout.findViewById(R.id.value_tv));
		valueView.setText(value);
		valueView.setTextColor(getResources().getColor(
				R.color.ap_info_label_text_color));
		rootLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Gives the ListView the full height of its rows so it shows every row without its own
	 * scrolling. Height is the measured row total plus one divider between each pair of rows; for
	 * example, 3 rows measuring 300 px with a 2 px divider give 300 + 2 * 2 = 304.
	 */
	private void showTopApps(List topApps) {
		if (rootView != null) {
			TopAppsAdapter countAdapter = new TopAppsAdapter(activity, topApps);
			ListView listView = ((ListView) rootView
					.findViewById(R.id.cl_top_apps));
			TextView emptyView = ((TextView) rootView
					.findViewById(R.id.failed_to_load));
			emptyView.setText(getResources().getString(R.string.empty_view_text));
			((TextView) rootView.findViewById(R.id.txt_title)).setText(getResources().getString(R.string.top_apps));
			// The ListView shows failed_to_load whenever the adapter is empty.
			listView.setEmptyView(emptyView);
			listView.setAdapter(countAdapter);
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			int totalHeight = DashboardUtils.measureListHeight(countAdapter, listView);
			int dividerHeight = listView.getDividerHeight();
			params.height = totalHeight
					+ (dividerHeight * (countAdapter.getCount() - 1));
			listView.setLayoutParams(params);
		}
	}

	public static ClientDetailFragment newInstance() {
		ClientDetailFragment clientDetailFrag = new ClientDetailFragment();
		Bundle args = new Bundle();
		++sFragmentCount;
		args.putInt("index", sFragmentCount);
		clientDetailFrag.setArguments(args);
		return clientDetailFrag;
	}

	/**
	 * Builds the ping section first, with an initial (0, 0) point so a graph is drawn before any
	 * ping, and then either refills the view from retained data or starts the two requests.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		setActionBarTitle(R.string.client_details_title, true, false, false);
		rootView = inflater.inflate(R.layout.client_detail_screen,
				container, false);

		pingLayout = (LinearLayout) rootView.findViewById(R.id.cl_ping);
		((TextView) pingLayout.findViewById(R.id.ping_title)).setText(getResources().getString(R.string.Ping_header));
		startButton = (Button) pingLayout.findViewById(R.id.start_btn);
		startButton.setOnClickListener(this);
		startButton.setEnabled(true);
		pingModels = new ArrayList();
		PingModel model = new PingModel(0, 0);
		pingModels.add(model);
		((ViewGroup) pingLayout.findViewById(R.id.ping_graph)).getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		((ViewGroup) pingLayout.findViewById(R.id.ping_graph)).removeAllViews();
		((ViewGroup) pingLayout.findViewById(R.id.ping_graph))
				.addView(createPingGraph(pingModels));

		((ViewGroup) pingLayout.findViewById(R.id.ping_graph)).getLayoutParams().height = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent) / 100;
		
		// Retain-instance is cleared at once, so only the recreation that follows an AP-name click
		// reuses the kept data; a later fresh creation requests again.
		if (getRetainInstance()) {
			setRetainInstance(false);
			if (clientInfo != null) {
				fillClientInfo(clientInfo);
			}
			showTopApps(topApps);
		} else {
			// A fresh view needs the client MAC in the arguments; both requests and every later
			// ping send it.
			clientMac = getArguments().getString(
					AppConstants.deviceMacAddressKey);
			ArrayList params = new ArrayList();
			params.add(new BasicNameValuePair(AppConstants.deviceMacAddressKey,
					clientMac));
			requestDataWithParams(AppConstants.clientViewDetailsCopyPath,
					RequestType.CLIENT_DETAIL_REQUEST, params);
			params = buildTopAppsParams();
			requestDataWithParams(AppConstants.clientViewTopAppsPath,
					RequestType.CLIENT_DETAIL_TOP_APPS_REQ, params);
		}

		return rootView;
	}

	/**
	 * Requests the first page of ten applications, sorted by bytes_total in descending order. The
	 * take/skip pair (10, 0) and the page/page-size pair (1, 10) describe the same window.
	 */
	private ArrayList buildTopAppsParams() {
		ArrayList params = new ArrayList();
		params.add(new BasicNameValuePair(AppConstants.deviceMacAddressKey,
				clientMac));
		params.add(new BasicNameValuePair(getResources().getString(
				R.string.all_cl_key_take), String
				.valueOf(10)));
		params.add(new BasicNameValuePair(getResources().getString(
				R.string.all_cl_key_skip), String
				.valueOf(0)));
		params.add(new BasicNameValuePair(getResources().getString(
				R.string.all_cl_key_page), String
				.valueOf(1)));
		params.add(new BasicNameValuePair(getResources().getString(
				R.string.all_cl_key_page_size), String
				.valueOf(10)));
		params.add(new BasicNameValuePair(AppConstants.sortFieldKey,
				"bytes_total"));
		params.add(new BasicNameValuePair(AppConstants.sortDirKey,
				AppConstants.sortDescValue));

		return params;
	}

	/**
	 * A reload removes this screen through the navigator instead of fetching again.
	 */
	@Override
	public void onReloadRequested() {
		((DashBoardControllerActivity) getActivity()).getNavigator()
				.removeFragment(this, getActivity());
	}

	@Override
	public boolean onBackPressed() {
		return ((DashBoardControllerActivity) getActivity()).getNavigator()
				.removeFragment(this, getActivity());
	}

	/**
	 * The graph view is built with the activity stored in onAttach.
	 */
	public View createPingGraph(List pingModels) {
		TKSplineSeries pingGraph = new TKSplineSeries(pingModels);
		return pingGraph.getSplineSeriesGraph(activity);
	}


}
