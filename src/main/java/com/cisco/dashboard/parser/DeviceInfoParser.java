/*
 * Converts a device detail response into a DeviceInfo. The "data" array is a list of key/value
 * objects, and each key is compared case-insensitively against a fixed set of names to pick a
 * setter. Unknown keys are skipped, and a repeated key overwrites the earlier value. Two of the
 * keys are converted to doubles. The result is null when "data" is missing or JSON null. A
 * malformed response instead returns a non-null DeviceInfo holding only the fields set before the
 * failure.
 */
package com.cisco.dashboard.parser;

import android.util.Log;

import com.cisco.dashboard.model.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoParser extends BaseParser {
    private static final String LOG_TAG = DeviceInfoParser.class.getSimpleName();

    public DeviceInfoParser() {

    }

    /**
     * Example: {"data":[{"key":"rssi","value":"-55"},{"key":"maxAprate","value":"300"}]} produces
     * a DeviceInfo with rssi "-55" and maxAPRate 300.0.
     */
    public DeviceInfo parse(String response) {
        DeviceInfo deviceInfo = new DeviceInfo();

        try {
            JSONObject json = new JSONObject(response);
            // isNull is true both for an absent key and for an explicit JSON null, and both cases
            // lead to the null return.
            if (!json.isNull("data")) {
                JSONArray devInfoArray = json.getJSONArray("data");
                for (int i = 0; i < devInfoArray.length(); i++) {
                    JSONObject devInfoJsonobj = devInfoArray.getJSONObject(i);
                    String key = getStringOrEmpty(devInfoJsonobj, "key");
                    if (key.equalsIgnoreCase("MacAddress")) {
                        deviceInfo.setDeviceMac(getStringOrEmpty(devInfoJsonobj, "value"));
                    } else if (key.equalsIgnoreCase("Username")) {
                        deviceInfo.setUserName(getStringOrEmpty(devInfoJsonobj, "value"));
                    } else if (key.equalsIgnoreCase("AP Mac Address")) {
                        deviceInfo.setApMac(getStringOrEmpty(devInfoJsonobj, "value"));
                    } else if (key.equalsIgnoreCase("RSSI")) {
                        deviceInfo.setRssi(getStringOrEmpty(devInfoJsonobj, "value"));
                    } else if (key.equalsIgnoreCase("Channel")) {
                        deviceInfo.setChannel(getStringOrEmpty(devInfoJsonobj, "value"));
                    } else if (key.equalsIgnoreCase("Capabilities")) {
                        deviceInfo.setCapabilities(getStringOrEmpty(devInfoJsonobj, "value"));
                    } else if (key.equalsIgnoreCase("Hostname")) {
                        deviceInfo.setHostName(getStringOrEmpty(devInfoJsonobj, "value"));
                    } else if (key.equalsIgnoreCase("maxAprate")) {
                        // A value that Double.parseDouble rejects throws NumberFormatException,
                        // which is logged and the field is skipped.
                        try {
                            deviceInfo.setMaxAPRate(Double.parseDouble(getStringOrEmpty(devInfoJsonobj, "value")));
                        } catch (NumberFormatException e) {
                            Log.e(LOG_TAG, "Invalid maxAprate value", e);
                        }
                    } else if (key.equalsIgnoreCase("maxClientrate")) {
                        try {
                            deviceInfo.setMaxClientRate(Double.parseDouble(getStringOrEmpty(devInfoJsonobj, "value")));
                        } catch (NumberFormatException e) {
                            Log.e(LOG_TAG, "Invalid maxClientrate value", e);
                        }
                    }
                }
            } else {
                // Callers must handle null here, while a JSONException after this point still
                // returns the partly filled object.
                deviceInfo = null;
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Exception Occured while parsing", e);
        }
        return deviceInfo;
    }
}
