/*
 * When the employee security dialog closes, copies its selected item text into the owner's
 * empSecurity view, logs the index and passes that same index to onSpinnerSelected. The shown text
 * and the reported choice therefore come from one dismissal.
 */
package com.cisco.dashboard.day0.errors;

import android.content.DialogInterface;
import android.util.Log;

class SecuritySpinnerDismissListener implements DialogInterface.OnDismissListener {

	final FirstUseSettingsCreateWirelessNetworkController owner;

	SecuritySpinnerDismissListener(
			FirstUseSettingsCreateWirelessNetworkController firstUseSettingsCreateWirelessNetworkController) {
		this.owner = firstUseSettingsCreateWirelessNetworkController;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		owner.empSecurity.setText(owner.empSecurityDialog.getSelectedItem());
		int selected = owner.empSecurityDialog.getSelectedIndex();
		Log.d("ACME Panel - ",
				"FirstUseSettingsCreateWirelessNetworkController - security spinner onItemSelected "
						+ selected);

		owner.onSpinnerSelected(owner.empSecurityDialog, selected);
	}

}
