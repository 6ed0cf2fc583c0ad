/*
 * Runs on the UI thread after the connection wait. It reads fresh connection info and, unless the
 * fragment was destroyed, refreshes the SSID and re-requests device details.
 */
package com.cisco.dashboard.view;

import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

class UiConnectionUpdater implements Runnable {

	final ConnectionWaitTask task;
	
	UiConnectionUpdater(ConnectionWaitTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		WifiInfo info = task.receiver.fragment.wifiManager.getConnectionInfo();
		NetworkInfo networkInfo = WirelessStrengthFragment.getActiveNetworkInfo(task.receiver.fragment.connectivityManager);

		if (!task.receiver.fragment.destroyed) {
			task.receiver.fragment.updateSsid(info, networkInfo);
			task.receiver.fragment.updateAddress(info);
		}
	}
	
}
