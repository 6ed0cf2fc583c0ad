/*
 * Builds a list of TopBusiestClientsModel from the "data" array, copying seven fields per client.
 * Elements are added one at a time, so an element missing any field ends parsing but keeps the
 * earlier elements. The list is never null.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import com.cisco.dashboard.model.TopBusiestClientsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopBusiestClientsParser extends BaseParser {

    /**
     * The context argument is not kept.
     */
    public TopBusiestClientsParser(Context context) {
    }

    public List parse(String response) {
        List<TopBusiestClientsModel> topBusiestClients = new ArrayList();

        try {
            JSONObject topBusiestClientsParser = new JSONObject(response);
            JSONArray jsonArray = topBusiestClientsParser.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject topBusiestClientsObj = jsonArray.getJSONObject(i);
                TopBusiestClientsModel topBusiestClientsModel = new TopBusiestClientsModel();

                topBusiestClientsModel.setSerial_num(topBusiestClientsObj.getString("serial_num"));
                topBusiestClientsModel.setName(topBusiestClientsObj.getString("name"));
                // The JSON keys "macaddr" and "devtype" map to the model's MAC address and device
                // type.
                topBusiestClientsModel.setMac_addr(topBusiestClientsObj.getString("macaddr"));
                topBusiestClientsModel.setDev_type(topBusiestClientsObj.getString("devtype"));
                topBusiestClientsModel.setIcon_type(topBusiestClientsObj.getString("icon_type"));
                // Only bytes_total is numeric, read with getLong, which also accepts numeric
                // strings. bytes_90s is kept as text.
                topBusiestClientsModel.setBytes_total(topBusiestClientsObj.getLong("bytes_total"));
                topBusiestClientsModel.setBytes_90s(topBusiestClientsObj.getString("bytes_90s"));

                topBusiestClients.add(topBusiestClientsModel);
            }
        } catch (JSONException e) {
            Log.e("TopBusiestClientParser", "Exception Occured while parsing" + e.getMessage());
        } catch (NullPointerException e) {
            Log.e("TopBusiestClientParser", "Exception Occured while parsing" + e.getMessage());
        }
        return topBusiestClients;
    }
}
