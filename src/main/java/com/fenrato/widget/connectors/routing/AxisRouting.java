/*
 * Routing strategy that stores its axis item source as a registered property and reports
 * resolution through the protected dirty flag.
 */
package com.fenrato.widget.connectors.routing;

import com.fenrato.widget.core.engine.items.ItemSource;
import com.fenrato.widget.core.engine.properties.PropertyRegistry;

public abstract class AxisRouting extends RoutingStrategy
{
	private static final int axisProperty = PropertyRegistry.register(AxisRouting.class, "axis", 32);
	protected boolean dirty;

	public void setAxisSource(ItemSource value)
	{
		setValue(axisProperty, value);
		// Clearing the flag makes this class's isResolved report false after every source change.
		this.dirty = false;
	}

	@Override
	public boolean isResolved()
	{
		return dirty;
	}

	public ItemSource getAxisSource()
	{
		return (ItemSource) getValueOrDefault(axisProperty, null);
	}

}
