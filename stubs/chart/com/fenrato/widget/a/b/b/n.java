// Stand-in for the chart library's drag/zoom update mode.
package com.fenrato.widget.a.b.b;

public enum n {
    IMMEDIATE, DEFERRED
}
