/*
 * Registered by ScrollFocusFormatterF once its text view is off screen; each scroll change then
 * calls q() on tapBehavior of that formatter's performance view.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ScrollFocusListenerF implements ViewTreeObserver.OnScrollChangedListener
{
    final ScrollFocusFormatterF formatter;
    
    ScrollFocusListenerF(final ScrollFocusFormatterF scrollFocusFormatterF) {
        this.formatter = scrollFocusFormatterF;
    }
    
    @Override
    public void onScrollChanged() {
        this.formatter.performanceView.tapBehavior.q();
    }
}
