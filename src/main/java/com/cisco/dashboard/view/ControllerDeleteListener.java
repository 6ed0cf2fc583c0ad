/*
 * Deletes a saved controller when the confirmation dialog's button is pressed. It fetches the
 * store again, removes the entry by its key from storage and from the adapter, refreshes the empty
 * state, and only then tells the fragment's listener.
 */
package com.cisco.dashboard.view;

import android.content.DialogInterface;

import com.cisco.dashboard.database.ControllerStores;

class ControllerDeleteListener implements DialogInterface.OnClickListener {

    final StartFragment fragment;
    final String ip;

    ControllerDeleteListener(StartFragment fragment, String ip) {
        this.fragment = fragment;
        this.ip = ip;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.controllerStore = ControllerStores.get(fragment.getActivity());
        fragment.controllerStore.removeByIp(ip);
        fragment.controllerAdapter.removeController(ip);
        fragment.updateEmptyState(fragment.getView());

        // Notify the listener about the removed controller
        if (fragment.listener != null) {
            fragment.listener.onControllerRemoved(ip);
        }
    }
}
