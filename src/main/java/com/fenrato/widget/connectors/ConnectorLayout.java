/*
 * Builds marker lines and span rectangles for the items of a horizontal and a vertical item source
 * on each arrange, replacing the previous results in four public lists. For the horizontal source
 * it adds a vertical marker at each visible item's x and a span from that item to its next item.
 * For the vertical source it adds a horizontal marker at each visible item's y and a span above
 * it. Each axis uses the field source when set, otherwise the one from the host's
 * ConnectorSettings, and is skipped when neither exists.
 */
package com.fenrato.widget.connectors;

import com.fenrato.widget.core.engine.host.ConnectorSettings;
import com.fenrato.widget.core.engine.items.ItemSource;
import com.fenrato.widget.core.engine.items.LayoutItem;

import java.util.ArrayList;
import java.util.Iterator;

public class ConnectorLayout extends LayoutBase
{
	
	/**
	 * Markers here are vertical lines spanning the viewport height, one per visible
	 * horizontal-source item.
	 */
	public final ArrayList horizontalEndpoints = new ArrayList();
	public final ArrayList verticalEndpoints = new ArrayList();
	/**
	 * Each span joins a horizontal-source item to its next item.
	 */
	public final ArrayList horizontalConnectors = new ArrayList();
	public final ArrayList verticalConnectors = new ArrayList();

	private ItemSource horizontalSource;
	private ItemSource verticalSource;

	private void reparent(LayoutContext context)
	{
		// Half the source's zoom, truncated to int, e.g. zoom 5 gives 2; every marker and span is
		// shifted by it.
		int spacing = (int) (context.getZoom() / 2);

		for (Iterator i = context.getItems().iterator(); i.hasNext();)
		{
			LayoutItem item = (LayoutItem) i.next();
			// Item x plus horizontal pan plus the offset, e.g. 100 + 20 + 2 = 122.
			double x = (item.getBounds().getX() + context.getViewState().getPanOffsetX() + spacing);

			// Hidden items get no marker but still produce a span to their next item.
			if (item.isVisible())
			{
				ConnectorMarker marker = new ConnectorMarker();
				marker.element = item;
				marker.start = new com.fenrato.android.core.geometry.Point(x, context.getViewport().getY());
				marker.end = new com.fenrato.android.core.geometry.Point(x, context.getViewport().getY() + context.getViewport().getHeight());
				horizontalEndpoints.add(marker);
			}
			LayoutItem next = item.getNext();
			// Returning ends the whole pass, so no item iterated after the first one without a
			// next item is visited.
			if (next == null)
			{
				return;
			}
			// Unpanned x distance to the next item, e.g. next at 160 and item at 100 gives 60;
			// negative if the next item lies to the left.
			double width = next.getBounds().getX() - item.getBounds().getX();
			ConnectorSegment connector = new ConnectorSegment();
			connector.bounds = new com.fenrato.android.core.geometry.Rect(x, context.getViewport().getY(), width, context.getViewport().getHeight());
			connector.from = item;
			connector.to = next;
			horizontalConnectors.add(connector);
		}
	}

	private void clearAll()
	{
		horizontalConnectors.clear();
		horizontalEndpoints.clear();
		verticalConnectors.clear();
		verticalEndpoints.clear();
	}

	private void onParentChanged(LayoutContext context)
	{
		int spacing = (int) (context.getZoom() / 2);

		for (Iterator i = context.getItems().iterator(); i.hasNext();)
		{
			LayoutItem item = (LayoutItem) i.next();
			double y = item.getBounds().getY() + context.getViewState().getPanOffsetY() + spacing;

			if (item.isVisible())
			{
				ConnectorMarker marker = new ConnectorMarker();
				marker.element = item;
				marker.start = new com.fenrato.android.core.geometry.Point(context.getViewport().getX(), y);
				marker.end = new com.fenrato.android.core.geometry.Point(context.getViewport().getX() + context.getViewport().getWidth(), y);
				verticalEndpoints.add(marker);
			}
			LayoutItem next = item.getNext();
			if (next == null)
			{
				return;
			}
			// How far the item lies below its next item, e.g. item y 200 and next y 150 give 50; a
			// next item lower down gives 0.
			double height = Math.max(item.getBounds().getY() - next.getBounds().getY(), 0);
			ConnectorSegment connector = new ConnectorSegment();
			// The span ends at the item's panned, offset y and reaches up by height, e.g. 200 + 10
			// - 50 + 2 gives a top of 162.
			connector.bounds = new com.fenrato.android.core.geometry.Rect(context.getViewport().getX(), item.getBounds().getY() + context.getViewState().getPanOffsetY() - height + spacing, context.getViewport().getWidth(), height);
			connector.from = item;
			connector.to = next;
			verticalConnectors.add(connector);
		}
	}

	@Override
	protected com.fenrato.android.core.geometry.Rect arrangeCore(com.fenrato.android.core.geometry.Rect finalRect)
	{
		// Emptying first makes each pass replace the lists rather than append to them.
		clearAll();
		// A host that is not a ConnectorSettings makes this cast throw ClassCastException.
		ConnectorSettings settings = (ConnectorSettings) host;
		ItemSource s = horizontalSource != null ? horizontalSource : settings.horizontalSource;

		if (s != null)
		{
			reparent(new LayoutContext(finalRect, host.getViewState(), s));
		}
		s = verticalSource != null ? verticalSource : settings.verticalSource;
		

		if (s != null)
		{
			onParentChanged(new LayoutContext(finalRect, host.getViewState(), s));
		}
		// Children are not arranged here, and the rectangle is returned unchanged.
		return finalRect;
	}
}
