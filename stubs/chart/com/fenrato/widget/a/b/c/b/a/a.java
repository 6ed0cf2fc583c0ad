// Stand-in for the chart library's bar series.
package com.fenrato.widget.a.b.c.b.a;

import com.fenrato.widget.a.b.c.b.CategoricalSeries;

public class a extends CategoricalSeries {
}
