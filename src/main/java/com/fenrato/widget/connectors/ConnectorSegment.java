/*
 * Plain record of a span rectangle and the two items it joins.
 */
package com.fenrato.widget.connectors;

import com.fenrato.widget.core.engine.items.LayoutItem;

public class ConnectorSegment
{
	public com.fenrato.android.core.geometry.Rect bounds;
	public LayoutItem from;
	public LayoutItem to;
}
