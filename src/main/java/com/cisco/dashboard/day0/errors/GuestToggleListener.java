/*
 * Forwards every check change to the owner's onToggleChanged, always naming guestNetworkToggle as
 * the source; the buttonView argument is ignored, so the source is fixed by this listener's type.
 */
package com.cisco.dashboard.day0.errors;

import android.widget.CompoundButton;

class GuestToggleListener implements CompoundButton.OnCheckedChangeListener {

	final FirstUseSettingsCreateWirelessNetworkController owner;

	GuestToggleListener(
			FirstUseSettingsCreateWirelessNetworkController firstUseSettingsCreateWirelessNetworkController) {
		this.owner = firstUseSettingsCreateWirelessNetworkController;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		owner.onToggleChanged(owner.guestNetworkToggle, isChecked);
	}

}
