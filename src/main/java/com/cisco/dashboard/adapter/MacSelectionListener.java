/*
 * Callback that receives the MAC address stored by a chart tooltip.
 */
package com.cisco.dashboard.adapter;

public interface MacSelectionListener {
	public void onMacSelected(String mac);
}
