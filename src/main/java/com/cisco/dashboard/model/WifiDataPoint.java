/*
 * Holds one chart point: an int x and a double y, both fixed at construction, plus an optional
 * timestamp in milliseconds.
 */
package com.cisco.dashboard.model;

public class WifiDataPoint {
	private int x;
	private  double y;
	/**
	 * Not set by the constructor, so it reads 0 until setTimeInMillis is called.
	 */
	private long timeInMillis;
	
	public WifiDataPoint(int x, double y) {
		super();
		this.x = x;
		this.y = y;
	}
	public long getTimeInMillis() {
		return timeInMillis;
	}
	public int getX() {
		return x;
	}
	public double getY() {
		return y;
	}
	public void setTimeInMillis(long timeInMillis) {
		this.timeInMillis = timeInMillis;
	}	
}
