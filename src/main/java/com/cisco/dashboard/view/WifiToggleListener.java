/*
 * Start/stop toggle handler. Switching on marks monitoring as requested, re-requests device
 * details and enables reset. Polling then starts from the replies. Switching off stops monitoring.
 */
package com.cisco.dashboard.view;

import android.net.wifi.WifiInfo;
import android.widget.CompoundButton;

class WifiToggleListener implements CompoundButton.OnCheckedChangeListener {
	
	final WirelessStrengthFragment fragment;
	
	WifiToggleListener(WirelessStrengthFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		if (isChecked) {			
			fragment.monitoringRequested = true;
			
			WifiInfo info = fragment.wifiManager.getConnectionInfo();
			fragment.updateAddress(info);
			
			fragment.resetButton.setEnabled(true);
		}
		else {
			fragment.stopMonitoring();
		}
	}
	
}
