/*
 * Clears a monitoring session. It empties the graph, rebuilds an empty chart, hides the speed
 * readout and axis labels, and clears the recorded rows. It then re-requests device details,
 * refreshes the SSID and disables itself until the toggle is switched on.
 */
package com.cisco.dashboard.view;

import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.view.View;

import com.cisco.dashboard.adapter.RecordedDataAdapter;

class ResetClickListener2 implements View.OnClickListener {
	
	final WirelessStrengthFragment fragment;

	ResetClickListener2(WirelessStrengthFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {

		// The x index restarts even when nothing else needs clearing.
		fragment.pointIndex = 0;
		
		// Work runs only if points exist or the speed layout is not INVISIBLE.
		if (fragment.graphPoints.size() != 0 || fragment.speedLayout.getVisibility() != View.INVISIBLE) {
			fragment.graphPoints.clear();
			
			fragment.graphContainer.removeAllViews();

			// A new chart is built rather than cleared, the same way addSpeedPoint refreshes it.
			fragment.chart = fragment.createChart(fragment.graphPoints);
			fragment.graphContainer.addView(fragment.chart);
			
			fragment.speedLayout.setVisibility(View.INVISIBLE);
			fragment.xAxisEndText.setText(null);
			fragment.yAxisStartText.setText(null);
			fragment.yAxisEndText.setText(null);
			fragment.speedText.setText(null);
		
			fragment.recordedRows.clear();
			((RecordedDataAdapter) fragment.dataPointsList.getAdapter()).notifyDataSetChanged();
			
			WifiInfo info = fragment.wifiManager.getConnectionInfo();
			fragment.updateAddress(info);
			
			NetworkInfo networkInfo = WirelessStrengthFragment.getActiveNetworkInfo(fragment.connectivityManager);
			fragment.updateSsid(info, networkInfo);
			
			fragment.resetButton.setEnabled(false);
		}
	}

}
