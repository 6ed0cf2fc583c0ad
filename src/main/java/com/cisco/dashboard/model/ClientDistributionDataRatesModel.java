/*
 * Describes one connection-rate bucket of a client distribution, made up of a minimum speed, a
 * maximum speed and a client count. It presents that bucket to graph code through IInterfaceTitle.
 */
package com.cisco.dashboard.model;

import com.cisco.dashboard.view.R;

import java.util.ArrayList;

public class ClientDistributionDataRatesModel implements IInterfaceTitle{

	private ArrayList dataRatesModelList, noOfClientsList;
	private int ConnectionSpeedMin,ConnectionSpeedMax,NumOfClients;

	
	/**
	 * Only noOfClientsList is created here, so its getter returns a non-null list until a setter
	 * replaces it; dataRatesModelList stays null until setDataRatesModelList runs.
	 */
	public ClientDistributionDataRatesModel(){
		noOfClientsList = new ArrayList();

	}
	/**
	 * Joins the two bounds with a spaced dash: min 6 and max 12 give "6 - 12".
	 */
	public String getCategoryValue() {
		return ConnectionSpeedMin +" - "+ConnectionSpeedMax ;
	}
	public int getConnectionSpeedMax() {
		return ConnectionSpeedMax;
	}
	public int getConnectionSpeedMin() {
		return ConnectionSpeedMin;
	}
	public ArrayList getDataRatesModelList() {
		return dataRatesModelList;
	}
	/**
	 * Returns null; this bucket carries no MAC value.
	 */
	public String getMacValue() {
		return null;
	}
	public ArrayList getNoOfClientsList() {
		return noOfClientsList;
	}
	public int getNumOfClients() {
		return NumOfClients;
	}
	public int getTitleCategory() {
		return R.string.rf_connection_rate;
	}
	public int getTitleValue() {
		
		return R.string.no_clients;
	}
	public String getValue() {
		return String.valueOf(NumOfClients);
	}
	public void setConnectionSpeedMax(int connectionSpeedMax) {
		ConnectionSpeedMax = connectionSpeedMax;
	}
	public void setConnectionSpeedMin(int connectionSpeedMin) {
		ConnectionSpeedMin = connectionSpeedMin;
	}
	public void setDataRatesModelList(ArrayList dataRatesModelList) {
		this.dataRatesModelList = dataRatesModelList;
	}
	public void setNoOfClientsList(ArrayList noOfClientsList) {
		this.noOfClientsList = noOfClientsList;
	}
	public void setNumOfClients(int numOfClients) {
		NumOfClients = numOfClients;
	}


}
