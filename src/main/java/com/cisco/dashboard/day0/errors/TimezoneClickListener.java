/*
 * Opens the controller's timezone list dialog when the timezone picker view is clicked, reading
 * the field at click time.
 */
package com.cisco.dashboard.day0.errors;

import android.view.View;

class TimezoneClickListener implements View.OnClickListener {
    private final NamePlaceController controller;

    TimezoneClickListener(NamePlaceController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.timezoneDialog.show();
    }
}
