/*
 * Holds one neighbour entry (name, two MAC strings, relation, RSSI, client count, transmit power)
 * and presents it through IInterfaceTitle as a title/value pair. The isBarGraph flag picks which
 * number is shown: when true, the value is the client count under the no_clients title; otherwise,
 * it is the transmit power under the tx_power title. getComparator sorts on the same two numbers,
 * so a caller usually passes the opposite of isBarGraph to order a list by the figure it displays.
 */
package com.cisco.dashboard.model;

import com.cisco.dashboard.view.R;

import java.util.Comparator;

public class RFTNeighborClientModel implements IInterfaceTitle
{

    int clients;
    private String ethMac;
    int power;

    private boolean isBarGraph;
    private String mac;
    private String name;
    private String relation;
    private int rssi;

    /**
     * Returns a raw Comparator: true gives an ascending order by power and false gives an
     * ascending order by client count; nothing else is compared, so equal numbers tie.
     */
    public static Comparator getComparator(boolean sortByPower)
    {
        if(sortByPower)
            return new PowerComparator();
        else
            return new ClientComparator();
    }

    public String getCategoryValue()
    {
        return name;
    }

    public int getClients()
    {
        return clients;
    }

    public String getEthMac()
    {
        return ethMac;
    }

    public String getMac()
    {
        return mac;
    }

    /**
     * Returns ethMac, not mac, so the value shown for the MAC is the Ethernet one.
     */
    public String getMacValue()
    {
        return ethMac;
    }

    public String getName()
    {
        return name;
    }

    public int getPower()
    {
        return power;
    }

    public String getRelation()
    {
        return relation;
    }

    public int getRssi()
    {
        return rssi;
    }

    public int getTitleCategory()
    {
        return R.string.ap_name;
    }

    public int getTitleValue()
    {
        // The title and the value both follow the same flag, so they always stay matched, e.g.
        // flag true pairs no_clients with the client count.
        return isBarGraph() ? R.string.no_clients : R.string.tx_power;
    }

    public String getValue()
    {
        // Example: clients 7 and power 20 give "7" when the bar-graph flag is set and "20"
        // otherwise.
        return isBarGraph() ? String.valueOf(clients) : String.valueOf(power);
    }

    public boolean isBarGraph()
    {
        return isBarGraph;
    }

    public void setBarGraph(boolean barGraph)
    {
        isBarGraph = barGraph;
    }

    public void setClients(int clients)
    {
        this.clients = clients;
    }

    public void setEthMac(String ethMac)
    {
        this.ethMac = ethMac;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPower(int power)
    {
        this.power = power;
    }

    public void setRelation(String relation)
    {
        this.relation = relation;
    }

    public void setRssi(int rssi)
    {
        this.rssi = rssi;
    }

    /**
     * Comparator that sorts {@link RFTNeighborClientModel} list based on Client count
     */
    static class ClientComparator
            implements Comparator<RFTNeighborClientModel>
    {

        public int compare(RFTNeighborClientModel model, RFTNeighborClientModel other)
        {
            // Boxed Integer compareTo gives negative, zero or positive in ascending order; a tie
            // returns 0, so a stable sort such as Collections.sort keeps the entries' input order.
            int result = Integer.valueOf(model.getClients()).compareTo(Integer.valueOf(other.getClients()));
            if(result == 0)
                return 0;
            else
                return result;
        }
    }
    /**
     * Comparator that sorts {@link RFTNeighborClientModel} list based on transmission power
     */
    static class PowerComparator
            implements Comparator<RFTNeighborClientModel>
    {

        public int compare(RFTNeighborClientModel model, RFTNeighborClientModel other)
        {
            // Same ascending scheme as ClientComparator but on power, e.g. powers 14 and 20 give a
            // negative result, placing 14 first.
            int result = Integer.valueOf(model.getPower()).compareTo(Integer.valueOf(other.getPower()));
            if(result == 0)
                return 0;
            else
                return result;
        }
    }
}
