package com.fenrato.widget.elements;

import java.util.EnumSet;

public class RoutedEventArgs 
{

	public RouteDirection routingDirection;

	private static int nextId = 0 ;

	public static int nextEventId()
	{
		// Ids count up from 0 in call order.
		return nextId++;
	}
	private int eventId = 0 ;

	private UiElement origin;

	/**
	 * Holds BUBBLE, TUNNEL or both, which EventRouter tests it for; BUBBLE_AND_TUNNEL gives both.
	 */
	public EnumSet strategies;

	public boolean handled = false;

	/**
	 * Setting this ends routing at the current element; handled is not read by EventRouter.
	 */
	public boolean stopped = false;

	public UiElement currentElement;

	public Object data;

	/// <summary>
	/// Constructs an args instance
	/// </summary>
	/// <param name="origin">The source of the event</param>
	/// <param name="data">Additional information</param>
	/// <param name="eventId">The id of the event which is occuring</param>
	/// <param name="routingStrategy">The routing mode of the event</param>
	public RoutedEventArgs(UiElement origin, int eventId, Object data, RoutingMode routingStrategy)
	{
		super();

		this.origin = origin;
		this.eventId = eventId;
		this.data = data;
		this.strategies = routingStrategy == RoutingMode.BUBBLE_AND_TUNNEL
				? EnumSet.of(RoutingMode.BUBBLE, RoutingMode.TUNNEL) : EnumSet.of(routingStrategy);
	}

	public int getEventId()
	{
		return eventId;
	}

	public UiElement getOrigin()
	{
		return origin;
	}
}
