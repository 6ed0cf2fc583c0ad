/*
 * Listens for connectivity broadcasts while the provisioner is joining the provisioning network.
 * When the current SSID matches, it cancels the timeout, unregisters itself, waits 5000 ms and
 * then starts the config fetch.
 */
package com.cisco.dashboard.day0.provision;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;

public class WifiConnectionReceiver extends BroadcastReceiver {

	final WifiProvisioner provisioner;

	public WifiConnectionReceiver(WifiProvisioner provisioner) {
		this.provisioner = provisioner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String ssid = wifiInfo.getSSID();

		// getSSID returns the name wrapped in double quotes, so the expected name is quoted the
		// same way before comparing.
		if (!TextUtils.isEmpty(ssid)
				&& TextUtils.equals("\"" + "CiscoAirProvision" + "\"",
						ssid)) {

			provisioner.cancelTimeout();
			provisioner.unregisterReceiver();

			Handler handler = new Handler(new ProvisionRetryHandler(this));
			handler.sendEmptyMessageDelayed(0, 5000);
		}
	}

}
