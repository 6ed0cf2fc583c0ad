/*
 * Holds one row of a top-applications list: the application name, a data-transferred text and a
 * usage-percentage text, stored as given.
 */
package com.cisco.dashboard.model;

public class TopApplicationsListItem {
	private String applicationName;
	private String clientDataTransfard;
	private String usagePercentage;

	/**
	 * The argument order is name, data transferred, then percentage; the fields are assigned in a
	 * different order, which has no effect because each goes to its own field.
	 */
	public TopApplicationsListItem(String applicationName,
			String clientDataTransfard, String usagePercentage) {
		super();
		this.applicationName = applicationName;
		this.usagePercentage = usagePercentage;
		this.clientDataTransfard = clientDataTransfard;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public String getClientDataTransfard() {
		return clientDataTransfard;
	}

	public String getUsagePercentage() {
		return usagePercentage;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public void setClientDataTransfard(String clientDataTransfard) {
		this.clientDataTransfard = clientDataTransfard;
	}

	public void setUsagePercentage(String usagePercentage) {
		this.usagePercentage = usagePercentage;
	}

}
