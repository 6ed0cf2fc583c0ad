package com.cisco.dashboard.day0.config;

import android.text.TextUtils;

import com.cisco.dashboard.util.AppConstants;

/*
 * All the validation operations are performed in this class.
 * Each function is a static method to run a specific validation.
 */
public class InputValidator {

    // validates IP address format
    public static boolean isIpAddress(final String input){
        boolean valid = false;
        if(null != input) {
            valid = input.matches("^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)$");
        }
        return valid;
    }

    // validates same strings
    public static boolean isSameString(String input, String match){
        boolean valid = false;
        if(null != input) {
            // A null input is never equal, even when match is null too.
            valid = input.equals(match);
        }
        return valid;
    }

    // Makes sure the IP address is in same subnet as given gateway and subnet mask
    public static boolean isSameSubnetTriple(String input, String gateway, String subnetMask){
        // Starts true, so an empty argument or an address that fails to parse counts as the same
        // subnet.
        boolean valid = true;
        if(!TextUtils.isEmpty(input) && !TextUtils.isEmpty(gateway) && !TextUtils.isEmpty(subnetMask)) {
            try {
                valid = (ipToInt(input) & ipToInt(subnetMask)) == (ipToInt(subnetMask) & ipToInt(gateway));
            } catch (Exception e) {
            }
        }
        return valid;
    }

    // Makes sure the start IP address and end IP address are in same subnet
    public static boolean isSameSubnetPair(String ip1, String subnetMask, String ip2, String subnetMask2){
        // Starts false, so an empty argument or an address that fails to parse never passes.
        boolean valid = false;
        try {
            if(!TextUtils.isEmpty(ip1) && !TextUtils.isEmpty(subnetMask) && !TextUtils.isEmpty(ip2) && !TextUtils.isEmpty(subnetMask2)) {
                int ip1Int = ipToInt(ip1);
                int subnetInt = ipToInt(subnetMask);
                int ip2Int = ipToInt(ip2);
                int subnetInt2 = ipToInt(subnetMask2);
                // Passes when the networks match under their own masks, or when both are masked by
                // the first mask, or when both are masked by the second.
                valid = (ip1Int & subnetInt) == (ip2Int & subnetInt2)
                || (ip1Int & subnetInt) == (subnetInt & ip2Int)
                || (ip1Int & subnetInt2) == (ip2Int & subnetInt2);
            }
        } catch (Exception e) {
        }
        return valid;
    }

    /**
     * Valid when the address is neither the network nor the broadcast address of its subnet, e.g.
     * 10.1.2.3 with 255.255.255.0; 10.1.2.255 fails. Like isSameSubnetTriple, an empty argument or
     * an address that fails to parse passes.
     */
    public static boolean isHostInSubnet(String input, String subnetMask){
        boolean valid = true;
        if(!TextUtils.isEmpty(input) && !TextUtils.isEmpty(subnetMask)) {
            try {
                int hostBits = ~ipToInt(subnetMask);
                int host = ipToInt(input) & hostBits;
                valid = host != 0 && host != hostBits;
            } catch (Exception e) {
            }
        }
        return valid;
    }

    // validates matching strings
    public static boolean isMatchingValue(String input, String match){
        boolean valid = false;
        if(null != input) {
            valid = input.equals(match);
        }
        return valid;
    }

    // comparing the string values of input and match
    public static boolean isIdenticalValue(String input, String match){
        boolean valid = false;
        if(null != input) {
            valid = input.equals(match);
        }
        return valid;
    }

    // valid when the input is empty or differs from match
    public static boolean isDifferentValue(String input, String match){
        // Null and empty inputs count as different. TextUtils.equals also treats two nulls as
        // equal.
        return TextUtils.isEmpty(input) || !TextUtils.equals(input, match);
    }

