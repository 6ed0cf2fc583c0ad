// Stand-in for the chart library's legend list adapter base; the legend view is only kept.
package com.fenrato.widget.primitives.a;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class c extends ArrayAdapter<LegendItem> {
    private final e legend;

    public c(Context context, List<LegendItem> items, e legend) {
        super(context, 0, items);
        this.legend = legend;
    }
}
