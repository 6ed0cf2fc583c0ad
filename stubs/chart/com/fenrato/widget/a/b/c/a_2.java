// Stand-in for the chart library's cartesian grid: keeps its settings and line list, draws nothing.
package com.fenrato.widget.a.b.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final List lines = new ArrayList();
    private int lineVisibility, stripVisibility, stripColor, lineColor;
    private float lineThickness;

    public void d(int lineVisibility) {
        this.lineVisibility = lineVisibility;
    }

    public void c(int stripVisibility) {
        this.stripVisibility = stripVisibility;
    }

    public void b(int stripColor) {
        this.stripColor = stripColor;
    }

    public void a(float lineThickness) {
        this.lineThickness = lineThickness;
    }

    public void a(int lineColor) {
        this.lineColor = lineColor;
    }

    public List a() {
        return lines;
    }
}
