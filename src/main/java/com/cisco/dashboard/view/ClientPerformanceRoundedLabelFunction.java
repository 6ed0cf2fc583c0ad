/*
 * Formats a numeric chart value as a whole-number string for the content adapter of the graph's
 * tap behavior.
 */
package com.cisco.dashboard.view;

class ClientPerformanceRoundedLabelFunction implements com.fenrato.android.a.e {
   final ClientPerformanceGraphFragment owner;

   ClientPerformanceRoundedLabelFunction(ClientPerformanceGraphFragment owner) {
      this.owner = owner;
   }

   public String formatRounded(Object dataItem) {
      // Math.round rounds halves up: 2.5 gives 3, 2.4 gives 2 and -2.5 gives -2; a non-Double item
      // throws ClassCastException.
      return Integer.toString((int)Math.round(((Double)dataItem).doubleValue()));
   }

   @Override
   public Object apply(Object item) {
      return this.formatRounded(item);
   }
}
