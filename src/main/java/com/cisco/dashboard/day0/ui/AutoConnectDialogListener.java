/*
 * Handles OK on the autoconnect confirmation dialog: it posts message 103 so the wizard shows a
 * new progress dialog, then reruns the reachability check with autoconnect on, reporting to the
 * same callback as before.
 */
package com.cisco.dashboard.day0.ui;

import android.content.DialogInterface;

/*
 * Restarts the reachability check with autoconnect once the user confirms the dialog.
 */
class AutoConnectDialogListener implements DialogInterface.OnClickListener {
    final ReachabilityResultHandler reachabilityHandler;

    AutoConnectDialogListener(ReachabilityResultHandler reachabilityHandler) {
        this.reachabilityHandler = reachabilityHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        reachabilityHandler.clickListener.fragment.handler.sendEmptyMessage(103);
        reachabilityHandler.clickListener.fragment.reachabilityChecker.start(reachabilityHandler.clickListener.fragment.getActivity(), reachabilityHandler.callback, true);
    }
}
