/*
 * Clears the fragment's error-dialog flag when any button of the error dialog is clicked, so a
 * later failure can show a new dialog.
 */
package com.cisco.dashboard.view;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    final BaseFragment baseFragment;

    ErrorDialogClickListener(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        baseFragment.resetErrorDialogFlag();
    }
}
