/*
 * Plain record of one marker line and the item it marks.
 */
package com.fenrato.widget.connectors;

import com.fenrato.widget.core.engine.items.LayoutItem;

public class ConnectorMarker
{
	public LayoutItem element;
	public com.fenrato.android.core.geometry.Point start;
	public com.fenrato.android.core.geometry.Point end;
}
