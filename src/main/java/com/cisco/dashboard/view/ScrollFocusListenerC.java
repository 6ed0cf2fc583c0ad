/*
 * Registered by ScrollFocusFormatterC once its text view is off screen; each scroll change then
 * calls q() on tapBehavior of that formatter's performance view.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ScrollFocusListenerC implements ViewTreeObserver.OnScrollChangedListener
{
    final ScrollFocusFormatterC formatter;
    
    ScrollFocusListenerC(final ScrollFocusFormatterC scrollFocusFormatterC) {
        this.formatter = scrollFocusFormatterC;
    }
    
    @Override
    public void onScrollChanged() {
        this.formatter.performanceView.tapBehavior.q();
    }
}
