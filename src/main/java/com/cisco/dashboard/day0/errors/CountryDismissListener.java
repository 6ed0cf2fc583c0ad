/*
 * Copies the picked country name into the country picker view when the country dialog closes.
 */
package com.cisco.dashboard.day0.errors;

import android.content.DialogInterface;

class CountryDismissListener implements DialogInterface.OnDismissListener {
    private final NamePlaceController controller;

    CountryDismissListener(NamePlaceController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Only a dismissal of this controller's country dialog with a real selection changes the
        // text; index -1 means nothing was picked, and then the view keeps its old text.
        if (dialogInterface == controller.countryDialog) {
            if (controller.countryDialog.getSelectedIndex() >= 0) {
                controller.countryEdit.setText(controller.countryDialog.getSelectedItem());
            }
        }
    }
}
