package com.cisco.dashboard.view;

import android.graphics.Rect;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenrato.android.a.e;

class ScrollFocusFormatterC implements e
{
    final ApPerformanceView performanceView;
    final TextView focusView;
    private ScrollFocusListenerC scrollListener;
    
    ScrollFocusFormatterC(final ApPerformanceView apPerformanceView, final TextView focusView) {
        this.performanceView = apPerformanceView;
        this.focusView = focusView;
    }
    
    // Moves focus to the view when it is scrolled out of sight, then formats the value as a rounded integer.
    public String scrollFocusAndFormat(final Object o) {
        final Rect visibleRect = new Rect();
        // Looked up again on every call and stored on the shared view; a null result skips the
        // focus handling and only formats.
        this.performanceView.scrollView = (ScrollView)this.performanceView.activity.findViewById(R.id.scroll);
        if (this.performanceView.scrollView != null && this.focusView != null) {
            // The hit rect is only a scratch buffer here, because getLocalVisibleRect below
            // overwrites it.
            this.performanceView.scrollView.getHitRect(visibleRect);
            this.focusView.clearFocus();
            // True while any part of the view is on screen; then focus stays cleared and no
            // listener is added.
            if (this.focusView.getLocalVisibleRect(visibleRect)) {
                // (double)o only accepts a Double and throws otherwise; Math.round rounds half up,
                // so 2.5 gives "3".
                return Integer.toString((int)Math.round((double)o));
            }
            // Reached only when the view is fully off screen; the single listener is registered at
            // most once.
            if (this.scrollListener == null) {
                this.scrollListener = new ScrollFocusListenerC(this);
            }
            this.performanceView.scrollView.getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
            this.performanceView.scrollView.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
            // Needed before requestFocus, because in touch mode a view that is not focusable in
            // touch mode cannot take focus.
            this.focusView.setFocusableInTouchMode(true);
            this.focusView.requestFocus();
        }
        return Integer.toString((int)Math.round((double)o));
    }
    
    @Override
    public Object apply(final Object o) {
        return this.scrollFocusAndFormat(o);
    }
}
