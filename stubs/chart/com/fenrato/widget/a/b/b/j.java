// Stand-in for the chart library's tooltip behaviour: keeps trigger, listener and a tooltip whose content
// adapter starts as a fresh k; it never opens a tooltip, so q() (close) has nothing to do.
package com.fenrato.widget.a.b.b;

import android.content.Context;

import com.fenrato.android.primitives.widget.tooltip.Tooltip;
import com.fenrato.android.primitives.widget.tooltip.a.c;

public class j extends ChartBehavior {
    private final Tooltip tooltip;
    private r trigger;
    private q selectionListener;
    private float offset;

    public j(Context context) {
        tooltip = new Tooltip(new k(context));
    }

    public Tooltip m() {
        return tooltip;
    }

    public void a(r trigger) {
        this.trigger = trigger;
    }

    public void a(c contentAdapter) {
        tooltip.setContentAdapter(contentAdapter);
    }

    public void a(q selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void a(float offset) {
        this.offset = offset;
    }

    public void q() {
    }
}
