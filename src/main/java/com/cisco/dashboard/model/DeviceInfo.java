/*
 * Carries one device's details: device MAC, access point MAC, host name, channel, RSSI,
 * capabilities and user name as strings, plus the client's and the access point's maximum rates as
 * doubles. Getters return fields as set, with no conversion between the string and numeric forms.
 */
package com.cisco.dashboard.model;

public class DeviceInfo {
	
	private String deviceMac;
	/**
	 * Both rate fields are double and start at 0.0, so an unset rate reads as 0.0 rather than
	 * null.
	 */
	private double maxClientRate;
	private double maxAPRate;
	private String apMac;
	private String hostName;
	private String channel;
	private String rssi;
	private String capabilities;
	private String userName;
	
	public String getApMac() {
		return apMac;
	}
	public String getCapabilities() {
		return capabilities;
	}
	public String getChannel() {
		return channel;
	}
	public String getDeviceMac() {
		return deviceMac;
	}
	public String getHostName() {
		return hostName;
	}
	public double getMaxAPRate() {
		return maxAPRate;
	}
	public double getMaxClientRate() {
		return maxClientRate;
	}
	public String getRssi() {
		return rssi;
	}
	public String getUserName() {
		return userName;
	}
	public void setApMac(String apMac) {
		this.apMac = apMac;
	}
	public void setCapabilities(String capabilities) {
		this.capabilities = capabilities;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setDeviceMac(String deviceMac) {
		this.deviceMac = deviceMac;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public void setMaxAPRate(double maxAPRate) {
		this.maxAPRate = maxAPRate;
	}
	public void setMaxClientRate(double maxClientRate) {
		this.maxClientRate = maxClientRate;
	}
	public void setRssi(String rssi) {
		this.rssi = rssi;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}


	
}
