// Stand-in for the chart library's pie chart view: a FrameLayout that keeps its series and draws nothing.
package com.fenrato.widget.a.b.e;

import android.content.Context;
import android.widget.FrameLayout;

import com.fenrato.android.a.ObservableCollection;

public class h extends FrameLayout {
    private final ObservableCollection<b> series = new ObservableCollection<b>();

    public h(Context context) {
        super(context);
    }

    public ObservableCollection<b> getSeries() {
        return series;
    }
}
