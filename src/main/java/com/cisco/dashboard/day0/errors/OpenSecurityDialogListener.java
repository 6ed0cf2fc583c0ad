/*
 * Click handler that shows the owner's empSecurityDialog, read from the controller at click time,
 * so that field must be set before the first click; the clicked view is ignored.
 */
package com.cisco.dashboard.day0.errors;

import android.view.View;

class OpenSecurityDialogListener implements View.OnClickListener {

	final FirstUseSettingsCreateWirelessNetworkController owner;

	OpenSecurityDialogListener(
			FirstUseSettingsCreateWirelessNetworkController firstUseSettingsCreateWirelessNetworkController) {
		this.owner = firstUseSettingsCreateWirelessNetworkController;
	}

	@Override
	public void onClick(View v) {
		owner.empSecurityDialog.show();

	}

}
