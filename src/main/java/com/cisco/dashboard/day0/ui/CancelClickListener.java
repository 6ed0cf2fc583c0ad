/*
 * Handles the Cancel button of the date/time dialog: it calls discardPending, so picker edits stay
 * uncommitted, then dismisses the dialog.
 */
package com.cisco.dashboard.day0.ui;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DateTimePickerDialog dialog;

    CancelClickListener(DateTimePickerDialog dateTimePickerDialog) {
        dialog = dateTimePickerDialog;
    }

    public void onClick(View v) {
        dialog.discardPending();
        dialog.dismiss();
    }
}
