/*
 * Plain holder for one RF overview row: a left icon int, a title and a right icon int, all set by
 * the constructor and replaceable through setters.
 */
package com.cisco.dashboard.model;

public class RfOverViewItem {
	private int iconLeftRfOverOview;
	private String title;
	private int iconRightRfOverView;

	/**
	 * The constructor does not check its arguments, so a null title is kept as given.
	 */
	public RfOverViewItem(int iconLeftRfOverOview, String title,
			int iconRightRfOverView) {
		this.title = title;
		this.iconLeftRfOverOview = iconLeftRfOverOview;
		this.iconRightRfOverView = iconRightRfOverView;
	}

	public int getIconLeftRfOverOview() {
		return iconLeftRfOverOview;
	}

	public int getIconRightRfOverView() {
		return iconRightRfOverView;
	}

	public String getTitle() {
		return title;
	}

	public void setIconLeftRfOverOview(int iconLeftRfOverOview) {
		this.iconLeftRfOverOview = iconLeftRfOverOview;
	}

	public void setIconRightRfOverView(int iconRightRfOverView) {
		this.iconRightRfOverView = iconRightRfOverView;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
