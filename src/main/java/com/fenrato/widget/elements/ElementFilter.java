/*
 * Predicate deciding which elements collectDescendants keeps.
 */
package com.fenrato.widget.elements;

public interface ElementFilter
{
	boolean matches(Object e);
}
