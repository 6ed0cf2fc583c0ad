/*
 * Applies one signal sample on the UI thread. It refreshes the SSID, appends the speed to the
 * graph and shows the speed colored by its share of the maximum link speed.
 */
package com.cisco.dashboard.view;

import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

import com.cisco.dashboard.R;

class SignalUpdateTask implements Runnable {
	
	final WirelessStrengthFragment fragment;
	final WifiInfo info;
	final NetworkInfo networkInfo;
	
	SignalUpdateTask(WirelessStrengthFragment fragment, WifiInfo info, NetworkInfo networkInfo) {
		this.fragment = fragment;
		this.info = info;
		this.networkInfo = networkInfo;
	}
	
	@Override
	public void run() {
	
		// Drops updates that were posted before monitoring stopped.
		if (fragment.polling) {
			fragment.updateSsid(info, networkInfo);
			fragment.addSpeedPoint(fragment.currentSpeed);

			// addSpeedPoint rebuilds the chart, which turns a zero or negative maxLinkSpeed into
			// 5, so the divisor is positive. Example: 12 of 40 is 30%, blue; 28 of 40 is 70%, dark
			// green.
			double totalPercent = (100.0 * fragment.currentSpeed) / fragment.maxLinkSpeed;
			if (totalPercent < 30.0) {
				fragment.speedText.setTextColor(fragment.getResources().getColor(R.color.red));
			}
			else if (totalPercent >= 30.0 && totalPercent < 70.0) {
				fragment.speedText.setTextColor(fragment.getResources().getColor(R.color.text_colour_blue));
			}
			else {
				fragment.speedText.setTextColor(fragment.getResources().getColor(R.color.dark_green));
			}
			
			fragment.speedText.setText(fragment.speedFormat.format(fragment.currentSpeed));
		}
	}
	
}
