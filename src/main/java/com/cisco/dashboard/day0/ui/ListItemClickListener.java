/*
 * Handles row taps in ListPickerDialog: it stores the tapped position in the dialog's
 * package-visible selectedIndex, logs it and dismisses the dialog.
 */
package com.cisco.dashboard.day0.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListPickerDialog dialog;

    ListItemClickListener(ListPickerDialog listPickerDialog) {
        dialog = listPickerDialog;
    }

    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // The row position matches the index into the dialog's items copy, because the adapter and
        // items hold the same values in the same order.
        dialog.selectedIndex = position;
        Log.d("CISCO Dashboard - ", "AppConfig - onItemClick " + position);
        dialog.dismiss();
    }
}
