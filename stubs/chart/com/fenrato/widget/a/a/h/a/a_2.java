// Stand-in for the chart library's series combine mode.
package com.fenrato.widget.a.a.h.a;

public enum a_2 {
    CLUSTER, STACK, STACK_100
}
