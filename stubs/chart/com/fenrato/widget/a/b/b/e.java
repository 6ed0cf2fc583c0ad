// Stand-in for the chart library's pan and zoom behaviour.
package com.fenrato.widget.a.b.b;

public class e extends ChartBehavior {
    private int zoomMode, panMode;
    private n dragMode;

    public void b(int zoomMode) {
        this.zoomMode = zoomMode;
    }

    public void a(int panMode) {
        this.panMode = panMode;
    }

    public void a(n dragMode) {
        this.dragMode = dragMode;
    }
}
