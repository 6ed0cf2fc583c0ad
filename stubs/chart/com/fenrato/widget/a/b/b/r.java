// Stand-in for the chart library's tooltip trigger.
package com.fenrato.widget.a.b.b;

public enum r {
    TAP, HOLD
}
