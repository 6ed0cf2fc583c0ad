/*
 * Copies eleven fields from a flat network summary object into a NetworkSummaryResObj, one setter
 * each, all read as strings. The object is always returned. A missing key stops the copy at that
 * point, leaving the earlier fields set and the later ones at their defaults.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import com.cisco.dashboard.model.NetworkSummaryResObj;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses Network Summary Stats
 */
public class NetworkSummaryParser extends BaseParser {
    /**
     * The context argument is not kept.
     */
    public NetworkSummaryParser(Context context) {
    }

    public NetworkSummaryResObj parse(String response) {
        NetworkSummaryResObj networkSummaryObj = new NetworkSummaryResObj();
        try {
            JSONObject networkSummaryParser = new JSONObject(response);
            // getString also accepts numeric JSON values and returns their text form, so counts
            // can arrive as numbers or strings.
            networkSummaryObj.setAps_up(networkSummaryParser.getString("aps_up"));
            networkSummaryObj.setAps_down(networkSummaryParser.getString("aps_down"));
            networkSummaryObj.setWlans_up(networkSummaryParser.getString("wlans_up"));
            networkSummaryObj.setWlans_down(networkSummaryParser.getString("wlans_down"));
            networkSummaryObj.setA_clients(networkSummaryParser.getString("a_clients"));
            networkSummaryObj.setB_clients(networkSummaryParser.getString("b_clients"));
            networkSummaryObj.setRogue_clients(networkSummaryParser.getString("rogue_clients"));
            networkSummaryObj.setRogue_aps(networkSummaryParser.getString("rogue_aps"));
            networkSummaryObj.setIntf_a(networkSummaryParser.getString("intf_a"));
            networkSummaryObj.setIntf_b(networkSummaryParser.getString("intf_b"));
            networkSummaryObj.setUserName(networkSummaryParser.getString("username"));
        } catch (NullPointerException e) {
            Log.e("NetworkSummaryParser", "Exception Occured while parsing" + e.getMessage());
        } catch (JSONException e) {
            Log.e("NetworkSummaryParser", "Exception Occured while parsing" + e.getMessage());
        } catch (Exception e) {
            Log.e("NetworkSummaryParser", "Exception Occured while parsing" + e.getMessage());
        }

        return networkSummaryObj;
    }
}
