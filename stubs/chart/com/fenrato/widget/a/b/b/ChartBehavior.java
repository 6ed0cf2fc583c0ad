// Stand-in for the chart library's chart behaviour base (pan/zoom, tooltip).
package com.fenrato.widget.a.b.b;

public abstract class ChartBehavior {
}
