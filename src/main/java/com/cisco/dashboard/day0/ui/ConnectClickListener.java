package com.cisco.dashboard.day0.ui;

import android.view.View;

/*
 * When we recieve OnClick event this listener class will try to connect the device to network.
 */
class ConnectClickListener implements View.OnClickListener {
    final ConfigurationWizardFragment fragment;

    ConnectClickListener(ConfigurationWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // show progress dialog for connecting
        fragment.handler.sendEmptyMessage(103);
        // the result of the reachability check is passed to this handler
        ReachabilityResultHandler transactionHandler = new ReachabilityResultHandler(this);
        // start the reachability check without autoconnect
        fragment.reachabilityChecker.start(fragment.getActivity(), transactionHandler,false);
    }
}
