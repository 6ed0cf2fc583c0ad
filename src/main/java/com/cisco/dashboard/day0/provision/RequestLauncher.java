/*
 * Starts each request task on its own new thread.
 */
package com.cisco.dashboard.day0.provision;

import com.cisco.dashboard.util.AppConstants;

import java.util.Map;

public class RequestLauncher {
	public void fetchConfig(ResponseCallback callback) {
		RequestTask task = new GetRequestTask();
		task.setCallback(callback);
		// Each fetch starts again from the configured setting, which undoes any redirect or
		// fallback URL that an earlier GetRequestTask stored.
		AppConstants.defaultDayZeroUrl = AppConstants.dayZeroUrlSetting;
		Thread thread = new Thread(task);
		thread.start();
	}

	public void postConfig(Map params, ResponseCallback callback) {
		RequestTask task = new PostRequestTask();
		// handleResponse here only stores a copy of params for the body. It must run before the
		// thread starts so that getBody sees it.
		task.handleResponse(params);
		task.setCallback(callback);

		Thread thread = new Thread(task);
		thread.start();
	}
}
