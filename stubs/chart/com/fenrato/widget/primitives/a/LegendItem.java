// Stand-in for the chart library's legend item; a() is its title.
package com.fenrato.widget.primitives.a;

public class LegendItem {
    private final String title;

    public LegendItem(String title) {
        this.title = title;
    }

    public String a() {
        return title;
    }
}
