/*
 * Graphs Wi-Fi signal strength scaled to a maximum link speed and lets the user record readings.
 * On creation it starts a chain of backend lookups: an IP-to-MAC lookup or the local MAC, then
 * device details, then access point details. showCachedData advances that chain and, when
 * monitoringRequested is set, starts a one-second timer. Each tick samples RSSI on the timer
 * thread and posts a SignalUpdateTask that appends a point and rebuilds the chart. The package's
 * listener and task classes read and write these fields directly; speedSamples is filled on the
 * timer thread and averaged on the UI thread.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cisco.dashboard.R;
import com.cisco.dashboard.adapter.RecordedDataAdapter;
import com.cisco.dashboard.adapter.SpeedTooltipAdapter;
import com.cisco.dashboard.model.DeviceInfo;
import com.cisco.dashboard.model.RecordedDataPoint;
import com.cisco.dashboard.model.WifiDataPoint;
import com.cisco.dashboard.parser.ApDetailParser;
import com.cisco.dashboard.parser.DeviceInfoParser;
import com.cisco.dashboard.parser.MacAddressParser;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DialogUtils;
import com.cisco.dashboard.util.NetworkUtils;
import com.fenrato.widget.a.b.c.a_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WirelessStrengthFragment extends BaseFragment {
	
	private static final String TAG = WirelessStrengthFragment.class.getSimpleName();

	private TextView ssidText; 
	private TextView apNameText;
	
	/**
	 * Enabled when the toggle is switched on, disabled at creation and after a reset.
	 */
	Button resetButton;

	/**
	 * Button used for recording the current wifi speed point and averaging speed values when used.
	 */
	private Button recordButton;
	/**
	 * Shown while monitoring runs, in place of resetButton; stopMonitoring swaps them back.
	 */
	private View recordButtonLayout;
	
	/**
	 * Axis labels drawn outside the chart. The x end shows the newest sample's time and the y
	 * labels show 0 and maxLinkSpeed. All are cleared on reset.
	 */
	TextView xAxisEndText;
	TextView yAxisStartText;
	TextView yAxisEndText;

	/**
	 * Hidden until the first point is added and hidden again by reset. ResetClickListener2 also
	 * reads it to decide whether anything needs clearing.
	 */
	View speedLayout;
	TextView speedText;
	
	FrameLayout graphContainer;
	
	/**
	 * The graph used to display the speed.
	 */
	com.fenrato.widget.a.b.c.g chart;
	
	/**
	 * The collection of encapsulated values to display on the graph.
	 */
	LinkedList<WifiDataPoint> graphPoints;
	/**
	 * Collects each added point, with no trimming, unlike graphPoints.
	 */
	private List<WifiDataPoint> historyPoints;
	
	/** Maximum number of samples to show on the graph. */
	private int maxGraphPoints = 8;
	
	/**
	 * Set while the timer task is scheduled. startMonitoring checks it to avoid a second timer,
	 * and stopMonitoring uses it to cancel.
	 */
	private TimerTask pollTask;

	/**
	 * Contains all user recorded rows of value.
	 */
	List<RecordedDataPoint> recordedRows;
	
	/**
	 * Readings taken by sampleSignal while the record button is held; RecordTouchListener averages
	 * and clears them on release.
	 */
	List<RecordedDataPoint> speedSamples;
	
	/**
	 * Displays all of the user recorded speeds when the record button is pressed.
	 */
	ListView dataPointsList;
	
	ToggleButton startStopToggle;
	private DeviceInfo deviceInfo;
	
	WifiManager wifiManager;
	
	/**
	 * getActiveNetworkInfo accepts this as null and then returns null.
	 */
	ConnectivityManager connectivityManager;

	/**
	 * Formatter for the signal speed.
	 */
	DecimalFormat speedFormat;
	
	/**
	 * The hosting activity, set on each onCreateView.
	 */
	Context context;
	
	/**
	 * Inflated once and returned again when the instance was retained.
	 */
	private View contentView;
	
	/**
	 * The x-axis point index.
	 */
	int pointIndex = 0;

	/** Current signal speed. */
	double currentSpeed;
	
	/** Time when the user pressed down to start recording values. */
	long pressStartMillis;
	
	/**
	 * Cleared before the timer task is cancelled, so SignalUpdateTasks already posted do nothing.
	 */
	boolean polling = false;
	
	/**
	 * UiConnectionUpdater checks this because its background wait can end after the fragment is
	 * gone.
	 */
	boolean destroyed;
	
	/**
	 * Set when the start/stop toggle is switched on; monitoring starts once
	 * the device and AP details have been loaded.
	 */
	boolean monitoringRequested = false;
	
	/** 
	 * Formatter used for rendering the time of data points.
	 * The format is hh:mm:ss.
	 */
	SimpleDateFormat timeFormat;
	
	/** MAC address of this client device. */
	private String macAddress;
	
	/** 
	 * Maximum speed of the link. This value is used as the maximum vertical axis value.
	 */
	int maxLinkSpeed = 5;
	
	/** Broadcast receiver for the wireless state events. */
	private final BroadcastReceiver wifiReceiver = new WifiStateReceiver2(this);
	
	/**
	 * Creates and configures a Telerik line chart object used to display
	 * encapsulated data points.
	 */
	com.fenrato.widget.a.b.c.g createChart(Iterable data) {
		// Each call builds a new chart. Callers remove the old one from graphContainer and add
		// this one.
		com.fenrato.widget.a.b.c.g chart = new com.fenrato.widget.a.b.c.g(context);
		
		a_2 grid = new a_2();
		grid.d(6);
		grid.c(7);
		grid.a(1.0f);
		grid.a(Color.YELLOW);
		chart.setGrid(grid);

		chart.setEmptyContent(""); 
		
		com.fenrato.widget.a.b.c.b.a.g lineSeries = new com.fenrato.widget.a.b.c.b.a.g();
		lineSeries.setStrokeColor(Color.GRAY);
		// Both bindings cast each item to WifiDataPoint, so data must contain only WifiDataPoint
		// objects.
		XValueBinding xBindingContext = new XValueBinding(this);
		YValueBinding yValueBinding = new YValueBinding(this);
		lineSeries.setCategoryBinding(xBindingContext);
		lineSeries.setValueBinding(yValueBinding);
	
		com.fenrato.widget.a.b.c.b.a.m markerRenderer = new com.fenrato.widget.a.b.c.b.a.m(lineSeries);
		markerRenderer.b(10.0f);
		markerRenderer.a(context.getResources().getColor(R.color.line_color_orange));
		markerRenderer.a(2.0f);
		markerRenderer.b(Color.WHITE);
		
		lineSeries.setDataPointIndicatorRenderer(markerRenderer);

		chart.getSeries().a(lineSeries);

		// Add the data to the line series
		lineSeries.setData(data);
		
		com.fenrato.widget.a.b.c.a.c verticalAxis = new com.fenrato.widget.a.b.c.a.c();
		// getLinkSpeed yields 0 without connection info. The field keeps the substitute 5, so
		// later percentage math never divides by zero.
		if (maxLinkSpeed <= 0) {
			maxLinkSpeed = 5;
		}
		verticalAxis.c((double) maxLinkSpeed);
		verticalAxis.b(0.0);
		chart.setVerticalAxis(verticalAxis);
		
		EmptyStringFormatter emptyStringFormatter = new EmptyStringFormatter(this);
		verticalAxis.a(emptyStringFormatter);

		com.fenrato.widget.a.b.c.a.a horizontalAxis = new com.fenrato.widget.a.b.c.a.a();
		horizontalAxis.a(false);
		chart.setHorizontalAxis(horizontalAxis);
		
		// Tooltip shown when a data point is tapped
		com.fenrato.widget.a.b.b.j chartBehavior = new com.fenrato.widget.a.b.b.j(getActivity());
		chartBehavior.a(com.fenrato.widget.a.b.b.r.TAP);
		
		com.fenrato.widget.a.b.b.q chartSelectionBehavior = new ChartTapListener(this);
		chartBehavior.a(chartSelectionBehavior);

		chartBehavior.a(new SpeedTooltipAdapter(context));
		chart.getBehaviors().a(chartBehavior);
		return chart;
	}

	/**
	 * Returns the Wi-Fi NetworkInfo, or null when the manager is null or no Wi-Fi network is
	 * found. Up to API 22 it uses the type lookup; later versions scan all networks and take the
	 * first one of Wi-Fi type.
	 */
	@SuppressLint("NewApi")
	static NetworkInfo getActiveNetworkInfo(ConnectivityManager connectivityManager) {

		if (connectivityManager != null) {
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
				return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			}
			else {
				Network[] networks = connectivityManager.getAllNetworks();
				if (networks != null) {
					NetworkInfo info;
					for (int i = 0; i < networks.length; i++) {
						info = connectivityManager.getNetworkInfo(networks[i]);
						
						if (info.getType() == ConnectivityManager.TYPE_WIFI) {
							return info;
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Adds a new point to the graph's data.
	 * @param value Value used by the point.
	 */
	void addSpeedPoint(double value) {
		Calendar calendar = Calendar.getInstance();
		
		// pointIndex is zeroed only by reset, so x values keep rising across stop and start.
		WifiDataPoint dataPoint = new WifiDataPoint(pointIndex++, value);
		dataPoint.setTimeInMillis(calendar.getTimeInMillis());
		// Sliding window: with maxGraphPoints at 8, the ninth point removes the oldest and eight
		// remain.
		if (graphPoints.size() == maxGraphPoints) {
			graphPoints.remove(0);
		}
		graphPoints.add(dataPoint);
		
		historyPoints.add(dataPoint);
		
		// The chart is rebuilt from scratch from the trimmed list on every sample.
		graphContainer.removeAllViews();
		chart = createChart(graphPoints);
		graphContainer.addView(chart);
		
		int minStartIndex = pointIndex - (maxGraphPoints - 1);
		int minXIndex = minStartIndex < 0 ? 0 : minStartIndex;
		
		Date currentDate = calendar.getTime();
		
		// The first point reveals the speed readout.
		if (speedLayout.getVisibility() != View.VISIBLE) {
			speedLayout.setVisibility(View.VISIBLE);
		}
		
		xAxisEndText.setText(timeFormat.format(currentDate));
		yAxisStartText.setText("0");
		// The top label follows the current scale, which a later reply may change.
		yAxisEndText.setText(Integer.toString(maxLinkSpeed));

	}

	/**
	 * Requests the details of the current device, looking its MAC address up
	 * by IP address on Android 6 and later unless the OS version starts with 8.1.
	 * @param info Current connection info.
	 */
	void updateAddress(WifiInfo info) {
		
		// Example: on API 23 with a controller version of 8.2 the IP is looked up. On 8.1.x, or
		// before API 23, the local MAC is used directly.
		if (Build.VERSION.SDK_INT >= 23 && !AppConstants.controllerVersion.startsWith("8.1")) {
			// WifiInfo gives the IP as an int, and Formatter.formatIpAddress turns it into dotted
			// form.
			int ip = info.getIpAddress();
			String ipAddress = Formatter.formatIpAddress(ip);
						
			Log.i(TAG, "IP_Address=" + ip);
			
			// The reply returns through showCachedData as CLIENT_MAC_ADDRESS, which then requests
			// device details.
			sendIpLookup(ipAddress);
		}
		else {
			macAddress = info.getMacAddress();
			requestDeviceInfo();
		}
		
	}
	
	/**
	 * Sets an SSID value for the text view.
	 */
	void updateSsid(WifiInfo info, NetworkInfo networkInfo) {		
		String ssid = null;
		// The SSID is shown only when the supplicant reports COMPLETED and the Wi-Fi network is
		// connected; otherwise the view is cleared.
		if (info.getSupplicantState() == SupplicantState.COMPLETED &&
				networkInfo != null && networkInfo.isConnected()) {
			ssid = info.getSSID();		
			setSsid(ssid);
			
		}
		else {
			setSsid(null);
		}
				
	}
	
	private void setSsid(String ssid) {
		
	    // Null clears the text view.
	    if (ssid == null) {
	    	ssid = "";
	    }
		    
		// WifiInfo wraps UTF-8 SSIDs in double quotes; every quote character is removed, so a
		// quoted name shows bare.
		ssid = ssid.replaceAll("\"", "");
	    ssidText.setText(ssid);		
	}
	
	/**
	 * Sets the name of the connected AP.
	 * @param apName Name of the current AP.
	 */
	final void setApName(String apName) {
		
		// Null clears the label.
		if (apName == null) {
			apName = "";
		}
		
		apNameText.setText(apName);
		
	}

	private void sendIpLookup(String ipAddress) {				
		
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair(AppConstants.deviceIpv4AddressKey, ipAddress));
		
		// Reply handled as CLIENT_MAC_ADDRESS in showCachedData and setResponseStatus.
		requestDataWithParamsAndReset(AppConstants.clientMacPath, RequestType.CLIENT_MAC_ADDRESS, params, true);
		
	}

	/**
	 * Requests the details of the access point with the specified MAC address.
	 * @param macAddress Target MAC address.
	 */
	private void requestApInfo(String macAddress) {
		
		// Reply handled as AP_GENERAL, which may start monitoring.
		ArrayList<NameValuePair> params = buildParams(macAddress);
		requestDataWithParamsAndReset(AppConstants.apViewGeneralPath, RequestType.AP_GENERAL, params, true);
	}
	
	/**
	 * Called once from onCreateView, after the views and adapter exist; each listener keeps a back
	 * reference to this fragment.
	 */
	private void bindListeners() {
		
		dataPointsList.setOnItemClickListener(new DataPointClickListener(this));
		startStopToggle.setOnCheckedChangeListener(new WifiToggleListener(this));
		resetButton.setOnClickListener(new ResetClickListener2(this));
		recordButton.setOnTouchListener(new RecordTouchListener(this));
		
	}

	/**
	 * Samples the current signal level and posts a graph update to the UI thread.
	 */
	final void sampleSignal() {
		
		WifiInfo info = wifiManager.getConnectionInfo();
		NetworkInfo networkInfo = getActiveNetworkInfo(connectivityManager);
		
		// With 100 levels, calculateSignalLevel returns 0 to 99.
		int dBm = WifiManager.calculateSignalLevel(info.getRssi(), 100);
		// Scaled to the link speed: level 75 with maxLinkSpeed 40 gives 30.0.
		currentSpeed = (dBm * maxLinkSpeed) / (100 * 1.0);
		
		// A sample is stored only while the record button is held.
		if (pressStartMillis > 0) {
			RecordedDataPoint dataPoint = new RecordedDataPoint();
			dataPoint.setSpeed(currentSpeed);
			dataPoint.setStartDate(Calendar.getInstance().getTime());
			speedSamples.add(dataPoint);
		}
		
		final Activity activity = getActivity();
		// UI work is posted because this runs on the timer thread. A detached fragment skips it,
		// but currentSpeed is still updated.
		if (activity != null) {
			activity.runOnUiThread(new SignalUpdateTask(this, info, networkInfo));
		}
	}

	private void startMonitoring() {
		
		// Device-info and AP replies can both call this, and the guard keeps a single timer
		// running.
		if (pollTask == null) {
			pollTask = new SignalPollTask(this);
			// First run immediately, then every 1000 ms, on a new Timer per start.
			new Timer().schedule(pollTask, 0, 1000);
			polling = true;
		}
		
		resetButton.setVisibility(View.GONE);
		recordButtonLayout.setVisibility(View.VISIBLE);
	}

	final void stopMonitoring() {
		
		// Cleared first so replies still in flight do not restart polling.
		monitoringRequested = false;
		
		if (pollTask != null) {
			polling = false;
			pollTask.cancel();
			pollTask = null;
					
			resetButton.setVisibility(View.VISIBLE);
			recordButtonLayout.setVisibility(View.GONE);
		}
		
		// Unchecking fires WifiToggleListener, which calls this method again. By then pollTask is
		// null and the toggle is off, so the nested call ends.
		if (startStopToggle.isChecked()) {
			startStopToggle.setChecked(false);
		}
		
	}

	/**
	 * Called on every resume and undone in onStop.
	 */
	private void registerWifiReceiver() {
		IntentFilter filter = new IntentFilter();
		
		filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		
		context.registerReceiver(wifiReceiver, filter);
		
	}

	private void requestDeviceInfo() {
		
		ArrayList<NameValuePair> params = buildParams(macAddress);
		// Uses the macAddress field, set from WifiInfo or from the IP lookup reply; reply handled
		// as CONN_DEVICE_INFO.
		requestDataWithParamsAndReset(AppConstants.clientViewDetailsPath, RequestType.CONN_DEVICE_INFO, params, true);
	}
	
	/**
	 * Local link speed from WifiInfo, or 0 with no manager or connection info.
	 */
	private int getLinkSpeed() {
		
		int val = 0;
		
		if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
			
			val = wifiManager.getConnectionInfo().getLinkSpeed();		
		}
		
		return val;
	}
		
	protected ArrayList<NameValuePair> buildParams(String macAddress) {

		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair(AppConstants.deviceMacAddressKey, macAddress));
		
		return params;
	}		
	
	/**
	 * For the three lookup requests, monitoring stops after the base class handles the status,
	 * whatever the code. The device and AP cases also blank the AP name, and the IP lookup case
	 * takes the local link speed as the scale.
	 */
	@Override
	protected void setResponseStatus(RequestType type, int statusCode) {

		switch (type) {
			
			case CLIENT_MAC_ADDRESS:
				super.setResponseStatus(type, statusCode);
				maxLinkSpeed = getLinkSpeed();
				stopMonitoring();
				break;

			case CONN_DEVICE_INFO:
				super.setResponseStatus(type, statusCode);
				stopMonitoring();
				setApName(null);
				break;
			
			case AP_GENERAL:
				super.setResponseStatus(type, statusCode);
				setApName(null);
				stopMonitoring();
				break;
			
			default:
				break;
		}
	}
		
	@Override
	protected void showCachedData(RequestType requestType, String data) {
		
		super.showCachedData(requestType, data);
				
		// Advances the lookup chain: each parsed reply sends the next request until AP details
		// arrive.
		switch (requestType) {
		
			case CLIENT_MAC_ADDRESS:
				
				MacAddressParser macParser = new MacAddressParser();
				macAddress = macParser.parse(data);
				Log.i(TAG,"mac_addr="+macAddress);
				
				// Without a MAC the chain ends here, with the local link speed as the scale and
				// monitoring not started.
				if (macAddress != null) {
					requestDeviceInfo();					
				}
				else
					maxLinkSpeed = getLinkSpeed();
				
				break;
				
			case CONN_DEVICE_INFO:
				DeviceInfoParser parser = new DeviceInfoParser();
				deviceInfo = parser.parse(data);
				
				// Without parsed details, no AP request is made; monitoring starts directly and
				// the AP name stays blank.
				if (deviceInfo == null) {					
					// No device details, fall back to the local link speed
					maxLinkSpeed = getLinkSpeed();
					
					if (monitoringRequested) {
                        startMonitoring();
					}
				}
				else {
					// The scale is the lower of the AP and client maximum rates, cast to int.
					// Example: AP 300, client 144 gives 144.
					maxLinkSpeed = (int) (deviceInfo.getMaxAPRate() > deviceInfo.getMaxClientRate() ?
							deviceInfo.getMaxClientRate() : deviceInfo.getMaxAPRate());
	
					if (maxLinkSpeed == 0)
						maxLinkSpeed = getLinkSpeed();
					
					requestApInfo(deviceInfo.getApMac()); 
				}
	
				break;

			case AP_GENERAL:
				ApDetailParser apParser = new ApDetailParser();
				setApName(apParser.parseDetail(getActivity(), data).getName());	
				
				if (monitoringRequested) {
					NetworkInfo networkInfo = getActiveNetworkInfo(connectivityManager);
					// Monitoring starts only if Wi-Fi is enabled and connected when this reply
					// arrives. Otherwise unchecking the toggle calls stopMonitoring through the
					// listener.
					if (NetworkUtils.isWifiEnabled(context) && networkInfo != null && networkInfo.isConnected()) {
                        startMonitoring();
					}
					else {
						DialogUtils.showNetworkErrorDialog(getActivity());
						startStopToggle.setChecked(false);
					}
				}
		
				break;
			
			default:
				break;
		}

	}
	
	/**
	 * Handles a reload request the same way as the back button.
	 */
    @Override
	public void onReloadRequested() {		
		onBackPressed();		
	}	

	@Override
	public boolean onBackPressed() {
		// A visible empty-state view is hidden first; otherwise the screen is replaced by
		// MoreFragment. The event is reported as handled in both cases.
		View emptyView = getView().findViewById(R.id.wifi_speed_view_empty);
		if (emptyView.getVisibility() == View.VISIBLE) {
			emptyView.setVisibility(View.GONE);
			return true;
		}
		else {
			MoreFragment moreFragment = new MoreFragment();

			// Insert the fragment by replacing the old one
			if (moreFragment != null) {
				// commitAllowingStateLoss lets the replace run after state is saved, at the risk
				// of it being lost on restore.
				getFragmentManager().beginTransaction()
					.replace(R.id.tabFrameLayout, moreFragment).commitAllowingStateLoss();
			}
		}
		return true;
	}
	
	@Override
	@SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		setActionBarTitle(R.string.wireless_strength, true, true, false);

		context = getActivity();
		
		View view;
		
		// After onPause marked the instance retained, the existing contentView and state are
		// reused. The flag is cleared so a later creation inflates afresh unless paused again.
		if (getRetainInstance()) {
			setRetainInstance(false);
		}
		else {
			contentView = inflater.inflate(R.layout.fragment_wireless_strength, null);
		
			// One decimal place: 12.34 shows as 12.3.
			speedFormat = new DecimalFormat("0.0");
			// hh is the 12-hour clock with no AM/PM marker, so 1 AM and 1 PM both show 01.
			timeFormat = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());

			ssidText = contentView.findViewById(R.id.ssid_text_view);
			apNameText = contentView.findViewById(R.id.ap_name_text_view);
			speedText = contentView.findViewById(R.id.speed_text_view);
			speedLayout = contentView.findViewById(R.id.speed_layout);

			xAxisEndText = contentView.findViewById(R.id.x_axis_end_text_view);
			yAxisStartText = contentView.findViewById(R.id.y_axis_start_text_view);
			yAxisEndText = contentView.findViewById(R.id.y_axis_end_text_view);

			graphContainer = contentView.findViewById(R.id.graph_view);
		
			startStopToggle = contentView.findViewById(R.id.start_stop_toggle_button);
			resetButton = contentView.findViewById(R.id.reset_button);
			resetButton.setEnabled(false);
			
			recordButton = contentView.findViewById(R.id.record_button);
			recordButtonLayout = contentView.findViewById(R.id.record_button_layout);
			
			// Passed to the adapter; listeners change it and then call notifyDataSetChanged.
			recordedRows = new ArrayList<RecordedDataPoint>();
			speedSamples = new ArrayList<RecordedDataPoint>();
			dataPointsList = contentView.findViewById((R.id.datapoints_list_view));
			
			RecordedDataAdapter adapter = 
					new RecordedDataAdapter(context, R.layout.wireless_strength_list_row, recordedRows);
			dataPointsList.setAdapter(adapter);
			
			wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			
			graphPoints = new LinkedList<WifiDataPoint>();
			historyPoints = new ArrayList<WifiDataPoint>();
				
			// An empty chart fills the graph area before any sample.
			chart = createChart(graphPoints);
			graphContainer.addView(chart);
			
			bindListeners();

			WifiInfo info = wifiManager.getConnectionInfo();
			NetworkInfo networkInfo = getActiveNetworkInfo(connectivityManager);
			updateSsid(info, networkInfo);
			// Starts the lookup chain; monitoring waits for its replies.
			updateAddress(info);
			setApName(null);
		}
		
		view = contentView;
		
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyed = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// The next onCreateView then reuses the existing view instead of inflating.
		setRetainInstance(true);
		startStopToggle.setChecked(false);
		// Unchecking triggers stopMonitoring only on a change. This call also covers an already
		// unchecked toggle.
		stopMonitoring();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		registerWifiReceiver();
	}

	@Override
	public void onStop() {
		super.onStop();
		try {
			// Exceptions are ignored, such as the IllegalArgumentException thrown for a receiver
			// that is not registered.
			context.unregisterReceiver(wifiReceiver);
		}
		catch (Exception e) {
		}
	}
	
}
