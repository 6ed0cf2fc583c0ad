/*
 * Expands the top applications section when its collapsed bar is tapped, hiding the closed view
 * and showing the open one, both found in the fragment's activity.
 */
package com.cisco.dashboard.view;

import android.view.View;
import android.widget.LinearLayout;

class TopAppsOpenListener implements View.OnClickListener {
	final DonutSummaryFragment donutSummaryFragment;

	TopAppsOpenListener(DonutSummaryFragment donutSummaryFragment) {
		this.donutSummaryFragment = donutSummaryFragment;
	}

	/**
	 * getActivity() must return an attached activity, or the lookups fail.
	 */
	public void onClick(View v) {
		LinearLayout clickableLayout = (LinearLayout) this.donutSummaryFragment
				.getActivity().findViewById(R.id.top_apps_section_close);
		clickableLayout.setVisibility(View.GONE);
		LinearLayout closeLayout = (LinearLayout) this.donutSummaryFragment
				.getActivity().findViewById(R.id.top_apps_section_open);
		closeLayout.setVisibility(View.VISIBLE);
	}
}
