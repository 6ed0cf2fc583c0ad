/*
 * Builds a list of TopOsModel from the "data" array, copying serial number, name, icon type and
 * count for each operating system entry. Elements are added one at a time, so a missing field or
 * bad input returns only the entries read before it. The list is never null.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import com.cisco.dashboard.model.TopOsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopOsParser extends BaseParser {

    /**
     * The context argument is not kept.
     */
    public TopOsParser(Context context) {
    }

    public List parse(String response) {
        List<TopOsModel> topOSModel = new ArrayList();

        try {
            JSONObject OsParser = new JSONObject(response);
            JSONArray jsonArray = OsParser.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject e = jsonArray.getJSONObject(i);
                TopOsModel topOSObj = new TopOsModel();

                topOSObj.setSerial_number(e.getString("serial_num"));
                topOSObj.setName(e.getString("name"));
                topOSObj.setIcon_type(e.getString("icon_type"));
                // count is read as a string, so a numeric JSON value arrives as its text form, for
                // example 12 becomes "12".
                topOSObj.setCount(e.getString("count"));
                topOSModel.add(topOSObj);


            }

        } catch (JSONException e) {
            Log.e("TopOSParser", "Exception Occured while parsing" + e.getMessage());
        } catch (NullPointerException e) {
            Log.e("TopOSParser", "Exception Occured while parsing" + e.getMessage());
        }
        return topOSModel;
    }
}
