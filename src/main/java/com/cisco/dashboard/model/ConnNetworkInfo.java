/*
 * Holds a client's network identity as four strings, IPv4 address, IPv6 address, mobility role and
 * VLAN, each null until its setter runs.
 */
package com.cisco.dashboard.model;

public class ConnNetworkInfo {
	
	private String ipaddr,
	ipv6,mobRole,vlan;

	public String getIpaddr() {
		return ipaddr;
	}

	public String getIpv6() {
		return ipv6;
	}

	public String getMobRole() {
		return mobRole;
	}

	public String getVlan() {
		return vlan;
	}

	public void setIpaddr(String ipaddr) {
		this.ipaddr = ipaddr;
	}

	public void setIpv6(String ipv6) {
		this.ipv6 = ipv6;
	}

	public void setMobRole(String mobRole) {
		this.mobRole = mobRole;
	}

	public void setVlan(String vlan) {
		this.vlan = vlan;
	}


	
}
