// Stand-in for the chart library's second property binding (lower camel case names); same lookup as e.
package com.fenrato.widget.a.a.d;

public class c extends e {
    public c(String propertyName) {
        super(propertyName);
    }
}
