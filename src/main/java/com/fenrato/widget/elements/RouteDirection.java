/*
 * Current phase of a routed event, written by EventRouter.
 */
package com.fenrato.widget.elements;

public enum RouteDirection
{	
	BUBBLE,
	TUNNEL
}
