// Stand-in for the chart library's item collection (series, behaviours, annotations).
package com.fenrato.android.a;

import java.util.ArrayList;

public class ObservableCollection<E> extends ArrayList<E> {
    public void a(E item) {
        add(item);
    }
}
