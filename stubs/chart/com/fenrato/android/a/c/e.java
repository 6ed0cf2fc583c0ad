// Stand-in for the chart library's size (width x height), used for zoom and content size.
package com.fenrato.android.a.c;

public class e {
    public final double width;
    public final double height;

    public e(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public static e a() {
        return new e(0, 0);
    }
}
