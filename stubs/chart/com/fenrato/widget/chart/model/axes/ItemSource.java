// Stand-in for the chart library's series property keys.
package com.fenrato.widget.chart.model.axes;

public final class ItemSource {
    public static final String ORIENTATION = "Orientation";
    public static final String OFFSET = "Offset";

    private ItemSource() {
    }
}
