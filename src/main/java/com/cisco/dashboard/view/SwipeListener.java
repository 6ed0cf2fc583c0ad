package com.cisco.dashboard.view;

import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The listener interface for receiving swipe and tap events on a list.
 */
public interface SwipeListener {
    
    /**
     * Gets the list view.
     *
     * @return the list view
     */
    ListView getListView();


    /**
     * On swipe.
     *
     * @param fromLeft2Right
     *            the from left2 right
     * @param listPisition
     *            the list pisition
     */
    void onSwipe(boolean fromLeft2Right, int listPisition);

    /**
     * On item tapped.
     *
     * @param adapter the adapter
     * @param listPisition
     *            the list pisition
     */
    void onItemTapped(final ListAdapter adapter, int listPisition);
}
