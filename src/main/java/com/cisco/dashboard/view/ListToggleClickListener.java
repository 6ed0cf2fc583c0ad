package com.cisco.dashboard.view;

import android.view.View;
import android.widget.TextView;

/**
 * List toggleClickListener.
 * 
 */
class ListToggleClickListener implements View.OnClickListener {

    /**
     * Fragment whose adapter count picks the action and which handles the tap.
     */
    final TopBusiestFragment owner;

    /** The label. */
    final TextView countView;
    
    /**
     * Instantiates a new List ToggleClick Listener.
     *
     * @param countView
     *            the label
     */
    ListToggleClickListener(TopBusiestFragment topBusiestFragment, final TextView countView) {
        owner = topBusiestFragment;
    	this.countView = countView;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // A non-empty adapter toggles the list for this label; an empty one toggles the whole
        // panel instead.
        if (owner.adapter.getCount() != 0) {
            owner.toggleList(countView);
        } else {
            owner.toggleListPanel(countView);
        }
    }

}
