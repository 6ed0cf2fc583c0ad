/*
 * Doughnut chart with no behaviour of its own; RfOverviewFragment feeds it the connected client
 * protocols.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.view.View;

public class ConnectionProtocolView extends AbstractDoughnutView {
	public ConnectionProtocolView(Activity activity, View rootView) {
		super(activity, rootView);
	}
}
