/*
 * Doughnut chart with no behaviour of its own; RfOverviewFragment feeds it the AP channel width
 * distribution.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.view.View;

public class ChannelWidthView extends AbstractDoughnutView {
	public ChannelWidthView(Activity activity, View rootView) {
		super(activity, rootView);
	}
}
