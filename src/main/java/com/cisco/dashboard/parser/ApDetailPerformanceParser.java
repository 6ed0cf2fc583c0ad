/*
 * Parses an access point performance response into a model with two radio slots, each holding one
 * radio's counters. Two layouts are handled: a "slots" array whose elements name their radio type,
 * and fixed "Radio2_4GHz" and "Radio5GHz" objects. parseRadioCounters fills the shared counter
 * fields for both layouts, and the caller sets the radio type afterwards. Errors are logged and
 * the partly filled model is returned.
 */
package com.cisco.dashboard.parser;

import android.util.Log;

import com.cisco.dashboard.model.APDetailPerformanceModel;
import com.cisco.dashboard.model.APPerformanceBaseModel;

import static com.cisco.dashboard.model.APPerformanceBaseModel.RadioType.MONITOR;
import static com.cisco.dashboard.model.APPerformanceBaseModel.RadioType.RADIO_2_4GHz;
import static com.cisco.dashboard.model.APPerformanceBaseModel.RadioType.RADIO_5GHz;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApDetailPerformanceParser extends BaseParser {

  private static final String tag = ApDetailPerformanceParser.class.getSimpleName();

  /**
   * Fields are filled in order, and a missing or mistyped key stops filling at that point; for
   * example a missing "DataRate" leaves transmit power through load at their defaults, yet the
   * model is still returned.
   */
  private APPerformanceBaseModel parseRadioCounters(final JSONObject jsonObject) {
    final APPerformanceBaseModel apPerformanceBaseModel = new APPerformanceBaseModel();
    try {
      apPerformanceBaseModel.setChannel(jsonObject.getString("Channel"));
      apPerformanceBaseModel.setNumClient(jsonObject.getInt("NumClients"));
      apPerformanceBaseModel.setConfigData_min(jsonObject.getLong("ConfiguredDataRate_Min"));
      apPerformanceBaseModel.setConfigData_max(jsonObject.getLong("ConfiguredDataRate_Max"));
      apPerformanceBaseModel.setDataUsage(jsonObject.getLong("DataUsage"));
      apPerformanceBaseModel.setDataRate(jsonObject.getLong("DataRate"));
      apPerformanceBaseModel.setTransmitPower(jsonObject.getInt("TransmitPower"));
      apPerformanceBaseModel.setChannelUtilization(jsonObject.getInt("ChannelUtilization"));
      apPerformanceBaseModel.setAirQuality(jsonObject.getString("AirQuality"));
      apPerformanceBaseModel.setInterference(jsonObject.getInt("Interference"));
      apPerformanceBaseModel.setNoise(jsonObject.getString("Noise"));
      apPerformanceBaseModel.setLoad(jsonObject.getInt("Load"));
    } catch (JSONException jsonException) {
      Log.e(tag, "Exception Occured while parsing inner objects"
        + jsonException.getLocalizedMessage());
    }
    return apPerformanceBaseModel;
  }

  public APDetailPerformanceModel parseSlots(final String responseString) {
    final APDetailPerformanceModel apDetailPerformanceModel = new APDetailPerformanceModel();
    try {
      final JSONObject jObject = new JSONObject(responseString);
      // The presence of "slots" alone selects the layout; without it only the two fixed radio keys
      // are looked at.
      if (jObject.has("slots")) {

        final JSONArray jsonarray = jObject.getJSONArray("slots");
        if (jsonarray.length() > 0) {
          for (int i = 0; i < jsonarray.length(); i++) {
            final JSONObject jsonObject = jsonarray.getJSONObject(i);
            // Counters are parsed before "RadioType" is read, so a missing RadioType throws here
            // and abandons this and all later slots.
            APPerformanceBaseModel performanceModel = parseRadioCounters(jsonObject);
            final String radioType = jsonObject.getString("RadioType");
            if (radioType.equalsIgnoreCase("2.4GHz")) {
              performanceModel.setRadioType(RADIO_2_4GHz);
            } else if (radioType.equalsIgnoreCase("5GHz")) {
              performanceModel.setRadioType(RADIO_5GHz);
            } else if (radioType.equalsIgnoreCase("monitor")) {
              performanceModel = new APPerformanceBaseModel();
              performanceModel.setRadioType(MONITOR);
            }
            // Slots are placed by position, not by type, so a 5GHz radio listed first lands in
            // slot 0; elements past index 1 are parsed but dropped.
            if (i == 0) {
              apDetailPerformanceModel.setRadioSlot0(performanceModel);
            } else if (i == 1) {
              apDetailPerformanceModel.setRadioSlot1(performanceModel);
            }
          }
        }
      } else {

        // In this layout slot 0 is always the 2.4GHz radio and slot 1 the 5GHz radio, each left
        // unset when its key is absent.
        if (jObject.has("Radio2_4GHz")) {
          final JSONObject jsonObject24 = jObject.getJSONObject("Radio2_4GHz");
          final APPerformanceBaseModel performanceModel = parseRadioCounters(jsonObject24);
          performanceModel.setRadioType(RADIO_2_4GHz);
          apDetailPerformanceModel.setRadioSlot0(performanceModel);
        }

        if (jObject.has("Radio5GHz")) {
          final JSONObject jsonObject5 = jObject.getJSONObject("Radio5GHz");
          final APPerformanceBaseModel performanceModel = parseRadioCounters(jsonObject5);
          performanceModel.setRadioType(RADIO_5GHz);
          apDetailPerformanceModel.setRadioSlot1(performanceModel);
        }
      }
    } catch (JSONException e) {
      Log.e(tag, "Exception Occurred while parsing"
        + e.getLocalizedMessage());
    }
    return apDetailPerformanceModel;
  }

}
