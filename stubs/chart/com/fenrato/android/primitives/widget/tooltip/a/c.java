// Stand-in for the chart library's tooltip content adapter: value and category to text.
package com.fenrato.android.primitives.widget.tooltip.a;

import com.fenrato.android.a.e;

public interface c {
    void a(e valueToString);

    void b(e categoryToString);
}
