/*
 * Mutable holder for one recorded point: a start and an end Date, a speed, an index, and whether
 * the speed was averaged and over how many seconds. Nothing is checked or derived; unset fields
 * stay null, 0 or false.
 */
package com.cisco.dashboard.model;

import java.util.Date;

/**
 * Model class to hold information of a Single Data Point. 
 *
 */
public class RecordedDataPoint {

	/**
	 * The Date objects are stored and returned by reference, so changing a Date after setting it
	 * also changes this point.
	 */
	private Date startDate;
	private Date endDate;
	private double speed;
	private int index;
	private boolean averaged;
	private int averagedOnSeconds;
	
	
	public int getAveragedOnSeconds() {
		return averagedOnSeconds;
	}
	public Date getEndDate() {
		return endDate;
	}
	public int getIndex() {
		return index;
	}
	public double getSpeed() {
		return speed;
	}
	public Date getStartDate() {
		return startDate;
	}
	public boolean isAveraged() {
		return averaged;
	}
	
	public void setAveraged(boolean averaged) {
		this.averaged = averaged;
	}
	public void setAveragedOnSeconds(int averagedOnSeconds) {
		this.averagedOnSeconds = averagedOnSeconds;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setSpeed(double speed) {
		this.speed = speed;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
}
