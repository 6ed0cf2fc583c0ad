// Stand-in for the chart library's size.
package com.fenrato.android.core.geometry;

public class Size {
    private final double width, height;

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public static Size empty() {
        return new Size(0, 0);
    }
}
