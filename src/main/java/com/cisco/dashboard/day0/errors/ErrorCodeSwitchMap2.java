/*
 * Builds a lookup table, once, at class initialisation, that turns a ValidationErrorCode constant
 * into a small positive case number by using the constant's ordinal as the array index. The static
 * block stores the numbers 1 through 107 against 107 named constants, one distinct number each, so
 * a lookup is a single array read with no hashing or searching. Each ordinal is fetched at run
 * time from the loaded enum, so a number stays bound to its constant's name even if the enum
 * declares its constants in another order than this list. Any constant not named below reads as 0.
 */
package com.cisco.dashboard.day0.errors;

// Maps each ValidationErrorCode ordinal to its case number; constants missing at runtime are skipped.
class ErrorCodeSwitchMap2{
    /**
     * Sized from ValidationErrorCode.values() at class load, so every ordinal of the enum as loaded indexes
     * inside the array. Slots never assigned below keep Java's default of 0. Case numbers start at
     * 1, so 0 matches no case and such a constant reaches the default branch.
     */
    static final int[] $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode = new int[ValidationErrorCode.values().length];

    static {
        // The whole table is filled once, when the class is initialised. Each assignment has its
        // own try, so a constant absent from the ValidationErrorCode loaded at runtime raises
        // NoSuchFieldError for that entry alone. With one shared try, the first missing constant
        // would leave every later entry at 0.
        try {
            // The array declaration sits above this block and static initialisers run in textual
            // order, so the array already exists, sized from values(), when this first store runs.
            // Worked case: if ERROR_EMP_NETWORK_NAME_EMPTY has ordinal 4 in the loaded enum, slot
            // 4 becomes 1, and slot 0 is set only if some other listed constant has ordinal 0.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_NETWORK_NAME_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Every listed constant appears once, and distinct constants have distinct ordinals, so no
        // two stores hit the same slot. The order of these blocks therefore does not change the
        // finished table; only the number written beside each name matters, and swapping two
        // numbers swaps the case numbers the two constants yield.
        try {
            // Numbers rise by exactly one per entry in source order, so an entry's number equals
            // its position in this list: this is the second entry and stores 2.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_NETWORK_GUEST_SAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_NETWORK_NAME_INCORRECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // ERROR_EMP_PASS_PHRASE_EMPTY through ERROR_EMP_CONFIRM_PASS_PHRASE_EMPTY take 4 to 7.
            // The confirm pair lists INCORRECT at 6 before EMPTY at 7, while the shared secret
            // confirm pair at 21 and 22 lists EMPTY first, so the position of EMPTY within a pair
            // can't be inferred from one group.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_PASS_PHRASE_EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_PASS_PHRASE_INCORRECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_CONFIRM_PASS_PHRASE_INCORRECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_CONFIRM_PASS_PHRASE_EMPTY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // The eleven ERROR_AUTH_SERVER constants take the contiguous run 8 to 18, starting
            // here with ERROR_AUTH_SERVER_EMPTY at 8 and ending with ERROR_AUTH_SERVER_240_MASK at
            // 18.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_EMPTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_IP_INCORRECT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_MGMT_SAME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_EMP_VLAN_SAME.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_GUEST_VLAN_SAME.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_SUBNET_MASK_SAME.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_VIRTUAL_SAME.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // The 255, 127, 224 and 240 mask constants recur in several groups, each with its own
            // number: here 15 to 18 in that order, later 32 to 35 and 58 to 61, and in other
            // orders at 82 to 85 and 104 to 107. A number therefore identifies one constant, never
            // a mask value shared by several groups.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_255_MASK.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_127_MASK.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_224_MASK.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_AUTH_SERVER_240_MASK.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // The ERROR_EMP_SHARED_SECRET and ERROR_EMP_CONFIRM_SHARED_SECRET constants take 19 to
            // 22, with EMPTY numbered before INCORRECT in both pairs.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_SHARED_SECRET_EMPTY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_SHARED_SECRET_INCORRECT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_CONFIRM_SHARED_SECRET_EMPTY.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_CONFIRM_SHARED_SECRET_INCORRECT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            // ERROR_EMP_VLAN_IP_EMPTY opens the longest run, 23 to 39: seventeen ERROR_EMP_VLAN_IP
            // constants covering empty, malformed, SAME, mask and OVERLAP names.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_EMPTY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_ADDRESS_INCORRECT.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_MGMT_SAME.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_AUTH_SAME.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_NTP_SAME.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_EMP_GATEWAY_SAME.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_SAME.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_GUEST_DHCP_SAME.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_VIRTUAL.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_255_MASK.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_127_MASK.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_224_MASK.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_240_MASK.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_DHCP_SAME.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            // The three ERROR_EMP_VLAN_IP OVERLAP constants, 37 to 39, are numbered apart from the
            // SAME constants at 25 to 30 and 36. A SAME and an OVERLAP constant naming the same
            // pair therefore get different numbers, for example EMP_GATEWAY_SAME at 28 and
            // EMP_GATEWAY_OVERLAP at 37.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_EMP_GATEWAY_OVERLAP.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_GUEST_VLAN_IP_OVERLAP.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_IP_MGMT_OVERLAP.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers 40 and 41 cover the two ERROR_EMP_VLAN_SUBNET_MASK constants, between the
            // VLAN IP run that ends at 39 and the default gateway run that starts at 42.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_SUBNET_MASK_EMPTY.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_SUBNET_MASK_INCORRECT.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            // The ERROR_EMP_VLAN_DEFAULT_GATEWAY constants take 42 to 48, with
            // ERROR_EMP_VLAN_GUEST_GATEWAY_OVERLAP placed inside that run at 47 and not in a group
            // of its own.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMP_VLAN_SAME.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_EMPTY.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_SUBNET.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_OVERLAP.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_GUEST_GATEWAY_OVERLAP.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_DEFAULT_GATEWAY_INCORRECT.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            // Worked case for a missing constant: if the loaded ValidationErrorCode has no
            // ERROR_EMP_VLAN_ID_EMPTY, reading it throws NoSuchFieldError, the catch below
            // swallows it, and 49 is stored nowhere. Every other slot is unaffected and the next
            // block still stores 50, so no later number shifts down to fill the gap.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_ID_EMPTY.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_ID_MGMT_SAME.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_ID_INCORRECT.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_VLAN_ID_GUEST_SAME.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            // The nine ERROR_EMP_DHCP_SERVER constants take 53 to 61, ending with their four mask
            // constants at 58 to 61.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_INCORRECT.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_VIRTUAL_SAME.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_MGMT_SAME.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_255_MASK.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_127_MASK.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_224_MASK.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_EMP_DHCP_SERVER_ADDRESS_240_MASK.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            // Guest entries begin here. Every number from 62 to 107 belongs to an ERROR_GUEST
            // constant, and every number below 62 belongs to an ERROR_EMP or ERROR_AUTH_SERVER
            // constant, so the two halves never share a number.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_NETWORK_NAME_EMPTY.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_NETWORK_NAME_EMP_SAME.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_NETWORK_NAME_INCORRECT.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            // In the guest pass phrase run, 65 to 68, INCORRECT at 65 is numbered before EMPTY at
            // 66, the reverse of the EMP pair at 4 and 5. Lookups depend only on the number stored
            // per name, so this order has no effect beyond which value each constant yields.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_PASS_PHRASE_INCORRECT.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_PASS_PHRASE_EMPTY.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_CONFIRM_PASS_PHRASE_EMPTY.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_CONFIRM_PASS_PHRASE_INCORRECT.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            // ERROR_GUEST_VLAN_IP constants run from 69 to 85, seventeen entries. That matches the
            // length of the EMP VLAN IP run at 23 to 39, though the names and their order differ.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_ADDRESS_EMPTY.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_ADDRESS_INCORRECT.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_SAME.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_EMP_VLAN_IP_OVERLAP.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_MGMT_SAME.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_MGMT_OVERLAP.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_AUTH_SAME.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_DHCP_EMP_SAME.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_NTP_SAME.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SAME.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_DHCP_GUEST_SAME.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VIRTUAL_SAME.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_SUBNET.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            // The VLAN_DEFAULT_GATEWAY mask constants of this group are numbered 255, 224, 240,
            // 127 from 82 to 85, so the 127 constant here gets 85, the last place in the run.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_255_MASK.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_224_MASK.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_240_MASK.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_IP_VLAN_DEFAULT_GATEWAY_127_MASK.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            // ERROR_GUEST_VLAN_SUBNET_MASK_EMPTY and INCORRECT take 86 and 87, in the same order
            // as the EMP pair at 40 and 41.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_SUBNET_MASK_EMPTY.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_SUBNET_MASK_INCORRECT.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            // ERROR_GUEST_VLAN_DEFAULT_GATEWAY constants take 88 to 94, seven entries. Only the
            // one at 89 also has EMP in its name.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_OVERLAP.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMP_VLAN_GATEWAY_OVERLAP.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_MGMT_SAME.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_EMPTY.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VLAN_IP_SUBNET.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_VIRTUAL_SAME.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_DEFAULT_GATEWAY_INCORRECT.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            // ERROR_GUEST_VLAN_ID constants take 95 to 98, in the order EMPTY, EMP_ID_SAME,
            // INCORRECT, MGMT_ID_SAME.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_ID_EMPTY.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_ID_EMP_ID_SAME.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_ID_INCORRECT.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_VLAN_ID_MGMT_ID_SAME.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            // The nine ERROR_GUEST_DHCP_SERVER_ADDRESS constants close the table at 99 to 107.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_INCORRECT.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_MGMT_SAME.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_GUEST_VLAN_SAME.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_EMP_VLAN_SAME.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_VIRTUAL_SAME.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_255_MASK.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_127_MASK.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            // In this last mask run the 240 constant gets 106, ahead of the 224 constant at 107.
            // This is the reverse of the auth server, EMP VLAN IP and EMP DHCP runs, so code keyed
            // on these numbers must not assume 224 is always numbered first.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_240_MASK.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            // This last store writes 107, the highest number in the table, so every slot ends
            // holding 0 or a value from 1 to 107. Only NoSuchFieldError is caught. Any other error
            // raised by these lines leaves the static block, which makes class initialisation fail
            // with ExceptionInInitializerError, and later uses of the class then fail with
            // NoClassDefFoundError.
            $SwitchMap$com$cisco$dashboard$day0$errors$ErrorCode[ValidationErrorCode.ERROR_GUEST_DHCP_SERVER_ADDRESS_224_MASK.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
    }
}
