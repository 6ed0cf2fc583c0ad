package com.cisco.dashboard.day0.ui;

import android.content.DialogInterface;
import android.os.Bundle;

/*
 * Leaves the configuration step with data once the success dialog is confirmed.
 */
class ReconfigureClickListener implements DialogInterface.OnClickListener {
    final WizardMessageHandler wizardHandler;

    ReconfigureClickListener(WizardMessageHandler wizardHandler) {
        this.wizardHandler = wizardHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (wizardHandler.fragment.listener != null) {
            // A non-null bundle makes MainActivity finish the activity.
            wizardHandler.fragment.listener.onStepChanged(FragmentType.FRAGMENT_DAY0_CONFIGURE, new Bundle());
        } else {
            // do nothing
        }
    }
}
