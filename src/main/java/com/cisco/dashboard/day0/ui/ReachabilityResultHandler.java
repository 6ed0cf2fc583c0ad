/*
 * Receives the reachability result for a Connect click and picks the next step. On success it
 * disables the submit button and posts the shared form values through a RequestLauncher, whose
 * reply reaches a ProvisionResponseHandler. On each failure it dismisses any showing progress
 * dialog and shows an error dialog instead. When autoconnect needs confirming, the dialog's OK
 * handler reruns the check with this same object as callback, so the result lands here again.
 */
package com.cisco.dashboard.day0.ui;

import android.content.DialogInterface;
import android.util.Log;

import com.cisco.dashboard.day0.provision.ProvisionCallback;
import com.cisco.dashboard.day0.provision.ProvisionError;
import com.cisco.dashboard.day0.provision.RequestLauncher;
import com.cisco.dashboard.day0.provision.ResponseCallback;
import com.cisco.dashboard.util.DialogUtils;
import com.cisco.dashboard.view.R;

/**
 * This class implementes provision callback to send the proper error or whether the device is reachable or not through the RequestLauncher method.
 */
class ReachabilityResultHandler implements ProvisionCallback {
    /**
     * The path to the fragment's form values, message handler and progress dialog.
     */
    final ConnectClickListener clickListener;
    ProvisionCallback callback;
    ReachabilityResultHandler(ConnectClickListener clickListener) {
        this.clickListener = clickListener;
        // Kept so AutoConnectDialogListener can hand this same object to the restarted check.
        this.callback =  this;
    }

    // ProvisionError.NO_ERROR is reported when the device is reachable
    @Override
    public void onProvisionResult(ProvisionError error, Object result) {
        switch (error) {
            case NO_ERROR: {
            // post the form values and listen for the response
                Log.d("CISCO Dashboard - ","Day0ConfigurationWizardFragment - onReachable "+result);
                // The button stays disabled and the progress dialog stays open until
                // WizardMessageHandler handles message 101 or 102 and re-enables it.
                clickListener.fragment.getView().findViewById(R.id.first_use_settings_submit_buton).setEnabled(false);
                RequestLauncher requestLauncher = new RequestLauncher();
                ResponseCallback reachabilityHandler = new ProvisionResponseHandler(this);
                // posting the network data to configure the same
                requestLauncher.postConfig(clickListener.fragment.formValues, reachabilityHandler);
                return;
            }
            case ERROR_WIFI_NOT_AVAILABLE: {
                // progressDialog stays null until a message 103 has been handled, so it is checked
                // before dismissing.
                if (clickListener.fragment.progressDialog != null && clickListener.fragment.progressDialog.isShowing()) {
                    clickListener.fragment.progressDialog.dismiss();
                }
                DialogUtils.showLogoutDialog(clickListener.fragment.getActivity(), R.string.day0_error_no_wifi, R.string.button_generic_ok, null);
                return;
            }
            case ERROR_PROVISION_CANNOT_ACCESS: {
                if (clickListener.fragment.progressDialog != null && clickListener.fragment.progressDialog.isShowing()) {
                    clickListener.fragment.progressDialog.dismiss();
                }
                DialogUtils.showLogoutDialog(clickListener.fragment.getActivity(), R.string.day0_error_wifi, R.string.button_generic_ok, null);
                return;
            }
            case ERROR_PROVISION_NOT_AVAILABLE: {
            // error for when the network is not made available
                if (clickListener.fragment.progressDialog != null && clickListener.fragment.progressDialog.isShowing()) {
                    clickListener.fragment.progressDialog.dismiss();
                }
                DialogUtils.showLogoutDialog(clickListener.fragment.getActivity(), R.string.day0_error_wifi_not_available, R.string.button_generic_ok, null);
                return;
            }
            case ERROR_CONFIRM_AUTOCONNECT: {
            // ask the user to confirm connecting with the autoconnect option
                if (clickListener.fragment.progressDialog != null && clickListener.fragment.progressDialog.isShowing()) {
                    clickListener.fragment.progressDialog.dismiss();
                }
                // Only this case passes a click listener, so OK here restarts the check rather
                // than just closing the dialog.
                DialogInterface.OnClickListener onClickListener = new AutoConnectDialogListener(this);
                DialogUtils.showLogoutDialog(clickListener.fragment.getActivity(), R.string.day0_info_wifi_autoconnect, R.string.button_generic_ok, onClickListener);
                return;
            }
        }
    }
}
