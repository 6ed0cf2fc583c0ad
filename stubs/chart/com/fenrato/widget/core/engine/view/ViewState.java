// Stand-in for the chart library's view state: pan offsets and zoom.
package com.fenrato.widget.core.engine.view;

public class ViewState {
    private final double panOffsetX, panOffsetY, zoomWidth, zoomHeight;

    public ViewState() {
        this(0, 0, 1, 1);
    }

    public ViewState(double panOffsetX, double panOffsetY, double zoomWidth, double zoomHeight) {
        this.panOffsetX = panOffsetX;
        this.panOffsetY = panOffsetY;
        this.zoomWidth = zoomWidth;
        this.zoomHeight = zoomHeight;
    }

    public double getPanOffsetX() {
        return panOffsetX;
    }

    public double getPanOffsetY() {
        return panOffsetY;
    }

    public double getZoomWidth() {
        return zoomWidth;
    }

    public double getZoomHeight() {
        return zoomHeight;
    }
}
