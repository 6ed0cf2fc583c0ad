/*
 * Response view with a status code, message text and attachable headers.
 */
package com.cisco.dashboard.day0.net;

import org.apache.http.Header;

public interface HttpResponse2 {
	
	
	public int getStatusCode();
	
	public void setHeaders(Header[] headers);
	
	public String getMessage();
	
	public Header[] getHeaders();
}
