/*
 * A countdown for the connection info screen. Ticks do nothing, and when time runs out the
 * fragment starts blinking only if its powerOn flag is set.
 */
package com.cisco.dashboard.view;

import android.os.CountDownTimer;

class PollTimer extends CountDownTimer {

    final ConnectionInfoFragment service;

    public PollTimer(ConnectionInfoFragment service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onFinish() {
        if (service.powerOn) {
            service.startBlink();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
