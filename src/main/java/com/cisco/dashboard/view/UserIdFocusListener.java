/*
 * Focus handler for the user id field: the hint is cleared while focused and restored from the
 * hint_userid string when focus is lost.
 */
package com.cisco.dashboard.view;

import android.view.View;

class UserIdFocusListener implements View.OnFocusChangeListener {
  
  final DashBoardLoginActivity activity;
  
  UserIdFocusListener(DashBoardLoginActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      activity.userIdField.setHint("");
    } else {
      activity.userIdField.setHint(R.string.hint_userid);
    }
  }
  
}
