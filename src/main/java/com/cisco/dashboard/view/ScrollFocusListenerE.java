/*
 * Registered by ScrollFocusFormatterE once its text view is off screen; each scroll change then
 * calls q() on tapBehavior of that formatter's performance view.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ScrollFocusListenerE implements ViewTreeObserver.OnScrollChangedListener
{
    final ScrollFocusFormatterE formatter;
    
    ScrollFocusListenerE(final ScrollFocusFormatterE scrollFocusFormatterE) {
        this.formatter = scrollFocusFormatterE;
    }
    
    @Override
    public void onScrollChanged() {
        this.formatter.performanceView.tapBehavior.q();
    }
}
