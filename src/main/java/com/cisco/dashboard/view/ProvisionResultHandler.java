/*
 * Turns the outcome of a Wi-Fi provisioning run started from the start fragment into UI. The
 * progress dialog is closed, success opens the main activity, and each known error shows a
 * one-button message dialog. The auto-connect case passes this same handler to a click listener
 * that restarts provisioning. That restart reuses the handler's dialog and reports back here.
 */
package com.cisco.dashboard.view;

import android.app.ProgressDialog;

import com.cisco.dashboard.day0.provision.ProvisionCallback;
import com.cisco.dashboard.day0.provision.ProvisionError;
import com.cisco.dashboard.util.DialogUtils;

class ProvisionResultHandler implements ProvisionCallback {

    final StartFragment fragment;
    final ProgressDialog dialog;
    /**
     * Points at this object, so a restart from the confirmation dialog delivers its result to the
     * same handler.
     */
    ProvisionCallback callback;

    ProvisionResultHandler(StartFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
        callback = this;
    }

    @Override
    public void onProvisionResult(ProvisionError error, Object data) {
        // The dialog is dismissed before the switch, so every outcome leaves no spinner, including
        // an error value with no case below.
        dialog.dismiss();
        switch (error) {
            // On success the result data must be a String. It is passed to the main activity as
            // its title.
            case NO_ERROR:
                dialog.dismiss();
                // open main activity
                fragment.openMainActivity((String) data);
                break;

            case ERROR_WIFI_NOT_AVAILABLE:
                DialogUtils.showLogoutDialog(fragment.getActivity(),
                        R.string.day0_error_no_wifi,
                        R.string.button_generic_ok,
                        null);
                break;

            case ERROR_PROVISION_CANNOT_ACCESS:
                DialogUtils.showLogoutDialog(fragment.getActivity(),
                        R.string.day0_error_wifi,
                        R.string.button_generic_ok,
                        null);
                break;
            case ERROR_PROVISION_NOT_AVAILABLE:
                DialogUtils.showLogoutDialog(fragment.getActivity(),
                        R.string.day0_error_wifi_not_available,
                        R.string.button_generic_ok,
                        null);
                break;

            // The provisioner wants confirmation first. AutoconnectClickListener is given to the
            // dialog, and it reopens the progress dialog and calls start again with auto-connect
            // allowed.
            case ERROR_CONFIRM_AUTOCONNECT:
                AutoconnectClickListener clickListener = new AutoconnectClickListener(this);
                DialogUtils.showLogoutDialog(fragment.getActivity(),
                        R.string.day0_info_wifi_autoconnect,
                        R.string.button_generic_ok,
                        clickListener);
                break;
        }
    }

}
