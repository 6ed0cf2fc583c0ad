/*
 * Runs on the timer thread once the connect timeout expires: stops listening for connectivity
 * changes and posts code 3, reported as ERROR_PROVISION_CANNOT_ACCESS.
 */
package com.cisco.dashboard.day0.provision;

import java.util.TimerTask;

class ProvisionTimeoutTask extends TimerTask {

	final WifiProvisioner provisioner;

	ProvisionTimeoutTask(WifiProvisioner provisioner) {
		this.provisioner = provisioner;
	}

	@Override
	public void run() {
		provisioner.unregisterReceiver();

		provisioner.handler
				.sendEmptyMessage(3);
	}
}
