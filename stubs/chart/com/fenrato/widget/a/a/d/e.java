// Stand-in for the chart library's property binding: calls the item's getter get<Name>() by reflection.
package com.fenrato.widget.a.a.d;

import java.lang.reflect.Method;

public class e extends a_2 {
    private final String propertyName;

    public e(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public Object a(Object item) {
        String getter = "get" + Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
        try {
            Method method = item.getClass().getMethod(getter);
            return method.invoke(item);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("No readable property " + propertyName + " on " + item.getClass().getName(), ex);
        }
    }
}
