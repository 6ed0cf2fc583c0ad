/*
 * Handles the splash handler's delayed message: what 0 opens the controller launcher activity and
 * finishes the splash.
 */
package com.cisco.dashboard.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class SplashHandlerCallback implements Handler.Callback {

  final DashboardSplashActivity activity;
  
  SplashHandlerCallback(DashboardSplashActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public boolean handleMessage(Message msg) {
    if (msg != null) {
      if (msg.what == 0) {
        Intent intent = new Intent(activity, DashboardControllerLauncherActivity.class);
        activity.startActivity(intent);
        activity.finish();
      }
      
      // Any non-null message counts as handled, even one whose what is not 0; only null returns
      // false.
      return true;
    } else {
      return false;
    }
    
  }
  
}
