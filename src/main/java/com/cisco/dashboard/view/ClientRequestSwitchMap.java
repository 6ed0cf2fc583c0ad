/*
 * Maps RequestType ordinals to switch case numbers: ALL_CLIENTS_REQ gets case 1, and every other
 * type stays at the array default of 0.
 */
package com.cisco.dashboard.view;

import com.cisco.dashboard.graph2.RequestType;

class ClientRequestSwitchMap {
    static final int[] lookup = new int[RequestType.values().length];

    static {
        try {
            lookup[RequestType.ALL_CLIENTS_REQ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {

        }
    }
}
