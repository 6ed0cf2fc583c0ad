/*
 * Orders Map.Entry objects ascending by value for MapByValueSorter; the values must be mutually
 * Comparable, or ClassCastException is thrown.
 */
package com.cisco.dashboard.view;

import java.util.Comparator;
import java.util.Map;

class EntryValueComparator2 implements Comparator {
   final MapByValueSorter owner;

   EntryValueComparator2(MapByValueSorter owner) {
      this.owner = owner;
   }

   @Override
   public int compare(Object o1, Object o2) {
      return ((Comparable)((Map.Entry)o1).getValue()).compareTo(((Map.Entry)o2).getValue());
   }
}
