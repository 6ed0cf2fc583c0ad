/*
 * When the dialog it is attached to closes, reports the owner's empVlanDialog and its current
 * selected index to onSpinnerSelected, so the controller reacts only once the user has finished
 * choosing.
 */
package com.cisco.dashboard.day0.errors;

import android.content.DialogInterface;

class GuestDismissListener implements DialogInterface.OnDismissListener {

	final FirstUseSettingsCreateWirelessNetworkController owner;

	GuestDismissListener(
			FirstUseSettingsCreateWirelessNetworkController firstUseSettingsCreateWirelessNetworkController) {
		this.owner = firstUseSettingsCreateWirelessNetworkController;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		owner.onSpinnerSelected(owner.empVlanDialog,
				owner.empVlanDialog.getSelectedIndex());
	}
}
