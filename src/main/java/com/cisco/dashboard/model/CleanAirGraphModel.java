/*
 * Finds the lowest and highest severity and channel across a list of CleanAirModel items in one
 * pass, and stores them in four int fields that the getters expose. Those fields read 0 until
 * calculateGraphVal runs, so callers run it before reading the min and max getters. The interferer
 * and self lists are separate holders that the calculation does not touch.
 */
package com.cisco.dashboard.model;

import java.util.List;

public class CleanAirGraphModel {
	
	private List InterfererList;
	private List selfList;
	int maxSeverity,maxChannelVal;
	int minSeverity,minChannelVal;
	
	
	/**
	 * Needs a non-empty list whose elements are all CleanAirModel: get(0) seeds both min and max,
	 * so an empty list throws IndexOutOfBoundsException and any other element type throws
	 * ClassCastException. Severities 5, 9 and 2 give min 2 and max 9.
	 */
	public void calculateGraphVal(List interfererList){
		
		// These locals shadow the fields of the same names, so the results reach the fields only
		// through the setters at the end.
		int minSeverity,maxSeverity;
		minSeverity=maxSeverity=((CleanAirModel)interfererList.get(0)).getSeverity();
		
		int minChannelVal,maxChannelVal;
		minChannelVal=maxChannelVal=((CleanAirModel)interfererList.get(0)).getChannel();
		
		for(int i=1;i<interfererList.size();i++){
		
			if(((CleanAirModel)interfererList.get(i)).getSeverity() > maxSeverity)
				maxSeverity = ((CleanAirModel)interfererList.get(i)).getSeverity();
			else if(((CleanAirModel)interfererList.get(i)).getSeverity() < minSeverity)
				minSeverity = ((CleanAirModel)interfererList.get(i)).getSeverity();
			
			if(((CleanAirModel)interfererList.get(i)).getChannel() > maxChannelVal)
				maxChannelVal = ((CleanAirModel)interfererList.get(i)).getChannel();
			else if(((CleanAirModel)interfererList.get(i)).getChannel() < minChannelVal)
				minChannelVal = ((CleanAirModel)interfererList.get(i)).getChannel();
			
		}
		
		setMaxChannelVal(maxChannelVal);
		setMinChannelVal(minChannelVal);
		setMaxSeverity(maxSeverity);
		setMinSeverity(minSeverity);
		
	}

	public List getInterfererList() {
		return InterfererList;
	}

	public int getMaxChannelVal() {
		return maxChannelVal;
	}

	public int getMaxSeverity() {
		return maxSeverity;
	}

	public int getMinChannelVal() {
		return minChannelVal;
	}

	public int getMinSeverity() {
		return minSeverity;
	}

	public List getSelfList() {
		return selfList;
	}

	public void setInterfererList(List interfererList) {
		InterfererList = interfererList;
	}

	public void setMaxChannelVal(int maxChannelVal) {
		this.maxChannelVal = maxChannelVal;
	}

	public void setMaxSeverity(int maxSeverity) {
		this.maxSeverity = maxSeverity;
	}

	public void setMinChannelVal(int minChannelVal) {
		this.minChannelVal = minChannelVal;
	}

	public void setMinSeverity(int minSeverity) {
		this.minSeverity = minSeverity;
	}

	public void setSelfList(List selfList) {
		this.selfList = selfList;
	}

}
