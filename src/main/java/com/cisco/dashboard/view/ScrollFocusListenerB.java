/*
 * Registered by ScrollFocusFormatterB once its text view is off screen; each scroll change then
 * calls q() on tapBehavior of that formatter's performance view.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ScrollFocusListenerB implements ViewTreeObserver.OnScrollChangedListener
{
    final ScrollFocusFormatterB formatter;
    
    ScrollFocusListenerB(final ScrollFocusFormatterB scrollFocusFormatterB) {
        this.formatter = scrollFocusFormatterB;
    }
    
    @Override
    public void onScrollChanged() {
        this.formatter.performanceView.tapBehavior.q();
    }
}
