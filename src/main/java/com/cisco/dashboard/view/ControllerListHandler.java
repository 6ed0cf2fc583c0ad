/*
 * Forwards controller list row events to the start fragment. Delete requests open its confirmation
 * dialog, and a selected IP address is mapped back to a list position.
 */
package com.cisco.dashboard.view;

import com.cisco.dashboard.feature.Record;

class ControllerListHandler implements com.cisco.dashboard.adapter.ControllerListListener {

    final StartFragment fragment;

    ControllerListHandler(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
            public void onControllerDeleteRequested(String ip) {
                fragment.confirmDeleteController(ip);
            }

            @Override
            public void onControllerSelected(String ipAddress) {
                // A Record holding only the address serves as the search key for indexOf over the
                // fragment's controller list.
                Record item = new Record(ipAddress);
                fragment.selectController(fragment.controllers.indexOf(item));
            }
}
