// Stand-in for the chart library's layout root marker.
package com.fenrato.widget.core.engine.view;

public interface LayoutRoot {
}
