package com.cisco.dashboard.day0.ui;

import android.content.DialogInterface;

/**
 * Leaves the configuration step without data once the error dialog is confirmed.
 */
class ReconfigureDismissListener implements DialogInterface.OnClickListener {
    final WizardMessageHandler wizardHandler;

    ReconfigureDismissListener(WizardMessageHandler wizardHandler) {
        this.wizardHandler = wizardHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (wizardHandler.fragment.listener != null) {
            // A null bundle makes MainActivity go back to signup.
            wizardHandler.fragment.listener.onStepChanged(FragmentType.FRAGMENT_DAY0_CONFIGURE, null);
        } else {
            // do nothing
        }
    }
}
