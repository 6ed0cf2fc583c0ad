/*
 * Click handler that shows the owner's empVlanDialog, read from the controller at click time, so
 * that field must be set before the first click; the clicked view is ignored.
 */
package com.cisco.dashboard.day0.errors;

import android.view.View;

class OpenGuestDialogListener implements View.OnClickListener {

	final FirstUseSettingsCreateWirelessNetworkController owner;

	OpenGuestDialogListener(
			FirstUseSettingsCreateWirelessNetworkController firstUseSettingsCreateWirelessNetworkController) {
		this.owner = firstUseSettingsCreateWirelessNetworkController;
	}

	@Override
	public void onClick(View v) {
		owner.empVlanDialog.show();
	}

}
