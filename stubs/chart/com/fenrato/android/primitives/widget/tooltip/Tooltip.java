// Stand-in for the chart library's tooltip: holds its content adapter and touchable flag, shows nothing.
package com.fenrato.android.primitives.widget.tooltip;

import com.fenrato.android.primitives.widget.tooltip.a.c;

public class Tooltip {
    private c contentAdapter;
    private boolean touchable;

    public Tooltip(c contentAdapter) {
        this.contentAdapter = contentAdapter;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public c getContentAdapter() {
        return contentAdapter;
    }

    public void setContentAdapter(c contentAdapter) {
        this.contentAdapter = contentAdapter;
    }
}
