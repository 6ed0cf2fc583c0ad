/*
 * Login-button handler: it copies the three fields into the activity and checks them in order: all
 * filled, then a valid address, then the controller store allows it. If all pass, it disables the
 * buttons and starts a LOGIN GET request in the background. Each failed check instead calls
 * showLogoutDialog with its own message.
 */
package com.cisco.dashboard.view;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.cisco.dashboard.database.ControllerStore;
import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.graph2.HttpRequestTask;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DialogUtils;

class LoginClickListener implements View.OnClickListener {
  
  final DashBoardLoginActivity activity;
  
  LoginClickListener(DashBoardLoginActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    activity.userName = activity.userIdField.getText().toString();
    activity.password = activity.passwordField.getText().toString();
    // The controller address typed by the user is kept in the activity's errorMessage field, and
    // that field is what the later checks and the request read.
    activity.errorMessage = activity.controllerField.getText().toString();
    
    if (TextUtils.isEmpty(activity.userName) || TextUtils.isEmpty(activity.password) || TextUtils.isEmpty(activity.errorMessage)) {
      DialogUtils.showLogoutDialog(activity, R.string.login_auth_error_text, R.string.button_generic_ok, null);
    } else {
      
      if (!activity.validateIPAddressPattern(activity.errorMessage)) {
        DialogUtils.showLogoutDialog(activity, R.string.error_controller_ip_invalid, R.string.button_generic_ok, null);
      } else {
        //Return true if no restriction is set
        boolean allowed = true;
        // When no store is returned, allowed keeps its default of true and the login proceeds.
        ControllerStore controllerStore = ControllerStores.get(activity);
        if(controllerStore != null){
          allowed = controllerStore.isAllowed(activity.errorMessage);
        }
        
        if(allowed){
          // The buttons are disabled before the request so they stay off for the whole login.
          activity.setButtonsEnabled(false);

          HttpRequestTask httpTask = new HttpRequestTask(activity, "GET", activity, RequestType.LOGIN,
                  activity.errorMessage, activity.userName, activity.password);

          // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
          // queuing on the serial default executor.
          httpTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, AppConstants.preframesetPath);
        }else{
          DialogUtils.showLogoutDialog(activity, R.string.error_add_controller_max_limit_reached, R.string.button_generic_ok, null);
        }
      }
    }
  }
  
}
