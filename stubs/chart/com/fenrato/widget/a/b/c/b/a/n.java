// Stand-in for the chart library's spline series.
package com.fenrato.widget.a.b.c.b.a;

public class n extends g {
}
