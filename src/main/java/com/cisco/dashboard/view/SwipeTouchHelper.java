package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.widget.ListView;

/**
 * 
 * This is helper class for swipe gesture on clients list.
 * 
 * 
 */

public class SwipeTouchHelper {

    /** list view. */
    ListView listView;

    /** swipe listener. */
    SwipeListener listener;

    /** swipe distance. */
    int swipeDistance;

    /** vertical limit. */
    int verticalLimit;

    /** swipe velocity. */
    int swipeVelocity;

    private Context context;

    /**
     * Only stores its arguments. The thresholds stay 0 and listView stays null until
     * attachTouchListener runs.
     */
    public SwipeTouchHelper(Context context, SwipeListener listener) {
        init(context, listener);
    }

    /**
     * Handles the tap event on swipe gesture.
     * 
     * @param listPosition
     *            the tapped list position.
     */

    final void handleTap(int listPosition) {
        // pointToPosition gives -1 for points that are not on any row, and such taps are dropped.
        if (listPosition >= 0) {
            listener.onItemTapped(listView.getAdapter(), listPosition);
        }
    }

    /**
     * On attach to touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void attachTouchListener() {
        final DisplayMetrics displayMetrics = context.getResources()
                .getDisplayMetrics();

        // This converts dp to px as value * densityDpi / 160, and the + 0.5 rounds. At 320 dpi: 30
        // -> 60 px of distance, 700 -> 1400 px of vertical limit, 200 -> 400 px/s of velocity.
        swipeDistance = (int) (30.0f * displayMetrics.densityDpi / 160.0f + 0.5);
        verticalLimit = (int) (700.0f * displayMetrics.densityDpi / 160.0f + 0.5);
        swipeVelocity = (int) (displayMetrics.densityDpi * 200.0f / 160.0f + 0.5);

        // getListView must return a non-null list at attach time, since the touch listener is set
        // on it right away.
        listView = this.listener.getListView();

        // The gesture listener reads the thresholds above, so they are computed before it is
        // created.
        final GestureDetector gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));

        GestureTouchListener touchListener = new GestureTouchListener(this, gestureDetector);
        listView.setOnTouchListener(touchListener);
    }

    /**
     * Initializes swipe helper class.
     * 
     * @param context
     *            application context
     * @param swipelistener
     *            swipe listener
     */
    protected void init(Context context, SwipeListener swipelistener) {
        this.context = context;
        this.listener = swipelistener;
    }

}
