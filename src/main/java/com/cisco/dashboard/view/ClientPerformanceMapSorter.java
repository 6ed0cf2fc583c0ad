/*
 * Sorts a map's entries ascending by value for ClientPerformanceGraphFragment and returns them in
 * a LinkedHashMap that keeps the sorted order. The class's own Comparator methods take strings and
 * play no part in that sort.
 */
package com.cisco.dashboard.view;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

class ClientPerformanceMapSorter implements Comparator {
   final ClientPerformanceGraphFragment owner;

   ClientPerformanceMapSorter(ClientPerformanceGraphFragment owner) {
      this.owner = owner;
   }

   public int compareStrings(String mystring1, String myString2) {
      return 0;
   }

   /**
    * Entries are copied into a list and sorted there, so the input map is not reordered; keys stay
    * unique, so the result has as many entries as the input.
    */
   Map sortByValue(Map unsortMap) {
      LinkedList list = new LinkedList(unsortMap.entrySet());
      Collections.sort(list, new ClientPerformanceEntryComparator(this));
      LinkedHashMap sortedMap = new LinkedHashMap();
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         sortedMap.put(entry.getKey(), entry.getValue());
      }

      return sortedMap;
   }

   @Override
   public int compare(Object x, Object y) {
      return this.compareStrings((String)x, (String)y);
   }
}
