package com.cisco.dashboard.view;

import android.view.View;
import android.widget.TextView;

/**
 * CountToggleClick listener.
 *  
 */
class CountToggleClickListener implements View.OnClickListener {

    /**
     * Fragment whose adapter count picks the action and which handles the tap.
     */
    final TopBusiestFragment owner;

    /** The label. */
    final TextView countView;
    
    /**
     * Instantiates a new count toggle click.
     *
     * @param label
     *            the label
     */
    CountToggleClickListener(TopBusiestFragment topBusiestFragment, final TextView label) {
        this.owner = topBusiestFragment;
    	this.countView = label;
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
