/*
 * Parses an access point detail response into one model, choosing between two response layouts by
 * the controller version held in AppConstants. The legacy layout already carries combined fields
 * such as "CDP_LLDP" and "Model_Domain", which are copied through getStringOrEmpty. The newer
 * layout splits them into separate keys, so the parser joins them with separators, prefixes
 * localized group labels and reads per-band capability objects. Both paths log parse errors and
 * return the partly filled model rather than null.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.model.APDetailModel;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.view.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApDetailParser extends BaseParser {

  /**
   * The tag comes from ApDetailParserBase, so log lines from this class appear under that class
   * name.
   */
  private static final String tag = ApDetailParserBase.class.getSimpleName();

  /**
   * Catches every Exception, so a missing "data" object leaves all fields at the model's defaults.
   */
  private APDetailModel parseLegacyDetail(final Context context, final String responseString) {
    final APDetailModel apDetailModel = new APDetailModel();
    try {
      final JSONObject jObject = new JSONObject(responseString);
      final JSONObject jsonObject = jObject.getJSONObject("data");
      apDetailModel.setName(getStringOrEmpty(jsonObject, "Name"));
      apDetailModel.setMac_addr(getStringOrEmpty(jsonObject, "MacAddress"));
      apDetailModel.setIp_addr(getStringOrEmpty(jsonObject, "IPAddress"));
      apDetailModel.setLocation(getStringOrEmpty(jsonObject, "Location"));
      apDetailModel.setCdp_lldp(getStringOrEmpty(jsonObject, "CDP_LLDP"));
      apDetailModel.setModel_domain(getStringOrEmpty(jsonObject, "Model_Domain"));
      apDetailModel.setGroups(getStringOrEmpty(jsonObject, "Groups"));
      apDetailModel.setSerial_num(getStringOrEmpty(jsonObject, "SerialNumber"));
      apDetailModel.setMode_subMode(getStringOrEmpty(jsonObject, "Mode_SubMode"));
      // Here max capabilities stay one combined string, whereas the newer layout sets it to null
      // and fills per-band objects instead.
      apDetailModel.setMax_capabilities(getStringOrEmpty(jsonObject, "MaxCapabilities"));

    } catch (Exception e) {
      Log.e(tag, "parseMR1Response ", e);
    }
    return apDetailModel;
  }

  private APDetailModel parseDetailedDetail(final Context context, final String responseString) {
    APDetailModel apDetailModel = new APDetailModel();
    try {
      final JSONObject jObject = new JSONObject(responseString);
      final JSONObject jsonObject = jObject.getJSONObject("data");
      if (jsonObject != null) {

        // Name is set only when present and non-empty; MacAddress, IPAddress, Location and
        // SerialNumber are read with getString, so a missing one throws and skips every field
        // after it.
        if (jsonObject.has("Name") && !TextUtils.isEmpty(jsonObject.getString("Name"))) {
          apDetailModel.setName(jsonObject.getString("Name"));
        }
        apDetailModel.setMac_addr(jsonObject.getString("MacAddress"));
        apDetailModel.setIp_addr(jsonObject.getString("IPAddress"));
        apDetailModel.setLocation(jsonObject.getString("Location"));

        // CDP "sw1" and LLDP "sw2" give "sw1, sw2"; if CDP is absent, LLDP is appended to whatever
        // getCdp_lldp returns by default.
        if (jsonObject.has("CDP")) {
          apDetailModel.setCdp_lldp(jsonObject.getString("CDP"));
        }
        if (jsonObject.has("LLDP") && !TextUtils.isEmpty(jsonObject.getString("LLDP"))) {
          apDetailModel.setCdp_lldp(apDetailModel.getCdp_lldp() + ", " + jsonObject.getString("LLDP"));
        }

        if (jsonObject.has("Model")) {
          apDetailModel.setModel_domain(jsonObject.getString("Model"));
        }
        // Model "M1" and Domain "D1" give "M1 / D1"; an empty Domain leaves the model value alone.
        if (jsonObject.has("Domain") && !TextUtils.isEmpty(jsonObject.getString("Domain"))) {
          apDetailModel.setModel_domain(apDetailModel.getModel_domain() + " / " + jsonObject.getString("Domain"));
        }
        apDetailModel.setSerial_num(jsonObject.getString("SerialNumber"));

        if (jsonObject.has("Groups") && !TextUtils.isEmpty(jsonObject.getString("Groups"))) {
          // Groups are stored behind a localized label, and FlexGroups below appends its own label
          // and value, so both groups end up in one string.
          apDetailModel.setGroups(context.getString(R.string.ap_detail_ap_group) + jsonObject.getString("Groups"));
        }
        if (jsonObject.has("FlexGroups") && !TextUtils.isEmpty(jsonObject.getString("FlexGroups"))) {
          apDetailModel.setGroups(apDetailModel.getGroups() + context.getString(R.string.ap_detail_flex_group) + jsonObject.getString("FlexGroups"));
        }

        if (jsonObject.has("Mode")) {
          apDetailModel.setMode_subMode(jsonObject.getString("Mode"));
        }
        // Mode "local" with SubMode "bridge" gives "local / bridge".
        if (jsonObject.has("SubMode") && !TextUtils.isEmpty(jsonObject.getString("SubMode"))) {
          apDetailModel.setMode_subMode(apDetailModel.getMode_subMode() + " / " + jsonObject.getString("SubMode"));
        }
        // This layout reports capabilities per band, so the combined field is cleared and the two
        // band objects below carry the data.
        apDetailModel.setMax_capabilities(null);
        // Only the first element of each band array is read; an empty array throws, which also
        // skips the 5.0GHz block.
        if (jsonObject.has("2.4GHz")) {
          final JSONArray ghz2Jsonarray = jsonObject.getJSONArray("2.4GHz");
          final JSONObject obj = ghz2Jsonarray.getJSONObject(0);
          final APDetailModel.MaxCapabilityObj ghz2 = apDetailModel.new MaxCapabilityObj();
          ghz2.setMax_capability(obj.getString("MaxCapability"));
          ghz2.setSpatial_streams(obj.getString("SpatialStreams"));
          ghz2.setMax_data_rate(obj.getString("MaxDataRate"));
          apDetailModel.setGHz_2(ghz2);
        }
        if (jsonObject.has("5.0GHz")) {
          final JSONArray ghz5Jsonarray = jsonObject.getJSONArray("5.0GHz");
          final JSONObject obj = ghz5Jsonarray.getJSONObject(0);
          final APDetailModel.MaxCapabilityObj ghz5 = apDetailModel.new MaxCapabilityObj();
          ghz5.setMax_capability(obj.getString("MaxCapability"));
          ghz5.setSpatial_streams(obj.getString("SpatialStreams"));
          ghz5.setMax_data_rate(obj.getString("MaxDataRate"));
          apDetailModel.setGHz_5(ghz5);
        }
      }
    } catch (JSONException e) {
      // Only JSONException is caught on this path, unlike the legacy one, so other runtime
      // exceptions reach the caller.
      Log.e(tag, "Exception Occured while parsing", e);
    }
    return apDetailModel;
  }

  /**
   * Reads the shared AppConstants.controllerVersion, so the version has to be known before a
   * detail response is parsed.
   */
  public APDetailModel parseDetail(final Context context, final String responseString) {
    APDetailModel apDetailModel;
    // The response layout depends on the controller version
    if (DeviceStatus.isVersion8110OrLater(AppConstants.controllerVersion)) {
      apDetailModel = parseDetailedDetail(context, responseString);
    } else {
      apDetailModel = parseLegacyDetail(context, responseString);
    }
    return apDetailModel;
  }

}
