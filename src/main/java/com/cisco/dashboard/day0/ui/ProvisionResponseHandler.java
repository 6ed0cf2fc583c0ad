package com.cisco.dashboard.day0.ui;

import android.os.Message;
import android.util.Log;

import com.cisco.dashboard.day0.net.HttpResponse2;
import com.cisco.dashboard.day0.provision.ResponseCallback;

/**
 * This class is used to handle the network operations code and its responses.
 * The implementation for this class is provided for two different scenarios like not connecting to a net and error while reaching out to it.
 */
class ProvisionResponseHandler implements ResponseCallback {
    final ReachabilityResultHandler reachabilityHandler;

    ProvisionResponseHandler(ReachabilityResultHandler reachabilityHandler) {
        this.reachabilityHandler = reachabilityHandler;
    }

/*
 * HttpResponse2 contains the HTTP status and message response of the data preference posting.
 */
    @Override
    public void onResponse(HttpResponse2 response) {
        // create message object to post response
        Message message = new Message();
        Log.d("CISCO Dashboard - ", "Day0ConfigurationWizardFragment - onResponseReceived ");
        if (response != null) {
            Log.d("CISCO Dashboard - ", "Day0ConfigurationWizardFragment - onResponseReceived " + response.getStatusCode());
            Log.d("CISCO Dashboard - ", "Day0ConfigurationWizardFragment - onResponseReceived " + response.getMessage());
            // any 2xx status means the configuration was accepted
            if (response.getStatusCode() >= 200 && response.getStatusCode() < 300) {
                message.what = 101;
            } else {
                message.what = 102;
                // Carries the server message so WizardMessageHandler can show it when it is a
                // String.
                message.obj = response.getMessage();
            }
        }
        // sends the message to the wizard fragment's handler
        reachabilityHandler.clickListener.fragment.handler.sendMessage(message);
    }
}
