/*
 * Loads country and timezone lists from two JSON asset files and serves names and codes by list
 * position. `load` must run before any getter. It reads each asset as UTF-8 text, replaces all six
 * lists with empty ones, and then lets `parseList` fill names, codes and zones in step, so index i
 * in each list refers to the same JSON entry. The getters return null until `load` has filled a
 * list. The zone lists are filled but not read by any code here.
 */
package com.cisco.dashboard.day0.errors;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.view.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppConfig {
    /**
     * countryCodes, countryNames and countryZones are parallel lists, as are the three timezone
     * lists; a position from a names list selects the matching code.
     */
    private ArrayList countryCodes;
    private ArrayList countryNames;
    private ArrayList timezoneCodes;
    private ArrayList timezoneNames;
    private ArrayList countryZones;
    private ArrayList timezoneZones;

    /**
     * Appends each non-null element of the array under `nodeName` to `names` and `codes`, and to
     * `zones` when a zone key is given. Any exception, such as a missing key, is caught and
     * logged, so the lists keep whatever entries were added before it.
     */
    private void parseList(String contentText, ArrayList names, ArrayList codes, String nodeName, String nameParam, String codeParam, String zoneParam, ArrayList zones) {
		try {
			JSONObject ja = new JSONObject(contentText);
			JSONArray jadata = ja.getJSONArray(nodeName);
			if (jadata != null && jadata.length() > 0) {
				int n = jadata.length();
				for (int i = 0; i < n; i++) {
					// Null array slots are skipped entirely, so they take no index in any list and
					// the positions stay aligned.
					if (!jadata.isNull(i)) {
						JSONObject obj = jadata.getJSONObject(i);
						String code = obj.getString(codeParam);
						// Entries with code "J2" are skipped while the flag is set
						if (!AppConstants.mobilityExpress || (AppConstants.mobilityExpress && !code.equalsIgnoreCase("J2"))) {
							names.add(obj.getString(nameParam));
							codes.add(code);
							if (!TextUtils.isEmpty(zoneParam)) {
								if(zones != null) {
									zones.add(obj.getString(zoneParam));
								}
							}
						}
					}
				}
			}

		} catch (Exception e) {
			Log.e("Sample Console - ","AppConfig - ",e);
		}
	}

    /**
     * pos is an index into the list from `getCountryNames`; it returns null before `load` and
     * throws IndexOutOfBoundsException when pos is outside the list.
     */
    public String getCountryCode(int pos) {
		String code = null;
		if (countryNames != null && !countryNames.isEmpty()) {
			code = (String)countryCodes.get(pos);
		}
		return code;
	}

    /**
     * Returns the whole asset decoded as UTF-8, or null after logging when the asset cannot be
     * opened or read.
     */
    public String readAsset(Context context, String path) {
		String result = null;
		try {
			InputStream is = context.getAssets().open(path);
			int size = is.available();

			// Read the entire asset into a local byte buffer.
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			result = new String(buffer, "UTF-8");
		} catch (IOException e) {
			Log.e("Sample Console - ","AppConfig - ",e);
		}
		return result;
	}

    public ArrayList getCountryNames() {
		ArrayList copy = null;
		if (countryNames != null && !countryNames.isEmpty()) {
			copy = new ArrayList(countryNames);
		}
		return copy;
	}

    /**
     * The lists are recreated on every call, so loading twice replaces entries instead of
     * appending duplicates.
     */
    public void load(Context context) {
		String countryFile = readAsset(context, context.getString(R.string.country_list_json));
		String timezoneFile = readAsset(context, context.getString(R.string.timezone_list_json));

		countryNames = new ArrayList();
		countryCodes = new ArrayList();

		timezoneNames = new ArrayList();
		timezoneCodes = new ArrayList();

		countryZones = new ArrayList();
		timezoneZones = new ArrayList();

		parseList(countryFile, countryNames, countryCodes, "country", "name", "code", "tz", countryZones);
		parseList(timezoneFile, timezoneNames, timezoneCodes, "timezone", "name", "code", "tz", timezoneZones);
	}

    public String getTimezoneCode(int pos) {
		String code = null;
		if (timezoneCodes != null && !timezoneCodes.isEmpty()) {
			code = (String)timezoneCodes.get(pos);
		}
		return code;
	}

    public ArrayList getTimezoneNames() {
		ArrayList copy = null;
		if (timezoneNames != null && !timezoneNames.isEmpty()) {
			copy = new ArrayList(timezoneNames);
		}
		return copy;
	}
}
