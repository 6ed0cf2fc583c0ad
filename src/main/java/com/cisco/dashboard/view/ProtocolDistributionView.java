/*
 * Doughnut chart with no behaviour of its own; RfOverviewFragment uses two of these, one per
 * configured rate slot.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.view.View;

public class ProtocolDistributionView extends AbstractDoughnutView {
	public ProtocolDistributionView(Activity activity, View rootView) {
		super(activity, rootView);
	}
}
