/*
 * Copies the picked timezone name into the timezone picker view when the timezone dialog closes.
 */
package com.cisco.dashboard.day0.errors;

import android.content.DialogInterface;

class TimezoneDismissListener implements DialogInterface.OnDismissListener {
    private final NamePlaceController controller;

    TimezoneDismissListener(NamePlaceController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Index -1 means nothing was picked, so the view keeps its old text.
        if (controller.timezoneDialog.getSelectedIndex() >= 0) {
            controller.timezoneEdit.setText(controller.timezoneDialog.getSelectedItem());
        }
    }
}
