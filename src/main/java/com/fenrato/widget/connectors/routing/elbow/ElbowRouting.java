/*
 * Computes a connector rectangle from the two resolved end styles, choosing coordinates by the
 * axis source's edge.
 */
package com.fenrato.widget.connectors.routing.elbow;

import com.fenrato.widget.core.engine.items.ItemEdge;
import com.fenrato.widget.core.engine.view.ViewState;

public class ElbowRouting extends EndpointRouting
{
	@Override
	protected com.fenrato.android.core.geometry.Rect onRoutedEvent(com.fenrato.android.core.geometry.Rect o)
	{
		com.fenrato.android.core.geometry.Point start, end;
		ViewState viewState = host.getViewState();
		// Width and height are scaled by the view's zoom factors while x and y are kept, e.g.
		// width 100 at zoom 2 becomes 200.
		com.fenrato.android.core.geometry.Rect bounds = new com.fenrato.android.core.geometry.Rect(o.getX(), o.getY(), o.getWidth() * viewState.getZoomWidth(), o.getHeight() * viewState.getZoomHeight());

		// On the FIRST edge the line runs from the top to the bottom of the scaled bounds at the
		// styles' x positions; otherwise it runs from the unscaled left edge to the right edge at
		// the styles' y positions.
		if (getAxisSource().getEdge() == ItemEdge.FIRST)
		{
			start = new com.fenrato.android.core.geometry.Point(viewState.getPanOffsetX() + fromStart.getX(bounds), bounds.getY() + viewState.getPanOffsetY());
			end = new com.fenrato.android.core.geometry.Point(viewState.getPanOffsetX() + toEnd.getX(bounds), bounds.getBottom() + viewState.getPanOffsetY());
		}
		else
		{
			start = new com.fenrato.android.core.geometry.Point(o.getX(), fromStart.getY(bounds) + viewState.getPanOffsetY());
			end = new com.fenrato.android.core.geometry.Point(o.getRight(), toEnd.getY(bounds) + viewState.getPanOffsetY());
		}
		return new com.fenrato.android.core.geometry.Rect(start, end);
	}
}
