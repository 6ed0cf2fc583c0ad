/*
 * Turns the provisioner's integer message codes into ProvisionError results: 0 is success with
 * msg.obj as data, 1 means Wi-Fi is off, 2 means the provisioning network is absent, 3 is an
 * access failure and 4 asks for auto-connect confirmation. Because it runs on the provisioner's
 * Handler thread, the worker and timer threads reach the callback only through messages.
 */
package com.cisco.dashboard.day0.provision;

import android.os.Handler;
import android.os.Message;

class ProvisionMessageHandler implements Handler.Callback {
	final WifiProvisioner provisioner;

	ProvisionMessageHandler(WifiProvisioner provisioner) {
		this.provisioner = provisioner;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// reset clears callback, so messages that arrive after a reset are dropped here.
			if (provisioner.callback != null) {
				provisioner.callback.onProvisionResult(ProvisionError.NO_ERROR,
						msg.obj);
			}
			break;
		case 1:
			if (provisioner.callback != null) {
				provisioner.callback.onProvisionResult(
						ProvisionError.ERROR_WIFI_NOT_AVAILABLE, null);
			}
			break;
		case 2:
			if (provisioner.callback != null) {
				provisioner.callback.onProvisionResult(
						ProvisionError.ERROR_PROVISION_NOT_AVAILABLE, null);
			}
			break;
		case 3:
			if (provisioner.callback != null) {
				provisioner.callback.onProvisionResult(
						ProvisionError.ERROR_PROVISION_CANNOT_ACCESS, null);
			}
			break;
		case 4:
			if (provisioner.callback != null) {
				provisioner.callback.onProvisionResult(
						ProvisionError.ERROR_CONFIRM_AUTOCONNECT, null);
			}
			break;
		}
		return true;
	}
}
