/*
 * Opens client details when a row in the busiest clients list is tapped. The tapped position
 * indexes the fragment's clients list, and that entry supplies the MAC address and name. These
 * values go into the activity intent's extras, together with a flag marking the network summary as
 * the origin. That bundle becomes the arguments of a new ClientDetailFragment, which is shown in
 * R.id.tabFrameLayout.
 */
package com.cisco.dashboard.view;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cisco.dashboard.model.TopBusiestClientsModel;
import com.cisco.dashboard.util.AppConstants;

class ClientItemClickListener implements AdapterView.OnItemClickListener {
    final private TopBusiestFragment fragment;

    ClientItemClickListener(final TopBusiestFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(AdapterView view, View selected, int i, long l) {
        // Position i is used directly as an index into fragment.clients, so the adapter's rows
        // must stay in the same order as that list.
        String macAddress = ((TopBusiestClientsModel) fragment.clients.get(i)).getMac_addr();
        Bundle bundle = fragment.getActivity().getIntent().getExtras();
        bundle.putString(AppConstants.deviceMacAddressKey, macAddress);
        bundle.putString(AppConstants.keyItemNameKey, ((TopBusiestClientsModel) fragment.clients.get(i)).getName());
        bundle.putBoolean(AppConstants.isFromNetworkSummaryKey, true);
        ClientDetailFragment nextFrag = ClientDetailFragment.newInstance();
        nextFrag.setArguments(bundle);
        if (nextFrag != null) {
            ((DashBoardControllerActivity)fragment.getActivity()).getNavigator().showFragment(nextFrag);

            FragmentManager fragmentManager = fragment.getFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.tabFrameLayout, nextFrag, AppConstants.globalSearchFragmentTag).commitAllowingStateLoss();
        }
    }
}
