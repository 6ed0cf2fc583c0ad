/*
 * Calls q() on SignalQualityFragment's tooltipBehavior each time the observed view tree scrolls,
 * reaching the fragment through the scroll function that registered it.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ScrollChangedRedrawListener implements ViewTreeObserver.OnScrollChangedListener {
   final ConnectedClientsScrollFunction owner;

   ScrollChangedRedrawListener(ConnectedClientsScrollFunction owner) {
      this.owner = owner;
   }

   @Override
   public void onScrollChanged() {
      this.owner.fragment.tooltipBehavior.q();
   }
}
