/*
 * Turns a client statistics response into a map of parallel lists for charting. The response's
 * "data" array holds category objects, each with a categoryName and an "items" array. For each of
 * five recognised categories (rssi, speed, snr, authfailure, status), matched case-insensitively,
 * the items' client count and the category's measured value go into two lists with matching
 * indexes. The lists are stored under fixed map keys once that category's items are done. Unknown
 * categories are ignored, and a parse error returns whatever categories were stored before it.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientStatsParser extends BaseParser {
    private static final String LOG_TAG = ClientStatsParser.class.getSimpleName();
    /**
     * Holds the most recently parsed response object. Because it is instance state, concurrent
     * parse calls on one parser overwrite each other's value.
     */
    JSONObject json = null;

    /**
     * The context argument is not kept.
     */
    public ClientStatsParser(Context context) {
    }

    /**
     * Example: a category
     * {"categoryName":"RSSI","items":[{"NumClients":"3","SignalStrength":"-60"},{"NumClients":"5","SignalStrength":"-70"}]}
     * yields SignalStrength=["-60","-70"] and NumClients=["3","5"]. The rssi counts use the plain
     * key "NumClients", while the other categories use prefixed count keys such as
     * "speedNumClients".
     */
    public HashMap parse(String response) {
        HashMap result = new HashMap();

        try {
            json = new JSONObject(response);
            JSONArray clientsArray = json.getJSONArray("data");
            // The lists are created once per call, not once per category. If the same category
            // name appears twice, the second category's items are appended to the same lists, and
            // put stores that same list again.
            ArrayList rssiNumClients = new ArrayList();
            ArrayList rssiSignalStrength = new ArrayList();

            ArrayList speedNumClients = new ArrayList();
            ArrayList speedConnectionSpeed = new ArrayList();

            ArrayList snrNumClients = new ArrayList();
            ArrayList snrSignalQuality = new ArrayList();

            ArrayList authFailureNumClients = new ArrayList();
            ArrayList authFailureValues = new ArrayList();

            ArrayList statusNumClients = new ArrayList();
            ArrayList statusConnectionStatus = new ArrayList();


            for (int i = 0; i < clientsArray.length(); i++) {
                JSONArray itemsArray = clientsArray.getJSONObject(i).getJSONArray("items");
                String categoryName = clientsArray.getJSONObject(i).getString("categoryName");

                for (int j = 0; j < itemsArray.length(); j++) {
                    JSONObject item = itemsArray.getJSONObject(j);
                    //Populating RSSI data
                    if (categoryName.equalsIgnoreCase("rssi")) {
                        // getString also accepts JSON numbers and returns them as text, so every
                        // list element is a String. A missing field throws JSONException and ends
                        // the whole parse.
                        rssiNumClients.add(item.getString("NumClients"));
                        rssiSignalStrength.add(item.getString("SignalStrength"));
                        //Populating Speed Data
                    } else if (categoryName.equalsIgnoreCase("speed")) {
                        speedNumClients.add(item.getString("NumClients"));
                        speedConnectionSpeed.add(item.getString("ConnectionSpeed"));
                        //Populating SNR Data
                    } else if (categoryName.equalsIgnoreCase("snr")) {
                        snrNumClients.add(item.getString("NumClients"));
                        snrSignalQuality.add(item.getString("SignalQuality"));
                        //Populating Authentication Failure
                    } else if (categoryName.equalsIgnoreCase("authfailure")) {
                        authFailureNumClients.add(item.getString("NumClients"));
                        authFailureValues.add(item.getString("AuthenticationFailure"));
                        //Populating Connection Status
                    } else if (categoryName.equalsIgnoreCase("status")) {
                        statusNumClients.add(item.getString("NumClients"));
                        statusConnectionStatus.add(item.getString("ConnectionStatus"));
                    }
                }

                // Storing happens only after all items of the category have been read. A failure
                // inside a category therefore leaves that category's keys out of the result,
                // unless an earlier category with the same name already stored them.
                if (categoryName.equalsIgnoreCase("rssi")) {
                    result.put("SignalStrength", rssiSignalStrength);
                    result.put("NumClients", rssiNumClients);
                } else if (categoryName.equalsIgnoreCase("speed")) {
                    result.put("ConnectionSpeed", speedConnectionSpeed);
                    result.put("speedNumClients", speedNumClients);
                } else if (categoryName.equalsIgnoreCase("snr")) {
                    result.put("SignalQuality", snrSignalQuality);
                    result.put("SignalQualityNumClients", snrNumClients);
                } else if (categoryName.equalsIgnoreCase("authfailure")) {
                    result.put("AuthenticationFailure", authFailureValues);
                    result.put("AuthenticationFailureNumClients", authFailureNumClients);
                } else if (categoryName.equalsIgnoreCase("status")) {
                    result.put("ConnectionStatus", statusConnectionStatus);
                    result.put("ConnectionStatusNumClients", statusNumClients);
                }
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Exception Occured" + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(LOG_TAG, "Exception Occured" + e.getMessage());
        }
        // Never null; on bad or empty input the caller gets an empty or partial map.
        return result;
    }
}
