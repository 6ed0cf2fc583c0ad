/*
 * Builds one RFTNeighborClientModel per element of "data". "mac", "power" and "relation" are
 * required, and name, ethmac, clients and rssi are copied only when present. Models are added as
 * they are built, so a failure part-way returns the entries parsed before it. The list is never
 * null.
 */
package com.cisco.dashboard.parser;

import android.util.Log;

import com.cisco.dashboard.model.RFTNeighborClientModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses RFT neighbor stats
 */
public class RftNeighborClientParser extends BaseParser {

    private static final String LOG_TAG = RftNeighborClientParser.class.getSimpleName();

    @Override
    public List parse(String response) {
        List<RFTNeighborClientModel> rftModelList = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(response);

            if (json.has("data")) {
                JSONArray jsonArray = json.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    RFTNeighborClientModel model = new RFTNeighborClientModel();
                    // A missing mac here, or a missing or non-integer power below, throws
                    // JSONException and stops the loop. Entries already added stay in the list.
                    model.setMac(jsonObject.getString("mac"));
                    if (jsonObject.has("name")) {
                        model.setName(jsonObject.getString("name"));
                    }
                    if (jsonObject.has("ethmac")) {
                        model.setEthMac(jsonObject.getString("ethmac"));
                    }
                    if (jsonObject.has("clients")) {
                        model.setClients(jsonObject.getInt("clients"));
                    }

                    // Example: {"mac":"m1","power":3,"relation":"neighbor"} adds a model with
                    // power 3 and relation "neighbor", leaving clients, rssi, name and ethmac
                    // unset.
                    model.setPower(jsonObject.getInt("power"));
                    model.setRelation(jsonObject.getString("relation"));

                    if(jsonObject.has("rssi")){
                        model.setRssi(jsonObject.getInt("rssi"));
                    }

                    rftModelList.add(model);
                }
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Exception Occuered while parsing ", e);
        }
        return rftModelList;
    }
}
