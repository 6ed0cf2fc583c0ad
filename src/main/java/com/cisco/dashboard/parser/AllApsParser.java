/*
 * Turns a JSON response into a list of access point models, one per element of its "Data" array,
 * copying name, MAC, an integer count and a long value from each. A JSON error or
 * NullPointerException is logged and ends the loop, so the caller gets the models built before the
 * failure, possibly an empty list.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import com.cisco.dashboard.model.AllAPsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllApsParser extends BaseParser {

    private static final String tag = AllApsParser.class.getSimpleName();

    public AllApsParser(Context applicationContext) {

    }

    /**
     * Returns a raw, never-null List; an empty result can mean either no access points or a parse
     * that failed on its first element.
     */
    public List parseAllAps(String strVal) {
        List apList = new ArrayList();
        try {
            JSONObject jObj = new JSONObject(strVal);
            JSONArray jsonarray = jObj.getJSONArray("Data");

            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject obj = jsonarray.getJSONObject(i);

                AllAPsModel apModel = new AllAPsModel();
                apModel.setAp_name(obj.getString("Nm"));
                apModel.setMac_addr(obj.getString("Mc"));
                // getInt throws if "Cl" is absent or not numeric, which abandons this and every
                // later element.
                apModel.setAp_cl(obj.getInt("Cl"));
                apModel.setAp_Vm(obj.getLong("Vm"));
                apList.add(apModel);
            }
        } catch (JSONException e) {
            Log.e(tag, "Exception Occured while parsing" + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(tag, "Exception Occured while parsing" + e.getMessage());
        }
        return apList;
    }
}
