/*
 * Extracts two caller-named fields from every object in a caller-named array, returning them as
 * parallel lists under the keys "numap" and "protocol". The map is created once per parser and
 * reused, so each call returns the same map instance with those two entries replaced.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapParser {
    private static final String LOG_TAG = MapParser.class.getSimpleName();
    Context context;
    ArrayList numAps;
    ArrayList protocols;
    /**
     * Shared across calls. If a call fails before the put calls, the caller receives the lists
     * from the previous successful call unchanged, or an empty map on the first call.
     */
    HashMap result = new HashMap();

    public MapParser(Context context) {
        this.context = context;
    }

    public HashMap parse(String response, String arrayName, String numApsKey, String protocolKey) {
        JSONObject json;

        try {
            // Fresh lists on each call mean lists handed out by an earlier call are not modified
            // by later ones.
            numAps = new ArrayList();
            protocols = new ArrayList();

            json = new JSONObject(response);
            JSONArray jsonArray = json.getJSONArray(arrayName);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject;
                jsonObject = jsonArray.getJSONObject(i);

                // Both fields are required for every element. Example: elements {"n":"4","p":"ac"}
                // and {"n":"2","p":"n"} with keys "n"/"p" give numap=["4","2"] and
                // protocol=["ac","n"].
                numAps.add(jsonObject.getString(numApsKey));
                protocols.add(jsonObject.getString(protocolKey));

            }

            result.put("numap", numAps);
            result.put("protocol", protocols);

        } catch (JSONException e) {
            Log.e(LOG_TAG, "parseData() : " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(LOG_TAG, "parseData() : " + e.getMessage());
        }
        return result;
    }
}
