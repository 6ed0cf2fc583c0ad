/*
 * Orders Map.Entry objects ascending by value, so ClientPerformanceMapSorter.sortByValue can list
 * map entries from smallest to largest value.
 */
package com.cisco.dashboard.view;

import java.util.Comparator;
import java.util.Map;

class ClientPerformanceEntryComparator implements Comparator {
   final ClientPerformanceMapSorter owner;

   ClientPerformanceEntryComparator(ClientPerformanceMapSorter owner) {
      this.owner = owner;
   }

   @Override
   public int compare(Object o1, Object o2) {
      // The values must be mutually comparable, such as all Integer; otherwise the cast or
      // compareTo throws ClassCastException.
      return ((Comparable)((Map.Entry)o1).getValue()).compareTo(((Map.Entry)o2).getValue());
   }
}
