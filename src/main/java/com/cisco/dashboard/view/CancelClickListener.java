/*
 * Cancel-button handler for the login screen: it reports RESULT_CANCELED to the calling activity,
 * then closes the login activity.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
  
  final DashBoardLoginActivity activity;
  
  CancelClickListener(DashBoardLoginActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    activity.setResult(Activity.RESULT_CANCELED);
    activity.finish();
  }
  
}
