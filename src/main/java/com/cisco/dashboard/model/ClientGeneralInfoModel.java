/*
 * Collects a client's general details as text: MAC, user, status, capabilities, channel, RSSI,
 * rate, host, device type, SSID, access point MAC and name, SNR and nearby info, plus a numeric
 * volume. Every field except volume is a String that starts null and is returned exactly as set.
 * Numeric readings such as RSSI or channel therefore arrive already formatted as text.
 */
package com.cisco.dashboard.model;

public class ClientGeneralInfoModel {

	private String macAddr, userName, status, capabilities, channel, RSSI, connRate, hostName, deviceType;
	private String ssid, apMacAddr, apName, apNameAddr, snr, nearBy;
	/**
	 * Starts at -1 instead of the long default of 0, so getVolume returns -1 until setVolume
	 * stores another value.
	 */
	private long volume = -1;

	public String getApMacAddr() {
		return apMacAddr;
	}

	public String getApName() {
		return apName;
	}

	public String getApNameAddr() {
		return apNameAddr;
	}

	public String getCapabilities() {
		return capabilities;
	}

	public String getChannel() {
		return channel;
	}

	public String getConnRate() {
		return connRate;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getHostName() {
		return hostName;
	}

	public String getMacAddr() {
		return macAddr;
	}

	public String getNearBy() {
		return nearBy;
	}

	public String getRSSI() {
		return RSSI;
	}

	public String getSnr() {
		return snr;
	}

	public String getSsid() {
		return ssid;
	}

	public String getStatus() {
		return status;
	}

	public String getUserName() {
		return userName;
	}

	public long getVolume() {
		return volume;
	}

	public void setApMacAddr(String apMacAddr) {
		this.apMacAddr = apMacAddr;
	}

	public void setApName(String apName) {
		this.apName = apName;
	}

	public void setApNameAddr(String apNameAddr) {
		this.apNameAddr = apNameAddr;
	}

	public void setCapabilities(String capabilities) {
		this.capabilities = capabilities;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setConnRate(String connRate) {
		this.connRate = connRate;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}

	public void setNearBy(String nearBy) {
		this.nearBy = nearBy;
	}

	/**
	 * The parameter is named rSSI, so the uppercase field RSSI is assigned without needing this.
	 */
	public void setRSSI(String rSSI) {
		RSSI = rSSI;
	}

	public void setSnr(String snr) {
		this.snr = snr;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVolume(long volume) {
		this.volume = volume;
	}

}
