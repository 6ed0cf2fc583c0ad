/*
 * Category binding for the chart's line series. It casts each item to WifiDataPoint and returns
 * its x value.
 */
package com.cisco.dashboard.view;

import com.cisco.dashboard.model.WifiDataPoint;
import com.fenrato.widget.a.a.d.a_2;

class XValueBinding extends a_2 {
	
final WirelessStrengthFragment fragment;
	
	XValueBinding(WirelessStrengthFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public Object a(Object obj) {
		return ((WifiDataPoint) obj).getX();
	}

}
