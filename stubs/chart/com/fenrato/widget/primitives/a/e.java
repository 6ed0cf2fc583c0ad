// Stand-in for the chart library's legend view: a FrameLayout holding a ListView with the app's id
// legendListView (the app finds it and sets its own adapter); the legend provider is only kept.
package com.fenrato.widget.primitives.a;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.cisco.dashboard.view.R;
import com.fenrato.widget.a.b.c.g;

public class e extends FrameLayout {
    private g legendProvider;

    public e(Context context) {
        super(context);
        ListView listView = new ListView(context);
        listView.setId(R.id.legendListView);
        addView(listView);
    }

    public void setLegendProvider(g legendProvider) {
        this.legendProvider = legendProvider;
    }
}
