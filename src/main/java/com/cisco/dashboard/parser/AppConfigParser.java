/*
 * Builds a DeviceStatus from a controller status JSON object by copying each known key into the
 * matching field. When no JSON text is supplied, it reads the bundled hostname.json asset instead.
 * Besides returning the status, parse writes the parsed system name into the shared static
 * AppConstants.controllerName, so other code reading that constant sees the value from the most
 * recent successful parse. A JSON failure yields null rather than a partial object.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.util.AppConstants;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetch App Configuration information by parsing
 */
public class AppConfigParser extends BaseParser {

    /**
     * Used only by readHostnameJson to reach the app's assets, so it must be non-null whenever
     * parse is called with empty input.
     */
    private Context context;

    public AppConfigParser(Context context) {
        this.context = context;
    }

    @Override
    public Object parse(String jsonString) {

        JSONObject obj;
        try {
            // TextUtils.isEmpty treats both null and "" as empty, so either one switches to the
            // bundled asset. If the asset cannot be read, readHostnameJson returns the bare word
            // "hostname", which is not a JSON object, so the constructor throws JSONException and
            // parse returns null.
            if (TextUtils.isEmpty(jsonString)) {
                obj = new JSONObject(readHostnameJson());
            } else {
                obj = new JSONObject(jsonString);
            }
            DeviceStatus status = new DeviceStatus();
            status.sysName = getStringOrEmpty(obj, "sysname");
            // Updates global state as a side effect, before the remaining fields are read; later
            // readers of AppConstants.controllerName depend on this line.
            AppConstants.controllerName=status.sysName;
            status.apsInstalled = getStringOrEmpty(obj, "apinst");
            status.apsInUse = getStringOrEmpty(obj, "apinuse");
            status.maxAps = getStringOrEmpty(obj, "apmax");
            status.country = getStringOrEmpty(obj, "country");
            status.countryTooltip = getStringOrEmpty(obj, "country_tooltip");
            status.recoveryVersion = getStringOrEmpty(obj, "eversion");
            status.ipAddress = getStringOrEmpty(obj, "ipaddr");
            status.memoryUsage = getStringOrEmpty(obj, "memory");
            status.platform = getStringOrEmpty(obj, "platform");
            status.platformTooltip = getStringOrEmpty(obj, "platform_tooltip");
            status.productId = getStringOrEmpty(obj, "prodid");
            status.redundancyMode = getStringOrEmpty(obj, "redund");
            status.serialNumber = getStringOrEmpty(obj, "serial");
            status.sysName = getStringOrEmpty(obj, "sysname");
            status.sysNameTooltip = getStringOrEmpty(obj, "sysname_tooltip");
            status.currentTime = getStringOrEmpty(obj, "time");
            status.timezone = getStringOrEmpty(obj, "timezone");
            status.timezoneTooltip = getStringOrEmpty(obj, "timezone_tooltip");
            status.uptime = getStringOrEmpty(obj, "uptime");
            status.version = getStringOrEmpty(obj, "version");
            return status;
        } catch (JSONException e) {
            Log.e("CISCO Dashboard - ", "AppConfig - ", e);
        }
        return null;
    }

    /**
     * Package-private helper that opens hostname.json, sizes the buffer from available(), reads
     * into it and decodes the bytes as UTF-8. On IOException it logs the stack trace and returns
     * the literal "hostname" instead of throwing.
     */
    String readHostnameJson() {
        String json;
        try {
            InputStream is = context.getAssets().open("hostname.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            json = "hostname";
        }
        return json;
    }
}
