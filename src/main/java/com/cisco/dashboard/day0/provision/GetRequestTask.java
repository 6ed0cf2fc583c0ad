/*
 * GET request for the setup page, whose URL lives in the shared static
 * AppConstants.defaultDayZeroUrl. shouldRetry can rewrite that URL from a Location header and
 * allows one retry, so each task sends at most two requests.
 */
package com.cisco.dashboard.day0.provision;

import android.text.TextUtils;
import android.util.Log;

import com.cisco.dashboard.day0.net.HttpResponse2;
import com.cisco.dashboard.util.AppConstants;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

public class GetRequestTask extends RequestTask {

	private boolean redirected = false;

	@Override
	protected HttpMethod getMethod() {
		return HttpMethod.METHOD_GET;
	}

	@Override
	protected void handleResponse(Object response) {

	}

	@Override
	protected boolean shouldRetry(HttpResponse2 response) {
		if (response.getHeaders()!=null) {
			Header[] headers = response.getHeaders();
			// Header names are matched case-sensitively, and only the first Location header is
			// used. RequestTask.run calls getUrl again on the next pass, so the new value takes
			// effect there.
			for (Header header : headers) {
				if (TextUtils.equals("Location",header.getName())) {
					AppConstants.defaultDayZeroUrl = header.getValue();
					Log.d("ACME Panel - ", "RequestManager - day0 Config URL is changed to: " + AppConstants.defaultDayZeroUrl);
					break;
				}
			}
		}
		
		// a failed first attempt is retried once against the fallback address
		if (!redirected && response.getStatusCode() != HttpStatus.SC_OK) {
			// This runs after the Location scan, so on a failed first attempt the fallback
			// replaces any Location value just stored. redirected belongs to this task, so a
			// second failure ends the loop.
			redirected  =true;
			AppConstants.defaultDayZeroUrl = "http://wlc-setup.example/screens/day0-config.html";
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected String getUrl() {
		return AppConstants.defaultDayZeroUrl;
	}

	@Override
	protected String getBody() {
		return null;
	}

}
