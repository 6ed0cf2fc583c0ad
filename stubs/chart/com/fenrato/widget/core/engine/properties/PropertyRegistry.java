// Stand-in for the chart library's property registry: hands out distinct ids and keeps their names.
package com.fenrato.widget.core.engine.properties;

import java.util.ArrayList;
import java.util.List;

public final class PropertyRegistry {
    private static final List<String> names = new ArrayList<String>();

    private PropertyRegistry() {
    }

    public static synchronized int register(Class owner, String name, int flags) {
        names.add(name);
        return names.size() - 1;
    }

    public static synchronized String getName(int propertyId) {
        return propertyId >= 0 && propertyId < names.size() ? names.get(propertyId) : null;
    }
}
