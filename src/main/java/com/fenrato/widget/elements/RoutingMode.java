/*
 * Phases an event requests; BUBBLE_AND_TUNNEL expands to both.
 */
package com.fenrato.widget.elements;

public enum RoutingMode
{
	BUBBLE, TUNNEL, BUBBLE_AND_TUNNEL
}
