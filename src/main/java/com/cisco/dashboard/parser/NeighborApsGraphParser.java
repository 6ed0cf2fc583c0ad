/*
 * Reads neighbouring access point entries and splits them into three lists by their "relation"
 * value (neighbor, rogue or self, compared case-insensitively). It also records the highest
 * channel seen, for scaling a graph. "mac" and "channel" are required on every entry, and the
 * other fields are copied only when present. The model is always returned, but its lists and
 * maximum channel are set only if the whole "data" array parses.
 */
package com.cisco.dashboard.parser;

import android.text.TextUtils;
import android.util.Log;

import com.cisco.dashboard.model.NeighborAPSGraphModel;
import com.cisco.dashboard.model.NeighborAPsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses Neighbor APs stats and returns them grouped by relation in a graph model
 */
public class NeighborApsGraphParser extends BaseParser {

    private static final String LOG_TAG = NeighborApsGraphParser.class.getSimpleName();

    @Override
    public NeighborAPSGraphModel parse(String response) {
        // Starts at 0, so if every channel is zero or negative the stored maximum is 0. Example:
        // channels 1, 6 and 11 give 11.
        int maxChannel = 0;
        NeighborAPSGraphModel graphModel = new NeighborAPSGraphModel();
        List<NeighborAPsModel> neighborAPsList = new ArrayList<>();
        List<NeighborAPsModel> roagueAPsList = new ArrayList<>();
        List<NeighborAPsModel> selfAPsList = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(response);

            // has is true even for "data": null; getJSONArray then throws and the model comes back
            // with nothing set.
            if (json.has("data")) {
                JSONArray jsonArray = json.getJSONArray("data");
                String relation = "";
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    NeighborAPsModel model = new NeighborAPsModel();
                    model.setMac(jsonObject.getString("mac"));
                    if (jsonObject.has("ethmac")) {
                        model.setEthMac(jsonObject.getString("ethmac"));
                    }
                    if (jsonObject.has("rssi")) {
                        model.setRssi(jsonObject.getInt("rssi"));
                    }
                    if (jsonObject.has("name")) {
                        model.setApName(jsonObject.getString("name"));
                    }

                    // A missing or non-integer channel throws JSONException and ends the loop
                    // before any list is stored.
                    int channel = jsonObject.getInt("channel");

                    if (maxChannel < channel) {
                        maxChannel = channel;
                    }

                    model.setChannel(channel);

                    if (jsonObject.has("relation")) {
                        relation = jsonObject.getString("relation");
                    }

                    // Entries whose relation is empty, or is not one of the three recognised
                    // values, are built but not added to any list.
                    if (!TextUtils.isEmpty(relation)) {
                        model.setRelation(relation);
                        if (relation.equalsIgnoreCase("neighbor")) {
                            neighborAPsList.add(model);
                        } else if (relation.equalsIgnoreCase("rogue")) {
                            roagueAPsList.add(model);
                        } else if (relation.equalsIgnoreCase("self")) {
                            selfAPsList.add(model);
                        }
                    }
                }
                // Reached only after every entry parsed, so a failure on any entry discards all
                // three lists.
                graphModel.setNeighborList(neighborAPsList);
                graphModel.setRogueList(roagueAPsList);
                graphModel.setSelfList(selfAPsList);
                graphModel.setMaxChannelVal(maxChannel);
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Exception Occured while parsing", e);
        } catch (NullPointerException e) {
            Log.e(LOG_TAG, "Exception Occured while parsing", e);
        }
        return graphModel;
    }
}
