/*
 * Holds one access point's name, MAC address, client count ap_cl, a long ap_Vm that the USAGE
 * sorts compare, and a selection flag. getComparator wraps the requested SortParameter values in
 * AllApsComparator, which applies them in the given order.
 */
package com.cisco.dashboard.model;

import java.util.Comparator;

/**
 * @des Model object to hold base all aps information
 */
public class AllAPsModel {

    public enum SortParameter {
        NO_CLIENTS_ASCENDING, NO_CLIENTS_DESCENDING, NAME_ASCENDING, NAME_DESCENDING, USAGE_ASCENDING, USAGE_DESCENDING
    };

    static class AllApsComparator implements Comparator<AllAPsModel> {

        /**
         * The order of this array sets precedence: the first parameter giving a nonzero result
         * decides, later ones only break ties.
         */
        private SortParameter[] parameters;

        AllApsComparator(SortParameter[] parameters) {
            this.parameters = parameters;
        }

        @Override
        public int compare(AllAPsModel model, AllAPsModel anotherModel) {
            // Each case returns as soon as its comparison differs; when every parameter yields 0,
            // or none are given, the models count as equal. Example: NO_CLIENTS_DESCENDING then
            // NAME_ASCENDING with counts 5 and 3 gives 3 - 5 = -2, putting the first model ahead;
            // counts 4 and 4 fall through to the names.
            for (SortParameter parameter : parameters) {
                int comparison;
                switch (parameter) {
                    case NO_CLIENTS_ASCENDING:
                        comparison = model.ap_cl - anotherModel.ap_cl;
                        if (comparison != 0) {
                            return comparison;
                        }
                        break;

                    case NO_CLIENTS_DESCENDING:
                        comparison = anotherModel.ap_cl - model.ap_cl;
                        if (comparison != 0) {
                            return comparison;
                        }
                        break;

                    case NAME_ASCENDING:
                        // String.compareTo is case-sensitive, and a null ap_name on either side
                        // throws NullPointerException.
                        comparison = model.ap_name.compareTo(anotherModel.ap_name);
                        if (comparison != 0) {
                            return comparison;
                        }
                        break;

                    case NAME_DESCENDING:
                        comparison = anotherModel.ap_name.compareTo(model.ap_name);
                        if (comparison != 0) {
                            return comparison;
                        }
                        break;

                    case USAGE_ASCENDING:
                        // The long values are compared with Long.compareTo rather than by
                        // subtraction, so the sign follows their order even at extreme values.
                        comparison = Long.valueOf(model.ap_Vm).compareTo(Long.valueOf(anotherModel.ap_Vm));
                        if (comparison != 0) {
                            return comparison;
                        }
                        break;

                    case USAGE_DESCENDING:
                        comparison = Long.valueOf(anotherModel.ap_Vm).compareTo(Long.valueOf(model.ap_Vm));
                        if (comparison != 0) {
                            return comparison;
                        }
                        break;

                    default:
                        break;
                }
            }
            return 0;
        }

    }

    /**
     * Returns a raw Comparator; with no arguments it treats every pair as equal, so a stable sort
     * leaves the order unchanged.
     */
    public static Comparator getComparator(SortParameter... option) {
        return new AllApsComparator(option);
    }

    long ap_Vm;
    int ap_cl;
    String ap_name;
    private String mac_addr;

    private boolean selected = false;

    public long getAp_Vm() {
        return ap_Vm;
    }

    public int getAp_cl() {
        return ap_cl;
    }

    public String getAp_name() {
        return ap_name;
    }

    public String getMac_addr() {
        return mac_addr;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAp_Vm(long ap_Vm) {
        this.ap_Vm = ap_Vm;
    }

    public void setAp_cl(int ap_cl) {
        this.ap_cl = ap_cl;
    }

    public void setAp_name(String ap_name) {
        this.ap_name = ap_name;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Concatenates name, MAC and ap_Vm with no separators, so a null name or MAC appears as
        // the text null.
        return getAp_name() + getMac_addr() + getAp_Vm() ;
    }

}
