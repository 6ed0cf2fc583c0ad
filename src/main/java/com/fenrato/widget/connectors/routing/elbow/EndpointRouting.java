/*
 * Resolves a from value and a to value into end styles through the axis item source. Setting
 * either property goes through UiElement.setValue to onElementEvent, which records the new value
 * and tries to resolve that end at once. During arrange, ensureResolved retries both ends. The
 * strategy counts as resolved only when both ends succeeded, and changing the axis source drops
 * both results.
 */
package com.fenrato.widget.connectors.routing.elbow;

import com.fenrato.widget.connectors.routing.AxisRouting;
import com.fenrato.widget.core.engine.elements.events.ElementEventArgs;
import com.fenrato.widget.core.engine.items.ItemSource;
import com.fenrato.widget.core.engine.items.styles.ConnectorStyle;
import com.fenrato.widget.core.engine.properties.PropertyRegistry;
import com.fenrato.widget.core.engine.properties.PropertyValue;

abstract class EndpointRouting extends AxisRouting
{
	private static final int fromProperty = PropertyRegistry.register(EndpointRouting.class, "From", 32);
	private static final int toProperty = PropertyRegistry.register(EndpointRouting.class, "To", 32);
	private Object fromValue;
	private Object toValue;
	private boolean fromResolved;
	private boolean toResolved;

	protected ConnectorStyle fromStart;
	protected ConnectorStyle toEnd;

	private void resolveFrom()
	{
		ItemSource source = getAxisSource();

		// Without a value or an initialized, ready source nothing is attempted, and the previous
		// flag and style stay.
		if (source != null && fromValue != null && source.isInitialized() && source.isReady())
		{
			PropertyValue pv = new PropertyValue();
			pv.value = fromStart;
			// tryResolve always overwrites pv.value, so a failed attempt leaves fromStart null and
			// fromResolved false.
			fromResolved = tryResolve(source, fromValue, pv);
			this.fromStart = (ConnectorStyle) pv.value;
		}
	}

	private void resolveTo()
	{
		ItemSource source = getAxisSource();

		if (source != null && toValue != null && source.isInitialized() && source.isReady())
		{
			PropertyValue pv = new PropertyValue();
			pv.value = toEnd;
			// As with the from end, a failure leaves toEnd null and toResolved false.
			toResolved = tryResolve(source, toValue, pv);
			this.toEnd = (ConnectorStyle) pv.value;
		}
	}

	@Override
	protected void onElementEvent(ElementEventArgs args)
	{
		if (args.getPropertyId() == fromProperty)
		{
			this.fromValue = args.getNewValue();
			// Only the changed end is resolved here; the other keeps its earlier state.
			this.dirty = false;
			resolveFrom();
		}
		else if (args.getPropertyId() == toProperty)
		{
			this.toValue = args.getNewValue();
			this.dirty = false;
			resolveTo();
		}
		super.onElementEvent(args);
	}

	public void setTo(Object value)
	{
		setValue(toProperty, value);
	}

	public void setFrom(Object value)
	{
		setValue(fromProperty, value);
	}

	@Override
	public boolean isResolved()
	{
		// Both flags are true only after tryResolve returned non-null styles, so a resolved
		// strategy always has fromStart and toEnd.
		return fromResolved && toResolved;
	}

	@Override
	public void setAxisSource(ItemSource value)
	{
		// Both ends were resolved against the old source, so they are resolved again.
		super.setAxisSource(value);
		reset();
	}

	@Override
	public void reset()
	{
		this.fromResolved = false;
		this.toResolved = false;
	}

	@Override
	protected void resolve()
	{
		resolveFrom();
		resolveTo();		
	}
}
