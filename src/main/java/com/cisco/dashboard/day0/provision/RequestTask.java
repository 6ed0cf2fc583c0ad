/*
 * Base for the background HTTP requests. run binds the process to Wi-Fi, sends the subclass's
 * method, URL and body, asks shouldRetry after each attempt and finally passes the last response
 * to the callback. Subclasses supply these request parts, and buildQuery encodes a map as a
 * form-style query. The callback must be set before the thread starts, because run calls it
 * without a null check.
 */
package com.cisco.dashboard.day0.provision;

import android.text.TextUtils;
import android.util.Log;

import com.cisco.dashboard.app.DashboardApp;
import com.cisco.dashboard.day0.net.DefaultHttpService;
import com.cisco.dashboard.day0.net.HttpResponse2;
import com.cisco.dashboard.day0.net.HttpService;
import com.cisco.dashboard.day0.net.SimpleHttpResponse;
import com.cisco.dashboard.util.DashboardUtils;

import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public abstract class RequestTask implements Runnable {

	private ResponseCallback callback;

	public void setCallback(ResponseCallback callback) {
		this.callback = callback;
	}

	/**
	 * Joins the entries as key=value pairs separated by &, each part URL-encoded as UTF-8, in the
	 * map's iteration order; keys and values must be Strings. A null or empty map gives null. With
	 * true, {"a":"x y","b":""} gives a=x+y&b= (order may vary); with false, b is skipped.
	 */
	public static String buildQuery(Map params,
			boolean includeNullOrEmptyValues)
			throws UnsupportedEncodingException {

		String qData = null;
		if (params != null && !params.isEmpty()) {

			StringBuilder sb = new StringBuilder();
			Iterator<String> iterator = params.keySet().iterator();
			boolean isFirst = true;
			while (iterator != null && iterator.hasNext()) {
				String key = iterator.next();
				String value = (String) params.get(key);
				if ((!includeNullOrEmptyValues && TextUtils.isEmpty(value))) {
					continue;
				}
				if (!isFirst) {
					sb.append("&");
				} else {
					isFirst = false;
				}
				// values may hold passwords and keys, so only the key is logged
				Log.d("ACME Panel - ", "RequestManager - " + key);
				sb.append(URLEncoder.encode(key, "UTF-8"));
				sb.append("=");
				if (!TextUtils.isEmpty(value)) {
					sb.append(URLEncoder.encode(value, "UTF-8"));
				}

			}

			qData = sb.toString();
			Log.d("ACME Panel - ", "RequestManager - query String built");
		}
		return qData;
	}

	public static String buildQuery(Map params) throws UnsupportedEncodingException {
		return buildQuery(params, true);
	}
	
	@Override
	public void run() {
		Log.d("ACME Panel - ", "RequestManager - run ");
		DashboardUtils.bindProcessToWifi(DashboardApp.getContext());

		boolean retry = true;
		HttpResponse2 response = null;
		while (retry) {
			// A new service is created and initialised for every attempt, and getUrl and getBody
			// are read again each time, so a URL changed by shouldRetry is used on the next pass.
			HttpService service = new DefaultHttpService();
			service.init();

			try {
				if (getMethod() == HttpMethod.METHOD_POST) {
					response = service.post(getUrl(), getBody());
				} else if (getMethod() == HttpMethod.METHOD_GET) {
					response = service.get(getUrl());
				}

			} catch (SocketTimeoutException e) {
				Log.e("ACME Panel - ", "RequestManager - run ", e);
				// Socket timeouts and socket errors become a 200 response with no message, so the
				// retry check sees 200 and ProvisionResponseListener reports code 3 for the empty
				// message. Other exceptions become status -1 with the exception message.
				response = new SimpleHttpResponse(200, null);
			} catch (SocketException e) {
				Log.e("ACME Panel - ", "RequestManager - run ", e);
				response = new SimpleHttpResponse(200, null);
			} catch (Exception e) {
				Log.e("ACME Panel - ", "RequestManager - run ", e);
				response = new SimpleHttpResponse(-1, e.getMessage());
			}

			retry = shouldRetry(response);

		}
		callback.onResponse(response);

	}

	protected abstract String getUrl();

	protected abstract String getBody();

	protected abstract HttpMethod getMethod();

	protected abstract void handleResponse(Object response);

	/**
	 * By default a request runs once; an override that returns true repeats the request and must
	 * eventually return false to end the loop.
	 */
	protected boolean shouldRetry(HttpResponse2 response) {
		return false;
	}
}
