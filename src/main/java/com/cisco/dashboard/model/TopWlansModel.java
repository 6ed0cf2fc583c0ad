/*
 * Holds one WLAN entry (name, client count, bandwidth, MAC, usage) and builds multi-key
 * comparators over it. getComparator takes SortParameter values in priority order, and
 * TopWlanComparator tries each key until one separates the two entries. The comparator reads
 * ap_name, usage and ap_cl directly, which is why those fields are package-private.
 */
package com.cisco.dashboard.model;

import java.util.Comparator;

public class TopWlansModel
{
    /**
     * Enum to define all possible sort orders
     */
    public static enum SortParameter
    {
        /**
         * Each key has an ascending and a descending form; descending swaps the operands rather
         * than negating the result.
         */
        NAME_ASCENDING, NAME_DESCENDING, USAGE_ASCENDING, USAGE_DESCENDING, CLIENT_ASCENDING, CLIENT_DESCENDING;
    }

    /**
     * Custom comparator that implements logic to sort {@link TopWlansModel} list
     */
    static class TopWlanComparator implements Comparator<TopWlansModel>
    {
        private SortParameter[] parameters;

        TopWlanComparator(SortParameter[] parameters)
        {
            this.parameters = parameters;
        }

        /**
         * The two entries are compared on each key in turn, and the first non-zero result decides
         * the order.
         */
        public int compare(TopWlansModel tw1, TopWlansModel tw2)
        {
            // Example: (USAGE_DESCENDING, NAME_ASCENDING) on usages 500/500 with names "b"/"a"
            // gives a usage tie, then the name key returns positive, so "a" sorts first.
            for (SortParameter parameter : parameters) {
                int result;
                switch (parameter) {
                    case NAME_ASCENDING:
                        // ap_name must be non-null for either name key, since String.compareTo is
                        // called on it.
                        result = tw1.ap_name.compareTo(tw2.ap_name);
                        if (result != 0)
                            return result;
                        break;
                    case NAME_DESCENDING:
                        result = tw2.ap_name.compareTo(tw1.ap_name);
                        if (result != 0)
                            return result;
                        break;

                    case USAGE_ASCENDING:
                        // Boxed Long compare avoids overflow that subtracting two longs could
                        // cause.
                        result = Long.valueOf(tw1.usage).compareTo(Long.valueOf(tw2.usage));
                        if (result != 0)
                            return result;
                        break;

                    case USAGE_DESCENDING:
                        result = Long.valueOf(tw2.usage).compareTo(Long.valueOf(tw1.usage));
                        if (result != 0)
                            return result;
                        break;

                    case CLIENT_ASCENDING:
                        result = Integer.valueOf(tw1.ap_cl).compareTo(Integer.valueOf(tw2.ap_cl));
                        if (result != 0)
                            return result;
                        break;

                    case CLIENT_DESCENDING:
                        result = Integer.valueOf(tw2.ap_cl).compareTo(Integer.valueOf(tw1.ap_cl));
                        if (result != 0)
                            return result;
                    default:
                        break;
                }

            }
            // Reached when every key ties or no keys were given, so the entries are treated as
            // equal.
            return 0;

        }
    }

    /**
     * Read directly by TopWlanComparator; bw and mac_addr play no part in sorting.
     */
    int ap_cl;
    String ap_name;
    private long bw;
    private String mac_addr;
    long usage;

    /**
     * Returns a comparator that sorts by the given {@link SortParameter}s in order
     */
    public static Comparator getComparator(SortParameter... parameters)
    {
        // Varargs: with no arguments, the comparator has an empty key list and returns 0 for every
        // pair.
        return new TopWlanComparator(parameters);
    }

    public int getAp_cl()
    {
        return ap_cl;
    }

    public String getAp_name()
    {
        return ap_name;
    }

    public long getBw()
    {
        return bw;
    }

    public String getMac_addr()
    {
        return mac_addr;
    }

    public long getUsage()
    {
        return usage;
    }

    public void setAp_cl(int ap_cl)
    {
        this.ap_cl = ap_cl;
    }

    public void setAp_name(String ap_name)
    {
        this.ap_name = ap_name;
    }

    public void setBw(long bw)
    {
        this.bw = bw;
    }

    public void setMac_addr(String mac_addr)
    {
        this.mac_addr = mac_addr;
    }

    public void setUsage(long usage)
    {
        this.usage = usage;
    }

    public String toString()
    {
        // Joins name, MAC and bandwidth with no separator, e.g. "ap1", "aa:bb", 42 gives
        // "ap1aa:bb42"; a null name or MAC becomes the text "null".
        return (new StringBuilder(String.valueOf(getAp_name()))).append(getMac_addr()).append(getBw()).toString();
    }
}
