/*
 * Takes the client count as a Double and stores it rounded in the fragment for TooltipFormatter to
 * show, so 12.5 becomes "13"; it returns an empty string.
 */
package com.cisco.dashboard.view;

class ClientCountFormatter implements com.fenrato.android.a.e {
    final ConnectionSpeedFragment fragment;

    ClientCountFormatter(ConnectionSpeedFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public Object apply(Object data) {
        return formatClientCount(data);
    }

    public String formatClientCount(Object object) {
        Double clientCount = (Double)object;
        fragment.selectedClientCount = Integer.toString((int) Math.round(clientCount.doubleValue()));
        return "";
    }
}
