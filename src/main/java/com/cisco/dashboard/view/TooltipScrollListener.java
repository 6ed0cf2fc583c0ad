/*
 * On each scroll after it is added, makes the same tooltip call as
 * ConnectionSpeedFragment.hideTooltip, but without that method's null check.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class TooltipScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    final TooltipFormatter adapter;

    TooltipScrollListener(TooltipFormatter adapter){
        this.adapter = adapter;
    }
    @Override
    public void  onScrollChanged() {
        adapter.fragment.tooltipBehavior.q();
    }
}
