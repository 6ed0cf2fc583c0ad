package com.cisco.dashboard.view;

import android.view.View;
import android.widget.TextView;

/**
 * Reset Click listener.
 * 
 */
class ResetClickListener implements View.OnClickListener {

    /**
     * Fragment that receives the reset for the label.
     */
    final TopBusiestFragment owner;

    /** The label. */
    final TextView label;
    
    /**
     * Instantiates a new reset click.
     *
     * @param label
     *            the label
     */
    ResetClickListener(TopBusiestFragment topBusiestFragment, final TextView label) {
        this.owner = topBusiestFragment;
        this.label = label;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // This always toggles the whole panel, whatever the adapter count, unlike the toggle
        // listeners, which do so only on an empty list.
        owner.toggleListPanel(label);
    }

}
