// Stand-in for the chart library's rectangle (x, y, width, height).
package com.fenrato.android.core.geometry;

public class Rect {
    private final double x, y, width, height;

    public Rect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** The rectangle spanned by two corners, in any order. */
    public Rect(Point start, Point end) {
        this(Math.min(start.getX(), end.getX()), Math.min(start.getY(), end.getY()),
                Math.abs(end.getX() - start.getX()), Math.abs(end.getY() - start.getY()));
    }

    public static Rect empty() {
        return new Rect(0, 0, 0, 0);
    }

    public static Rect invalid() {
        return new Rect(Double.NaN, Double.NaN, Double.NaN, Double.NaN);
    }

    public static Rect round(Rect r) {
        return new Rect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getRight() {
        return x + width;
    }

    public double getBottom() {
        return y + height;
    }
}
