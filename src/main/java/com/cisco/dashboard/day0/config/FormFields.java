/*
 * Static helpers that edit a raw map of form field keys to string values in place: the clear
 * methods remove groups of field and checkbox keys, and the set…Defaults methods overwrite fixed
 * keys with preset strings.
 */
package com.cisco.dashboard.day0.config;

import java.util.HashMap;
import java.util.Map;

public class FormFields {
    
    /**
     * Returns its argument unchanged.
     */
    public static final String key(String key) {
        return key;
    }

    /**
     * Raw HashMap, so keys and values are untyped, as in every helper here.
     */
    public static Map createMap() {
        return new HashMap();
    }

    /**
     * Removes the RF fields from the map.
     */
    public static void clearRfFields(Map map) {
        // Removing an absent key does nothing, so this works on a map that never held these
        // fields.
        map.remove("csp_3_checkbox");
        map.remove("day0RfDeploymentType");
        map.remove("day0TrafficType");
        map.remove("day0VirtualIPAddr");
        map.remove("day0MobilityGroupName");
    }

    /**
     * The deployment type is stored as the string "0", not as a number.
     */
    public static void setTrafficDefaults(Map map) {
        map.put("day0TrafficType", "none"); // reset to logical default
        map.put("day0RfDeploymentType", "0"); // reset
    }

    public static void setCorpDefaults(Map map) {
        // Blank fields get empty strings rather than being removed; security and VLAN get
        // non-empty presets.
        map.put("day0CorpDHCPAddr", "");
        map.put("day0CorpNetworkName", "");
        map.put("day0CorpSecurity", "WPA2Personal");
        map.put("day0CorpVlan", "MgmtVLANForCorp");
        map.put("day0CorpDHCPAddr", "");
    }

    public static void clearGuestFields(Map map) {
        // Besides guest keys, this removes the corporate pass-phrase, auth server, corp VLAN and
        // corp DHCP keys and both csp_1 and csp_2 checkboxes; of those corp keys, setCorpDefaults
        // puts back only day0CorpDHCPAddr.
        map.remove("csp_2_checkbox");
        map.remove("day0GuestNetworkName");
        map.remove("day0GuestSecurity");
        map.remove("day0GuestPassPhrase");
        map.remove("day0GuestPassPhraseConfirm");
        map.remove("day0GuestVlan");
        map.remove("day0GuestVlan");
        map.remove("day0GuestVlanDefaultGateway");
        map.remove("day0GuestVlanIpAddr");
        map.remove("day0GuestVlanNumber");
        map.remove("day0GuestVlanSubnetMask");
        map.remove("day0GuestDHCPAddr");
        map.remove("day0CorpPassPhrase");
        map.remove("day0CorpPassPhraseConfirm");
        map.remove("day0AuthServerIPAddr");
        map.remove("day0AuthServerSecret");
        map.remove("day0AuthServerSecretConfirm");
        map.remove("day0CorpVlanDefaultGateway");
        map.remove("day0CorpVlanIpAddr");
        map.remove("day0CorpVlanNumber");
        map.remove("day0CorpVlanSubnetMask");
        map.remove("day0CorpDHCPAddr");

        map.remove("csp_1_checkbox");
    }

    /**
     * The guest pass-phrase keys removed by clearGuestFields are not recreated here.
     */
    public static void setGuestDefaults(Map map) {
        map.put("day0GuestDHCPAddr", "");
        map.put("day0GuestNetworkName", "");
        map.put("day0GuestSecurity", "WebConsent");
        map.put("day0GuestVlan", "NewVLANForGuest");
        map.put("day0GuestVlanDefaultGateway", "");
        map.put("day0GuestVlanIpAddr", "");
        map.put("day0GuestVlanNumber", "");
        map.put("day0GuestVlanSubnetMask", "");
    }


}
