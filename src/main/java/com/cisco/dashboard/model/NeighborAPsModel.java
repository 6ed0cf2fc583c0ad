/*
 * Describes one neighboring access point by name, MAC, Ethernet MAC, channel, RSSI and relation,
 * and presents it to graph code through IInterfaceTitle.
 */
package com.cisco.dashboard.model;

import com.cisco.dashboard.view.R;

public class NeighborAPsModel implements IInterfaceTitle{

	private String apName;
	private String mac;
	private int channel;
	private int rssi;
	private String relation;
	private String ethMac;
	
	public String getApName() {
		return apName;
	}
	/**
	 * The access point name is the category, shown under the ap_name title.
	 */
	public String getCategoryValue() {
		return apName;
	}
	public int getChannel() {
		return channel;
	}
	public String getEthMac() {
		return ethMac;
	}
	public String getMac() {
		return mac;
	}
	/**
	 * Gives ethMac, not mac, as the MAC value for the interface.
	 */
	public String getMacValue() {
		return ethMac;
	}
	public String getRelation() {
		return relation;
	}
	public int getRssi() {
		return rssi;
	}
	public int getTitleCategory() {
		return R.string.ap_name;
	}
	public int getTitleValue() {
		return R.string.rssi;
	}
	/**
	 * RSSI is the value, shown under the rssi title as text; -62 yields "-62".
	 */
	public String getValue() {
		return String.valueOf(rssi);
	}
	public void setApName(String apName) {
		this.apName = apName;
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}
	public void setEthMac(String ethMac) {
		this.ethMac = ethMac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setRelation(String relation) {
		this.relation = relation;
	}
	public void setRssi(int rssi) {
		this.rssi = rssi;
	}
	
}
