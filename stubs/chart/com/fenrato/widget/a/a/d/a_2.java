// Stand-in for the chart library's data binding: maps a data item to its category or value.
package com.fenrato.widget.a.a.d;

public abstract class a_2 {
    public abstract Object a(Object item);
}
