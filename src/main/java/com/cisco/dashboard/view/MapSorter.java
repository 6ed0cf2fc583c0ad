/*
 * Returns a copy of a map whose iteration order is ascending by value. sortByValue copies the
 * entries into a list, sorts them with EntryValueComparator, and re-inserts them into a
 * LinkedHashMap, which keeps insertion order; {a=30, b=10} becomes {b=10, a=30}.
 */
package com.cisco.dashboard.view;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class MapSorter implements Comparator<String> {
    final ConnectionSpeedFragment fragment;

    MapSorter(ConnectionSpeedFragment fragment){
        this.fragment = fragment;
    }
    public int compare(String str1, String str2) {
        return 0;
    }

    Map sortByValue(Map map){
        List list = new LinkedList(map.entrySet());
        // Collections.sort is stable, so equal values keep the input map's iteration order.
        Collections.sort(list, new EntryValueComparator(this));
        Map result = new LinkedHashMap();
        for (Iterator it = list.iterator(); it.hasNext();){
            Map.Entry entry = (Map.Entry) it.next();
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }
}//end of MapSorter
