/*
 * Computes the lowest and highest RSSI and channel over a list of NeighborAPsModel items in one
 * pass, and stores them in four int fields for the getters. Those fields read 0 until
 * calculateGraphVal runs. The neighbor, self and rogue lists are plain holders that the
 * calculation does not touch.
 */
package com.cisco.dashboard.model;

import java.util.List;

public class NeighborAPSGraphModel {
	
	private List neighborList,selfList,rogueList;
	int maxChannelVal,minChannelVal,maxRssi,minRssi;
	
	/**
	 * Needs a non-empty list of NeighborAPsModel: the first element seeds each min and max, so an
	 * empty list throws IndexOutOfBoundsException. RSSI values -70, -45 and -80 give max -45 and
	 * min -80.
	 */
	public void calculateGraphVal(List apList){
		
		// These locals shadow the fields, and only the setters at the end write the results back.
		int maxRssi,minRssi;
		maxRssi=minRssi=((NeighborAPsModel)apList.get(0)).getRssi();
		
		int maxChannelVal,minChannelVal;
		maxChannelVal=minChannelVal=((NeighborAPsModel)apList.get(0)).getChannel();
		
		for(int i=1;i<apList.size();i++){
			
			if(((NeighborAPsModel)apList.get(i)).getRssi() > maxRssi)
				maxRssi = ((NeighborAPsModel)apList.get(i)).getRssi();
			else if(((NeighborAPsModel)apList.get(i)).getRssi() < minRssi)
				minRssi = ((NeighborAPsModel)apList.get(i)).getRssi();
			
			if(((NeighborAPsModel)apList.get(i)).getChannel() > maxChannelVal)
				maxChannelVal = ((NeighborAPsModel)apList.get(i)).getChannel();
			else if(((NeighborAPsModel)apList.get(i)).getChannel() < minChannelVal)
				minChannelVal = ((NeighborAPsModel)apList.get(i)).getChannel();
			
		}
		
		setMaxRssi(maxRssi);
		setMinRssi(minRssi);
		setMaxChannelVal(maxChannelVal);
		setMinChannelVal(minChannelVal);
	}

	
	public int getMaxChannelVal() {
		return maxChannelVal;
	}

	public int getMaxRssi() {
		return maxRssi;
	}

	public int getMinChannelVal() {
		return minChannelVal;
	}

	public int getMinRssi() {
		return minRssi;
	}

	public List getNeighborList() {
		return neighborList;
	}


	public List getRogueList() {
		return rogueList;
	}


	public List getSelfList() {
		return selfList;
	}


	public void setMaxChannelVal(int maxChannelVal) {
		this.maxChannelVal = maxChannelVal;
	}


	public void setMaxRssi(int maxRssi) {
		this.maxRssi = maxRssi;
	}


	public void setMinChannelVal(int minChannelVal) {
		this.minChannelVal = minChannelVal;
	}


	public void setMinRssi(int minRssi) {
		this.minRssi = minRssi;
	}


	public void setNeighborList(List neighborList) {
		this.neighborList = neighborList;
	}


	public void setRogueList(List rogueList) {
		this.rogueList = rogueList;
	}


	public void setSelfList(List selfList) {
		this.selfList = selfList;
	}

}
