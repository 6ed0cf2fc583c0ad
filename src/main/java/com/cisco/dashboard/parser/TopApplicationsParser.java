/*
 * Builds a list of TopApplicationsModel from the "data" array, copying serial number, name and
 * total bytes from each element. Elements are added one at a time, so a parse failure returns the
 * entries read before it. The list is never null.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import com.cisco.dashboard.model.TopApplicationsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopApplicationsParser extends BaseParser {

    /**
     * The context argument is not kept.
     */
    public TopApplicationsParser(Context context) {
    }

    public List parse(String response) {
        List<TopApplicationsModel> topApplications = new ArrayList();

        try {
            JSONObject topApplicationsParser = new JSONObject(response);
            JSONArray jsonArray = topApplicationsParser.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject topApplicationsObject = jsonArray.getJSONObject(i);
                TopApplicationsModel topApplicationObj = new TopApplicationsModel();

                topApplicationObj.setSerial_num(topApplicationsObject.getString("serial_num"));
                // The JSON field "name" becomes the model's application name.
                topApplicationObj.setApplicationName(topApplicationsObject.getString("name"));
                // getLong accepts a number or a numeric string. Any other value throws
                // JSONException and ends the loop.
                topApplicationObj.setBytes_total(topApplicationsObject.getLong("bytes_total"));

                topApplications.add(topApplicationObj);

            }

        } catch (NullPointerException e) {
            Log.e("TopApplicationsParser", "Exception Occured while parsing" + e.getMessage());
        } catch (JSONException e) {
            Log.e("TopApplicationsParser", "Exception Occured while parsing" + e.getMessage());
        }
        return topApplications;
    }
}
