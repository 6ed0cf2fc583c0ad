package com.cisco.dashboard.view;

/**
 * Handles functionality to refresh the view.
 */
public interface Refreshable {
	/**
	 * Takes no arguments; an implementation keeps its own target, as RadioGraphRefresher keeps its
	 * fragment.
	 */
	void refresh();
}
