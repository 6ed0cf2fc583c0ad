// Stand-in for the chart library's null-safe comparison.
package com.fenrato.android.shared.geometry;

import java.util.Objects;

public final class Comparison {
    private Comparison() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
