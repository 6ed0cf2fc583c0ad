/*
 * Holds the outcome of a ping run as plain fields: a list, an average latency, a controller IP, a
 * reachability flag, received and transmitted packet counts, and a time string. Each getter
 * returns its field as last set, with no checks and no derived values.
 */
package com.cisco.dashboard.model;

import java.util.List;

public class ApPingModel {

	private List apPingmodelList;
	private float averageLatency;
	private String controllerIp;
	/**
	 * Starts false, so an object whose flag was never set reports reachable until setUnreachable
	 * writes it.
	 */
	private boolean isUnreachable;
	private int pktReceived, pktTransmitted;
	private String timeMs;

	public List getApPingmodelList() {
		return apPingmodelList;
	}

	public float getAverageLatency() {
		return averageLatency;
	}

	public String getControllerIp() {
		return controllerIp;
	}

	public int getPktReceived() {
		return pktReceived;
	}

	public int getPktTransmitted() {
		return pktTransmitted;
	}

	public String getTimeMs() {
		return timeMs;
	}

	public boolean isUnreachable() {
		return isUnreachable;
	}

	public void setApPingmodelList(List apPingmodelList) {
		this.apPingmodelList = apPingmodelList;
	}

	public void setAverageLatency(float averageLatency) {
		this.averageLatency = averageLatency;
	}

	public void setControllerIp(String controllerIp) {
		this.controllerIp = controllerIp;
	}

	public void setPktReceived(int pktReceived) {
		this.pktReceived = pktReceived;
	}

	public void setPktTransmitted(int pktTransmitted) {
		this.pktTransmitted = pktTransmitted;
	}

	public void setTimeMs(String timeMs) {
		this.timeMs = timeMs;
	}

	public void setUnreachable(boolean isUnreachable) {
		this.isUnreachable = isUnreachable;
	}

}
