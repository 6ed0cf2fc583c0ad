// Stand-in for the chart library's legend item view: inflates the given layout into itself.
package com.fenrato.widget.primitives.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class d extends FrameLayout {
    public d(Context context, int layoutResId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResId, this, true);
    }
}
