/*
 * A countdown timer that does nothing on each tick and, once the countdown ends, calls
 * resetLedButton on the ApDetailFragment it was built with.
 */
package com.cisco.dashboard.view;

import android.os.CountDownTimer;

class FinishTimer extends CountDownTimer
{
    final ApDetailFragment fragment;
    
	public FinishTimer(ApDetailFragment fragment,long millisInFuture, long countDownInterval) 
	{
		super(millisInFuture, countDownInterval);
		this.fragment = fragment;
	}
	
	@Override
	public void onTick(long millisUntilFinished)
	{
        //noop
	}
	
	@Override
	public void onFinish()
	{
	    fragment.resetLedButton();
	}
	
}
