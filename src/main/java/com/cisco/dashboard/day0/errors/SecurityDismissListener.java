/*
 * When the guest VLAN choice is dismissed, checks it against the employee network state and shows
 * an error or a warning through the owner when they conflict. It then always reports the final
 * guestVlanDialog index to onSpinnerSelected.
 */
package com.cisco.dashboard.day0.errors;

import android.content.DialogInterface;

import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.view.R;

class SecurityDismissListener implements DialogInterface.OnDismissListener {

	final FirstUseSettingsCreateWirelessNetworkController owner;

	SecurityDismissListener(
			FirstUseSettingsCreateWirelessNetworkController firstUseSettingsCreateWirelessNetworkController) {
		this.owner = firstUseSettingsCreateWirelessNetworkController;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (owner.guestVlanDialog.getSelectedIndex() == 0) {
			if (!owner.empNetworkToggle.isChecked()) { // corp off

				// Index 0 is not kept while the employee toggle is off, so the selection moves to
				// 1 before the error shows. The report at the end therefore carries 1, not 0.
				owner.guestVlanDialog.setSelectedIndex(1);
				owner.showErrorDialog(R.string.error_emp_nw_off);
			} else if (owner.empVlanDialog.getSelectedIndex() == 0) {

				// This is only a warning: the index stays 0, and it is reported unchanged.
				owner.showErrorDialog(AppConstants.mobilityExpress ? R.string.error_guest_security_warning_me
						: R.string.error_guest_security_warning);
			}
		}

		owner.onSpinnerSelected(owner.guestVlanDialog,
				owner.guestVlanDialog.getSelectedIndex());
	}
}
