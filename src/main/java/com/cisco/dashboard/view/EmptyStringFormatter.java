/*
 * Turns any value given to apply, null included, into an empty string by delegating to
 * formatAsText, which ignores its argument.
 */
package com.cisco.dashboard.view;

import com.fenrato.android.a.e;

class EmptyStringFormatter implements e 
{
	final WirelessStrengthFragment source;
	
	EmptyStringFormatter(WirelessStrengthFragment source) {
		super();
		this.source = source;
	}

	public String formatAsText(Object object)
	{
		return "";
	}

	@Override
	public Object apply(Object data)
	{
		return formatAsText(data);
	}
}
