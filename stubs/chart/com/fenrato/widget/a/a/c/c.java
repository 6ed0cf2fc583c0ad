// Stand-in for the chart library's data point handed to the tooltip content adapter; g() is the bound item.
package com.fenrato.widget.a.a.c;

public class c {
    private final Object item;
    private final Object category;
    private final double value;

    public c(Object item, Object category, double value) {
        this.item = item;
        this.category = category;
        this.value = value;
    }

    public Object g() {
        return item;
    }

    public Object getCategory() {
        return category;
    }

    public double getValue() {
        return value;
    }
}
