/*
 * Builds a list of TopBusiestApsModel from the "data" array, copying seven fields per access
 * point. Elements are added one at a time, so an element missing any field ends parsing but keeps
 * the earlier elements. The list is never null.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import com.cisco.dashboard.model.TopBusiestApsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopBusiestApsParser extends BaseParser {

    /**
     * The context argument is not kept.
     */
    public TopBusiestApsParser(Context context) {
    }

    public List parse(String response) {
        List<TopBusiestApsModel> topBusiestAPs = new ArrayList<>();

        try {
            JSONObject topBusiestApsParser = new JSONObject(response);
            JSONArray jsonArray = topBusiestApsParser.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject topBusiestApsObject = jsonArray.getJSONObject(i);
                TopBusiestApsModel topBusiestApObj = new TopBusiestApsModel();

                topBusiestApObj.setSerial_number(topBusiestApsObject.getString("serial_num"));
                topBusiestApObj.setName(topBusiestApsObject.getString("name"));
                // The JSON key "macaddr" maps to the model's MAC address.
                topBusiestApObj.setMac_address(topBusiestApsObject.getString("macaddr"));
                topBusiestApObj.setOper_status(topBusiestApsObject.getString("oper_status"));
                // Only bytes_total is read as a long. bytes_90s and count stay strings, so a
                // non-numeric bytes_total fails the element while non-numeric text in the other
                // two does not.
                topBusiestApObj.setBytes_total(topBusiestApsObject.getLong("bytes_total"));
                topBusiestApObj.setBytes_90s(topBusiestApsObject.getString("bytes_90s"));
                topBusiestApObj.setCount(topBusiestApsObject.getString("count"));

                topBusiestAPs.add(topBusiestApObj);

            }

        } catch (NullPointerException e) {
            Log.e("TopBusiestApsParser", "Exception Occured while parsing" + e.getMessage());
        } catch (JSONException e) {
            Log.e("TopBusiestApsParser", "Exception Occured while parsing" + e.getMessage());
        }
        return topBusiestAPs;
    }
}
