/*
 * Runs one authenticated HTTP request off the UI thread and hands the result to an HttpCallback as
 * an HttpResult. A constructor fixes the base URL, credentials and trust mode. onPreExecute resets
 * the status and notifies the listener. doInBackground appends the path argument to the base URL
 * and sends GET or POST with a Basic auth header through a client from createClient. onPostExecute
 * or onCancelled wraps statusCode, requestType and body for the listener. statusCode is shared
 * state: set on the worker thread and read afterwards on the UI thread.
 */
package com.cisco.dashboard.graph2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.feature.RecordInfo;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.util.NetworkUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpRequestTask extends AsyncTask<String, Void, String> {
	/**
	 * Cleared when an explicit base URL is passed, so the current stored controller does not
	 * override it.
	 */
	private boolean useDefaultServer = true;
	Context context;
	String requestMethod = "GET";

	private HttpCallback listener;
	/**
	 * Name/value pairs sent as the query string for GET or as the form body for POST; null when no
	 * pairs were given.
	 */
	private List params = null;
	/**
	 * Stays 0 when the request throws before a response arrives, unless a no-network or SSL
	 * failure sets a special code.
	 */
	private int statusCode = 0;
	private RequestType requestType;
	private String baseUrl = "";
	private String username = "";
	private String password = "";
	/**
	 * Selects which socket factory createClient registers for https.
	 */
	private boolean secure = false;

	/**
	 * Remarks: It is a Constructor for HTTP Request with required parameters.
	 * 
	 */
	public HttpRequestTask(Context context, String method, HttpCallback listener,
			RequestType type, String host, String user, String pass) {
		this.context = context;
		this.requestMethod = method;
		this.baseUrl = "https://" + host;
		this.username = user;
		this.password = pass;
		this.listener = listener;
		this.requestType = type;
		// The trust-all factory is used only when the host is already in ControllerStores; other
		// hosts use the default socket factory.
		secure = ControllerStores.get(this.context).containsIp(host);
	}

	/**
	 * Remarks: It is a Constructor for HTTP Request with required parameters.
	 * 
	 */
	public HttpRequestTask(Context context, String method, List list,
			RequestType type, HttpCallback listener, String... params) {
		this.context = context;
		this.requestMethod = method;
		this.listener = listener;

		// The first vararg, when present, replaces the base URL entirely, and the path passed to
		// execute is appended to it.
		if (params.length > 0) {
			baseUrl = params[0];
			useDefaultServer = false;
		}
		if (list != null && !list.isEmpty()) {
			this.params = new ArrayList();
			this.params.addAll(list);
		}

		// With no explicit URL, the current stored record provides host, user and secret; if there
		// is none, baseUrl stays empty and the credentials stay blank.
		RecordInfo item = ControllerStores.get(context).getCurrent();
		if (item != null && useDefaultServer) {
			baseUrl = "https://" + item.getKey();
			username = item.getName();
			password = item.getSecret();
		}
		requestType = type;
		// This constructor always uses the trust-all factory, whatever the host.
		secure = true;
	}

	/**
	 * Joins all lines with no separators and returns null if reading fails, so the caller sees a
	 * status code with a null body.
	 */
	private String readBody(HttpResponse response) {
		String json = null;
		try {
			BufferedReader rd = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent()));
			StringBuffer result = new StringBuffer("");
			String line = "";
			while ((line = rd.readLine()) != null) {
				result.append(line);
			}
			rd.close();
			json = result.toString();

		} catch (IllegalStateException e) {
			Log.e("ACME Dashboard - ", "AppConfig - ", e);
		} catch (IOException e) {
			Log.e("ACME Dashboard - ", "AppConfig - ", e);
		}
		return json;
	}

	private void addAuthHeader(HttpRequestBase request) {
		String userPassword = username + ":" + password;
		// NO_WRAP keeps the encoded value on one line; a line break would corrupt the header.
		String encodedAuthorization = Base64.encodeToString(userPassword.getBytes(), Base64.NO_WRAP);
		Log.d("ACME Dashboard - ", "AppConfig - setAuthentication");
		request.setHeader("Authorization", "Basic "+ encodedAuthorization);
	}

	/**
	 * Needs a 2xx status and a non-empty body, so a 204 or an empty 200 counts as failure.
	 */
	public static boolean isSuccess(HttpResult result) {
		 return result != null &&
                result.statusCode >= 200 &&
                result.statusCode < 300 &&
                !TextUtils.isEmpty(result.body);
	}
	
	/**
	 * Builds "url?name=value&..." from params, encoding only the values, then executes the GET and
	 * returns the body or null.
	 */
	private String doGet(String url) {
		StringBuffer apiUrl = new StringBuffer(url);
		String json = null;
		StringBuffer param = new StringBuffer("");
		try {
			HttpClient httpclient;
			int port;
			if (params != null && !params.isEmpty()) {
				Iterator iterator = params.iterator();
				boolean first = true;
				while (iterator.hasNext()) {
					NameValuePair pair = (NameValuePair) iterator.next();
					if (first) {
						first = false;
					} else {
						param.append("&");
					}

					param.append(pair.getName()).append("=")
							.append(URLEncoder.encode(pair.getValue()));

				}
				if (DashboardUtils.isNotEmpty(param.toString())) {
					apiUrl.append("?").append(param.toString());
				}
			}
			long start = System.currentTimeMillis();
			Log.d("ACME Dashboard - ", "AppConfig - URL:" + apiUrl.toString());
			URL netUrl = new URL(apiUrl.toString());
			port = netUrl.getPort();
			// With no explicit port in the URL, 443 is used as the port of the https scheme
			// registration.
			if (port == -1) {
				port = 443;
			}
			httpclient = createClient(port);
			HttpGet request = new HttpGet(apiUrl.toString());
			addAuthHeader(request);
			HttpResponse response = httpclient.execute(request);
			response.getStatusLine().getStatusCode();
			statusCode = response.getStatusLine().getStatusCode();

			Log.d("ACME Dashboard - ", "AppConfig - ResponeCode:"
					+ statusCode);
			
			long end = System.currentTimeMillis();
	         Log.d("ACME Dashboard - ", "AppConfig - Response time is " + (end-start) + " ms.");
			
			json = readBody(response);
		} catch (ClientProtocolException e) {
			Log.e("ACME Dashboard - ", "AppConfig - ", e);
		} catch (SSLException e) {
			// The SSL_FAILED code is reported only for connections that use the default trust
			// store.
			if (!secure) {
				statusCode = HttpResult.SSL_FAILED;
			}
			Log.e("ACME Dashboard - ", "AppConfig - ", e);
		} catch (IOException e) {
			Log.e("ACME Dashboard - ", "AppConfig - ", e);
		}
		return json;
	}

	private String doPost(String url) {
		String json = null;
		try {
			URL netUrl = new URL(url);
			int port = netUrl.getPort();
			if (port == -1) {
				port = 443;
			}
			HttpClient httpclient = createClient(port);
			HttpPost httpPost = new HttpPost(url);
			// Params go into a form-encoded entity; with no params, the POST has no body.
			if (params != null) {
				httpPost.setEntity(new UrlEncodedFormEntity(params));
			}
			addAuthHeader(httpPost);
			HttpResponse response = httpclient.execute(httpPost);
			statusCode = response.getStatusLine().getStatusCode();
			json = readBody(response);
		} catch (ClientProtocolException e) {
			Log.e("ACME Dashboard - ", "AppConfig - ", e);
		} catch (IOException e) {
			Log.e("ACME Dashboard - ", "AppConfig - ", e);
		}
		return json;
	}

	@SuppressLint("NewApi")
	public String performRequest(String... strings) {
		String result = null;
		// With no connection, no request is sent: the listener later gets NO_TCP_CONNECT and a
		// null body.
		if (!NetworkUtils.isNetworkConnected(context)) {
			statusCode = HttpResult.NO_TCP_CONNECT;

		} else {

			DashboardUtils.bindProcessToWifi(context);
			StringBuilder apiUrl = new StringBuilder(this.baseUrl);
			apiUrl.append(strings[0]);
			try {
				// Any method other than "POST" is sent as GET.
				if (requestMethod.equals("POST")) {
					result = doPost(apiUrl.toString());
				} else if (requestMethod.equals("GET")) {
					result = doGet(apiUrl.toString());
				} else {
					result = doGet(apiUrl.toString());
				}
			} catch (Exception e) {
				Log.e("ACME Dashboard - ", "AppConfig - ", e);
			}
		}
		return result;
	}

	/**
	 * Builds a client with HTTP/1.1, UTF-8 and 10-second connect and read timeouts; if any setup
	 * step throws, it falls back to a default DefaultHttpClient without these settings.
	 */
	public HttpClient createClient(int port) {
		HttpClient client = null;
		try {
			// this sets up all the timeout device properties
			final BasicHttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "UTF-8");
			HttpConnectionParams.setConnectionTimeout(params, 10 * 1000);
			HttpConnectionParams.setSoTimeout(params, 10 * 1000);
			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			// The trust-all factory is built over an empty, freshly loaded key store and paired
			// with the allow-all hostname verifier.
			if (secure) {
				KeyStore trustStore = KeyStore.getInstance(KeyStore
						.getDefaultType());
				trustStore.load(null, null);
				SSLSocketFactory sf = new TrustAllSocketFactory(trustStore);
				sf.setHostnameVerifier(SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
				registry.register(new Scheme("https", sf, port));
			} else {
				// Use default keyStore
				registry.register(new Scheme("https", SSLSocketFactory
						.getSocketFactory(), port));
			}
			ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(
					params, registry);
			client = new DefaultHttpClient(ccm, params);
		} catch (Exception e) {
			client = new DefaultHttpClient();
		}
		return client;

	}

	/**
	 * Only affects clients created afterwards, so it must be called before execute.
	 */
	public void trustAll() {
		secure = true;
	}

	/**
	 * The listener gets whatever statusCode the worker thread left, together with the body, which
	 * may be null.
	 */
	public void onResult(String result) {
		if (listener != null) {
			HttpResult apiResult = new HttpResult(statusCode, requestType,
					result);
			listener.onResult(apiResult);
		}
	}

	/**
	 * Cancellation reports through the same onResult callback as completion.
	 */
	protected void onCancelledResult(String result) {
		if (listener != null) {
			HttpResult apiResult = new HttpResult(statusCode, requestType,
					result);
			listener.onResult(apiResult);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public String doInBackground(String... args) {
		return this.performRequest(args);
	}

	@Override
	protected void onCancelled(String result) {
		this.onCancelledResult(result);
	}

	@Override
	public void onPostExecute(String result) {
		this.onResult(result);
	}

	@Override
	public void onPreExecute() {
		// Runs on the UI thread before doInBackground, so a reused status never leaks into the new
		// result.
		statusCode = 0;
		if (listener != null) {
			listener.onRequestStart();
		}
	}
}
