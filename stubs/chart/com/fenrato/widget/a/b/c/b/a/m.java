// Stand-in for the chart library's data point marker renderer of a line series.
package com.fenrato.widget.a.b.c.b.a;

public class m {
    private final g series;
    private int fillColor, strokeColor;
    private float strokeWidth, radius;

    public m(g series) {
        this.series = series;
    }

    public void a(int fillColor) {
        this.fillColor = fillColor;
    }

    public void b(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void a(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void b(float radius) {
        this.radius = radius;
    }
}
