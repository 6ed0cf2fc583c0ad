/*
 * Handles the delayed message posted after the provisioning network is joined and starts the
 * config fetch; the message content is ignored.
 */
package com.cisco.dashboard.day0.provision;

import android.os.Handler;
import android.os.Message;

class ProvisionRetryHandler implements Handler.Callback {

	final WifiConnectionReceiver receiver;

	ProvisionRetryHandler(WifiConnectionReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public boolean handleMessage(Message msg) {
		receiver.provisioner.queryDevice();
		return true;
	}
}
