/*
 * Holds, for one access point MAC address, neighbour and rogue counts, an int channels value and
 * two radio performance models, all as mutable properties with no checks.
 */
package com.cisco.dashboard.model;

/**
 * @des Model object for each ap to display the rogue neighbours details in ap details page
 */
public class ApDetailRogusModel
{

	private String mac_addr;
	private int noOfNeighbours;
	private int noOfRogus;
	private int channels;
	private APPerformanceBaseModel radio2GHz;
	private APPerformanceBaseModel radio5GHz;

	public ApDetailRogusModel()
	{
	}

	public String getMac_addr()
	{
		return mac_addr;
	}

	public int getNoNeighbours()
	{
		return noOfNeighbours;
	}

	public int getNoRogus()
	{
		return noOfRogus;
	}

	public APPerformanceBaseModel getRadio2GHz()
	{
		return radio2GHz;
	}
	public APPerformanceBaseModel getRadio5GHz()
	{
		return radio5GHz;
	}

	public int getchannels()
	{
		return channels;
	}


	/**
	 * Writes the channels field that getchannels reads back; the accessor names do not match each
	 * other or the field, so search for both when renaming.
	 */
	public void setChannel(int channels)
	{
		this.channels=channels;
	}
	public void setMac_addr(String mac)
	{
		mac_addr = mac;
	}

	public void setNoOfNeighbours(int no)
	{
		this.noOfNeighbours = no;
	}

	public void setNoRogus(int no)
	{
		noOfRogus = no;
	}

	public void setRadio2GHz(APPerformanceBaseModel radio2GHz)
	{
		this.radio2GHz = radio2GHz;
	}

	public void setRadio5GHz(APPerformanceBaseModel radio5GHz)
	{
		this.radio5GHz = radio5GHz;
	}
}
