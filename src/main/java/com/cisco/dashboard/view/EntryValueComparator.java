/*
 * Orders Map.Entry objects by the natural order of their values, for MapSorter.sortByValue; the
 * values must be Comparable to each other, and a null value throws NullPointerException.
 */
package com.cisco.dashboard.view;

import java.util.Comparator;
import java.util.Map;

class EntryValueComparator implements Comparator {
    final MapSorter sorter;

    EntryValueComparator(MapSorter sorter){
        this.sorter = sorter;
    }
    public int compare(Object obj1, Object obj2){
        return ((Comparable) ((Map.Entry) (obj1)).getValue())
                .compareTo(((Map.Entry) (obj2))
                        .getValue());
    }
}//end of EntryValueComparator{}
