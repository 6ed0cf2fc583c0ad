/*
 * Runs on the request thread and hands the outcome to the provisioner's handler. A 200 status with
 * a non-empty body becomes code 0 carrying the body; anything else becomes code 3.
 */
package com.cisco.dashboard.day0.provision;

import android.os.Message;
import android.text.TextUtils;

import com.cisco.dashboard.day0.net.HttpResponse2;

import org.apache.http.HttpStatus;

class ProvisionResponseListener implements ResponseCallback {

	final WifiProvisioner provisioner;

	ProvisionResponseListener(WifiProvisioner provisioner) {
		this.provisioner = provisioner;
	}

	@Override
	public void onResponse(HttpResponse2 response) {
		if (response.getStatusCode() == HttpStatus.SC_OK && !TextUtils.isEmpty(response.getMessage())) {
			Message msg = new Message();
			msg.what = 0;
			msg.obj = response.getMessage();

			provisioner.handler.sendMessage(msg);
		} else {
			provisioner.handler
					.sendEmptyMessage(3);
		}
	}
}
