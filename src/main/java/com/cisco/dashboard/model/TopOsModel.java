/*
 * Holds one top-OS entry: a count, an icon type, a name and a serial number, all kept as strings
 * and null until set.
 */
package com.cisco.dashboard.model;

public class TopOsModel {

	/**
	 * The count is a String, so ordering by it needs parsing; a plain string compare would put
	 * "10" before "9".
	 */
	private String count;
	private String icon_type;
    private String name;
    private String serial_number;

    public String getCount()
    {
        return count;
    }

    public String getIcon_type()
    {
        return icon_type;
    }

    public String getName()
    {
        return name;
    }

    public String getSerial_number()
    {
        return serial_number;
    }

    public void setCount(String count)
    {
        this.count = count;
    }

    public void setIcon_type(String icon_type)
    {
        this.icon_type = icon_type;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSerial_number(String serial_number)
    {
        this.serial_number = serial_number;
    }


}
