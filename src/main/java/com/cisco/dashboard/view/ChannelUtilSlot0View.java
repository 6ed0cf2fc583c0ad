/*
 * Doughnut chart with no behaviour of its own; RfOverviewFragment feeds it slot 0 channel
 * utilization.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.view.View;

public class ChannelUtilSlot0View extends AbstractDoughnutView {

	public ChannelUtilSlot0View(Activity activity, View rootView) {
		super(activity, rootView);
	}
}
