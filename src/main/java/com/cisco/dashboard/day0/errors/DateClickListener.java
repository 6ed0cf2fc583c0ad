/*
 * Opens the controller's date/time dialog in date mode, reading the field at click time so a newly
 * created dialog is the one shown.
 */
package com.cisco.dashboard.day0.errors;

import android.view.View;

class DateClickListener implements View.OnClickListener {
    private final NamePlaceController controller;

    DateClickListener(NamePlaceController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // mode 1: date picker
        controller.dateTimeDialog.showPicker(1);
    }
}