    // validating the subnet mask
    public static boolean isSubnetMask(String input){
        boolean valid = false;
        if(null != input) {
            valid = input.matches("^((128|192|224|240|248|252|254)\\.00?0?\\.00?0?\\.00?0?)|(255\\.(((00?0?|128|192|224|240|248|252|254)\\.00?0?\\.00?0?)|(255\\.(((00?0?|128|192|224|240|248|252|254)\\.00?0?)|255\\.(00?0?|128|192|224|240|248|252|254)))))$");
        }
        return valid;
    }

    // validating the subnet mask
    public static boolean isSubnetMaskStrict(String input){
        boolean valid = false;
        if(null != input) {
            // Uses the same pattern as isSubnetMask, so both give the same result for every input.
            valid = input.matches("^((128|192|224|240|248|252|254)\\.00?0?\\.00?0?\\.00?0?)|(255\\.(((00?0?|128|192|224|240|248|252|254)\\.00?0?\\.00?0?)|(255\\.(((00?0?|128|192|224|240|248|252|254)\\.00?0?)|255\\.(00?0?|128|192|224|240|248|252|254)))))$");
        }
        return valid;
    }

    // validating the IP address
    public static boolean isServerAddress(final String input){
        boolean valid = false;
        if(null != input) {
            // Uses the same pattern as isIpAddress.
            valid = input.matches("^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)$");
        }
        return valid;
    }

    // checks whether the inputs lie b/w 1-31 length
    public static boolean isLengthWithin31(String input){
        boolean valid = false;
        if(null != input) {
            // Length counts UTF-16 chars. A line terminator fails because "." does not match it.
            valid = input.matches("^.{1,31}$");
        }
        return valid;
    }

    // valid when the part before the first dot differs from match
    public static boolean isDifferentFromPrefix(String input, String match){
        // Empty input passes. Input with no dot, or with a leading dot, fails.
        boolean valid = true;
        if(!TextUtils.isEmpty(input)) {
            int dot = input.indexOf(".");
            if(dot > 0) {
                // With match "16", "16.3" fails and "17.1" passes.
                valid = !TextUtils.equals(match, input.substring(0, dot));
            } else {
                valid = false;
            }
        }
        return valid;
    }

    // valid when the first group number is below the given limit,
    // or differs from the given prefix when the limit check is off
    public static boolean isMajorVersionValid(String input, String match, boolean enabledFlag){
        // Empty input skips every check and reaches the final return true.
        boolean valid = false;

        if(!TextUtils.isEmpty(input)) {
            if(!enabledFlag) {
                return isDifferentFromPrefix(input, match);
            }

            try {
                // A match or major part that is not a number is caught and the input passes. With
                // match "17", "16.12" passes, "17.3" fails and "abc.1" passes.
                int min = Integer.parseInt(match);
                int dot = input.indexOf(".");
                // No dot, or a leading dot, fails.
                if(dot <= 0) {
                    return valid;
                }
                if (Integer.parseInt(input.substring(0, dot)) >= min) {
                    return valid;
                }
            } catch (Exception e) {
            }
        }

        return true;
    }

    // validating the port values
    public static boolean isValidPort(String input){
        boolean valid = false;
        if(null != input) {
            // Accepts 0 to 4095 with no leading zeros, so "080" fails. Anything above 4095 never
            // passes.
            valid = input.matches("^[0-9]$|^[1-9]\\d$|^[1-9]\\d\\d$|^[1-3]\\d\\d\\d$|^40[0-8]\\d$|^409[0-5]$");
        }
        return valid;
    }

    // validating the strong passwords
    public static boolean isStrongPassword(String input){
        boolean valid = false;
        if(null != input) {
            // The flag is read on every call, so changing it affects the next check. The input
            // needs a lowercase letter, an uppercase letter and one non-letter. "abcDe1" passes
            // and "abcdef" fails.
            if (AppConstants.longPasswordsAllowed) {
                valid = input.matches("(((?=.*[^a-zA-Z]))(?=.*[a-z])(?=.*[A-Z]).{6,127})");
            } else {
                valid = input.matches("(((?=.*[^a-zA-Z]))(?=.*[a-z])(?=.*[A-Z]).{6,24})");
            }
        }
        return valid;
    }

