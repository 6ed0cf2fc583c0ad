// Stand-in for the chart library's doughnut slice style.
package com.fenrato.widget.a.b.e;

public class i {
    private int fillColor, strokeColor;
    private float strokeWidth;

    public void a(int fillColor) {
        this.fillColor = fillColor;
    }

    public void b(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void a(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
