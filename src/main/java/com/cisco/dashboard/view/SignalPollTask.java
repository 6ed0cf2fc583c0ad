/*
 * Timer callback that runs the fragment's signal sampler on the timer thread.
 */
package com.cisco.dashboard.view;

import java.util.TimerTask;

class SignalPollTask extends TimerTask {
	
	final WirelessStrengthFragment fragment;
	
	SignalPollTask(WirelessStrengthFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		fragment.sampleSignal();
	}
	
}
