/*
 * Copies one ping result into a PingTestFragment's views: the per-reply list, the sent and
 * received counts, and the average latency. It reads the fragment's fields directly, so those
 * views must exist before run is called.
 */
package com.cisco.dashboard.view;

import android.graphics.Color;
import android.view.View;

import com.cisco.dashboard.model.ApPingModel;

class PingResultUpdater implements Runnable {
    final private PingTestFragment fragment;
    final private ApPingModel model;

    PingResultUpdater(final PingTestFragment fragment, final ApPingModel model)
    {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void run() {
        // The update is dropped once the fragment is no longer added, because getResources below
        // needs an attached host.
        if ( fragment.isAdded() ) {
            fragment.titleLayout.setVisibility(View.VISIBLE);

            if (fragment.responseAdapter != null) {
                fragment.responseAdapter.setItems(model.getApPingmodelList());
                fragment.responseAdapter.notifyDataSetChanged();
            }

            fragment.sentText.setText(model.getPktTransmitted() + "");

            // Highlight the received count when packets were lost
            if (model.getPktTransmitted()!= model.getPktReceived()){
                fragment.receivedText.setTextColor(Color.RED);
            }

            fragment.receivedText.setText(model.getPktReceived() + "");

            // Average latency is shown with two decimals followed by the ms label; for example,
            // 3.456 becomes "3.46" plus that string.
            fragment.latencyText.setText(String.format("%.2f", model.getAverageLatency())
                    + fragment.getResources().getString(R.string.ping_ms));
        }
    }
}
