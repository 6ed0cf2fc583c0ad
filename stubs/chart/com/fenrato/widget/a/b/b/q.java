// Stand-in for the chart library's selection listener.
package com.fenrato.widget.a.b.b;

public interface q {
    void a(p event);
}
