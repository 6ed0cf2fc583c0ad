// Stand-in for the chart library's double-precision rectangle used by the chart model.
package com.fenrato.android.shared.geometry;

import com.fenrato.android.core.geometry.Rect;

public class RectD extends Rect {
    public RectD(double x, double y, double width, double height) {
        super(x, y, width, height);
    }
}
