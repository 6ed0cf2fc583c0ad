/*
 * POST request whose form body is built from a parameter map. handleResponse is called before the
 * thread starts and stores a copy of the map; getBody later encodes that copy with buildQuery.
 */
package com.cisco.dashboard.day0.provision;

import android.util.Log;

import com.cisco.dashboard.util.AppConstants;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class PostRequestTask extends RequestTask {

	private Map params;

	@Override
	protected HttpMethod getMethod() {
		Log.d("ACME Panel - ", "RequestManager - getMethod METHOD_POST");
		return HttpMethod.METHOD_POST;
	}

	@Override
	protected void handleResponse(Object response) {
		if (response != null && response instanceof Map) {
			// The caller's map is copied before these fixed fields are added, so the caller's map
			// is not changed, and any of these keys it already held are overwritten. A null or
			// non-Map argument leaves params null, and getBody then returns null.
			params = new HashMap((Map) response);
			params.put("cfg_success", "0");
			params.put("err_flag", "0");
			params.put("err_msg", "");
			params.put("indexClicked", "0");
			params.put("info_flag", "0");
			params.put("info_msg", "");
			params.put("servicePortPresent", "0");
			params.put("buttonClicked", "0");
		}

	}

	@Override
	protected String getUrl() {
		Log.d("ACME Panel - ", "RequestManager - getServiceUrl "
				+ AppConstants.defaultDayZeroUrl);
		return AppConstants.defaultDayZeroUrl;
	}

	@Override
	protected String getBody() {
		String body = null;
		try {
			body = buildQuery(params);
		} catch (UnsupportedEncodingException e) {
			Log.d("ACME Panel - ", "RequestManager - buildBody ", e);
		}
		return body;
	}

}
