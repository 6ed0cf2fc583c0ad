/*
 * Opens the access point detail screen when a row in the owning fragment's busiest list is tapped.
 * The tapped entry's MAC address and name go into the activity intent's extras with a network
 * summary flag. The new detail fragment is registered with the activity's navigator and then
 * replaces the tab frame's content.
 */
package com.cisco.dashboard.view;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cisco.dashboard.model.TopBusiestApsModel;
import com.cisco.dashboard.util.AppConstants;

/**
 * Access Point item click listener.
 */
class ApItemClickListener implements AdapterView.OnItemClickListener {

    final TopBusiestFragment fragment;
    
    ApItemClickListener(TopBusiestFragment f) {
        this.fragment = f;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
     * .AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // position indexes busiestAps directly, so that list must hold the entries in the same
        // order as the adapter rows.
        final String key = ((TopBusiestApsModel) fragment.busiestAps.get(position)).getMac_address();
        final Bundle dataBundle = fragment.getActivity().getIntent()
                .getExtras();
        dataBundle.putString(AppConstants.keyItemNameKey,
                ((TopBusiestApsModel) fragment.busiestAps.get(position)).getName());
        dataBundle.putString(AppConstants.deviceMacAddressKey, key);
        dataBundle.putBoolean(AppConstants.isFromNetworkSummaryKey, true);

        ApDetailFragment apFragment = ScreenFactory.create();
        apFragment.setArguments(dataBundle);
        if (apFragment != null) {
            ((DashBoardControllerActivity) fragment.getActivity()).getNavigator()
                    .showFragment(apFragment);
            FragmentTransaction fragmentTransaction = fragment.getFragmentManager()
                    .beginTransaction();
            fragmentTransaction.replace(R.id.tabFrameLayout, apFragment,
                    AppConstants.globalSearchFragmentTag);
            // commitAllowingStateLoss lets the replacement commit even after the activity has
            // saved its state.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

}
