/*
 * Lists the setup sections; NamePlaceController reports SETTING_NAME_PLACE from getSettingsType.
 */
package com.cisco.dashboard.day0.errors;

public enum SettingSection {
    SETTING_NAME_PLACE,
    SETTING_CONNECT_NETWORK,
    SETTING_CREATE_WIRELESS_NETWORK,
    SETTING_OPTIONAL_ADVANCED,
    SETTING_SUBMIT_CONTROLLER,
}
