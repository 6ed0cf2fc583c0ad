/*
 * Doughnut chart with no behaviour of its own; RfOverviewFragment feeds it the client protocol
 * distribution.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.view.View;

public class CapableProtocolView extends AbstractDoughnutView {
	public CapableProtocolView(Activity activity, View rootView) {
		super(activity, rootView);
	}

}
