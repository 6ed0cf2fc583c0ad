/*
 * Scroll listener that ApPerformanceFragment attaches to its ScrollView; each scroll change calls
 * releaseBehavior on the fragment's eight chart fields, so onCreateView must have built them.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ApPerformanceScrollListener implements ViewTreeObserver.OnScrollChangedListener {

	final ApPerformanceFragment fragment;

	ApPerformanceScrollListener(ApPerformanceFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onScrollChanged() {
		fragment.channelUtilization24Graph.releaseBehavior();
		fragment.channelUtilization5Graph.releaseBehavior();
		fragment.coverageHoles24Graph.releaseBehavior();
		fragment.coverageHoles5Graph.releaseBehavior();
		fragment.clientLoadApsGraph.releaseBehavior();
		fragment.clientLoadThroughputGraph.releaseBehavior();
		fragment.interference24Graph.releaseBehavior();
		fragment.interference5Graph.releaseBehavior();
	}
}
