/*
 * Holds one busiest-AP entry: serial number, name, MAC, operational status, byte totals and a
 * count. It can be filled field by field after the no-argument constructor, or all at once through
 * the seven-argument one.
 */
package com.cisco.dashboard.model;

/**
 * Model class to hold Top Busiest Ap Model
 *
 */
public class TopBusiestApsModel {

    private String bytes_90s;
    private long bytes_total;
    private String count;
    private String mac_address;
    private String name;
    private String oper_status;
    private String serial_number;

    /**
     * Empty constructor for filling through setters; all strings start null and bytes_total starts
     * at 0.
     */
    public TopBusiestApsModel()
    {
    }

    /**
     * bytesTotal is an int widened to long by setBytes_total, so values above 2,147,483,647 can
     * only be stored by calling the setter directly.
     */
    public TopBusiestApsModel(String serialNumber, String name, String macAddress, String operStatus,
                              int bytesTotal, String bytes90s, String count)
    {
        // Each value is routed through its setter, so any logic later added to a setter also
        // applies at construction.
        setSerial_number(serialNumber);
        setName(name);
        setMac_address(macAddress);
        setOper_status(operStatus);
        setBytes_total(bytesTotal);
        setBytes_90s(bytes90s);
        setCount(count);
    }

    public String getBytes_90s()
    {
        return bytes_90s;
    }

    public long getBytes_total()
    {
        return bytes_total;
    }

    public String getCount()
    {
        return count;
    }

    public String getMac_address()
    {
        return mac_address;
    }

    public String getName()
    {
        return name;
    }

    public String getOper_status()
    {
        return oper_status;
    }

    public String getSerial_number()
    {
        return serial_number;
    }

    public void setBytes_90s(String bytes_90s)
    {
        this.bytes_90s = bytes_90s;
    }

    public void setBytes_total(long bytes_total)
    {
        this.bytes_total = bytes_total;
    }

    public void setCount(String count)
    {
        this.count = count;
    }

    public void setMac_address(String mac_address)
    {
        this.mac_address = mac_address;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOper_status(String oper_status)
    {
        this.oper_status = oper_status;
    }

    public void setSerial_number(String serial_number)
    {
        this.serial_number = serial_number;
    }
}
