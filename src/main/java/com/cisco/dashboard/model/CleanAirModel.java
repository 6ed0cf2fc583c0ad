/*
 * Describes one air-quality interferer by MAC, duty cycle, channel, severity, RSSI and relation,
 * and presents it to graph code through IInterfaceTitle.
 */
package com.cisco.dashboard.model;

import com.cisco.dashboard.view.R;

public class CleanAirModel implements IInterfaceTitle{
	private String mac;
	private int dutycycle;
	private int channel;
	private int severity;
	private int rssi;
	private String relation;
	
	/**
	 * Severity is the category shown under the rf_severity_tooltip title, as text; severity 7
	 * yields "7".
	 */
	public String getCategoryValue() {
		return String.valueOf(severity);
	}
	public int getChannel() {
		return channel;
	}
	public int getDutycycle() {
		return dutycycle;
	}
	public String getMac() {
		return mac;
	}
	/**
	 * Returns null rather than mac, so interface callers get no MAC value for this item.
	 */
	public String getMacValue() {
		return null;
	}
	public String getRelation() {
		return relation;
	}
	public int getRssi() {
		return rssi;
	}
	public int getSeverity() {
		return severity;
	}
	public int getTitleCategory() {
		return R.string.rf_severity_tooltip;
	}
	public int getTitleValue() {
		
		return R.string.channel;
	}
	/**
	 * Channel is the value shown under the channel title, as text; channel 11 yields "11".
	 */
	public String getValue() {
		
		return String.valueOf(channel);
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}
	public void setDutycycle(int dutycycle) {
		this.dutycycle = dutycycle;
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
	public void setSeverity(int severity) {
		this.severity = severity;
	}
	
	
}
