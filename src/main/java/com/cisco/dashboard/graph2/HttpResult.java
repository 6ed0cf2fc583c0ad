/*
 * Value object carrying the status code, request type and body of one HttpRequestTask run.
 */
package com.cisco.dashboard.graph2;

public class HttpResult {

	/**
	 * Negative value that no HTTP response uses, marking "no network".
	 */
	public static final int NO_TCP_CONNECT = -1;
	/**
	 * Code reported when an SSL handshake fails.
	 */
	public static final int SSL_FAILED = 495;
	
	public RequestType requestType;
	public String body;
	public int statusCode;

	public HttpResult() {
    }

	public HttpResult(int statusCode, RequestType requestType, String body) {
		super();
        this.requestType = requestType;
		this.body = body;
		this.statusCode = statusCode;
	}

}
