/*
 * Mutable holder for one busiest-client entry: name, MAC, device type, icon type, serial number, a
 * 90-second byte string and a long byte total. It has no explicit constructor, so every field
 * stays null or 0 until its setter runs.
 */
package com.cisco.dashboard.model;

/**
 * Model class to hold the Top Busiest Clients Model data
 *
 */
public class TopBusiestClientsModel {

    private String bytes_90s;
    /**
     * The only numeric field, so it is the one a caller can sort or sum on without parsing.
     */
    private long bytes_total;
    private String dev_type;
    private String icon_type;
    private String mac_addr;
    private String name;
    private String serial_num;

    public String getBytes_90s()
    {
        return bytes_90s;
    }

    public long getBytes_total()
    {
        return bytes_total;
    }

    public String getDev_type()
    {
        return dev_type;
    }

    public String getIcon_type()
    {
        return icon_type;
    }

    public String getMac_addr()
    {
        return mac_addr;
    }

    public String getName()
    {
        return name;
    }

    public String getSerial_num()
    {
        return serial_num;
    }

    public void setBytes_90s(String bytes_90s)
    {
        this.bytes_90s = bytes_90s;
    }

    public void setBytes_total(long bytes_total)
    {
        this.bytes_total = bytes_total;
    }

    public void setDev_type(String dev_type)
    {
        this.dev_type = dev_type;
    }

    public void setIcon_type(String icon_type)
    {
        this.icon_type = icon_type;
    }

    public void setMac_addr(String mac_addr)
    {
        this.mac_addr = mac_addr;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSerial_num(String serial_num)
    {
        this.serial_num = serial_num;
    }
}
