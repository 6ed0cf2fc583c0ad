/*
 * Callback pair through which HttpRequestTask reports request start and result.
 */
package com.cisco.dashboard.graph2;

/*
 * Interface class for connecting HTTP Requests
 * @see HttpRequestTask
 */

public interface HttpCallback {
    public void onResult(HttpResult result);

    public void onRequestStart();
}
