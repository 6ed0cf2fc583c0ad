/*
 * Checks InputValidator's static predicates for IPv4 addresses, subnet membership, VLAN ids,
 * subnet masks, password strength and field lengths, each test setting accepted and rejected
 * inputs side by side. The only shared state is the static AppConstants.longPasswordsAllowed flag,
 * which passwordStrength switches on and the @After method puts back to false.
 */
package com.cisco.dashboard.day0.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cisco.dashboard.util.AppConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    @After
    public void resetFlag() {
        // The flag is static, so without this reset it would stay true for later tests in the same
        // run.
        AppConstants.longPasswordsAllowed = false;
    }

    @Test
    public void ipAddressFormatAndSubnets() {
        // Four dotted octets in 0 to 255 are accepted, while a zero first octet, a zero host
        // octet, an octet of 256, three octets and null are rejected.
        assertTrue(InputValidator.isIpAddress("10.0.0.1"));
        assertTrue(InputValidator.isIpAddress("255.255.255.254"));
        assertFalse(InputValidator.isIpAddress("0.1.2.3"));
        assertFalse(InputValidator.isIpAddress("10.0.0.0"));
        assertFalse(InputValidator.isIpAddress("10.256.0.1"));
        assertFalse(InputValidator.isIpAddress("10.0.1"));
        assertFalse(InputValidator.isIpAddress(null));

        assertTrue(InputValidator.isSameSubnetTriple("10.1.2.3", "10.1.2.254", "255.255.255.0"));
        assertFalse(InputValidator.isSameSubnetTriple("10.1.3.3", "10.1.2.254", "255.255.255.0"));
        assertTrue(InputValidator.isSameSubnetPair("10.1.2.3", "255.255.0.0", "10.1.9.9", "255.255.0.0"));
        assertFalse(InputValidator.isSameSubnetPair("10.1.2.3", "255.255.255.0", "10.2.2.3", "255.255.255.0"));
        assertFalse(InputValidator.isSameSubnetPair("10.1.2.3", "", "10.1.2.3", "255.255.255.0"));
        assertTrue(InputValidator.isHostInSubnet("10.1.2.3", "255.255.255.0"));
        assertFalse(InputValidator.isHostInSubnet("10.1.2.128", "255.255.255.128"));
        assertTrue(InputValidator.isHostInSubnet("10.1.2", "255.255.255.0"));
    }

    @Test
    public void vlanIdRange() {
        // VLAN ids checked through isValidPort: 4095 is the highest accepted, 4096 fails, and a
        // leading zero fails.
        assertTrue(InputValidator.isValidPort("4006"));
        assertTrue(InputValidator.isValidPort("4095"));
        assertFalse(InputValidator.isValidPort("4096"));
        assertFalse(InputValidator.isValidPort("080"));
    }

    @Test
    public void subnetMask() {
        assertTrue(InputValidator.isSubnetMask("255.255.255.0"));
        assertTrue(InputValidator.isSubnetMask("255.255.240.0"));
        assertTrue(InputValidator.isSubnetMask("128.0.0.0"));
        assertFalse(InputValidator.isSubnetMask("255.0.255.0"));
        assertFalse(InputValidator.isSubnetMask("255.255.255.1"));
        assertFalse(InputValidator.isSubnetMask("0.0.0.0"));
    }

    @Test
    public void passwordStrength() {
        // Needs a lowercase letter, an uppercase letter, and a digit or symbol; missing any one
        // fails, and three characters is too short where six passes.
        assertTrue(InputValidator.isStrongPassword("abcDe1"));
        assertTrue(InputValidator.isStrongPassword("abcDe!"));
        assertFalse(InputValidator.isStrongPassword("abcdef1"));
        assertFalse(InputValidator.isStrongPassword("ABCDE1"));
        assertFalse(InputValidator.isStrongPassword("abcDef"));
        assertFalse(InputValidator.isStrongPassword("aB1"));
        // 25 characters fail by default and pass once longPasswordsAllowed is set.
        String long25 = "aB1aaaaaaaaaaaaaaaaaaaaaa";
        assertFalse(InputValidator.isStrongPassword(long25));
        AppConstants.longPasswordsAllowed = true;
        assertTrue(InputValidator.isStrongPassword(long25));
    }

    @Test
    public void lengths() {
        // Bounds are inclusive: a name of 24 characters passes and 25 fails, and an empty name
        // fails.
        assertTrue(InputValidator.isNameLengthValid("a"));
        assertTrue(InputValidator.isNameLengthValid(repeat(24)));
        assertFalse(InputValidator.isNameLengthValid(repeat(25)));
        assertFalse(InputValidator.isNameLengthValid(""));
        assertTrue(InputValidator.isLengthWithin31(repeat(31)));
        assertFalse(InputValidator.isLengthWithin31(repeat(32)));
        assertTrue(InputValidator.isLengthWithin32(repeat(32)));
        assertFalse(InputValidator.isLengthWithin32(repeat(33)));
        assertTrue(InputValidator.isLengthWithin64(repeat(64)));
        assertFalse(InputValidator.isLengthWithin64(repeat(65)));
        // Both ends inclusive: 8 and 38 pass, 7 and 39 fail.
        assertTrue(InputValidator.isLengthBetween8And38(repeat(8)));
        assertTrue(InputValidator.isLengthBetween8And38(repeat(38)));
        assertFalse(InputValidator.isLengthBetween8And38(repeat(7)));
        assertFalse(InputValidator.isLengthBetween8And38(repeat(39)));
    }

    private static String repeat(int n) {
        // String.repeat needs Java 11 or later.
        return "x".repeat(n);
    }
}
