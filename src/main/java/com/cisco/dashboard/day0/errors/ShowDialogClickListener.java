/*
 * Shows the owner's guest VLAN dialog on any click of the view it is set on, whichever view that
 * is.
 */
package com.cisco.dashboard.day0.errors;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
	final FirstUseSettingsCreateWirelessNetworkController owner;

	ShowDialogClickListener(FirstUseSettingsCreateWirelessNetworkController owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		this.owner.guestVlanDialog.show();
	}
}
