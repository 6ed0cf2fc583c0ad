/*
 * Registered by ScrollFocusFormatterD once its text view is off screen; each scroll change then
 * calls q() on tapBehavior of that formatter's performance view.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ScrollFocusListenerD implements ViewTreeObserver.OnScrollChangedListener
{
    final ScrollFocusFormatterD formatter;
    
    ScrollFocusListenerD(final ScrollFocusFormatterD scrollFocusFormatterD) {
        this.formatter = scrollFocusFormatterD;
    }
    
    @Override
    public void onScrollChanged() {
        this.formatter.performanceView.tapBehavior.q();
    }
}
