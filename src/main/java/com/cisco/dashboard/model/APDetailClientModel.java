/*
 * Holds one client's attributes as plain mutable properties, filled through setters and read back
 * through getters with no validation or derived values. Every String field starts as null and
 * signalIn as 0 until set; selected is the only field given an explicit starting value.
 */
package com.cisco.dashboard.model;

/**
 * @des Model object to hold client info for various client parameters within the AP
 */

public class APDetailClientModel {

    private String associatedTime;
    private String capabilities;
    private String description;
    private String mac_addr;
    private String os;
    /**
     * Stored as a plain int with no range check; it reads 0 until setSignalIn is called.
     */
    private int	signalIn;
    private String ssid;
    private String usage;
    /**
     * Starts false so a freshly built client is unselected; setSelected is the only member that
     * changes it.
     */
    private boolean selected = false;

    /**
     * The no-argument constructor leaves every field at its default, so callers must fill it
     * through the setters.
     */
    public APDetailClientModel(){}

    public String getAssociatedTime() {
        return associatedTime;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public String getDescription() {
        return description;
    }

    public String getMac_addr() {
        return mac_addr;
    }

    public String getOs() {
        return os;
    }

    public int getSignalIn() {
        return signalIn;
    }

    public String getSsid() {
        return ssid;
    }

    public String getUsage() {
        return usage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAssociatedTime(String associatedTime) {
        this.associatedTime = associatedTime;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSignalIn(int signalIn) {
        this.signalIn = signalIn;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

}
