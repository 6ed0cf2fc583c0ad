/*
 * Opens the controller's current country list dialog whenever the country picker view is clicked.
 */
package com.cisco.dashboard.day0.errors;

import android.view.View;

class CountryClickListener implements View.OnClickListener {
    private final NamePlaceController controller;

    CountryClickListener(NamePlaceController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.countryDialog.show();
    }
}
