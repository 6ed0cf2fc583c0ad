/*
 * Runs on each scroll of the performance screen, redrawing the signal strength chart and hiding
 * the quality and speed tooltips, just as ClientPerformanceFragment.onTouch does.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    final ClientPerformanceFragment fragment;

    ScrollChangeListener(ClientPerformanceFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onScrollChanged() {
        fragment.signalStrengthChart.redraw();
        fragment.signalQualityChart.hideTooltip();
        fragment.connectionSpeedChart.hideTooltip();
    }
}
