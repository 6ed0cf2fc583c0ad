// Stand-in for the chart library's layout slot rectangle: a() right, c() width, d() height, g() bottom.
package com.fenrato.android.a.c;

public class d {
    private final double x, y, width, height;

    public d(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double a() {
        return x + width;
    }

    public double c() {
        return width;
    }

    public double d() {
        return height;
    }

    public double g() {
        return y + height;
    }
}
