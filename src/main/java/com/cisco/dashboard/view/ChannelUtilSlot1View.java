/*
 * Doughnut chart with no behaviour of its own; RfOverviewFragment feeds it slot 1 channel
 * utilization.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.view.View;

public class ChannelUtilSlot1View extends AbstractDoughnutView {

	public ChannelUtilSlot1View(Activity activity, View rootView) {
		super(activity, rootView);
	}
}
