// Stand-in for the chart library's laid-out item, chained to the next one.
package com.fenrato.widget.core.engine.items;

import com.fenrato.android.core.geometry.Rect;

public interface LayoutItem {
    Rect getBounds();

    boolean isVisible();

    LayoutItem getNext();
}
