/*
 * Receives the final response of a RequestTask, called on that task's worker thread.
 */
package com.cisco.dashboard.day0.provision;

import com.cisco.dashboard.day0.net.HttpResponse2;

public interface ResponseCallback {

	public void onResponse(HttpResponse2 response);
}
