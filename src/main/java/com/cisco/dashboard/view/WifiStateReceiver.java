/*
 * Watches Wi-Fi broadcasts for the connection info screen. Once the supplicant reaches COMPLETED
 * or DISCONNECTED, it reads the current IPv4 address and asks the fragment for device details.
 * Network-state broadcasts act only while the fragment's loading flag is set and read the state
 * from WifiManager. Supplicant-state broadcasts act on the state carried in the intent, regardless
 * of loading. Both paths write the formatted address into the fragment's selectedMac field before
 * calling back, so the request sees it already set.
 */
package com.cisco.dashboard.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.text.format.Formatter;
import android.util.Log;

/**
 * Receiver for Wi-Fi network and supplicant state changes
 */
class WifiStateReceiver extends BroadcastReceiver {


    final ConnectionInfoFragment wifiService;

    WifiStateReceiver(ConnectionInfoFragment wifiService) {
        this.wifiService = wifiService;
    }

    /* (non-Javadoc)
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // This literal is the value of WifiManager.NETWORK_STATE_CHANGED_ACTION, and the
        // supplicant branch below uses SUPPLICANT_STATE_CHANGED_ACTION's value.
        if (action.equals("android.net.wifi.STATE_CHANGE")) {
            Log.d(wifiService.tag, "broadcast NETWORK_STATE_CHANGED_ACTION" + intent.getParcelableExtra("networkInfo"));
            Log.d(wifiService.tag, "broadcast NETWORK_STATE_CHANGED_ACTION" + wifiService.wifiManager.getConnectionInfo() + "isRequestFailure " + wifiService.loading);
            WifiInfo wifiInfo = wifiService.wifiManager.getConnectionInfo();
            // The state comes from WifiManager rather than the intent, and COMPLETED and
            // DISCONNECTED both trigger a lookup while loading.
            if (wifiService.loading && (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED || SupplicantState.DISCONNECTED == wifiInfo.getSupplicantState())) {
                // On API levels above 22 the formatted IP is sent to requestClientMac. On older
                // levels the MAC from WifiInfo goes to requestDeviceInfo instead.
                if (android.os.Build.VERSION.SDK_INT > 22) {
                    int myIpAddress = wifiInfo.getIpAddress();
                    // formatIpAddress reads the int low byte first, e.g. 0x0100A8C0 becomes
                    // 192.168.0.1.
                    wifiService.selectedMac = Formatter.formatIpAddress(myIpAddress);
                    wifiService.requestClientMac(wifiService.selectedMac);
                } else {
                    int myIpAddress = wifiInfo.getIpAddress();
                    String macAddress = wifiInfo.getMacAddress();
                    wifiService.selectedMac = Formatter.formatIpAddress(myIpAddress);
                    wifiService.requestDeviceInfo(macAddress);
                }
            }

        } else if (action.equals("android.net.wifi.supplicant.STATE_CHANGE")) {
            // Here the new state is read from the intent's newState extra and compared by identity
            // with the enum constants.
            if (SupplicantState.COMPLETED == intent.getParcelableExtra("newState") || SupplicantState.DISCONNECTED == intent.getParcelableExtra("newState")) {
                WifiInfo wifiInfo = wifiService.wifiManager.getConnectionInfo();
                if (android.os.Build.VERSION.SDK_INT > 22) {
                    int myIpAddress = wifiInfo.getIpAddress();
                    wifiService.selectedMac = Formatter.formatIpAddress(myIpAddress);
                    wifiService.requestClientMac(wifiService.selectedMac);
                } else {
                    int myIpAddress = wifiInfo.getIpAddress();
                    String macAddress = wifiInfo.getMacAddress();
                    wifiService.selectedMac = Formatter.formatIpAddress(myIpAddress);
                    wifiService.requestDeviceInfo(macAddress);
                }
            }

            Log.d(wifiService.tag, "broadcast SUPPLICANT_STATE_CHANGED_ACTION " + intent.getParcelableExtra("newState"));
        }
    }
}
