/*
 * Same text and scroll handling as the client performance version, but for SignalQualityFragment.
 * It reads the activity's scroll view and the fragment's topLabel, and registers a
 * ScrollChangedRedrawListener when that label is off-screen.
 */
package com.cisco.dashboard.view;

import android.graphics.Rect;
import android.widget.ScrollView;

class ConnectedClientsScrollFunction implements com.fenrato.android.a.e {
   final SignalQualityFragment fragment;

   ConnectedClientsScrollFunction(SignalQualityFragment fragment) {
      this.fragment = fragment;
   }

   public String buildConnectedLabel(Object dataItem) {
      Rect rect = new Rect();
      this.fragment.scrollView = (ScrollView)this.fragment.getActivity().findViewById(R.id.scroll);
      if(this.fragment.scrollView != null && this.fragment.topLabel != null) {
         this.fragment.scrollView.getHitRect(rect);
         this.fragment.topLabel.clearFocus();
         // getLocalVisibleRect replaces the hit rect in rect and returns false only when none of
         // topLabel is visible; making the label focusable in touch mode lets requestFocus take
         // effect.
         if(!this.fragment.topLabel.getLocalVisibleRect(rect)) {
            this.fragment.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedRedrawListener(this));
            this.fragment.topLabel.setFocusableInTouchMode(true);
            this.fragment.topLabel.requestFocus();
         }
      }

      // The same string is returned whether or not the focus branch ran.
      return "" + this.fragment.getResources().getString(R.string.ns_clients_connected);
   }

   @Override
   public Object apply(Object item) {
      return this.buildConnectedLabel(item);
   }
}
