/*
 * Pairs a signal-strength value with a client count for one bar chart point; the constructor sets
 * both, and the setters may change them later.
 */
package com.cisco.dashboard.model;

public class BarChartModel {

	private int SignalStrenght, NoOfClient;

	public BarChartModel(int signalstrenght, int noofclient) {

		this.SignalStrenght = signalstrenght;
		this.NoOfClient = noofclient;

	}

	public int getNoOfClient() {
		return NoOfClient;
	}

	public int getSignalStrenght() {
		return SignalStrenght;
	}

	public void setNoOfClient(int noOfClient) {
		NoOfClient = noOfClient;
	}

	public void setSignalStrenght(int signalStrenght) {
		SignalStrenght = signalStrenght;
	}

}
