/*
 * Forwards the dismissal of whatever dialog it is attached to into the controller's
 * onSpinnerSelected, passing the guest security dialog and that dialog's current selected index.
 */
package com.cisco.dashboard.day0.errors;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
	final FirstUseSettingsCreateWirelessNetworkController controller;

	DismissListener(FirstUseSettingsCreateWirelessNetworkController controller) {
		this.controller = controller;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		controller.onSpinnerSelected(controller.guestSecurityDialog, controller.guestSecurityDialog.getSelectedIndex());
	}
}
