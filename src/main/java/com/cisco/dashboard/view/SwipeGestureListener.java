package com.cisco.dashboard.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Custom class to detect swipe gestures on clients list. This class extends
 * the SimpleOnGestureListener class of Android.
 * 
 */
class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener  {
    final SwipeTouchHelper helper;
    /**
     * List position under the down event; a swipe ending on another position is ignored.
     */
    private int downPosition = -1;

    /**
     * Instantiates a new swipe gesture listener.
     */
    SwipeGestureListener(SwipeTouchHelper s) {
        this.helper = s;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.GestureDetector.SimpleOnGestureListener#onDown(android.view
     * .MotionEvent)
     */
    @Override
    public boolean onDown(MotionEvent e) {
        // Recorded on every down, so onFling compares against the row the current gesture started
        // on.
        final int position = helper.listView.pointToPosition((int) e.getX(),
                (int) e.getY());
        downPosition = position;
        return super.onDown(e);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.GestureDetector.SimpleOnGestureListener#onFling(android.
     * view.MotionEvent, android.view.MotionEvent, float, float)
     */
    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2,
            float velocityX, float velocityY) {
        // A gesture that moves further vertically than verticalLimit counts as a scroll, never a
        // swipe.
        if (Math.abs(event1.getY() - event2.getY()) > helper.verticalLimit) {
            return false; // do nothing
        }

        final int fromLeft2Right;
        // A leftward swipe needs both distance and horizontal speed above their thresholds; -1
        // marks right to left.
        if (event1.getX() - event2.getX() > helper.swipeDistance
                && Math.abs(velocityX) > helper.swipeVelocity) {
            fromLeft2Right = -1;
        } else if (event2.getX() - event1.getX() > helper.swipeDistance
                && Math.abs(velocityX) > helper.swipeVelocity) {
            fromLeft2Right = 1;
        } else {
            return false; // do nothing
        }

        final int listPosition = helper.listView.pointToPosition((int) event1.getX(),
                (int) event2.getY());

        // A swipe fires only on a real row that is the same row as at the down event.
        if (listPosition >= 0 && downPosition == listPosition) {
            // onSwipe
            helper.listener.onSwipe(fromLeft2Right >= 0, listPosition);
        }

        // Always returns false, so a fling is never reported as consumed, even after onSwipe.
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.GestureDetector.SimpleOnGestureListener#onSingleTapUp(android
     * .view.MotionEvent)
     */
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        final int listPosition = helper.listView.pointToPosition((int) event.getX(),
                (int) event.getY());
        helper.handleTap(listPosition);

        // Returns true even when no row was hit and handleTap ignored it.
        return true;
    }
}
