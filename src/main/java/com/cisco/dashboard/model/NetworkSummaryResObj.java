/*
 * Holds a network summary as strings: access points up and down, WLANs up and down, the a_clients
 * and b_clients counts, the intf_a and intf_b values, rogue access points, rogue clients and a
 * user name. Counts stay text, so a caller that needs numbers must parse them. toString is the
 * only method that does more than get or set a field.
 */
package com.cisco.dashboard.model;

public class NetworkSummaryResObj {

	private String a_clients;

	private String userName;
	private String aps_down;
	private String aps_up;
	private String b_clients;
	private String intf_a;
	private String intf_b;
	private String rogue_aps;
	private String rogue_clients;
	private String wlans_down;
	private String wlans_up;

	
	public String getA_clients() {
		return a_clients;
	}
	public String getAps_down() {
		return aps_down;
	}
	public String getAps_up() {
		return aps_up;
	}
	public String getB_clients() {
		return b_clients;
	}
	public String getIntf_a() {
		return intf_a;
	}
	public String getIntf_b() {
		return intf_b;
	}
	public String getRogue_aps() {
		return rogue_aps;
	}
	public String getRogue_clients() {
		return rogue_clients;
	}
	public String getUserName() {
		return userName;
	}
	public String getWlans_down() {
		return wlans_down;
	}
	public String getWlans_up() {
		return wlans_up;
	}
	public void setA_clients(String a_clients) {
		this.a_clients = a_clients;
	}
	public void setAps_down(String aps_down) {
		this.aps_down = aps_down;
	}
	public void setAps_up(String aps_up) {
		this.aps_up = aps_up;
	}
	public void setB_clients(String b_clients) {
		this.b_clients = b_clients;
	}
	public void setIntf_a(String intf_a) {
		this.intf_a = intf_a;
	}
	public void setIntf_b(String intf_b) {
		this.intf_b = intf_b;
	}
	public void setRogue_aps(String rogue_aps) {
		this.rogue_aps = rogue_aps;
	}
	public void setRogue_clients(String rogue_clients) {
		this.rogue_clients = rogue_clients;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setWlans_down(String wlans_down) {
		this.wlans_down = wlans_down;
	}
	public void setWlans_up(String wlans_up) {
		this.wlans_up = wlans_up;
	}

	@Override
	public String toString(){
		// Puts each label directly before its value with no separator, so aps_up "5" and aps_down
		// "2" start the text as " APs_up5APs_down2". Unset fields print as "null", and only the
		// user name label ends with a space.
		return " APs_up" + getAps_up() + "APs_down" + getAps_down() + "wlans_up" + getWlans_up() + "wlans_down"
				+getWlans_down() + "a_clients" + getA_clients() + "b_clients" + getB_clients() +
				"rogue_clients" + getRogue_clients() +"rogue_aps" + getRogue_aps() +"intf_a" + getIntf_a()
				+"intf_b"+ getIntf_b() + "username "+ getUserName();
	}
	
}
