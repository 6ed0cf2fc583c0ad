package com.cisco.dashboard.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Receives wireless state changes.
 */
class WifiStateReceiver2 extends BroadcastReceiver {
	
	final WirelessStrengthFragment fragment;
	
	WifiStateReceiver2(WirelessStrengthFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		String action = intent.getAction();
	
		// Runs on the main thread, so it can update the views directly.
		WifiInfo info = fragment.wifiManager.getConnectionInfo();
		NetworkInfo networkInfo = WirelessStrengthFragment.getActiveNetworkInfo(fragment.connectivityManager);
		
		if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {					
			
			// Disconnected from the current network (a phone then lists no Wi-Fi network: null)
			if (networkInfo == null || !networkInfo.isConnected()) {
				// Unchecking the toggle stops monitoring through WifiToggleListener.
				if (fragment.startStopToggle.isChecked()) {
					//If disconnected while monitoring - stop monitoring
					fragment.startStopToggle.setChecked(false);
				}
			
				fragment.setApName(null);
			}
			
			fragment.updateSsid(info, networkInfo);
		}
		else if (action.equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION) &&
				SupplicantState.COMPLETED == (SupplicantState) intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE)) {				
			
			// Start a thread that monitors when the connection is completely established
			new Thread(new ConnectionWaitTask(this)).start();
		}
	}
	
}
