// Stand-in for the chart library's palette entry: a(int) fill, b(int) stroke, a(float) stroke width;
// b() reads the fill colour back (what a legend swatch shows).
package com.fenrato.widget.b;

public class c {
    private int fill, stroke;
    private float strokeWidth;

    c(int fill, int stroke) {
        this.fill = fill;
        this.stroke = stroke;
    }

    public void a(int fill) {
        this.fill = fill;
    }

    public void b(int stroke) {
        this.stroke = stroke;
    }

    public void a(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int b() {
        return fill;
    }

    c copy() {
        c entry = new c(fill, stroke);
        entry.strokeWidth = strokeWidth;
        return entry;
    }
}
