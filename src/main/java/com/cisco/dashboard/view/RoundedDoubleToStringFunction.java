/*
 * Formats a chart value for SignalQualityFragment as a rounded whole number, so 7.5 becomes 8 and
 * 7.49 becomes 7; input that is not a Double throws ClassCastException.
 */
package com.cisco.dashboard.view;

class RoundedDoubleToStringFunction implements com.fenrato.android.a.e {
   final SignalQualityFragment owner;

   RoundedDoubleToStringFunction(SignalQualityFragment owner) {
      this.owner = owner;
   }

   public String formatRounded(Object dataItem) {
      return Integer.toString((int)Math.round(((Double)dataItem).doubleValue()));
   }

   @Override
   public Object apply(Object item) {
      return this.formatRounded(item);
   }
}
