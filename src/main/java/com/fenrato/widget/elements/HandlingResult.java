/*
 * Outcomes that a container's child checks return.
 */
package com.fenrato.widget.elements;

public enum HandlingResult
{
	ACCEPT,
	CANCEL,
	REFUSE
}
