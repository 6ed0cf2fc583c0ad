package com.cisco.dashboard.model;

//Title and value pairs shown for an item in a graph.

public interface IInterfaceTitle {

	/**
	 * The title methods return string resource ids, while the value methods return the text to
	 * show.
	 */
	public int getTitleCategory();
	public String getCategoryValue();
	public int getTitleValue();
	public String getValue();
	public String getMacValue();
	
}
