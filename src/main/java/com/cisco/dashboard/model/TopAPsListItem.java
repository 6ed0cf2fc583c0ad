/*
 * Holds one row of a top-APs list as four strings: a number, a name, an IP and a data-transferred
 * text. All are stored exactly as passed, with no parsing or formatting.
 */
package com.cisco.dashboard.model;

public class TopAPsListItem {

	private String clientNo;
	private String clientName;
	private String clientIp;
	private String clientDataTransfard;

	/**
	 * Every value, including the number, is kept as a String, so any numeric sort or arithmetic
	 * has to parse it first; null arguments are kept as null.
	 */
	public TopAPsListItem(String clientNo, String clientName, String clientIp,
			String clientDataTransfard) {
		super();
		this.clientNo = clientNo;
		this.clientName = clientName;
		this.clientIp = clientIp;
		this.clientDataTransfard = clientDataTransfard;
	}

	public String getClientDataTransfard() {
		return clientDataTransfard;
	}

	public String getClientIp() {
		return clientIp;
	}

	public String getClientName() {
		return clientName;
	}

	public String getClientNo() {
		return clientNo;
	}

	public void setClientDataTransfard(String clientDataTransfard) {
		this.clientDataTransfard = clientDataTransfard;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public void setClientNo(String clientNo) {
		this.clientNo = clientNo;
	}

}
