/*
 * Validates the host typed on the ping screen and starts a ping for it, working directly on the
 * package-private fields of PingTestFragment. Each failed check shows a dialog and stops. On
 * success it shows a progress dialog, disables the ping button, resets the counters and runs a
 * PingTask that reports to the fragment, whose onPingDone enables the button again.
 */
package com.cisco.dashboard.view;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.cisco.dashboard.graph2.PingTask;
import com.cisco.dashboard.util.DialogUtils;
import com.cisco.dashboard.util.NetworkUtils;

class PingClickListener implements View.OnClickListener {
    final PingTestFragment owner;
    PingClickListener(PingTestFragment owner){
        this.owner =owner;
    }
    @Override
    public void onClick(View v) {
        // Stored on the fragment so that onPingDone can name the host in its not-found message.
        owner.host = owner.hostInput.getText()!= null ? owner.hostInput.getText().toString():null;
        // Wi-Fi must be enabled and a connection must be up; if either is missing, the network
        // error dialog is shown.
        if(!NetworkUtils.isWifiEnabled(owner.getActivity()) || !NetworkUtils.isNetworkConnected(owner.getActivity())) {
            DialogUtils.showLogoutDialog(owner.getActivity(), R.string.network_error_popup_text, R.string.button_generic_ok, null);
        }else {
            if (TextUtils.isEmpty(owner.host)) {
                DialogUtils.showLogoutDialog(owner.getActivity(), R.string.ping_valid_ip, R.string.button_generic_ok, null);
            }else {
                if(PingTask.containsLetters(owner.host)) {
                    if(!PingTask.isHostname(owner.host)) {
                        DialogUtils.showLogoutDialog(owner.getActivity(), R.string.ping_valid_ip, R.string.button_generic_ok, null);
                        return;
                    }
                }else if(!PingTask.isIpv4Address(owner.host)) {
                    DialogUtils.showLogoutDialog(owner.getActivity(), R.string.ping_valid_ip, R.string.button_generic_ok, null);
                    return;
                }
                // Created only when no dialog exists; onPingStart and onPingDone cancel it and
                // null the field, so the next click builds a new one.
                if(owner.progressDialog3 == null){
                    owner.progressDialog3=new ProgressDialog(owner.getActivity());
                    owner.progressDialog3.setMessage(owner.getActivity().getString(R.string.progress_text));
                    owner.progressDialog3.setCancelable(false);
                    owner.progressDialog3.show();
                }
                owner.hideKeyboard();
                if (owner.pingButton != null) {
                    // Disabled so that a second ping cannot start while one is running; onPingDone
                    // enables it again.
                    owner.pingButton.setEnabled(false);
                }
                if (owner.sentText != null) {
                    owner.sentText.setText("0");
                }
                if (owner.receivedText != null) {
                    owner.receivedText.setText("0");
                    owner.receivedText.setTextColor(owner.getResources().getColor(R.color.toggle_btn_color));
                }
                if (owner.latencyText != null) {
                    String zMsec = owner.getResources().getString(R.string.ping_zero_ms);
                    owner.latencyText.setText(zMsec);
                }

                // The fragment is passed as the PingCallback, so it receives the start, per-result
                // and done events.
                PingTask pingTask = PingTask.create(owner.getActivity(), owner);
                pingTask.execute(owner.hostInput.getText().toString());
            }
        }
    }
}
