// Stand-in for the chart library's horizontal axis location.
package com.fenrato.widget.a.a.a.b;

public enum g {
    BOTTOM, TOP
}
