/*
 * Supplies the connected-clients text for the client performance chart. When the top clients label
 * is off-screen, it requests focus on that label and registers a listener that calls the tap
 * behavior's q() on later scrolls.
 */
package com.cisco.dashboard.view;

import android.graphics.Rect;
import android.widget.ScrollView;

class ClientPerformanceScrollFunction implements com.fenrato.android.a.e {
   final ClientPerformanceGraphFragment fragment;

   ClientPerformanceScrollFunction(ClientPerformanceGraphFragment fragment) {
      this.fragment = fragment;
   }

   public String buildConnectedLabel(Object dataItem) {
      Rect rect = new Rect();
      // The scroll view is looked up in the activity on every call and cached on the fragment; a
      // missing view or label skips the focus handling.
      this.fragment.scrollView = (ScrollView)this.fragment.getActivity().findViewById(R.id.scroll);
      if(this.fragment.scrollView != null && this.fragment.topClientsLabel != null) {
         this.fragment.scrollView.getHitRect(rect);
         this.fragment.topClientsLabel.clearFocus();
         // getLocalVisibleRect overwrites the hit rect in rect and returns false when no part of
         // the label is visible.
         if(!this.fragment.topClientsLabel.getLocalVisibleRect(rect)) {
            // A new listener is added on every call that finds the label hidden.
            this.fragment.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ClientPerformanceScrollListener(this));
            this.fragment.topClientsLabel.setFocusableInTouchMode(true);
            this.fragment.topClientsLabel.requestFocus();
         }
      }

      // The data item is not used; every call returns the same resource string.
      return "" + this.fragment.getResources().getString(R.string.ns_clients_connected);
   }

   @Override
   public Object apply(Object item) {
      return this.buildConnectedLabel(item);
   }
}
