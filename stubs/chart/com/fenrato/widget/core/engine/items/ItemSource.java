// Stand-in for the chart library's item source: the items, their spacing and zoom, and endpoint styles.
package com.fenrato.widget.core.engine.items;

public interface ItemSource {
    Iterable getItems();

    int getSpacing();

    float getZoom();

    boolean isReady();

    boolean isInitialized();

    Object resolve(Object key);

    ItemEdge getEdge();
}
