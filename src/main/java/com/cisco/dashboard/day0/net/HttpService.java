/*
 * Transport contract; DefaultHttpService creates its client only in init.
 */
package com.cisco.dashboard.day0.net;

public interface HttpService {

	public void init();
	
	public HttpResponse2 get(String url) throws java.io.IOException;
	
	public HttpResponse2 post(String url, String body) throws java.io.IOException;
}