    // validating the label lengths
    public static boolean isLabelLength31(String input){
        boolean valid = false;
        if(null != input) {
            // Uses the same 1 to 31 rule as isLengthWithin31.
            valid = input.matches("^.{1,31}$");
        }
        return valid;
    }

    // validating x.x.x.x format
    public static boolean isRouterAddress(final String input){
        boolean valid = false;
        if(null != input) {
            // Uses the same pattern as isIpAddress.
            valid = input.matches("^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)$");
        }
        return valid;
    }

    // validating the length of the input lying between 1-32
    public static boolean isLengthWithin32(String input){
        boolean valid = false;
        if(null != input) {
            // Counts UTF-16 chars, and a line terminator fails.
            valid = input.matches("^.{1,32}$");
        }
        return valid;
    }

    // validating the x.x.x.x IP address format
    public static boolean isDhcpAddress(final String input){
        boolean valid = false;
        if(null != input) {
            // Uses the same pattern as isIpAddress.
            valid = input.matches("^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)$");
        }
        return valid;
    }

    // validating the lengths of the inputs lie between 1-64
    public static boolean isLengthWithin64(String input){
        boolean valid = false;
        if(null != input) {
            // Counts UTF-16 chars, and a line terminator fails.
            valid = input.matches("^.{1,64}$");
        }
        return valid;
    }

    // validating the input lengths to be between 8 and 38
    public static boolean isLengthBetween8And38(String input){
        boolean valid = false;
        if(null != input) {
            // Both bounds are inclusive, so 8 and 38 chars pass.
            valid = input.matches("^.{8,38}$");
        }
        return valid;
    }

    // validating in x.x.x.x IP format
    public static boolean isGatewayAddress(final String input){
        boolean valid = false;
        if(null != input) {
            // Uses the same pattern as isIpAddress.
            valid = input.matches("^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)$");
        }
        return valid;
    }

    // validating in x.x.x.x DNS IP address format
    public static boolean isDnsAddress(final String input){
        boolean valid = false;
        if(null != input) {
            // Uses the same pattern as isIpAddress.
            valid = input.matches("^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)$");
        }
        return valid;
    }

    // validating the network IP address format
    public static boolean isNetworkAddress(final String input){
        boolean valid = false;
        if(null != input) {
            // Uses the same pattern as isIpAddress.
            valid = input.matches("^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)$");
        }
        return valid;
    }

    // validating the proxy IP address format
    public static boolean isProxyAddress(final String input){
        boolean valid = false;
        if(null != input) {
            // Uses the same pattern as isIpAddress.
            valid = input.matches("^(([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){1}(([0-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)\\.){2}([1-9]|[0-1]?\\d\\d|25[0-5]|2[0-4]\\d)$");
        }
        return valid;
    }

    // validating the name length 1-24
    public static boolean isNameLengthValid(String input){
        boolean valid = false;
        if(null != input) {
            // Both bounds are inclusive, and null fails.
            valid = input.matches("^.{1,24}$");
        }
        return valid;
    }

    // coverting the IP address to integer value
    private static int ipToInt(String ipAddress) {
        // Fewer than four parts throws ArrayIndexOutOfBoundsException and a non-numeric part
        // throws NumberFormatException. Every caller catches these. Parts after the fourth are
        // ignored.
        String[] octets = ipAddress.split("\\.");
        int[] arr = {Integer.parseInt(octets[0]), Integer.parseInt(octets[1]), Integer.parseInt(octets[2]), Integer.parseInt(octets[3])};
        return (((arr[0]*256 + arr[1])*256 + arr[2])*256 + arr[3]);
    }
}
