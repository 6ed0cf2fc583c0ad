/*
 * Builds a list of client models for one access point from the "data" array of a JSON response,
 * copying seven string fields and an integer signal value from each element. Every exception is
 * caught and logged, so the returned list holds only the elements parsed before the failure.
 */
package com.cisco.dashboard.parser;

import android.util.Log;

import com.cisco.dashboard.model.APDetailClientModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApDetailClientsParser extends BaseParser {

    public List parseClients(String strVal) {
        List clientsList = new ArrayList();
        try {
            JSONObject jObj = new JSONObject(strVal);
            JSONArray jsonarray = jObj.getJSONArray("data");

            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject obj = jsonarray.getJSONObject(i);
                APDetailClientModel client = new APDetailClientModel();
                client.setMac_addr(obj.getString("mac"));
                client.setDescription(obj.getString("Description"));
                client.setAssociatedTime(obj.getString("AssociatedTime"));
                client.setUsage(obj.getString("Usage"));
                client.setOs(obj.getString("OS"));
                client.setSsid(obj.getString("SSID"));
                client.setCapabilities(obj.getString("Capabilities"));
                // getInt throws if "SignalIn" is absent or not numeric, and because the catch sits
                // outside the loop this drops all remaining elements, not just this one.
                client.setSignalIn(obj.getInt("SignalIn"));

                clientsList.add(client);
            }
        } catch (Exception e) {
            Log.e("APDetailClientsParser", "Exception Occured while parsing" + e.getLocalizedMessage());
        }
        return clientsList;
    }

}
