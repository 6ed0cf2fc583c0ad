/*
 * Turns any message into a back press on the search results fragment. Returning false lets the
 * Handler process the message too.
 */
package com.cisco.dashboard.view;

import android.os.Handler;
import android.os.Message;

class SearchReturnHandler implements Handler.Callback {

    final SearchResultsFragment fragment;
    
    /**
     * Construct the Callback
     * @param f 
     */
    SearchReturnHandler(SearchResultsFragment f) {
        this.fragment = f;
    }
    
    @Override
    public boolean handleMessage(final Message msg) {
        fragment.onBackPressed();
        return false;
    }
}
