/*
 * Hides the soft keyboard when Enter is pressed in the host field and consumes that key; for other
 * keys it returns false, so they reach the field as usual.
 */
package com.cisco.dashboard.view;

import android.view.KeyEvent;
import android.view.View;

class PingEditKeyListener implements View.OnKeyListener {
    final PingTestFragment owner;
    PingEditKeyListener(PingTestFragment owner){
        this.owner = owner;
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean consumed=false;
        if (keyCode == KeyEvent.KEYCODE_ENTER){
            owner.hideKeyboard();
            consumed=true;
        }
        return consumed;
    }
}
