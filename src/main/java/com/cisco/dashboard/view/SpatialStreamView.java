/*
 * Doughnut chart with no behaviour of its own; RfOverviewFragment feeds it the client spatial
 * stream distribution.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.view.View;

public class SpatialStreamView extends AbstractDoughnutView {

	public SpatialStreamView(Activity activity, View rootView) {
		super(activity, rootView);
	}
}
