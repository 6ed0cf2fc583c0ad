/*
 * Orders DoughnutSeriesResult objects ascending by getResult(), the order buildArcs uses for its
 * chart.
 */
package com.cisco.dashboard.view;

import com.cisco.dashboard.graph.DoughnutSeriesResult;

import java.util.Comparator;

class ResultComparator implements Comparator {
    final AuthenticationFailureFragment fragment;

    ResultComparator(AuthenticationFailureFragment fragment){
        this.fragment = fragment;
    }
    public int compare(Object obj1, Object obj2){
        DoughnutSeriesResult o1 = (DoughnutSeriesResult) (obj1);
        DoughnutSeriesResult o2 = (DoughnutSeriesResult) (obj2);

        // Results 5 and 12 give -7, so the 5 comes first; if either side is null, the two count as
        // equal.
        return o1 != null && o2 != null? (int) (o1.getResult()-o2.getResult()): 0;
    }
}//end of ResultComparator{}
