/*
 * Holds one doughnut entry. The three-argument constructor fills name, result and color through
 * the setters, while the two-argument one fills only the application name and client count,
 * leaving result at 0.
 */
package com.cisco.dashboard.graph;

public class DoughnutSeriesResult {
	
	private String arcName;
	private int arccolor;
	private double result;
	private int dummy = 1;
	private int NoOfClient; 
	String application;
	
	
	public DoughnutSeriesResult(String arcName, double result, int color)
	{
		setArcName(arcName);
		setResult(result);
		setArccolor(color);		
	}
	
	public String getArcName() {
		return arcName;
	}

	public int getArccolor() {
		return arccolor;
	}

	public int getDummy() {
		return dummy;
	}

	public int getNoOfClient() {
		return NoOfClient;
	}
	
	
	public double getResult() {
		return result;
	}

	/**
	 * Entries built here have result 0, so TKChartDoughnutSeries drops them from its drawn data.
	 */
	public DoughnutSeriesResult(String appname, int noOfClient) {
	
		this.application = appname;
		this.NoOfClient = noOfClient;
	}

	public void setArcName(String arcName) {
		this.arcName = arcName;
	}

	public void setArccolor(int arccolor) {
		this.arccolor = arccolor;
	}

	public void setDummy(int dummy) {
		this.dummy = dummy;
	}

	public void setNoOfClient(int noOfClient) {
		this.NoOfClient = noOfClient;
	}
	
	
	public void setResult(double result) {
		this.result = result;
	}

}
