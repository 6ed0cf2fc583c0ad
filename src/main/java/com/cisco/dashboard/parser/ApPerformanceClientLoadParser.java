/*
 * Parses per-access-point client load entries from a "Data" array into an array of models and, as
 * a side effect, writes chart settings into shared AppConstants fields. Each entry's load is the
 * sum of its two client counts; the largest sum picks an axis interval from
 * AppConstants.sampleIntervals, and the axis maximum is five intervals.
 */
package com.cisco.dashboard.parser;

import android.util.Log;

import com.cisco.dashboard.model.ApPerformanceClientLoadModel;
import com.cisco.dashboard.util.AppConstants;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApPerformanceClientLoadParser extends BaseParser {

  private static final String tag = ApPerformanceClientLoadParser.class.getSimpleName();

  /**
   * Returned as is, so it is null when the response has no "Data" key or fails before the array is
   * allocated.
   */
  private ApPerformanceClientLoadModel[] clientLoads;
  private ArrayList loadValues = new ArrayList();

  // First configured interval that covers a fifth of the value, or 1 if none does
  int pickInterval(int number) {
    int interval = 1;
    // Adding 0.5 before rounding pushes exact multiples up: 20 gives round(4.5) = 5 and 23 gives
    // round(5.1) = 5, so both look for the first interval of at least 5.
    int myInterval = Math.round(number / 5f + 0.5f);
    for (int i = 0; i < AppConstants.sampleIntervals.length; i++) {

      if (myInterval <= AppConstants.sampleIntervals[i]) {
        System.out.println("maxInterval-" + AppConstants.sampleIntervals[i] + "my Val-" + myInterval);
        interval = AppConstants.sampleIntervals[i];
        break;
      }
    }
    return interval;
  }

  public ApPerformanceClientLoadModel[] parseClientLoad(final String responseString) {
    try {
      final JSONObject jObject = new JSONObject(responseString);
      if (jObject.has("Data")) {

        final JSONArray jsonarray = jObject.getJSONArray("Data");

        clientLoads = new ApPerformanceClientLoadModel[jsonarray.length()];
        for (int i = 0; i < jsonarray.length(); i++) {
          ApPerformanceClientLoadModel clientLoad = new ApPerformanceClientLoadModel();
          final JSONObject obj = jsonarray.getJSONObject(i);
          clientLoad.setMcValue(obj.getString("Mc"));
          clientLoad.setMnValue(obj.getString("Nm"));
          // Cl0 and Cl1 arrive as strings; a non-numeric one throws NumberFormatException, caught
          // below, leaving this and every later array slot null.
          int clientsCl0 = Integer.parseInt(obj.getString("Cl0"));
          int clientCl1 = Integer.parseInt(obj.getString("Cl1"));
          clientLoad.setCl0(clientsCl0);
          clientLoad.setCl1(clientCl1);
          clientLoad.setDataRate(obj.getLong("Rate"));
          clientLoads[i] = clientLoad;
          loadValues.add(clientsCl0 + clientCl1);
        }
        AppConstants.gridSpan = loadValues.size();
        if (loadValues.size() > 0) {
          // If the chosen interval is 5, the axis maximum becomes 25, so the largest load always
          // fits under five steps when an interval was found.
          AppConstants.barAxisIntervals[4] = pickInterval((Integer) Collections.max(loadValues));
          AppConstants.barAxisMaxima[4] =
            (AppConstants.barAxisIntervals[4] * 5);

        }
      }
    } catch (NumberFormatException e) {
      Log.e(tag, "Exception : ", e);
    } catch (JSONException e) {
      Log.e(tag, "Exception : ", e);
    }
    return clientLoads;
  }

}
