/*
 * Holds an access point's general information as flat mutable properties: ten String fields and
 * one int client count, each with a plain getter and setter. No value is checked, parsed or
 * derived, so every String reads null and num_clients reads 0 until set.
 */
package com.cisco.dashboard.model;

/**
 * @des Model object to hold the general information within the APs
 
 */
public class APGeneralInfoModel {

	private String name;
	private String location;
	private String mac_addr;
	private String serial_num;
	private String model_domain;
	private String cdp_lldp;
	private String ip_addr;
	/**
	 * An int with no bounds check; a negative count passed to setNum_clients is stored as is.
	 */
	private int	num_clients;
	private String mode_subMode;
	private String groups;
	/**
	 * Kept as a single String rather than structured capability objects; its format is whatever
	 * the caller supplies.
	 */
	private String max_capabilities;

	public String getCdp_lldp() {
		return cdp_lldp;
	}

	public String getGroups() {
		return groups;
	}

	public String getIp_addr() {
		return ip_addr;
	}

	public String getLocation() {
		return location;
	}

	public String getMac_addr() {
		return mac_addr;
	}

	public String getMax_capabilities() {
		return max_capabilities;
	}

	public String getMode_subMode() {
		return mode_subMode;
	}

	public String getModel_domain() {
		return model_domain;
	}

	public String getName() {
		return name;
	}

	public int getNum_clients() {
		return num_clients;
	}

	public String getSerial_num() {
		return serial_num;
	}

	public void setCdp_lldp(String cdp_lldp) {
		this.cdp_lldp = cdp_lldp;
	}

	public void setGroups(String groups) {
		this.groups = groups;
	}

	public void setIp_addr(String ip_addr) {
		this.ip_addr = ip_addr;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMac_addr(String mac_addr) {
		this.mac_addr = mac_addr;
	}

	public void setMax_capabilities(String max_capabilities) {
		this.max_capabilities = max_capabilities;
	}

	public void setMode_subMode(String mode_subMode) {
		this.mode_subMode = mode_subMode;
	}

	public void setModel_domain(String model_domain) {
		this.model_domain = model_domain;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum_clients(int num_clients) {
		this.num_clients = num_clients;
	}

	public void setSerial_num(String serial_num) {
		this.serial_num = serial_num;
	}
}
