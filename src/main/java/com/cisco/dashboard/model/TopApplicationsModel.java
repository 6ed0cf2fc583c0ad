/*
 * Mutable holder for one top-application entry with snake_case fields whose getter and setter
 * names mirror them. Only bytes_total is numeric (long); the 90-second byte figure, icon type and
 * serial number are kept as strings.
 */
package com.cisco.dashboard.model;

/**
 * Model class to hold the top Applications List data
 */
public class TopApplicationsModel {

    private String applicationName;
    private String clientDataTransfard;
    private String icon_type;
    private String serial_num;
    private String bytes_90s;
    /**
     * bytes_total defaults to 0 until set, so an unset entry cannot be told apart from one with
     * zero traffic.
     */
    private long bytes_total;

    public String getApplicationName() {
        return applicationName;
    }

    public String getBytes_90s() {
        return bytes_90s;
    }

    public long getBytes_total() {
        return bytes_total;
    }

    public String getClientDataTransfard() {
        return clientDataTransfard;
    }

    public String getIcon_type() {
        return icon_type;
    }

    public String getSerial_num() {
        return serial_num;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setBytes_90s(String bytes_90s) {
        this.bytes_90s = bytes_90s;
    }

    public void setBytes_total(long bytes_total) {
        this.bytes_total = bytes_total;
    }

    public void setClientDataTransfard(String clientDataTransfard) {
        this.clientDataTransfard = clientDataTransfard;
    }

    public void setIcon_type(String icon_type) {
        this.icon_type = icon_type;
    }

    public void setSerial_num(String serial_num) {
        this.serial_num = serial_num;
    }

}
