package com.cisco.dashboard.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture touch listener.
 * 
 */
class GestureTouchListener implements View.OnTouchListener {

    /**
     * Holder of the list and the thresholds; onTouch itself uses only the detector.
     */
    final SwipeTouchHelper helper;
    final GestureDetector detector;
    
    /**
     * Instantiates a new gesture touch listener.
     * @param swipeTouchHelper 
     * @param gestureDetector 
     */
    GestureTouchListener(SwipeTouchHelper swipeTouchHelper, GestureDetector gestureDetector) {
        this.helper = swipeTouchHelper;
        this.detector = gestureDetector;
    }

    

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnTouchListener#onTouch(android.view.View,
     * android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // When the detector reports the event handled, the list's own touch handling is skipped
        // for it. Single tap up is such a case. Down, scroll and fling are not reported handled,
        // so the list still scrolls.
        return detector.onTouchEvent(event);
    }
}
