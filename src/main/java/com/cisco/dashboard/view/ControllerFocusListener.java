/*
 * Focus handler for the login screen's controller field, which clears its hint while focused and
 * restores the hint_controller string once focus leaves.
 */
package com.cisco.dashboard.view;

import android.view.View;

class ControllerFocusListener implements View.OnFocusChangeListener {
  
  final DashBoardLoginActivity activity;
  
  ControllerFocusListener(DashBoardLoginActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      activity.controllerField.setHint("");
    } else {
      activity.controllerField.setHint(R.string.hint_controller);
    }
  }
  
}
