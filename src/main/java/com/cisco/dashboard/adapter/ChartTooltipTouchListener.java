/*
 * Forwards any touch on a tooltip view to the provider's MAC selection listener.
 */
package com.cisco.dashboard.adapter;

import android.view.MotionEvent;
import android.view.View;

class ChartTooltipTouchListener implements View.OnTouchListener {

	final ChartTooltipProvider tooltip;

	ChartTooltipTouchListener(ChartTooltipProvider tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.tooltip.selectionListener.onMacSelected(this.tooltip.getMac());
		// Returning false leaves the event unconsumed, so the view still handles it normally.
		return false;
		
	}

}
