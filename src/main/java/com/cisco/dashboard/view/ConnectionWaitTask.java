/*
 * Runs on a background thread started by the wireless receiver. It polls the Wi-Fi network state
 * every two seconds until it reports connected or five retries pass. It then posts a UI refresh of
 * the SSID and device details.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.net.NetworkInfo;

class ConnectionWaitTask implements Runnable {
	
	final WifiStateReceiver2 receiver;
	
	ConnectionWaitTask(WifiStateReceiver2 receiver) {
		this.receiver = receiver;				
	}

	@Override
	public void run() {
		NetworkInfo networkInfo = WirelessStrengthFragment.getActiveNetworkInfo(receiver.fragment.connectivityManager);
		
		int attempts = 0;
		
		try {
			while (networkInfo == null || !networkInfo.isConnected()) {
				Thread.sleep(2000);
				networkInfo = WirelessStrengthFragment.getActiveNetworkInfo(receiver.fragment.connectivityManager);
				attempts++;
				
				// The wait is capped at five sleeps of 2000 ms, about ten seconds.
				if (attempts == 5) {
					break;
				}
				
			}
		}
		catch (Exception e) {
			// Ignore
		}

		// Reached after connecting, after five retries or after an interruption. The activity is
		// checked because the fragment may have been detached during the wait.
		final Activity activity = receiver.fragment.getActivity();
		if (activity != null) {
			activity.runOnUiThread(new UiConnectionUpdater(this));
		}

	}
	
}
