/*
 * Forwards clicks to the owning ApDetailFragment's blinkApDetails, but only while its blinkButton
 * is enabled.
 */
package com.cisco.dashboard.view;

import android.view.View;

class WidgetClickListener implements View.OnClickListener {
    final ApDetailFragment  owner;
    WidgetClickListener(ApDetailFragment owner){
        this.owner=owner;
    }
    
    @Override
    public void onClick(View v) {
        if(owner.blinkButton.isEnabled()){
            owner.blinkApDetails();
        }
    }
}
