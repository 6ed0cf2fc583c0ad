/*
 * Holds one labelled attribute for WLAN details, either as a single string value or as a raw List
 * of values with a multiple flag. Which constructor is used decides which of value and valueList
 * is filled; the other one stays null.
 */
package com.cisco.dashboard.model;

import java.util.List;

public class WLANDetailsItem {
	String value;
	String attString;
	List valueList;
	/**
	 * The field initializer already sets false; the single-value constructor sets it again, and
	 * the list constructor overwrites it with the caller's flag.
	 */
	boolean multiple = false;

	public WLANDetailsItem(String attString, String value) {
		setAttString(attString);
		setValue(value);
		setMultiple(false);
	}

	/**
	 * multiple is taken from the caller, not from the list's size, so a one-element list can still
	 * be flagged as multiple.
	 */
	public WLANDetailsItem(String attString, List valueList, boolean multiple) {
		setMultiple(multiple);
		setAttString(attString);
		setValueList(valueList);
	}

	public String getAttString() {
		return attString;
	}

	public String getValue() {
		return value;
	}

	public List getValueList() {
		return valueList;
	}

	public boolean isMultiple() {
		return multiple;
	}

	public void setAttString(String attString) {
		this.attString = attString;
	}

	public void setMultiple(boolean multiple) {
		this.multiple = multiple;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setValueList(List valueList) {
		this.valueList = valueList;
	}

}
