// Stand-in for the chart library's property object: values by property id in one store.
package com.fenrato.widget.core.engine.properties;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PropertyObject {
    protected final Map<Integer, Object> store = new HashMap<Integer, Object>();

    /** Returns true when the stored value changed. */
    public boolean setValue(int propertyId, Object value) {
        boolean changed = !store.containsKey(propertyId) || !Objects.equals(store.get(propertyId), value);
        store.put(propertyId, value);
        return changed;
    }

    /** Returns true when a value was stored. */
    public boolean clearValue(int propertyId) {
        boolean had = store.containsKey(propertyId);
        store.remove(propertyId);
        return had;
    }

    public Object getValue(int propertyId) {
        return store.get(propertyId);
    }

    public Object getValueOrDefault(int propertyId, Object defaultValue) {
        return store.containsKey(propertyId) ? store.get(propertyId) : defaultValue;
    }
}
