// Stand-in for the chart library's connector endpoint style: where on a rectangle an end sits.
package com.fenrato.widget.core.engine.items.styles;

import com.fenrato.android.core.geometry.Rect;

public interface ConnectorStyle {
    double getX(Rect bounds);

    double getY(Rect bounds);
}
