/*
 * Base element with a life cycle, layout bounds and properties whose changes can be routed as
 * events. load and unload move loadState through LOADING and LOADED, then UNLOADING and UNLOADED,
 * setting or clearing host, pass and parent. arrange asks arrangeCore for a rectangle, then
 * clamps, rounds and keeps it as bounds until invalidateBounds. With bubbling or tunneling on,
 * setValue and clearValue first offer the change to ancestors, which can cancel it through
 * args.cancel. They then store the change and announce it through onElementEvent; with both
 * switches off they fall back to PropertyObject.
 */
package com.fenrato.widget.elements;

import com.fenrato.widget.core.engine.elements.events.ElementEventArgs;
import com.fenrato.widget.core.engine.host.LayoutHost;
import com.fenrato.widget.core.engine.host.LayoutPass;
import com.fenrato.widget.core.engine.properties.PropertyObject;
import com.fenrato.widget.core.engine.view.LayoutRoot;

public abstract class UiElement extends PropertyObject
{

	/**
	 * Both ids are taken from the shared RoutedEventArgs counter when the class loads, so they are
	 * consecutive and differ.
	 */
	public static final int bubbleEventId = RoutedEventArgs.nextEventId();
	public static final int tunnelEventId = RoutedEventArgs.nextEventId();

	protected LayoutHost host;
	protected ElementContainer parent;
	LayoutPass pass;
	private com.fenrato.android.core.geometry.Rect bounds;
	private boolean arranged;
	protected boolean boundsInvalid;

	protected boolean visible;

	LoadState loadState;
	int sequenceIndex;
	/**
	 * Position kept by the owning ElementList; -1 until the element is inserted.
	 */
	int index;

	public boolean bubblingEnabled; // event propagation switch
	public boolean tunnelingEnabled; // event broadcasting switch

	public void onInitialize()
	{
	}

	public int getIndex()
	{
		return this.index;
	}

	public int getSequenceIndex()
	{
		return this.sequenceIndex;
	}

	public LayoutHost getHost()
	{
		return host;
	}

	public LoadState getLoadState()
	{
		return this.loadState;
	}

	public boolean isAttached()
	{
		// Attachment follows the host, which load sets and onUnload clears.
		return host != null && host.isAttached();
	}

	public boolean isArranged()
	{
		return arranged;
	}

	public com.fenrato.android.core.geometry.Rect getBounds()
	{
		return bounds;
	}

	protected UiElement()
	{
		this.bounds = com.fenrato.android.core.geometry.Rect.empty();
		this.index = this.sequenceIndex = -1;
		this.loadState = LoadState.INITIAL;
		this.arranged = false;
		this.boundsInvalid = false;
		this.visible = true;

		this.bubblingEnabled = false;
		this.tunnelingEnabled = false;
	}

	protected RoutingMode routingModeFor(int eventId)
	{
		// Every event defaults to BUBBLE, so the tunnel phase runs only for subclasses that
		// override this.
		return RoutingMode.BUBBLE;
	}

	public com.fenrato.android.core.geometry.Rect arrange(com.fenrato.android.core.geometry.Rect finalRect)
	{
		return arrange(finalRect, true);
	}

	public com.fenrato.android.core.geometry.Rect arrange(com.fenrato.android.core.geometry.Rect finalRect, boolean round)
	{
		com.fenrato.android.core.geometry.Rect result;
		// An unattached element returns an empty rectangle and keeps its previous bounds and
		// flags.
		if (!isAttached())
		{
			result = com.fenrato.android.core.geometry.Rect.empty();
		}
		else
		{
			com.fenrato.android.core.geometry.Rect arrangedRect = arrangeCore(finalRect);
			// negative sizes are clamped to zero
			if (arrangedRect.getWidth() < 0.0)
			{
				arrangedRect = new com.fenrato.android.core.geometry.Rect(arrangedRect.getX(), arrangedRect.getY(), 0.0, arrangedRect.getHeight());
			}
			if (arrangedRect.getHeight() < 0.0)
			{
				arrangedRect = new com.fenrato.android.core.geometry.Rect(arrangedRect.getX(), arrangedRect.getY(), arrangedRect.getWidth(), 0.0);
			}
			// arrange(Rect) rounds by default; the stored bounds are what getBounds returns until
			// the next arrange or invalidation.
			bounds = round ? com.fenrato.android.core.geometry.Rect.round(arrangedRect) : arrangedRect;
			boundsInvalid = false;
			arranged = true;
			result = bounds;
		}
		return result;
	}

	public LayoutRoot getRoot()
	{
		return parent == null ? null : parent.getRoot();
	}

	public ElementContainer getParent()
	{
		return parent;
	}

	void unload()
	{
		// loadState reads UNLOADING while onUnload runs and UNLOADED afterwards, which lets load
		// run again later.
		loadState = LoadState.UNLOADING;
		onUnload();
		loadState = LoadState.UNLOADED;
	}

