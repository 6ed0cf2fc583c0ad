/*
 * Parses the "TopWLAN" array of a JSON response into a list of WLAN models, one per element,
 * storing SSID, client count, usage and bandwidth. A JSON error or NullPointerException is logged
 * and the list built so far is returned, so an empty list can mean either no WLANs or a failed
 * parse.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import com.cisco.dashboard.model.TopWlansModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopWlansParser extends BaseParser {

    private static final String tag = TopWlansParser.class.getSimpleName();

    public TopWlansParser(Context applicationContext) {

    }

    public List parseTopWlans(String strVal) {
        List topWlansList = new ArrayList();
        try {
            JSONObject jObj = new JSONObject(strVal);
            JSONArray jsonarray = jObj.getJSONArray("TopWLAN");

            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject obj = jsonarray.getJSONObject(i);

                TopWlansModel apModel = new TopWlansModel();
                apModel.setAp_name(obj.getString("SSID"));
                // getInt and getLong throw on absent or non-numeric values, which ends the loop
                // and drops this element and all that follow.
                apModel.setAp_cl(obj.getInt("Clients"));
                apModel.setUsage(obj.getLong("Usage"));
                apModel.setBw(obj.getLong("BW"));
                topWlansList.add(apModel);
            }
        } catch (JSONException e) {
            Log.e(tag, "Exception Occured while parsing" + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(tag, "Exception Occured while parsing" + e.getMessage());
        }
        return topWlansList;
    }
}
