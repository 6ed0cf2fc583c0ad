/*
 * Registered by ScrollFocusFormatterG once its text view is off screen; each scroll change then
 * calls q() on tapBehavior of that formatter's performance view.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ScrollFocusListenerG implements ViewTreeObserver.OnScrollChangedListener
{
    final ScrollFocusFormatterG formatter;
    
    ScrollFocusListenerG(final ScrollFocusFormatterG scrollFocusFormatterG) {
        this.formatter = scrollFocusFormatterG;
    }
    
    @Override
    public void onScrollChanged() {
        this.formatter.performanceView.tapBehavior.q();
    }
}
