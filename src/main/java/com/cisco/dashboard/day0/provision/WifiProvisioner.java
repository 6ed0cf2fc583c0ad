/*
 * Drives the first-use provisioning flow. start checks Wi-Fi and the provisioning network, then
 * queries the device directly, joins the network and waits for a connection, or posts an error
 * code. Every outcome reaches the caller as a message on handler, which ProvisionMessageHandler
 * maps to the callback. While joining, a 20-second timer and a connectivity receiver race, and
 * whichever fires first stops the other. reset releases both and drops pending results.
 */
package com.cisco.dashboard.day0.provision;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.cisco.dashboard.util.NetworkUtils;

import java.util.List;
import java.util.Timer;

public class WifiProvisioner {

	/**
	 * Handler(Callback) binds to the Looper of the constructing thread, so this object must be
	 * created on a thread that has one; every result is delivered on that thread.
	 */
	Handler handler = new Handler(
			new ProvisionMessageHandler(this));
	ProvisionCallback callback;
	private Context context;
	private Timer timeoutTimer;
	private ProvisionTimeoutTask timeoutTask;
	private WifiConnectionReceiver receiver;

	final void queryDevice() {
		RequestLauncher launcher = new RequestLauncher();
		launcher.fetchConfig(new ProvisionResponseListener(this));
	}

	private void configureWifi() {
		WifiConfiguration wifiConfig = new WifiConfiguration();
		wifiConfig.SSID = "\"" + "CiscoAirProvision" + "\"";
		wifiConfig.preSharedKey = "\"" + "password"
				+ "\"";

		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		wifiManager.addNetwork(wifiConfig);

		List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
		for (WifiConfiguration i : list) {
			if (i.SSID != null
					&& i.SSID.equals("\"" + "CiscoAirProvision" + "\"")) {
				// Disconnecting and then enabling the network with others disabled forces the
				// switch. The timer and receiver are armed before reconnect, so a connection event
				// raised by reconnect finds the receiver already registered.
				wifiManager.disconnect();
				wifiManager.enableNetwork(i.networkId, true);
				startTimeout();
				registerReceiver();
				wifiManager.reconnect();
				break;
			}
		}
	}

	private void registerReceiver() {
		if (receiver == null) {
			receiver = new WifiConnectionReceiver(this);
			context.registerReceiver(receiver, new IntentFilter(
					ConnectivityManager.CONNECTIVITY_ACTION));
		}
	}

	final void unregisterReceiver() {
		if (receiver != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}

	private void startTimeout() {
		// Cancelling first keeps at most one timer alive if start is called again.
		cancelTimeout();
		timeoutTimer = new Timer();
		timeoutTask = new ProvisionTimeoutTask(this);
		timeoutTimer.schedule(timeoutTask,
				20000L);
	}

	final void cancelTimeout() {
		if (timeoutTimer != null) {
			timeoutTimer.cancel();
			timeoutTimer = null;
		}

		if (timeoutTask != null) {
			timeoutTask.cancel();
			timeoutTask = null;
		}
	}

	public void reset() {
		cancelTimeout();
		unregisterReceiver();
		context = null;
		// Clears queued result messages. The delayed retry posted by WifiConnectionReceiver uses
		// its own Handler and is not removed here, but its result is dropped while callback stays
		// null.
		handler.removeCallbacksAndMessages(null);
		callback = null;
	}

	public void start(Context context, ProvisionCallback callback,
			boolean allowAutoConnect) {
		this.callback = callback;
		this.context = context;

		// message codes are mapped to ProvisionError values in ProvisionMessageHandler
		if (NetworkUtils.isWifiEnabled(context)) {
			if (NetworkUtils.isCiscoAirProvisionAvailable(context)) {
				if (NetworkUtils.isConnectedToCiscoAirProvision(context)) {
					queryDevice();
				} else {
					if (allowAutoConnect) {
						configureWifi();
					} else {
						// Without permission to auto-connect, code 4 asks the caller to confirm.
						handler.sendEmptyMessage(4);
					}				
				}
			} else {
				handler.sendEmptyMessage(2) ;
			}
		} else {
			handler.sendEmptyMessage(1) ;
		}
	
	}
}
