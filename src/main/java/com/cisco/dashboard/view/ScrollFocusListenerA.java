/*
 * Registered by ScrollFocusFormatterA once its text view is off screen; each scroll change then
 * calls q() on tapBehavior of that formatter's performance view.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ScrollFocusListenerA implements ViewTreeObserver.OnScrollChangedListener
{
    final ScrollFocusFormatterA formatter;
    
    ScrollFocusListenerA(final ScrollFocusFormatterA scrollFocusFormatterA) {
        this.formatter = scrollFocusFormatterA;
    }
    
    @Override
    public void onScrollChanged() {
        this.formatter.performanceView.tapBehavior.q();
    }
}
