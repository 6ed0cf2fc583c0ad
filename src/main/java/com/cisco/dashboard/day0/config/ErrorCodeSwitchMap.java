/*
 * Builds a lookup table, once, that turns a ValidationErrorCode constant's ordinal into a fixed
 * case number from 1 to 172. A switch over these error codes can then branch on that number and
 * still behave the same when the enum's declaration order changes. The static initializer fills
 * the table one constant at a time, and readers only index it with ordinal(). The JVM runs that
 * initializer once and finishes it before any read of the field returns. Nothing in this class
 * writes to the table after that. A constant that the loaded enum lacks, or that has no block
 * here, leaves its slot at 0.
 */
package com.cisco.dashboard.day0.config;

import com.cisco.dashboard.day0.errors.ValidationErrorCode;

// Maps each ValidationErrorCode ordinal to its case index for switch statements over the error type
class ErrorCodeSwitchMap {
    /**
     * Sized from values() when the class is initialized, so every ordinal of the loaded
     * ValidationErrorCode has a slot and indexing by ordinal() cannot go out of bounds. A slot that no
     * assignment below reaches keeps the int default of 0. Case indices start at 1, so 0 never
     * matches a case, and a switch that reads such a slot takes its default branch, or does
     * nothing if it has none. The array reference is final but its elements are not, and the field
     * is package-private, so any class in this package can overwrite a slot and send that constant
     * to a different case.
     */
    static final int[] $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError = new int[ValidationErrorCode.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // one slot at 0. The error is thrown when the loaded ValidationErrorCode lacks the named
        // constant. With one shared try, the first missing constant would skip every assignment
        // after it. With no catch, the error would escape the static initializer and mark the
        // class as failed, and every later use of the table would throw NoClassDefFoundError. The
        // empty catch is what keeps the slot at 0.
        try {
            // Worked example: if ERROR_NAME_EMPTY were declared first in ValidationErrorCode, its
            // ordinal 0 would select slot 0, and that slot would then hold 1. The table maps
            // ordinal to case index. Reordering the enum's constants changes which slot each block
            // writes, but not which case a constant reaches. Indices 1 to 24 go to the constants
            // ending in _EMPTY.
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NAME_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Index 2 follows 1 with no gap. The numbers run from 1 to 172 in block order, one per
        // block, so each constant named here lands on its own case. If two blocks used the same
        // number, their two constants would run the same branch of any switch that reads this
        // table.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The subscript is the ordinal, so this write lands wherever the loaded enum places
        // ERROR_SUBNET_MASK_EMPTY. The stored numbers are values, not positions. A number such as
        // 172 never has to fit within the array length.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_SUBNET_MASK_EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // If ValidationErrorCode fails its own initialization, values() in the field initializer
        // throws before any block runs. That error is not a NoSuchFieldError, so none of these
        // catches stops it, and this class fails to initialize as well.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_DEFAULT_GATEWAY_EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Each block writes by ordinal without checking what the slot already holds. If one
        // constant were named in two blocks, the later number would overwrite the earlier one, and
        // no constant would map to the earlier case any more.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_VLAN_EMPTY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Only NoSuchFieldError is caught, and that is the only error these lines can raise once
        // the enum has loaded. An enum constant's ordinal always lies between 0 and
        // values().length minus 1, so the subscript cannot go out of bounds.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_IP_EMPTY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Trace: a switch reads the slot at ERROR_LOCAL_MOBILITY_GROUP_EMPTY.ordinal(), gets 7,
        // and runs the branch labelled 7. Its _INCORRECT counterpart gets 172 in the last block,
        // so the two never share a branch.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_LOCAL_MOBILITY_GROUP_EMPTY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Indices 8 to 17 go to the employee-network _EMPTY constants, including
        // ERROR_AUTH_SERVER_EMPTY at 11. Indices 18 to 24 go to the ERROR_GUEST_ ones. The guest
        // run has no shared-secret or auth-server entries, which is why it is three slots shorter.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_NETWORK_NAME_EMPTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_PASS_PHRASE_EMPTY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_CONFIRM_PASS_PHRASE_EMPTY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // A reader reaches this table by reading the static field, and that read triggers
        // initialization of this class. The JVM makes other threads wait until the initializer
        // completes, so no switch can observe a partly filled array.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_EMPTY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The confirm-shared-secret constant gets 12, ahead of the plain shared-secret constant at
        // 13. This is the reverse of the pass-phrase pair at 9 and 10. A switch sees only the
        // numbers, so this order affects nothing beyond which label each branch must carry.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_CONFIRM_SHARED_SECRET_EMPTY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_SHARED_SECRET_EMPTY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Each block writes a different slot, so the finished table is the same in whatever order
        // the blocks run. Moving a block changes only where its own NoSuchFieldError, if any, is
        // caught, and that catch affects no other block.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_EMPTY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_SUBNET_MASK_EMPTY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMPTY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // If the loaded enum declared no constants at all, the array would have length 0. Every
        // block here would then throw NoSuchFieldError and be caught, and the table would stay
        // empty without failing.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_ID_EMPTY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_NETWORK_NAME_EMPTY.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_PASS_PHRASE_EMPTY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_CONFIRM_PASS_PHRASE_EMPTY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // The guest VLAN IP constant is named ERROR_GUEST_VLAN_IP_ADDRESS_EMPTY, while the
        // employee one at 14 is ERROR_EMP_VLAN_IP_EMPTY. A name that does not exist in the enum
        // source is rejected at compile time. NoSuchFieldError can only come from a
        // ValidationErrorCode built separately that later lost the constant.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_ADDRESS_EMPTY.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_SUBNET_MASK_EMPTY.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMPTY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_ID_EMPTY.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // Indices 25 to 28 go to single-field _INCORRECT constants. Each number here is fixed,
            // whatever position the constant has in ValidationErrorCode.
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_TIMEZONE_INCORRECT.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_COUNTRY_INCORRECT.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_DATE_INCORRECT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NAME_INCORRECT.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        // Indices 29 to 32 go to constants that pair ERROR_NTP_ with the management, virtual,
        // guest VLAN and employee VLAN addresses, all ending in _SAME. Index 33 is the single NTP
        // _INCORRECT case.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NTP_MGMT_SAME.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NTP_VIRTUAL_SAME.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NTP_VLAN_GUEST_SAME.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NTP_VLAN_EMP_SAME.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NTP_INCORRECT.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        // Indices 34 to 37 take the four NTP _MASK constants in the order 255, 127, 240, 224. The
        // management IP group at 38 to 41 uses 255, 224, 127, 240. A case number therefore cannot
        // be worked out from a mask suffix and must be read here.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NTP_255_MASK.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NTP_127_MASK.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NTP_240_MASK.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_NTP_224_MASK.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_255_MASK.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_224_MASK.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_127_MASK.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_240_MASK.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        // Indices 42 to 56 mostly hold ERROR_MANAGEMENT_IP_ constants, but the run is mixed. 44
        // and 55 are ERROR_DEFAULT_GATEWAY_OVERLAP_ constants and 53 is
        // ERROR_MANAGEMENT_VLAN_INCORRECT. A range test such as 42 to 56 would not pick out only
        // management IP cases.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_DHCP_EMP_SAME.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_EMP_VLAN_IP_MASK.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_DEFAULT_GATEWAY_OVERLAP_EMP.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_INCORRECT.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_AUTH_SERVER_SAME.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_NTP_SAME.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_DEFAULT_GATEWAY_SAME.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_EMP_VLAN_IP_SAME.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_GUEST_VLAN_IP_SAME.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_DHCP_GUEST_SAME.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_VIRTIAL_SAME.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_VLAN_INCORRECT.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_GUEST_VLAN_IP_MASK.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_DEFAULT_GATEWAY_OVERLAP_GUEST.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            // ERROR_MANAGEMENT_IP_DEFAULT_GATEWAY_SUBNET at 56 and
            // ERROR_DEFAULT_GATEWAY_MGMT_SUBNET at 59 are separate constants with separate cases.
            // A switch that handles one of them does not handle the other.
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_IP_DEFAULT_GATEWAY_SUBNET.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        // Indices 57 to 60 go to ERROR_DEFAULT_GATEWAY_ constants. 61 and 62 go to the two
        // ERROR_SUBNET_MASK_ ones, the mismatch with the IP first and the plain _INCORRECT after
        // it.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_DEFAULT_GATEWAY_MGMT_SAME.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_DEFAULT_GATEWAY_VIRTUAL_SAME.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_DEFAULT_GATEWAY_MGMT_SUBNET.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_DEFAULT_GATEWAY_INCORRECT.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_SUBNET_MASK_IP_NOT_MATCH.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_SUBNET_MASK_INCORRECT.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        // Indices 63 and 64 compare the management VLAN with the guest and employee VLANs. These
        // VLAN constants are separate from the IP comparisons at 49 and 50, so each needs its own
        // case.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_VLAN_GUEST_SAME.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_MANAGEMENT_VLAN_EMP_SAME.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        // Indices 65 to 73 go to employee-network _INCORRECT constants and 74 to 79 to the guest
        // ones. The guest run has no shared-secret or DHCP server entry. The guest DHCP server
        // _INCORRECT constant sits later, at 135.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_NETWORK_NAME_INCORRECT.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_PASS_PHRASE_INCORRECT.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_CONFIRM_PASS_PHRASE_INCORRECT.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_SHARED_SECRET_INCORRECT.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_CONFIRM_SHARED_SECRET_INCORRECT.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_SUBNET_MASK_INCORRECT.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_INCORRECT.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_ID_INCORRECT.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_INCORRECT.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_NETWORK_NAME_INCORRECT.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_PASS_PHRASE_INCORRECT.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_CONFIRM_PASS_PHRASE_INCORRECT.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_SUBNET_MASK_INCORRECT.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_INCORRECT.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_ID_INCORRECT.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        // Indices 80 to 89 go to ERROR_AUTH_SERVER_ constants. There are four _SAME pairings, then
        // four _MASK values in the order 255, 127, 224, 240, then the subnet-mask check at 88 and
        // the IP check at 89.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_MGMT_SAME.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_EMP_VLAN_SAME.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_GUEST_VLAN_SAME.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_VIRTUAL_SAME.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_255_MASK.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_127_MASK.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_224_MASK.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_240_MASK.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_SUBNET_MASK_SAME.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_AUTH_SERVER_IP_INCORRECT.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        // Indices 90 to 109 are the longest run, mostly ERROR_EMP_VLAN_IP_ constants. 104 and 106
        // begin with ERROR_GUEST_VLAN_ yet sit here, and 105 and 108 are employee gateway
        // constants. The prefix alone does not tell which range a constant is in.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_MGMT_SAME.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_AUTH_SAME.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_NTP_SAME.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_EMP_GATEWAY_SAME.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_SAME.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_GUEST_DHCP_SAME.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        // ERROR_EMP_VLAN_IP_VIRTUAL lacks the _SAME suffix that its neighbours carry. A case label
        // must use that exact name, and 96 is the only number this table gives it.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_VIRTUAL.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        // The employee VLAN IP masks at 97 to 100 run 255, 127, 224, 240. This is the same order
        // as the auth-server masks at 84 to 87 and the virtual masks at 146 to 149.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_255_MASK.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_127_MASK.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_224_MASK.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_240_MASK.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_DHCP_SAME.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_EMP_GATEWAY_OVERLAP.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        // Indices 103 and 104 are a mirrored pair: employee VLAN IP against guest VLAN IP, then
        // the reverse. They are distinct constants with distinct cases, and so are 94 and 110 for
        // the _SAME form of the same comparison.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_OVERLAP.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_OVERLAP.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_GUEST_GATEWAY_OVERLAP.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMP_VLAN_GATEWAY_OVERLAP.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_MGMT_OVERLAP.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_OVERLAP.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_IP_ADDRESS_INCORRECT.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        // Indices 110 to 126 cover ERROR_GUEST_VLAN_ comparisons. The four _MASK entries at 122 to
        // 125 run 255, 224, 240, 127, an order that no other mask group in this table uses.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_SAME.ordinal()] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_MGMT_SAME.ordinal()] = 111;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_MGMT_OVERLAP.ordinal()] = 112;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_OVERLAP.ordinal()] = 113;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_AUTH_SAME.ordinal()] = 114;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_DHCP_EMP_SAME.ordinal()] = 115;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_NTP_SAME.ordinal()] = 116;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SAME.ordinal()] = 117;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_DHCP_GUEST_SAME.ordinal()] = 118;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VIRTUAL_SAME.ordinal()] = 119;
        } catch (NoSuchFieldError e) {}
        // ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VLAN_IP_SUBNET at 120 and
        // ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SUBNET at 121 differ only in word order.
        // Changing a case label for either one must name the exact constant, or the wrong branch
        // will run.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VLAN_IP_SUBNET.ordinal()] = 120;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SUBNET.ordinal()] = 121;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_255_MASK.ordinal()] = 122;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_224_MASK.ordinal()] = 123;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_240_MASK.ordinal()] = 124;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_127_MASK.ordinal()] = 125;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_IP_ADDRESS_INCORRECT.ordinal()] = 126;
        } catch (NoSuchFieldError e) {}
        // Indices 127 to 135 go to ERROR_GUEST_DHCP_SERVER_ADDRESS_ constants. The employee
        // counterparts are not next to them: they sit at 73 and 153 to 160. The one at 160 is
        // named ERROR_EMP_DHCP_SERVER_VIRTUAL_SAME, without _ADDRESS.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_MGMT_SAME.ordinal()] = 127;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME.ordinal()] = 128;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME.ordinal()] = 129;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_VIRTUAL_SAME.ordinal()] = 130;
        } catch (NoSuchFieldError e) {}
        // The guest DHCP server masks at 131 to 134 run 255, 127, 240, 224, the same order as the
        // NTP masks at 34 to 37 and different from every other group.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_255_MASK.ordinal()] = 131;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_127_MASK.ordinal()] = 132;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_240_MASK.ordinal()] = 133;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_224_MASK.ordinal()] = 134;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_INCORRECT.ordinal()] = 135;
        } catch (NoSuchFieldError e) {}
        // Indices 136 to 151 go to ERROR_VIRTUAL_ constants. Ten pairings with other addresses
        // come first, at 136 to 145, then the four masks at 146 to 149, then the subnet-mask check
        // at 150 and the IP check at 151.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_MGMT_SAME.ordinal()] = 136;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_DEFAULT_GATEWAY_SAME.ordinal()] = 137;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_NTP_SAME.ordinal()] = 138;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_AUTH_SAME.ordinal()] = 139;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_DHCP_EMP_SAME.ordinal()] = 140;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_EMP_VLAN_SAME.ordinal()] = 141;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_EMP_GATEWAY_SAME.ordinal()] = 142;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_GUEST_VLAN_SAME.ordinal()] = 143;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_DHCP_GUEST_SAME.ordinal()] = 144;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_GUEST_GATEWAY_SAME.ordinal()] = 145;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_255_MASK.ordinal()] = 146;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_127_MASK.ordinal()] = 147;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_224_MASK.ordinal()] = 148;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_240_MASK.ordinal()] = 149;
        } catch (NoSuchFieldError e) {}
        try {
            // This constant spells SUBNETMASK as one word, while the auth-server one at 88 is
            // ERROR_AUTH_SERVER_SUBNET_MASK_SAME. Each name must be written exactly as the enum
            // declares it.
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_SUBNETMASK_SAME.ordinal()] = 150;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_VIRTUAL_IP_INCORRECT.ordinal()] = 151;
        } catch (NoSuchFieldError e) {}
        // Index 152 stands alone between the virtual and employee DHCP runs. No other block here
        // names a constant containing PASSWORD, so this is the only case for it.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_CONFIRM_PASSWORD_INCORRECT.ordinal()] = 152;
        } catch (NoSuchFieldError e) {}
        // The employee DHCP server masks at 153 to 156 start with 127 and end with 255. This is
        // the only mask group in the table where 255 is not first.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_127_MASK.ordinal()] = 153;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_224_MASK.ordinal()] = 154;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_240_MASK.ordinal()] = 155;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_255_MASK.ordinal()] = 156;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME.ordinal()] = 157;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME.ordinal()] = 158;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_MGMT_SAME.ordinal()] = 159;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_VIRTUAL_SAME.ordinal()] = 160;
        } catch (NoSuchFieldError e) {}
        // Indices 161 to 171 close the run with VLAN ID, network-name and gateway pairings across
        // the employee, guest and management settings. 162 and 163 mirror each other, guest name
        // against employee and the reverse, as do 166 and 167 for VLAN IDs.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMP_VLAN_SAME.ordinal()] = 161;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_NETWORK_NAME_EMP_SAME.ordinal()] = 162;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_NETWORK_GUEST_SAME.ordinal()] = 163;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_SUBNET.ordinal()] = 164;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME.ordinal()] = 165;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_ID_EMP_ID_SAME.ordinal()] = 166;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_ID_GUEST_SAME.ordinal()] = 167;
        } catch (NoSuchFieldError e) {}
        // Indices 168 and 171 compare the employee and guest VLAN IDs with the management VLAN ID.
        // The management-VLAN constants at 63 and 64 are separate, so each of these pairings has
        // two case numbers, one for each constant.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_EMP_VLAN_ID_MGMT_SAME.ordinal()] = 168;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_MGMT_SAME.ordinal()] = 169;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME.ordinal()] = 170;
        } catch (NoSuchFieldError e) {}
        // Index 171 is the last block before the trailing one. Any new block should go after the
        // 172 block, with the next unused number, so that every existing number keeps pointing to
        // the same constant.
        try {
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_GUEST_VLAN_ID_MGMT_ID_SAME.ordinal()] = 171;
        } catch (NoSuchFieldError e) {}
        try {
            // 172 is the highest index. A constant added to ValidationErrorCode without a block here
            // keeps 0 in its slot and reaches only the default branch. Giving it 173 keeps every
            // index unique.
            $SwitchMap$com$cisco$dashboard$day0$validation$ValidationError[ValidationErrorCode.ERROR_LOCAL_MOBILITY_GROUP_INCORRECT.ordinal()] = 172;
        } catch (NoSuchFieldError e) {}
    }
}
