/*
 * Splits the "data" array of a JSON response into interferer and self lists of CleanAirModel
 * entries, sorted by each entry's relation compared case-insensitively, and returns them inside a
 * CleanAirGraphModel.
 */
package com.cisco.dashboard.parser;

import android.text.TextUtils;
import android.util.Log;

import com.cisco.dashboard.model.CleanAirGraphModel;
import com.cisco.dashboard.model.CleanAirModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * generates a {@link CleanAirGraphModel} holding the interferer and self lists
 * 
 *
 */
public class CleanAirGraphParser extends BaseParser {
	private static final String logTag = NeighborApsGraphParser.class.getSimpleName();

	public CleanAirGraphModel parse(String response) {
		CleanAirGraphModel cleanAirGraphModel = new CleanAirGraphModel();
		JSONArray jsonArray;
		// Declared outside the loop, so an entry without a relation key takes the previous entry's
		// relation; entries whose relation is empty or is neither interferer nor self go into
		// neither list.
		String relation = "";

		List<CleanAirModel> cleanAirModelListInterferer = new ArrayList<CleanAirModel>();
		List<CleanAirModel> cleanAirModelListSelf = new ArrayList<CleanAirModel>();
		try {
			JSONObject jsonRootObject = new JSONObject(response);
			if (jsonRootObject.has("data")) {
				jsonArray = jsonRootObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					CleanAirModel cleanModel = new CleanAirModel();
					cleanModel.setMac(jsonObject.getString("mac"));
					if (jsonObject.has("rssi")) {
						cleanModel.setRssi(jsonObject.getInt("rssi"));
					}
					// Channel falls back to 0 when absent, while rssi, dutycycle and severity are
					// set only when present.
					cleanModel.setChannel(jsonObject.has("channel") ? jsonObject.getInt("channel") : 0);
					if (jsonObject.has("dutycycle")) {
						cleanModel.setDutycycle(jsonObject.getInt("dutycycle"));
					}
					if (jsonObject.has("severity")) {
						cleanModel.setSeverity(jsonObject.getInt("severity"));
					}
					if (jsonObject.has("relation")) {
						relation = jsonObject.getString("relation");
					}
					if (!TextUtils.isEmpty(relation)) {
						cleanModel.setRelation(relation);
						if (relation.equalsIgnoreCase("interferer")) {
							cleanAirModelListInterferer.add(cleanModel);
						} else if (relation.equalsIgnoreCase("self")) {
							cleanAirModelListSelf.add(cleanModel);
						}
					}
				}

				// The lists are attached only after every entry parses; a missing mac or a
				// non-integer field is logged and the model returns without lists, as it also does
				// when there is no data key.
				cleanAirGraphModel.setInterfererList(cleanAirModelListInterferer);
				cleanAirGraphModel.setSelfList(cleanAirModelListSelf);
			}

		} catch (JSONException e) {
			Log.e(logTag, "Exception Occured while parsing", e);
		} catch (NullPointerException e) {
			Log.e(logTag, "Exception Occured while parsing", e);
		}
		return cleanAirGraphModel;

	}
}
