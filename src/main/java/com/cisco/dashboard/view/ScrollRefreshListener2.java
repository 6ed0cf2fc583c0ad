package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

/**
 * Listener for scroll changes that notifies a chart component, if one is set,
 * whenever the observed view tree scrolls.
 */
class ScrollRefreshListener2 implements ViewTreeObserver.OnScrollChangedListener {
	final NeighborGraphFragment owner;
	final com.fenrato.widget.a.b.b.j chartView;

	/**
	 * Creates an instance tied to a {@link NeighborGraphFragment} and a chart component.
	 *
	 * @param owner     the {@link NeighborGraphFragment} that created this instance.
	 * @param chartView the chart component that is notified when a scroll event is detected.
	 */
	ScrollRefreshListener2(NeighborGraphFragment owner, com.fenrato.widget.a.b.b.j chartView) {
		this.owner = owner;
		this.chartView = chartView;
	}

	@Override
	public void onScrollChanged() {
		// A null chartView is accepted at construction, in which case scroll changes are ignored.
		if (chartView != null) {
			chartView.q();
		}
	}
}
