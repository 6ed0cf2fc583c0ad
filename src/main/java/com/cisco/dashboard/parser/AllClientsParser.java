/*
 * Parses a clients response into a total that holds the reported client count and a list of client
 * models built from the "data" array. Name and MAC are required in each element, while IP and host
 * name are optional and default to empty strings. On a JSON error or NullPointerException the
 * partial list is still attached, and the count keeps whatever was set before the failure.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import com.cisco.dashboard.model.AllClientsModel;
import com.cisco.dashboard.model.AllClientsTotalModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllClientsParser extends BaseParser {

    private static final String tag = AllClientsParser.class.getSimpleName();

    public AllClientsParser(Context applicationContext) {

    }

    public AllClientsTotalModel parseAllClients(String strVal) {
        AllClientsTotalModel clientTotal = new AllClientsTotalModel();
        List clientList = new ArrayList();
        try {
            JSONObject jObj = new JSONObject(strVal);
            clientTotal.setNumberOfClients(jObj.getInt("total"));
            JSONArray jsonarray = jObj.getJSONArray("data");

            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject obj = jsonarray.getJSONObject(i);
                AllClientsModel clientModel = new AllClientsModel();
                clientModel.setClientName(obj.getString("Name"));
                clientModel.setMacAddr(obj.getString("macaddr"));
                // Optional keys go through has() so that a missing IP or host name does not throw
                // and end the loop.
                clientModel.setIpVal(obj.has("IP") ? obj.getString("IP") : "");
                clientModel.setHostName(obj.has("HN") ? obj.getString("HN") : "");
                clientList.add(clientModel);
            }
        } catch (JSONException e) {
            Log.e(tag, "Exception Occured while parsing" + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(tag, "Exception Occured while parsing" + e.getMessage());
        }
        // Set outside the try so the result always carries a list, even when "total" was missing
        // or parsing stopped partway.
        clientTotal.setAllClientsList(clientList);
        return clientTotal;
    }

}
