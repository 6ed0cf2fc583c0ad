/*
 * Translates a ValidationErrorCode from the day-zero setup checks into the Android string resource
 * id that should be shown for that failure. The single static method starts from a preset
 * resource, replaces it through one large switch over the enum, and returns the result. It keeps
 * no state, so it can be called from any thread in any order. Many codes share one message, so the
 * mapping is many-to-one. Any code without its own case lands on a generic invalid-field text.
 */
package com.cisco.dashboard.day0.config;

import com.cisco.dashboard.day0.errors.ValidationErrorCode;
import com.cisco.dashboard.view.R;

/**
 * Holds only a static lookup with no fields, so an instance is never needed, though no private
 * constructor stops one being created.
 */
public class ValidationErrorMapper {

    /**
     * Returns an R.string id, not the text itself, so the caller must resolve it through a Context
     * or Resources before display. The result comes from one of three places: an explicit case,
     * the preset value (kept by the two network-name codes), or the default branch. A null
     * errorCode is not handled here; switching on a null enum reference throws
     * NullPointerException before any case is tried.
     */
    public static int toErrorTextRes(ValidationErrorCode errorCode) {
        // Network name errors fall through with this initial text
        int res = R.string.first_use_setting_create_network_emp_title_error_text;
        // Every case ends in break, so the order of the case groups does not change any result.
        // Only stacked labels with no statement between them share a target, so a label moved into
        // another stack silently takes that stack's resource.
        switch (errorCode) {
            // Every code named with EMPTY collapses into the same missing-field text. That covers
            // management, virtual, mobility group, pass phrase, shared secret, auth server, VLAN
            // and guest fields. The message does not name the field, so the caller has to show it
            // beside the right input for the user to know which one is blank.
            case ERROR_NAME_EMPTY:
            case ERROR_MANAGEMENT_IP_EMPTY:
            case ERROR_SUBNET_MASK_EMPTY:
            case ERROR_DEFAULT_GATEWAY_EMPTY:
            case ERROR_MANAGEMENT_VLAN_EMPTY:
            case ERROR_VIRTUAL_IP_EMPTY:
            case ERROR_LOCAL_MOBILITY_GROUP_EMPTY:
            case ERROR_EMP_NETWORK_NAME_EMPTY:
            case ERROR_EMP_PASS_PHRASE_EMPTY:
            case ERROR_EMP_CONFIRM_PASS_PHRASE_EMPTY:
            case ERROR_AUTH_SERVER_EMPTY:
            case ERROR_EMP_CONFIRM_SHARED_SECRET_EMPTY:
            case ERROR_EMP_SHARED_SECRET_EMPTY:
            case ERROR_EMP_VLAN_IP_EMPTY:
            case ERROR_EMP_VLAN_SUBNET_MASK_EMPTY:
            case ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMPTY:
            case ERROR_EMP_VLAN_ID_EMPTY:
            case ERROR_GUEST_NETWORK_NAME_EMPTY:
            case ERROR_GUEST_PASS_PHRASE_EMPTY:
            case ERROR_GUEST_CONFIRM_PASS_PHRASE_EMPTY:
            case ERROR_GUEST_VLAN_IP_ADDRESS_EMPTY:
            case ERROR_GUEST_VLAN_SUBNET_MASK_EMPTY:
            case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMPTY:
            case ERROR_GUEST_VLAN_ID_EMPTY:
                res = R.string.error_missing_field;
                break;
            // The timezone, country, date and name checks each map to their own name-and-place
            // error text from the first-use settings screens.
            case ERROR_TIMEZONE_INCORRECT:
                res = R.string.first_use_setting_name_place_timezone_info_errortext;
                break;
            case ERROR_COUNTRY_INCORRECT:
                res = R.string.first_use_setting_name_place_country_info_errortext;
                break;
            case ERROR_DATE_INCORRECT:
                res = R.string.first_use_setting_name_place_date_info_errortext;
                break;
            case ERROR_NAME_INCORRECT:
                res = R.string.first_use_setting_name_place_title_info_errortext;
                break;
            // NTP address clashes get a message naming the other side; for example,
            // ERROR_NTP_VIRTUAL_SAME gives error_ntp_virtual_same.
            case ERROR_NTP_MGMT_SAME:
                res = R.string.error_ntp_management_same;
                break;
            case ERROR_NTP_VIRTUAL_SAME:
                res = R.string.error_ntp_virtual_same;
                break;
            case ERROR_NTP_VLAN_GUEST_SAME:
                res = R.string.error_ntp_guest_vlan_same;
                break;
            case ERROR_NTP_VLAN_EMP_SAME:
                res = R.string.error_ntp_emp_vlan_same;
                break;
            case ERROR_NTP_INCORRECT:
                res = R.string.first_use_setting_name_place_ntp_server_info_errortext;
                break;
            // Each address field has its own set of four numbered mask codes (255, 127, 240, 224),
            // each with a matching per-field resource. The same pattern repeats below for the
            // management, auth server, employee VLAN, guest VLAN, guest DHCP, virtual and employee
            // DHCP addresses. The order of the four differs between fields, which has no effect
            // because each case breaks.
            case ERROR_NTP_255_MASK:
                res = R.string.error_ntp_255_mask;
                break;
            case ERROR_NTP_127_MASK:
                res = R.string.error_ntp_127_mask;
                break;
            case ERROR_NTP_240_MASK:
                res = R.string.error_ntp_240_mask;
                break;
            case ERROR_NTP_224_MASK:
                res = R.string.error_ntp_224_mask;
                break;
            case ERROR_MANAGEMENT_IP_255_MASK:
                res = R.string.error_mgmt_255_mask;
                break;
            case ERROR_MANAGEMENT_IP_224_MASK:
                res = R.string.error_mgmt_224_mask;
                break;
            case ERROR_MANAGEMENT_IP_127_MASK:
                res = R.string.error_mgmt_127_mask;
                break;
            case ERROR_MANAGEMENT_IP_240_MASK:
                res = R.string.error_mgmt_240_mask;
                break;
            case ERROR_MANAGEMENT_IP_DHCP_EMP_SAME:
                res = R.string.error_mgmt_emp_dhcp_same;
                break;
            // A management-address mask clash with the employee VLAN and a default gateway overlap
            // with the employee network both report one overlap message.
            case ERROR_MANAGEMENT_IP_EMP_VLAN_IP_MASK:
            case ERROR_DEFAULT_GATEWAY_OVERLAP_EMP:
                res = R.string.error_mgmt_emp_vlan_overlap;
                break;
            case ERROR_MANAGEMENT_IP_INCORRECT:
                res = R.string.first_use_setting_connect_network_ip_address_errortext;
                break;
            case ERROR_MANAGEMENT_IP_AUTH_SERVER_SAME:
                res = R.string.error_mgmt_auth_server_same;
                break;
            case ERROR_MANAGEMENT_IP_NTP_SAME:
                res = R.string.error_mgmt_ntp_same;
                break;
            // The same resource is returned for ERROR_DEFAULT_GATEWAY_MGMT_SAME further down, so
            // this pair reads identically whichever field the checks flagged.
            case ERROR_MANAGEMENT_IP_DEFAULT_GATEWAY_SAME:
                res = R.string.error_mgmt_gateway_same;
                break;
            case ERROR_MANAGEMENT_IP_EMP_VLAN_IP_SAME:
                res = R.string.error_mgmt_emp_vlan_same;
                break;
            case ERROR_MANAGEMENT_IP_GUEST_VLAN_IP_SAME:
                res = R.string.error_mgmt_guest_vlan_same;
                break;
            case ERROR_MANAGEMENT_IP_DHCP_GUEST_SAME:
                res = R.string.error_mgmt_guest_dhcp_same;
                break;
            case ERROR_MANAGEMENT_IP_VIRTIAL_SAME:
                res = R.string.error_mgmt_virtual_same;
                break;
            case ERROR_MANAGEMENT_VLAN_INCORRECT:
                res = R.string.first_use_setting_connect_network_vlan_id_errortext;
                break;
            // Guest-side mirror of the employee overlap pair above, with its own guest overlap
            // text.
            case ERROR_MANAGEMENT_IP_GUEST_VLAN_IP_MASK:
            case ERROR_DEFAULT_GATEWAY_OVERLAP_GUEST:
                res = R.string.error_mgmt_guest_vlan_overlap;
                break;
            // ERROR_DEFAULT_GATEWAY_MGMT_SUBNET below resolves to this same subnet text.
            case ERROR_MANAGEMENT_IP_DEFAULT_GATEWAY_SUBNET:
                res = R.string.error_mgmt_gateway_subnet;
                break;
            case ERROR_DEFAULT_GATEWAY_MGMT_SAME:
                res = R.string.error_mgmt_gateway_same;
                break;
            // Uses error_mgmtgateway_virtual_same, while the reverse code
            // ERROR_VIRTUAL_DEFAULT_GATEWAY_SAME maps to error_virtual_mgmtgateway_same, so the
            // two directions show different texts.
            case ERROR_DEFAULT_GATEWAY_VIRTUAL_SAME:
                res = R.string.error_mgmtgateway_virtual_same;
                break;
            case ERROR_DEFAULT_GATEWAY_MGMT_SUBNET:
                res = R.string.error_mgmt_gateway_subnet;
                break;
            case ERROR_DEFAULT_GATEWAY_INCORRECT:
                res = R.string.first_use_setting_connect_network_default_gateway_errortext;
                break;
            // An address that does not match its subnet mask and a malformed mask both produce the
            // same connect-network subnet mask text.
            case ERROR_SUBNET_MASK_IP_NOT_MATCH:
            case ERROR_SUBNET_MASK_INCORRECT:
                res = R.string.first_use_setting_connect_network_subnet_mask_errortext;
                break;
            // Management VLAN id clashes with the guest and employee VLAN ids have separate texts.
            case ERROR_MANAGEMENT_VLAN_GUEST_SAME:
                res = R.string.error_mgmtvlanid_guest_same;
                break;
            case ERROR_MANAGEMENT_VLAN_EMP_SAME:
                res = R.string.error_mgmtvlanid_emp_same;
                break;
            // The break leaves res at the preset from the top of the method. Changing that preset
            // therefore changes the message for this code and for the guest network name code
            // below, which also shows the employee-network title text.
            case ERROR_EMP_NETWORK_NAME_INCORRECT:
                break;
            // Employee pass phrase, shared secret, VLAN and DHCP server format errors each have a
            // dedicated create-network text.
            case ERROR_EMP_PASS_PHRASE_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_pass_phrase_error_text;
                break;
            case ERROR_EMP_CONFIRM_PASS_PHRASE_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_confirm_pass_phrase_error_text;
                break;
            case ERROR_EMP_SHARED_SECRET_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_shared_secret_error_text;
                break;
            case ERROR_EMP_CONFIRM_SHARED_SECRET_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_confirm_shared_secret_error_text;
                break;
            case ERROR_EMP_VLAN_SUBNET_MASK_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_vlan_subnetmask_error_text;
                break;
            case ERROR_EMP_VLAN_DEFAULT_GATEWAY_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_vlan_default_gateway_error_text;
                break;
            case ERROR_EMP_VLAN_ID_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_vlan_id_error_text;
                break;
            case ERROR_EMP_DHCP_SERVER_ADDRESS_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_dhcp_server_address_error_text;
                break;
            // Takes the same preset path as the employee network name code above, so both codes
            // resolve to one identical id.
            case ERROR_GUEST_NETWORK_NAME_INCORRECT:
                break;
            // The guest format errors reuse the employee create-network texts. Guest pass phrase,
            // confirm pass phrase, VLAN subnet mask, default gateway and VLAN id resolve to the
            // same ids as their employee counterparts, so editing one of those strings changes the
            // message for both networks.
            case ERROR_GUEST_PASS_PHRASE_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_pass_phrase_error_text;
                break;
            case ERROR_GUEST_CONFIRM_PASS_PHRASE_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_confirm_pass_phrase_error_text;
                break;
            case ERROR_GUEST_VLAN_SUBNET_MASK_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_vlan_subnetmask_error_text;
                break;
            case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_vlan_default_gateway_error_text;
                break;
            case ERROR_GUEST_VLAN_ID_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_vlan_id_error_text;
                break;
            // Auth server clashes with the management, VLAN and virtual addresses each name the
            // conflicting field.
            case ERROR_AUTH_SERVER_MGMT_SAME:
                res = R.string.error_auth_mgmt_same;
                break;
            case ERROR_AUTH_SERVER_EMP_VLAN_SAME:
                res = R.string.error_auth_emp_vlan_same;
                break;
            case ERROR_AUTH_SERVER_GUEST_VLAN_SAME:
                res = R.string.error_auth_guest_vlan_same;
                break;
            case ERROR_AUTH_SERVER_VIRTUAL_SAME:
                res = R.string.error_auth_virtual_same;
                break;
            case ERROR_AUTH_SERVER_255_MASK:
                res = R.string.error_auth_255_mask;
                break;
            case ERROR_AUTH_SERVER_127_MASK:
                res = R.string.error_auth_127_mask;
                break;
            case ERROR_AUTH_SERVER_224_MASK:
                res = R.string.error_auth_224_mask;
                break;
            case ERROR_AUTH_SERVER_240_MASK:
                res = R.string.error_auth_240_mask;
                break;
            // A subnet-mask clash on the auth server has no text of its own and is shown with the
            // auth server IP format error text.
            case ERROR_AUTH_SERVER_SUBNET_MASK_SAME:
            case ERROR_AUTH_SERVER_IP_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_server_ip_error_text;
                break;
            // Employee VLAN address clashes are listed one per other address. The guest-VLAN-same
            // resource here is also used by ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_SAME below, so that
            // collision reads the same from either side.
            case ERROR_EMP_VLAN_IP_MGMT_SAME:
                res = R.string.error_emp_vlan_mgmt_same;
                break;
            case ERROR_EMP_VLAN_IP_AUTH_SAME:
                res = R.string.error_emp_vlan_auth_same;
                break;
            case ERROR_EMP_VLAN_IP_NTP_SAME:
                res = R.string.error_emp_vlan_ntp_same;
                break;
            case ERROR_EMP_VLAN_IP_EMP_GATEWAY_SAME:
                res = R.string.error_emp_vlan_empgateway_same;
                break;
            case ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_SAME:
                res = R.string.error_emp_vlan_guestvlan_same;
                break;
            case ERROR_EMP_VLAN_IP_GUEST_DHCP_SAME:
                res = R.string.error_emp_vlan_guestdhcp_same;
                break;
            case ERROR_EMP_VLAN_IP_VIRTUAL:
                res = R.string.error_emp_vlan_virtual_same;
                break;
            case ERROR_EMP_VLAN_IP_255_MASK:
                res = R.string.error_emp_vlan_255_mask;
                break;
            case ERROR_EMP_VLAN_IP_127_MASK:
                res = R.string.error_emp_vlan_127_mask;
                break;
            case ERROR_EMP_VLAN_IP_224_MASK:
                res = R.string.error_emp_vlan_224_mask;
                break;
            case ERROR_EMP_VLAN_IP_240_MASK:
                res = R.string.error_emp_vlan_240_mask;
                break;
            case ERROR_EMP_VLAN_IP_DHCP_SAME:
                res = R.string.error_emp_vlan_empdhcp_same;
                break;
            // Shares its text with ERROR_EMP_VLAN_DEFAULT_GATEWAY_SUBNET further down.
            case ERROR_EMP_VLAN_IP_EMP_GATEWAY_OVERLAP:
                res = R.string.error_emp_vlan_empgateway_subnet;
                break;
            // Four overlap codes share the employee-guest overlap text. They can be raised from
            // either the employee or the guest side, and for either the VLAN address or its
            // gateway.
            case ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_OVERLAP:
            case ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_OVERLAP:
            case ERROR_EMP_VLAN_GUEST_GATEWAY_OVERLAP:
            case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMP_VLAN_GATEWAY_OVERLAP:
                res = R.string.error_emp_vlan_guestvlan_overlap;
                break;
            // An employee VLAN address or gateway overlapping the management network shares one
            // message.
            case ERROR_EMP_VLAN_IP_MGMT_OVERLAP:
            case ERROR_EMP_VLAN_DEFAULT_GATEWAY_OVERLAP:
                res = R.string.error_emp_vlan_mgmt_overlap;
                break;
            case ERROR_EMP_VLAN_IP_ADDRESS_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_vlan_ip_address_error_text;
                break;
            case ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_SAME:
                res = R.string.error_emp_vlan_guestvlan_same;
                break;
            case ERROR_GUEST_VLAN_IP_MGMT_SAME:
                res = R.string.error_guest_vlan_mgmt_same;
                break;
            // Guest-side mirror of the employee-against-management overlap pair above.
            case ERROR_GUEST_VLAN_IP_MGMT_OVERLAP:
            case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_OVERLAP:
                res = R.string.error_guest_vlan_mgmt_overlap;
                break;
            case ERROR_GUEST_VLAN_IP_AUTH_SAME:
                res = R.string.error_guest_vlan_auth_same;
                break;
            case ERROR_GUEST_VLAN_IP_DHCP_EMP_SAME:
                res = R.string.error_guest_vlan_empdhcp_same;
                break;
            case ERROR_GUEST_VLAN_IP_NTP_SAME:
                res = R.string.error_guest_vlan_ntp_same;
                break;
            // The same resource is also returned for ERROR_GUEST_VLAN_DEFAULT_GATEWAY_MGMT_SAME
            // further down.
            case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SAME:
                res = R.string.error_guest_vlan_guestgateway_same;
                break;
            case ERROR_GUEST_VLAN_IP_DHCP_GUEST_SAME:
                res = R.string.error_guest_vlan_guestdhcp_same;
                break;
            case ERROR_GUEST_VLAN_IP_VIRTUAL_SAME:
                res = R.string.error_guest_vlan_virtual_same;
                break;
            // A gateway outside the subnet is flagged from either the gateway side or the VLAN
            // address side, and both report one text.
            case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VLAN_IP_SUBNET:
            case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SUBNET:
                res = R.string.error_guest_vlan_guestgateway_subnet;
                break;
            case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_255_MASK:
                res = R.string.error_guest_vlan_255_mask;
                break;
            case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_224_MASK:
                res = R.string.error_guest_vlan_224_mask;
                break;
            case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_240_MASK:
                res = R.string.error_guest_vlan_240_mask;
                break;
            case ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_127_MASK:
                res = R.string.error_guest_vlan_127_mask;
                break;
            // Reuses the employee VLAN address format text, as the employee case above does.
            case ERROR_GUEST_VLAN_IP_ADDRESS_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_vlan_ip_address_error_text;
                break;
            // Guest DHCP server clashes and mask codes each have their own texts. Its format error
            // below reuses the employee DHCP server address text.
            case ERROR_GUEST_DHCP_SERVER_ADDRESS_MGMT_SAME:
                res = R.string.error_guest_dhcp_mgmt_same;
                break;
            case ERROR_GUEST_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME:
                res = R.string.error_guest_dhcp_guest_vlan_same;
                break;
            case ERROR_GUEST_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME:
                res = R.string.error_guest_dhcp_emp_vlan_same;
                break;
            case ERROR_GUEST_DHCP_SERVER_ADDRESS_VIRTUAL_SAME:
                res = R.string.error_guest_dhcp_virtual_same;
                break;
            case ERROR_GUEST_DHCP_SERVER_ADDRESS_255_MASK:
                res = R.string.error_guest_dhcp_255_mask;
                break;
            case ERROR_GUEST_DHCP_SERVER_ADDRESS_127_MASK:
                res = R.string.error_guest_dhcp_127_mask;
                break;
            case ERROR_GUEST_DHCP_SERVER_ADDRESS_240_MASK:
                res = R.string.error_guest_dhcp_240_mask;
                break;
            case ERROR_GUEST_DHCP_SERVER_ADDRESS_224_MASK:
                res = R.string.error_guest_dhcp_224_mask;
                break;
            case ERROR_GUEST_DHCP_SERVER_ADDRESS_INCORRECT:
                res = R.string.first_use_setting_create_network_emp_dhcp_server_address_error_text;
                break;
            // Virtual address clashes with each other configured address get a message naming the
            // other address.
            case ERROR_VIRTUAL_MGMT_SAME:
                res = R.string.error_virtual_mgmt_same;
                break;
            case ERROR_VIRTUAL_DEFAULT_GATEWAY_SAME:
                res = R.string.error_virtual_mgmtgateway_same;
                break;
            case ERROR_VIRTUAL_NTP_SAME:
                res = R.string.error_virtual_ntp_same;
                break;
            case ERROR_VIRTUAL_AUTH_SAME:
                res = R.string.error_virtual_auth_same;
                break;
            case ERROR_VIRTUAL_DHCP_EMP_SAME:
                res = R.string.error_virtual_empdhcp_same;
                break;
            case ERROR_VIRTUAL_EMP_VLAN_SAME:
                res = R.string.error_virtual_empvlan_same;
                break;
            case ERROR_VIRTUAL_EMP_GATEWAY_SAME:
                res = R.string.error_virtual_empgateway_same;
                break;
            case ERROR_VIRTUAL_GUEST_VLAN_SAME:
                res = R.string.error_virtual_guestvlan_same;
                break;
            case ERROR_VIRTUAL_DHCP_GUEST_SAME:
                res = R.string.error_virtual_guestdhcp_same;
                break;
            case ERROR_VIRTUAL_GUEST_GATEWAY_SAME:
                res = R.string.error_virtual_guestgateway_same;
                break;
            case ERROR_VIRTUAL_255_MASK:
                res = R.string.error_virtual_255_mask;
                break;
            case ERROR_VIRTUAL_127_MASK:
                res = R.string.error_virtual_127_mask;
                break;
            case ERROR_VIRTUAL_224_MASK:
                res = R.string.error_virtual_224_mask;
                break;
            case ERROR_VIRTUAL_240_MASK:
                res = R.string.error_virtual_240_mask;
                break;
            // As with the auth server, a subnet-mask clash on the virtual address falls back to
            // that field's format error text.
            case ERROR_VIRTUAL_SUBNETMASK_SAME:
            case ERROR_VIRTUAL_IP_INCORRECT:
                res = R.string.first_use_settings_optional_settings_virtual_ip_error_text;
                break;
            // Employee DHCP server mask and collision codes, separate from the employee DHCP
            // format error handled with the other employee texts above.
            case ERROR_EMP_DHCP_SERVER_ADDRESS_127_MASK:
                res = R.string.error_empdhcp_127_mask;
                break;
            case ERROR_EMP_DHCP_SERVER_ADDRESS_224_MASK:
                res = R.string.error_empdhcp_224_mask;
                break;
            case ERROR_EMP_DHCP_SERVER_ADDRESS_240_MASK:
                res = R.string.error_empdhcp_240_mask;
                break;
            case ERROR_EMP_DHCP_SERVER_ADDRESS_255_MASK:
                res = R.string.error_empdhcp_255_mask;
                break;
            case ERROR_EMP_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME:
                res = R.string.error_empdhcp_emp_vlan_same;
                break;
            case ERROR_EMP_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME:
                res = R.string.error_empdhcp_guest_vlan_same;
                break;
            case ERROR_EMP_DHCP_SERVER_ADDRESS_MGMT_SAME:
                res = R.string.error_empdhcp_mgmt_same;
                break;
            case ERROR_EMP_DHCP_SERVER_VIRTUAL_SAME:
                res = R.string.error_empdhcp_virtual_same;
                break;
            // A gateway equal to its own VLAN address gives the same text as
            // ERROR_EMP_VLAN_IP_EMP_GATEWAY_SAME, whichever field was flagged.
            case ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMP_VLAN_SAME:
                res = R.string.error_emp_vlan_empgateway_same;
                break;
            // Matching network names are reported identically whether raised on the employee field
            // or the guest field.
            case ERROR_GUEST_NETWORK_NAME_EMP_SAME:
            case ERROR_EMP_NETWORK_GUEST_SAME:
                res = R.string.error_emp_guest_name_same;
                break;
            case ERROR_EMP_VLAN_DEFAULT_GATEWAY_SUBNET:
                res = R.string.error_emp_vlan_empgateway_subnet;
                break;
            case ERROR_EMP_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME:
                res = R.string.error_emp_gateway_virtual_same;
                break;
            // Likewise, equal employee and guest VLAN ids give one text in either direction.
            case ERROR_GUEST_VLAN_ID_EMP_ID_SAME:
            case ERROR_EMP_VLAN_ID_GUEST_SAME:
                res = R.string.error_emp_guest_id_same;
                break;
            // An employee VLAN id equal to the management VLAN shares its text with
            // ERROR_MANAGEMENT_VLAN_EMP_SAME.
            case ERROR_EMP_VLAN_ID_MGMT_SAME:
                res = R.string.error_mgmtvlanid_emp_same;
                break;
            // A guest gateway equal to the management address shows the guest-gateway-same text
            // rather than a management-specific one.
            case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_MGMT_SAME:
                res = R.string.error_guest_vlan_guestgateway_same;
                break;
            // Reuses the virtual-side guest gateway message, so this pair reads the same from both
            // fields.
            case ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME:
                res = R.string.error_virtual_guestgateway_same;
                break;
            // ERROR_MANAGEMENT_VLAN_GUEST_SAME above maps to error_mgmtvlanid_guest_same instead,
            // so this pair shows different texts depending on the side raised.
            case ERROR_GUEST_VLAN_ID_MGMT_ID_SAME:
                res = R.string.error_guest_mgmt_id_same;
                break;
            // Any code not named above gets the generic invalid-field text, with no compile error.
            // That includes constants later added to the enum, so a new code needs its own case to
            // show anything more specific.
            default:
                res = R.string.error_invalid_field;
                break;
        }
        // Every path sets res: a case, the default branch, or the preset kept by the two
        // network-name codes. A non-null code therefore yields one of the resource ids named in
        // this method.
        return res;
    }

}
