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
        // A non-empty adapter opens the popup menu for this label; an empty one falls through to a
        // reset of the same label.
        if (owner.adapter.getCount() != 0) {
            owner.didTapPopupMenu(countView);
        } else {
            owner.didTapResetButton(countView);
        }
    }

}
