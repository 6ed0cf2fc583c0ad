/*
 * Pairs an application name with a client count for one donut chart slice.
 */
package com.cisco.dashboard.model;

public class DonutChartModel {
	private String application;
	private int NoOfClient;

	public DonutChartModel() {
	}

	public DonutChartModel(String appname, int noofclient) {

		NoOfClient = noofclient;
		application = appname;
	}

	public int getNoOfClient() {
		return NoOfClient;
	}

	/**
	 * Returns the application name given as appname; setSignalStrenght replaces it.
	 */
	public String getSignalStrenght() {
		return application;
	}

	public void setNoOfClient(int noOfClient) {
		NoOfClient = noOfClient;
	}

	public void setSignalStrenght(String application) {
		this.application = application;
	}

}
