/*
 * Handles the click on the auto-connect confirmation dialog by showing the shared provisioning
 * progress dialog again and restarting the provisioner with the confirmation flag set to true.
 */
package com.cisco.dashboard.view;

import android.content.DialogInterface;

class AutoconnectClickListener implements DialogInterface.OnClickListener {

    final ProvisionResultHandler parent;

    AutoconnectClickListener(ProvisionResultHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // confirm auto connect and show progress and start provisioning.
        parent.dialog.show();
        parent.fragment.provisioner.start(parent.fragment.getActivity(), parent.callback, true);
    }
}
