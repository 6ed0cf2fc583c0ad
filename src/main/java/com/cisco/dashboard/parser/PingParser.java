/*
 * Returns data.pingTime as a Long, or null when "data" is absent or null, when pingTime is absent,
 * or when parsing fails.
 */
package com.cisco.dashboard.parser;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser to parse the ping time from a ping response
 */
public class PingParser extends BaseParser {
    @Override
    public Long parse(String jsonString) {
        Long l = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (!jsonObject.isNull("data")) {
                JSONObject data = jsonObject.getJSONObject("data");
                if (data.has("pingTime")) {
                    // getLong also accepts numeric strings such as "42". Non-numeric text throws
                    // JSONException, giving null.
                    l = data.getLong("pingTime");
                }
            }
        } catch (JSONException e) {
            Log.e("PingParser", "Exception Occured while parsing ", e);
        }
        return l;
    }
}
