/*
 * Holds four text fields for one client list row: number, name, IP and transferred data.
 */
package com.cisco.dashboard.model;

public class ClientApsListItem {

	private String clientNo;
	private String clientName;
	private String clientIp;
	private String clientDataTransfard;

	/**
	 * Arguments map in order to number, name, IP and data; each is stored as given, with no
	 * parsing or null checks, so a number or an IP arrives already formatted as text.
	 */
	public ClientApsListItem(String cliNO, String cliName, String cliceIP, String cliData) {
		this.clientNo = cliNO;
		this.clientName = cliName;
		this.clientIp = cliceIP;
		this.clientDataTransfard = cliData;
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
