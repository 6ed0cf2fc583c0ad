/*
 * Pulls the "macAddress" string out of the object stored under "data", returning null when "data"
 * is absent or null, or when anything fails to parse.
 */
package com.cisco.dashboard.parser;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetch Mac Address by parsing
 */
public class MacAddressParser extends BaseParser {

    private static final String LOG_TAG = MacAddressParser.class.getSimpleName();

    @Override
    public String parse(String response) {
        String macAddress = null;

        try {
            JSONObject json = new JSONObject(response);
            if(!json.isNull("data")){
                // Throws JSONException, and so yields null, if "data" is not an object or lacks
                // "macAddress".
                macAddress = json.getJSONObject("data")
                        .getString("macAddress");
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Exception Occured while parsing", e);
        }
        return macAddress;
    }

}
