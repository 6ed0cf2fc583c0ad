/*
 * Fills one ClientGeneralInfoModel from a JSON "data" array of key/value pairs, matching each key
 * case-insensitively against a fixed set of field names and ignoring unknown keys. The Context
 * given to the constructor is used only to label the spatial-stream part of the capabilities text.
 */
package com.cisco.dashboard.parser;

import android.content.Context;
import android.util.Log;

import com.cisco.dashboard.model.ClientGeneralInfoModel;
import com.cisco.dashboard.view.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientGeneralInfoParser extends BaseParser {
	
private static final String logTag = ClientGeneralInfoParser.class.getSimpleName();
    
    private Context context;
    
    public ClientGeneralInfoParser(Context context){
    	this.context = context;
    }
    
    /**
     * This method is used for getting Client Detail General Info Model 
     */
    public ClientGeneralInfoModel parse(String strXml){
		// Created before any parsing, so a missing data array or a bad entry still returns the
		// model, with fields set from the entries before the failure.
		ClientGeneralInfoModel clientGeneralInfoModel = null;
		try {
			clientGeneralInfoModel = new ClientGeneralInfoModel();
			
			JSONObject json = new JSONObject(strXml); 				
			JSONArray data = json.getJSONArray("data");
					
			for(int i = 0; i< data.length(); i++){
				JSONObject obj = data.getJSONObject(i);
                // A repeated key, or both AP Name and AP Name / Mac Address, means the later entry
                // overwrites the earlier value. CCXV and SpatialStream append to the capabilities
                // text as it stands at that point, so a Capabilities entry later in the array
                // discards those additions; Capabilities followed by CCXV of 4 yields the
                // capabilities text plus "(CCXv4) ". Volume is read as a long, so a non-numeric
                // value throws JSONException and stops parsing there.
                if(obj.getString("key").equalsIgnoreCase("MacAddress"))
                	clientGeneralInfoModel.setMacAddr(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("Username"))
                	clientGeneralInfoModel.setUserName(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("Hostname"))
                	clientGeneralInfoModel.setHostName(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("Status"))
                	clientGeneralInfoModel.setStatus(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("SSID"))
                	clientGeneralInfoModel.setSsid(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("SNR"))
                	clientGeneralInfoModel.setSnr(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("AP Name"))
                	clientGeneralInfoModel.setApName(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("AP Name / Mac Address"))
                	clientGeneralInfoModel.setApName(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("AP Mac Address"))
                	clientGeneralInfoModel.setApMacAddr(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("Heard By"))
                	clientGeneralInfoModel.setNearBy(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("Device Type"))
                	clientGeneralInfoModel.setDeviceType(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("Capabilities"))
                	clientGeneralInfoModel.setCapabilities(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("CCXV"))
                	clientGeneralInfoModel.setCapabilities(clientGeneralInfoModel.getCapabilities() + "(CCXv"+obj.getString("value")+") ");
                else if(obj.getString("key").equalsIgnoreCase("SpatialStream"))
                	clientGeneralInfoModel.setCapabilities(clientGeneralInfoModel.getCapabilities() + context.getString(R.string.client_detail_capability_ss) + obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("ConnRate"))
                	clientGeneralInfoModel.setConnRate(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("Volume"))
                	clientGeneralInfoModel.setVolume(obj.getLong("value"));
                else if(obj.getString("key").equalsIgnoreCase("Channel"))
                	clientGeneralInfoModel.setChannel(obj.getString("value"));
                else if(obj.getString("key").equalsIgnoreCase("RSSI"))
                	clientGeneralInfoModel.setRSSI(obj.getString("value"));				
			}
		} catch (JSONException e) {						
			Log.e(logTag, "Exception Occured while parsing", e);
		}        
        return clientGeneralInfoModel;
	}
}
