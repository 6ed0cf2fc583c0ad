/*
 * Handles the OK button of the date/time dialog: it commits the pending picker values through
 * commitPending, then dismisses the dialog.
 */
package com.cisco.dashboard.day0.ui;

import android.view.View;

class OkClickListener implements View.OnClickListener {
    final DateTimePickerDialog dialog;

    OkClickListener(DateTimePickerDialog dateTimePickerDialog) {
        dialog = dateTimePickerDialog;
    }

    public void onClick(View v) {
        dialog.commitPending();
        dialog.dismiss();
    }
}
