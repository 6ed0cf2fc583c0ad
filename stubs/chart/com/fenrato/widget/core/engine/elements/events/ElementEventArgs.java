// Stand-in for the chart library's property change event; set cancel to keep the old value.
package com.fenrato.widget.core.engine.elements.events;

import com.fenrato.widget.core.engine.properties.PropertyRegistry;

public class ElementEventArgs {
    private final int propertyId;
    private final Object oldValue, newValue;
    public boolean cancel;

    public ElementEventArgs(int propertyId, Object oldValue, Object newValue) {
        this.propertyId = propertyId;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public String getPropertyName() {
        return PropertyRegistry.getName(propertyId);
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
