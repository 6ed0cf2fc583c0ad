/*
 * Focus handler for the password field: its hint is cleared while focused and set back to the
 * hint_password string when focus moves away.
 */
package com.cisco.dashboard.view;

import android.view.View;

class PasswordFocusListener implements View.OnFocusChangeListener {
  
  final DashBoardLoginActivity activity;
  
  PasswordFocusListener(DashBoardLoginActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      activity.passwordField.setHint("");
    } else {
      activity.passwordField.setHint(R.string.hint_password);
    }
  }
  
}
