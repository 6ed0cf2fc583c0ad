/*
 * Logs the name of each outgoing request header at debug level and leaves the request unchanged.
 * It is registered by DefaultHttpService.init.
 */
package com.cisco.dashboard.day0.net;

import android.util.Log;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

class RequestHeaderInterceptor implements HttpRequestInterceptor {

	final DefaultHttpService transport;
	
	RequestHeaderInterceptor(DefaultHttpService transport) {
		super();
		this.transport = transport;
	}
	
	@Override
	public void process(HttpRequest request, HttpContext context) {
			
		
		// A null request or a null header array logs nothing.
		if(request != null) {
			Header[] heads = request.getAllHeaders();
			if(heads != null) {
			Log.d("Example Dashboard - ","Request Headers::");
			for(Header header : heads) {
				
				// header values may carry credentials or cookies, so only names are logged
				Log.d("Example Dashboard - ",header.getName());
				
			}
			}
				
		}
		
	}

}
