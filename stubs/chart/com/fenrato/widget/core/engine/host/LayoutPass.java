// Stand-in for the chart library's layout pass; carries the host to the loaded elements.
package com.fenrato.widget.core.engine.host;

public class LayoutPass {
    private final LayoutHost host;

    public LayoutPass(LayoutHost host) {
        this.host = host;
    }

    public LayoutHost getHost() {
        return host;
    }
}
