/*
 * On every scroll change reported by the tree observer it is added to, calls q() on tapBehavior of
 * the ApPerformanceView passed to its constructor.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ScrollRefreshListener implements ViewTreeObserver.OnScrollChangedListener
{
    final ApPerformanceView performanceView;
    
    ScrollRefreshListener(final ApPerformanceView apPerformanceView) {
        this.performanceView = apPerformanceView;
    }
    
    @Override
    public void onScrollChanged() {
        this.performanceView.tapBehavior.q();
    }
}
