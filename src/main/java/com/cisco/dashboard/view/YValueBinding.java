/*
 * Value binding for the chart's line series. It casts each item to WifiDataPoint and returns its y
 * value.
 */
package com.cisco.dashboard.view;

import com.cisco.dashboard.model.WifiDataPoint;
import com.fenrato.widget.a.a.d.a_2;

class YValueBinding extends a_2 {
	
final WirelessStrengthFragment fragment;
	
	YValueBinding(WirelessStrengthFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public Object a(Object obj) {
		return ((WifiDataPoint) obj).getY();
	}

}
