/*
 * Selection callback given to the chart's tap behavior; its handler takes no action.
 */
package com.cisco.dashboard.view;

class ChartTapListener implements com.fenrato.widget.a.b.b.q {
	
final WirelessStrengthFragment fragment;
	
	ChartTapListener(WirelessStrengthFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void a(com.fenrato.widget.a.b.b.p event) {
	}

}
