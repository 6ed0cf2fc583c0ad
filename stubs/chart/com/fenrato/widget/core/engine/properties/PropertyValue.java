// Stand-in for the chart library's out-parameter holder.
package com.fenrato.widget.core.engine.properties;

public class PropertyValue {
    public Object value;
}
