/*
 * Doughnut chart with no behaviour of its own; RfOverviewFragment feeds it client connection
 * speeds.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.view.View;

public class ConnectionSpeedView extends AbstractDoughnutView {
	public ConnectionSpeedView(Activity activity, View rootView) {
		super(activity, rootView);
	}
}
