/*
 * Reacts to controller events for the dashboard activity: a new connection switches to tab index
 * 1, and losing the last controller returns to the launcher.
 */
package com.cisco.dashboard.view;

import android.content.Intent;

class DashboardControllerCallback implements ControllerCallback {

  final DashBoardControllerActivity activity;

  DashboardControllerCallback(DashBoardControllerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConnected() {
    // No tab switch while the activity is finishing; otherwise it shows the Overview tab.
    if (!activity.isFinishing()) {
      activity.selectTab(1);
    }
  }

  @Override
  public void onControllerRemoved(String ip) {
    // The removed ip is not consulted; only whether the session still has a current controller
    // matters.
    if (activity.controllerSession.getCurrent() == null) {
      Intent splashIntent = new Intent(activity, DashboardControllerLauncherActivity.class);
      activity.startActivity(splashIntent);
      activity.finish();
    }
  }
}
