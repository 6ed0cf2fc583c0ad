/*
 * When the date/time dialog closes, its date or time text is written into the two views given at
 * construction, chosen by the dialog's mode.
 */
package com.cisco.dashboard.day0.errors;

import android.content.DialogInterface;
import android.widget.TextView;

class DateTimeDismissListener implements DialogInterface.OnDismissListener {
    private final NamePlaceController controller;
    /**
     * Both views belong to the non-edit screen; a new listener, bound to that call's views, is
     * attached to each new dialog.
     */
    final TextView dateView;
    final TextView timeView;

    DateTimeDismissListener(NamePlaceController controller, TextView dateView, TextView timeView) {
        this.controller = controller;
        this.dateView = dateView;
        this.timeView = timeView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // mode 1 is the date picker, any other mode the time picker
        if (controller.dateTimeDialog.getMode() == 1)
            dateView.setText(controller.dateTimeDialog.getFormattedDate());
        else
            timeView.setText(controller.dateTimeDialog.getTimeText());
    }
}
