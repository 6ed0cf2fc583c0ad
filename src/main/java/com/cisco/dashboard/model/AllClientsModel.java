/*
 * Holds one client's AP name, client name, host name, IP text and MAC address as Strings, plus a
 * selection flag, all set and read through plain accessors with no validation.
 */
package com.cisco.dashboard.model;

/**
 * @des Model object to hold client information for all the clients connected to an AP
 */

public class AllClientsModel {

    private String apName;
    private String clientName;
    private String hostName;
    private String ipVal;
    private String macAddr;
    /**
     * Starts false; setSelected is the only member that changes it, and each instance keeps its
     * own flag.
     */
    private boolean selected = false;

    public String getApName() {
        return apName;
    }

    public String getClientName() {
        return clientName;
    }

    public String getHostName() {
        return hostName;
    }

    public String getIpVal() {
        return ipVal;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setIpVal(String ipVal) {
        this.ipVal = ipVal;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
