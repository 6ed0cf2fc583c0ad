// Stand-in for the chart library's one-argument function (label and value formatters).
package com.fenrato.android.a;

public interface e {
    Object apply(Object item);
}
