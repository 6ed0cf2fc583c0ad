/*
 * Holder returned by DefaultHttpService, with the status and message fixed at construction and
 * headers set later.
 */
package com.cisco.dashboard.day0.net;

import org.apache.http.Header;

public class SimpleHttpResponse implements HttpResponse2 {

	private String message;
	private int statusCode;
	private Header[] headers;
	
	public SimpleHttpResponse(int statusCode, String message)
	{
		this.statusCode = statusCode;
		this.message = message;
	}
	
	@Override
	public int getStatusCode() {
		return statusCode;
	}

	

	@Override
	public void setHeaders(Header[] headers) {
		// Keeps the caller's array reference; headers stay null until this is called.
		this.headers = headers;
		
	}



	@Override
	public String getMessage() {
		return message;
	}



	@Override
	public Header[] getHeaders() {
		return headers;
	}


}
