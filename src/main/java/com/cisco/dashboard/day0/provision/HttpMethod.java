/*
 * Request methods a RequestTask can report; RequestTask.run sends only GET and POST.
 */
package com.cisco.dashboard.day0.provision;

public enum HttpMethod {
	METHOD_PUT, METHOD_GET, METHOD_POST, METHOD_DELETE
}
