/*
 * Answers connectivity questions through Android system services. It reports whether Wi-Fi is on,
 * whether any network is connected, and whether the device is on, or can see, the
 * CiscoAirProvision network. Each call queries the services afresh and keeps no state. The two
 * provisioning checks return false instead of throwing when the context or a manager is missing.
 */
package com.cisco.dashboard.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class NetworkUtils {
	public static boolean isWifiEnabled(final Context context) {
		// No null check here, so a missing Wi-Fi service fails with an exception rather than
		// returning false.
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		return wifiManager.isWifiEnabled();
	}

	public static boolean isNetworkConnected(final Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			// Returns true as soon as any listed network reports CONNECTED, whatever its type. No
			// manager or no list gives false.
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
			if (networkInfo != null) {
				for (int i = 0; i < networkInfo.length; i++) {
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static final boolean isConnectedToCiscoAirProvision(final Context context) {
		boolean isConnected = false;
		if (context != null) {
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			if (wifiManager != null) {
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				if (wifiInfo != null) {
					String currentSSID = wifiInfo.getSSID();
					Log.d("CISCO Dashboard - ", "AppConfig -  isConnectedToCiscoAirProvision connected to " + currentSSID);
					// The SSID is compared both quoted and bare, because getSSID wraps UTF-8 names
					// in double quotes; either form counts as connected.
					isConnected = TextUtils.equals(currentSSID, "\"CiscoAirProvision\"") || TextUtils.equals(currentSSID, "CiscoAirProvision");
				}
			}
		}
		return isConnected;
	}

	public static final boolean isCiscoAirProvisionAvailable(final Context context) {
		boolean isAvailable = false;
		// CiscoAirProvision
		if (context != null) {
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			if (wifiManager != null) {
				// Reads the latest stored scan results without starting a scan, so the answer is
				// only as fresh as the last scan. A null or empty list gives false.
				List<ScanResult> results = wifiManager.getScanResults();
				if (results != null && !results.isEmpty()) {
					for (ScanResult scanResult : results) {
						if (TextUtils.equals("\"CiscoAirProvision\"", scanResult.SSID) || TextUtils.equals("CiscoAirProvision", scanResult.SSID)) {
							isAvailable = true;
							Log.d("CISCO Dashboard - ", "AppConfig -  isCiscoAirConnectAvailble true ");
							break;
						}
					}
				}
			}
		}
		return isAvailable;
	}
}
