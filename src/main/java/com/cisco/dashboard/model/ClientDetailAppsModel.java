/*
 * Holds one application's usage for a client: name, usage text, a serial number and a byte total.
 * Fields start as null or 0 until they are set.
 */
package com.cisco.dashboard.model;

public class ClientDetailAppsModel {

	private String name,usage;
	private int serial_num;
	/**
	 * A long, so totals above the int limit of 2,147,483,647 bytes fit.
	 */
	private long bytesTotal;

	
	public long getBytesTotal() {
		return bytesTotal;
	}

	public String getName() {
		return name;
	}

	public int getSerial_num() {
		return serial_num;
	}

	public String getUsage() {
		return usage;
	}

	public void setBytesTotal(long bytesTotal) {
		this.bytesTotal = bytesTotal;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSerial_num(int serial_num) {
		this.serial_num = serial_num;
	}

	public void setUsage(String usage) {
		this.usage = usage;
	}

}
