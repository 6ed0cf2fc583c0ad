// Stand-in for the chart library's default tooltip content adapter: a(Object[]) builds a TextView
// "category: value" for the first data point, the category through the category function (raw if none) and
// the value, as a Double, through the value function (String.valueOf if none).
package com.fenrato.widget.a.b.b;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenrato.android.a.e;
import com.fenrato.android.primitives.widget.tooltip.a.c;

public class k implements c {
    private final Context context;
    private e valueToString;
    private e categoryToString;

    public k(Context context) {
        this.context = context;
    }

    public View a(Object[] dataContext) {
        com.fenrato.widget.a.a.c.c point = (com.fenrato.widget.a.a.c.c) dataContext[0];
        Object category = categoryToString != null ? categoryToString.apply(point.getCategory()) : point.getCategory();
        Double value = point.getValue();
        Object valueText = valueToString != null ? valueToString.apply(value) : String.valueOf(value);
        TextView view = new TextView(context);
        view.setText(category + ": " + valueText);
        return view;
    }

    public void setValueFormatter(e valueFormatter) {
        this.valueToString = valueFormatter;
    }

    @Override
    public void a(e valueToString) {
        this.valueToString = valueToString;
    }

    @Override
    public void b(e categoryToString) {
        this.categoryToString = categoryToString;
    }
}
