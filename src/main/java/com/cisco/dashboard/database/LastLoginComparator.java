package com.cisco.dashboard.database;

import com.cisco.dashboard.feature.RecordInfo;

import java.util.Comparator;

/**
 * Orders records by last login time, newest first. A null on either side compares as equal.
 */
class LastLoginComparator implements Comparator {

    final ControllerStore store;

    LastLoginComparator(ControllerStore store) {
        this.store = store;
    }

    public int compareByLastLogin(RecordInfo lhs, RecordInfo rhs) {
        final int result;
        if (lhs == null || rhs == null) {
            result = 0;
        } else {
            // rhs against lhs sorts in descending order. With times 100 and 300, compare(100, 300)
            // is positive, so 300 sorts first.
            result = Long.compare(rhs.getTime(), lhs.getTime());
        }
        return result;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByLastLogin((RecordInfo) lhs, (RecordInfo) rhs);
    }
}
