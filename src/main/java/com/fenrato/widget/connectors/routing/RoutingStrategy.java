/*
 * Base for strategies that resolve their inputs against an item source and then compute their own
 * bounds while arranging. arrangeCore arranges the children first and resolves on demand. Only
 * when resolution succeeds does it let the subclass replace the bounds through onRoutedEvent.
 */
package com.fenrato.widget.connectors.routing;

import com.fenrato.widget.core.engine.items.ItemSource;
import com.fenrato.widget.core.engine.properties.PropertyValue;

public abstract class RoutingStrategy extends com.fenrato.widget.elements.ElementContainer
{
	public RoutingStrategy()
	{
		// With tunneling on, UiElement.setValue stores changes itself and calls onElementEvent,
		// which subclasses use to react.
		tunnelingEnabled = true;
	}

	protected static boolean tryResolve(ItemSource source, Object from, PropertyValue target)
	{
		boolean value = false;
		// Any missing or unready piece clears the target and reports failure.
		if (source == null || from == null || source.isReady() == false)
		{
			target.value = null;
		}
		else
		{
			target.value = source.resolve(from);
			// Success means the source returned a non-null value.
			value = target.value != null;
		}
		return value;
	}

	@Override
	protected com.fenrato.android.core.geometry.Rect arrangeCore(com.fenrato.android.core.geometry.Rect finalRect)
	{
		com.fenrato.android.core.geometry.Rect bounds = super.arrangeCore(finalRect);
		ensureResolved();
		if (isResolved())
		{
			bounds = onRoutedEvent(finalRect);
		}
		return bounds;
	}

	protected void ensureResolved()
	{
		if (!isResolved())
		{
			resolve();
		}
	}

	protected abstract com.fenrato.android.core.geometry.Rect onRoutedEvent(com.fenrato.android.core.geometry.Rect bounds);

	public abstract boolean isResolved();

	public abstract void reset();

	protected abstract void resolve();
}
