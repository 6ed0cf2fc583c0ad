/*
 * Delivers a routed event first to the host and then, unless the host stopped it, up the origin's
 * ancestors and down its descendants. Each phase runs only when the event's strategies include it.
 * Setting stopped ends the current walk and skips the tunnel phase.
 */
package com.fenrato.widget.elements;

import com.fenrato.widget.core.engine.host.LayoutHost;

import java.util.Iterator;

public class EventRouter
{
	private LayoutHost sender;
	private boolean hasSender = false;

	public EventRouter(LayoutHost sender)
	{
		super();

		// Every constructed router counts as having a sender, whatever was passed.
		this.hasSender = true;
		this.sender = sender;
	}

	private void throwNoSender()
	{
		throw new IllegalArgumentException("Must have a valid Sender at this point.");
	}

	private void routeBothWays(RoutedEventArgs args, UiElement o)
	{
		if (args.strategies.contains(RoutingMode.BUBBLE))
		{
			args.routingDirection = RouteDirection.BUBBLE;
			bubbleEvent(args, o);
		}

		if (!args.stopped && args.strategies.contains(RoutingMode.TUNNEL))
		{
			args.routingDirection = RouteDirection.TUNNEL;
			tunnelEvent(args, o);
		}
	}

	private void bubbleEvent(RoutedEventArgs args, UiElement originator)
	{
		args.routingDirection = RouteDirection.BUBBLE;

		ElementContainer ancestor = originator.getParent();

		// The origin itself is not visited; the walk starts at its parent and ends at the top or
		// when a handler stops the event.
		while (ancestor != null)
		{
			ancestor.routeTo(args);

			if (args.stopped)
			{
				break;
			}

			ancestor = ancestor.getParent();
		}
	}

	private boolean notifySender(RoutedEventArgs e)
	{
		sender.handleEvent(e);
		return e.stopped;
	}

	private void tunnelEvent(RoutedEventArgs args, UiElement originator)
	{

		ElementContainer parent = originator instanceof ElementContainer ? (ElementContainer) originator : null;

		// Only a container origin has descendants to visit, so for any other origin this phase
		// does nothing.
		if (parent != null)
		{
			Iterable elements = parent.collectDescendants(TraversalOrder.DEPTH_FIRST);
			Iterator it = elements.iterator();
			while(it.hasNext())
			{
				UiElement el = (UiElement)it.next();
					el.routeTo(args);
	
					if (args.stopped)
					{
						break;
					}

			}
		}
	}

	private boolean shouldDispatch(RoutedEventArgs e)
	{
		if (!hasSender)
		{
			return false;
		}
		// A null origin throws IllegalArgumentException before the host sees the event.
		if (e.getOrigin() == null)
		{
			throwNoSender();
			return false;
		}

		// If the host sets stopped, no element receives the event.
		if (notifySender(e))
		{
			return false;
		}

		return true;
	}

	public void routeEvent(RoutedEventArgs args)
	{
		if (!shouldDispatch(args))
		{
			return;
		}
		routeBothWays(args, args.getOrigin());
	}

}
