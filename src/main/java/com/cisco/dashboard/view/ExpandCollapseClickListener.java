/*
 * Handles taps on a list header. When the adapter has rows, only the list is expanded or
 * collapsed; otherwise the whole list panel is, and the icon is updated in both cases.
 */
package com.cisco.dashboard.view;

import android.view.View;
import android.widget.TextView;

class ExpandCollapseClickListener implements View.OnClickListener {
    final private TopBusiestFragment fragment;
    final private TextView icon;

    ExpandCollapseClickListener(final TopBusiestFragment fragment, final TextView icon)
    {
        this.fragment = fragment;
        this.icon = icon;
    }

    @Override
    public void onClick(View view) {
        if (fragment.adapter.getCount() != 0) {
            fragment.toggleList(icon);
        } else {
            fragment.toggleListPanel(icon);
        }
    }
}
