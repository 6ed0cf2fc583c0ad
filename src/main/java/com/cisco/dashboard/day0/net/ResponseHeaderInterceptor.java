/*
 * Merges each response's headers into the service's shared headers array, keyed by header name, so
 * a newer header replaces a stored one with the same name.
 */
package com.cisco.dashboard.day0.net;

import android.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;

class ResponseHeaderInterceptor implements HttpResponseInterceptor {

	final DefaultHttpService transport;

	ResponseHeaderInterceptor(DefaultHttpService transport) {
		super();
		this.transport = transport;
	}

	@Override
	public void process(HttpResponse response, HttpContext context) {

		if (response != null) {
			Header[] heads = response.getAllHeaders();

			// Because headers are keyed by name, only the last of several same-named headers
			// survives. For example, stored Server:x and Set-Cookie:a plus received Set-Cookie:b
			// give Server:x and Set-Cookie:b, in HashMap order.
			Map<String, Header> headers = new HashMap<String, Header>();

			if (transport.headers != null && transport.headers.length > 0) {

				for (Header head : transport.headers) {

					headers.put(head.getName(), head);
				}
			}

			if (heads != null) {
				Log.d("Example Dashboard - ", "Response Headers::");
				for (Header header : heads) {

					// header values may carry session cookies, so only names are logged
					Log.d("Example Dashboard - ", header.getName());
					headers.put(header.getName(), header);

				}

				Collection<Header> headCollection = headers.values();

				// The shared array is replaced only when the response has a header array.
				transport.headers = new Header[headCollection.size()];

				transport.headers = headCollection.toArray(transport.headers);
			}

		}

	}

}
