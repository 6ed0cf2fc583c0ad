/*
 * Schedules message 0 on the splash activity's handler two seconds after running, which ends the
 * splash.
 */
package com.cisco.dashboard.view;

class SplashDelayRunnable implements Runnable {

  final DashboardSplashActivity activity;
  
  SplashDelayRunnable(DashboardSplashActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    activity.handler.sendEmptyMessageDelayed(0, 2000L);
  }
  
}
