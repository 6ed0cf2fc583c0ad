/*
 * Pairs a ping value with the time it was taken, and supplies a comparator that orders models by
 * that time.
 */
package com.cisco.dashboard.model;

import java.util.Comparator;

public class PingModel {

	private int ping;
	long pingTime ;

	public PingModel(int ping, long pingTime) {
		setPing(ping);
		setPingTime(pingTime);
	}

	static class PingComparator implements Comparator<PingModel> {

		@Override
		public int compare(PingModel ping1, PingModel ping2) {

			// Compares only pingTime, in ascending order: times 100 and 250 give a negative
			// result, so the 100 model sorts first. Equal times give 0 whatever the ping values
			// are.
			int pingTime1 = Long.valueOf(ping1.pingTime).compareTo(ping2.pingTime);

			return (pingTime1 == 0) ? 0 : pingTime1;

		}
	}
	
	public static Comparator getComparator() {
		return new PingComparator();
	}

	public int getPing() {
		return ping;
	}
	
	public long getPingTime() {
		return pingTime;
	}

	public void setPing(int ping) {
		this.ping = ping;
	}

	public void setPingTime(long pingTime) {
		this.pingTime = pingTime;
	}

	@Override
	public String toString(){
		
		return "value of model is " + getPing() + "ping time "+ getPingTime();
		
	}
}
