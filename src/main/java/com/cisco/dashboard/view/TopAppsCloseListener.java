/*
 * Collapses the top applications section when its header is tapped, showing the closed view and
 * hiding the open one, both found in the fragment's activity.
 */
package com.cisco.dashboard.view;

import android.view.View;
import android.widget.LinearLayout;

class TopAppsCloseListener implements View.OnClickListener {
	final DonutSummaryFragment donutSummaryFragment;

	TopAppsCloseListener(DonutSummaryFragment donutSummaryFragment) {
		this.donutSummaryFragment = donutSummaryFragment;
	}

	/**
	 * getActivity() must return an attached activity, or the lookups fail.
	 */
	public void onClick(View v) {
		LinearLayout close = (LinearLayout) this.donutSummaryFragment
				.getActivity().findViewById(R.id.top_apps_section_close);
		close.setVisibility(View.VISIBLE);

		LinearLayout open = (LinearLayout) this.donutSummaryFragment
				.getActivity().findViewById(R.id.top_apps_section_open);
		open.setVisibility(View.GONE);
	}
}
