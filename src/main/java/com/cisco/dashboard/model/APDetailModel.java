/*
 * Holds one access point's detail values as mutable properties, set and read one by one through
 * plain accessors. Alongside the flat String and int fields it keeps two MaxCapabilityObj holders
 * in GHz_5 and GHz_2, each grouping a capability, a data rate and a spatial-stream value as
 * Strings. Nothing is validated or derived: every field stays null or 0 until its setter runs.
 */
package com.cisco.dashboard.model;

/**
 * @des Model object to hold data for ap details
 
 */
public class APDetailModel
{
	/**
	 * Declared as a non-static inner class, so each instance must be created through an existing
	 * APDetailModel (outer.new MaxCapabilityObj(...)) and keeps a hidden reference to it.
	 */
	public class MaxCapabilityObj
	{
		private String max_capability;
		private String max_data_rate;
		private String spatial_streams;

		public MaxCapabilityObj()
		{
		}

		/**
		 * Argument order is capability, spatial streams, then data rate, which differs from the
		 * field order above; passing values in field order would swap the rate and the stream
		 * value.
		 */
		public MaxCapabilityObj(String maxCapability, String spatialStreams,String maxDataRate)
		{
			setMax_capability(maxCapability);
			setSpatial_streams(spatialStreams);
			setMax_data_rate(maxDataRate);
		}

		public String getMax_capability()
		{
			return max_capability;
		}

		public String getMax_data_rate()
		{
			return max_data_rate;
		}

		public String getSpatial_streams()
		{
			return spatial_streams;
		}

		public void setMax_capability(String max_capability)
		{
			this.max_capability = max_capability;
		}

		public void setMax_data_rate(String max_data_rate)
		{
			this.max_data_rate = max_data_rate;
		}

		public void setSpatial_streams(String spatial_streams)
		{
			this.spatial_streams = spatial_streams;
		}
	}

	private String name;
	private String location;
	private String mac_addr;
	private String serial_num;
	private String model_domain;
	private String cdp_lldp;
	private String ip_addr;
	private int	num_clients;
	private String mode_subMode;
	private String groups;
	/**
	 * Both capability holders start null and are replaced whole by their setters, so readers must
	 * allow for null.
	 */
	private MaxCapabilityObj GHz_5;
	private MaxCapabilityObj GHz_2;
	private String max_capabilities;

	public String getCdp_lldp() {
		return cdp_lldp;
	}

	public MaxCapabilityObj getGHz_2() {
		return GHz_2;
	}

	public MaxCapabilityObj getGHz_5() {
		return GHz_5;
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
	/**
	 * Stores the given reference itself, so later changes to the passed object show through this
	 * model.
	 */
	public void setGHz_2(MaxCapabilityObj g2) {
		GHz_2 = g2;
	}

	public void setGHz_5(MaxCapabilityObj g5) {
		GHz_5 = g5;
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
