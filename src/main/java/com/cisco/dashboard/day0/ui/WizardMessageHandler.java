package com.cisco.dashboard.day0.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.cisco.dashboard.util.DialogUtils;
import com.cisco.dashboard.view.R;

/**
 * This class is used to handle the network operations code and its responses.
 * The implementation for this class is provided for three different scenarios like showing the progress dialog, posting preferences and replying with the response.
 */
class WizardMessageHandler implements Handler.Callback {
    /**
     * Holds the fragment strongly for as long as the handler lives.
     */
    final ConfigurationWizardFragment fragment;

    WizardMessageHandler(ConfigurationWizardFragment fragment) {
        this.fragment = fragment;
    }

    // handles the messages posted to the fragment's handler
    @Override
    public boolean handleMessage(Message msg) {
        // Codes: 101 posted, 102 failed (obj may hold error text), 103 show progress. Every
        // non-null message is reported handled, even an unknown code.
        if (msg != null) {
            // display success dialog when posting the network data succeeded
            if (msg.what == 101) {
                // Re-enables the submit button disabled in ReachabilityResultHandler before the
                // post.
                fragment.getView().findViewById(R.id.first_use_settings_submit_buton).setEnabled(true);
                if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                // Fills the success text with the form's "day0MgmtIpAddr" value.
                String message = fragment.getActivity().getString(R.string.day0_success,fragment.formValues.get("day0MgmtIpAddr"));
                DialogUtils.showDialog(fragment.getActivity(), -1, R.string.day0_success_msg_title, message, R.string.button_generic_ok, new ReconfigureClickListener(this));
            } else if (msg.what == 102) {
            // display error when posting the network data failed
                fragment.getView().findViewById(R.id.first_use_settings_submit_buton).setEnabled(true);
                if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                // Confirming the error returns to signup.
                DialogInterface.OnClickListener onClickListener = new ReconfigureDismissListener(this);
                // String text from the server goes into a connection error dialog. Otherwise the
                // generic wifi error is shown.
                if(msg.obj != null && msg.obj instanceof String){
                    DialogUtils.showConnectionErrorDialog(fragment.getActivity(), (String)msg.obj, R.string.button_generic_ok, onClickListener);
                } else {
                    DialogUtils.showLogoutDialog(fragment.getActivity(), R.string.day0_error_wifi, R.string.button_generic_ok, onClickListener);
                }
            } else if (msg.what == 103) {
            // display progress dialog for show progress dialog
                fragment.progressDialog = new ProgressDialog(fragment.getActivity());
                fragment.progressDialog.setMessage(fragment.getActivity().getString(R.string.day0_progress_text));
                fragment.progressDialog.show();
            }
            return true;
        }
        return false;
    }
}
