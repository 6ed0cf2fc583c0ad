/*
 * Holds an OS name and a client text for one row of a top-OS list, both set by the constructor and
 * replaceable by setters.
 */
package com.cisco.dashboard.model;

public class TopOsListItem {
	private String oSName;
	private String client;

	public TopOsListItem(String oSName, String client) {
		super();
		this.oSName = oSName;
		this.client = client;
	}

	public String getClient() {
		return client;
	}

	public String getoSName() {
		return oSName;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public void setoSName(String oSName) {
		this.oSName = oSName;
	}
}