	protected void onUnload()
	{
		this.parent = null;
		this.pass = null;
		this.host = null;
	}

	protected void onParentChanged(ElementContainer previousParent)
	{
	}

	public void reparent(ElementContainer parent)
	{
		// Only a real change updates the link, and onParentChanged receives the old parent, which
		// may be null.
		if (this.parent != parent)
		{
			ElementContainer old = this.parent;
			setParent(parent);
			onParentChanged(old);
		}
	}

	public void invalidateBounds()
	{
		// The flag limits host notification to once until the next arrange, and detached elements
		// are ignored.
		if (!boundsInvalid && isAttached())
		{
			arranged = false;
			bounds = com.fenrato.android.core.geometry.Rect.invalid();
			boundsInvalid = true;
			host.invalidate(this);
		}
	}

	public void load(LayoutPass pass)
	{
		// Repeat calls during or after loading are ignored, so a child loaded by insertChild is
		// not loaded again by the container's onLoad.
		if (this.loadState == LoadState.LOADING || this.loadState == LoadState.LOADED)
		{
			return;
		}

		this.loadState = LoadState.LOADING;
		// pass and host are set before onLoad so that overrides, such as a container loading its
		// children, can use them.
		this.pass = pass;
		this.host = pass.getHost();
		onLoad(pass);

		this.loadState = LoadState.LOADED;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public boolean isVisible()
	{
		return this.visible;
	}

	private void setParent(ElementContainer parent)
	{

		this.parent = parent;
	}

	protected void onLoad(LayoutPass pass)
	{
	}

	/**
	 * Called when a named property changes
	 * 
	 * @param propertyName
	 * @param propertyId
	 */
	protected void onNamedChange(String propertyName, int propertyId)
	{

	}

	protected com.fenrato.android.core.geometry.Rect arrangeCore(com.fenrato.android.core.geometry.Rect finalRect)
	{
		return finalRect;
	}

	@Override
	public boolean setValue(int propertyId, Object value)
	{

		boolean result = false;
		if (bubblingEnabled || tunnelingEnabled)
		{
			// A change counts when the current value is null or unequal, so setting null over null
			// still fires, while an equal value returns false.
			final Object current = getValue(propertyId);

			if (current == null || !current.equals(value))
			{
				ElementEventArgs args = new ElementEventArgs(propertyId, current, value);

				// if event bubbling is enabled we execute the PCC event
				// handlers on all ancestors starting from the child itself or
				// until some ancestor handles the event
				if (this.bubblingEnabled)
				{
					// Ancestors see the change before it is stored; if one sets cancel, the value
					// is left as it was and false is returned.
					routeEvent(args);
					if (args.cancel)
						return result;
				}
				// The value goes straight into the store rather than through the base setValue.
				store.put(propertyId, value);
				if (tunnelingEnabled)
				{
					// Propagate the change event through the visual tree
					onElementEvent(args);
				}
				result = true;
			}
		}
		else
		{
			// With both switches off, the base class handles the change and no events are raised.
			result = super.setValue(propertyId, value);
		}

		return result;
	}

	@Override
	public boolean clearValue(int propertyId)
	{
		boolean result = false;

		if (this.bubblingEnabled || this.tunnelingEnabled)
		{
			// There is no equality check here, so clearing an absent value still raises the
			// events.
			final Object current = getValue(propertyId);
			ElementEventArgs args = new ElementEventArgs(propertyId, current, null);

			if (this.bubblingEnabled)
			{
				routeEvent(args);
				if (args.cancel)
					return result;
			}

			store.remove(propertyId);

			if (this.tunnelingEnabled)
			{
				onElementEvent(args);
			}
			result = true;
		}
		else
		{
			result = super.clearValue(propertyId);
		}

		return result;
	}

	protected void routeEvent(ElementEventArgs args)
	{
		// Detached elements raise no bubble event, so nothing can cancel their changes.
		if (isAttached())
		{
			// The property change travels as the routed event's data, under the bubble id.
			RoutedEventArgs e = new RoutedEventArgs(this, bubbleEventId, args, routingModeFor(bubbleEventId));

			host.getEventRouter().routeEvent(e);
		}
	}

	void routeTo(RoutedEventArgs args)
	{
		// currentElement is set after the handler returns, so during onRoutedEvent it still names
		// the previously visited element.
		onRoutedEvent(args);
		args.currentElement = this;
	}

	protected void onRoutedEvent(RoutedEventArgs args)
	{
	}

	protected void onElementEvent(ElementEventArgs args)
	{
		if (isAttached())
		{
			// Uses tunnelEventId, and the routing mode is looked up with tunnelEventId.
			RoutedEventArgs e = new RoutedEventArgs(this, tunnelEventId, args, routingModeFor(tunnelEventId));
			host.getEventRouter().routeEvent(e);
			// onNamedChange runs after routing completes and, like the routing, only for attached
			// elements.
			onNamedChange(args.getPropertyName(), args.getPropertyId());
		}
	}
}
