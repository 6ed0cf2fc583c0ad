/*
 * Forwards each check change to onToggleChanged with empNetworkToggle as the source; the
 * buttonView argument is ignored, so the source is fixed by this listener's type.
 */
package com.cisco.dashboard.day0.errors;

import android.widget.CompoundButton;

class WirelessToggleListener implements CompoundButton.OnCheckedChangeListener {

	final FirstUseSettingsCreateWirelessNetworkController owner;

	WirelessToggleListener(
			FirstUseSettingsCreateWirelessNetworkController firstUseSettingsCreateWirelessNetworkController) {
		this.owner = firstUseSettingsCreateWirelessNetworkController;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		owner.onToggleChanged(owner.empNetworkToggle, isChecked);
	}

}
