/*
 * Continue button of the certificate error dialog: reruns the form login with certificate checks
 * bypassed through trustAll.
 */
package com.cisco.dashboard.view;

import android.content.DialogInterface;

class SslContinueListener implements DialogInterface.OnClickListener {

    final StartFragment fragment;

    SslContinueListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.attemptLogin(true);
    }
}
