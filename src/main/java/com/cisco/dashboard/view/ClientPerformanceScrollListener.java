/*
 * On every scroll change in the view tree it was registered on, calls q() on the graph fragment's
 * tapBehavior.
 */
package com.cisco.dashboard.view;

import android.view.ViewTreeObserver;

class ClientPerformanceScrollListener implements ViewTreeObserver.OnScrollChangedListener {
   final ClientPerformanceScrollFunction owner;

   ClientPerformanceScrollListener(ClientPerformanceScrollFunction owner) {
      this.owner = owner;
   }

   @Override
   public void onScrollChanged() {
      // tapBehavior is set here because setData assigns it before installing the scroll function
      // that registers this listener.
      this.owner.fragment.tapBehavior.q();
   }
}
