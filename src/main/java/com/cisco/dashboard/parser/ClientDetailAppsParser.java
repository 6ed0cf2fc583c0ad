/*
 * Turns each element of a JSON response's "data" array into a ClientDetailAppsModel of name, total
 * bytes and usage, returned as a list in array order.
 */
package com.cisco.dashboard.parser;

import android.util.Log;

import com.cisco.dashboard.model.ClientDetailAppsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientDetailAppsParser  extends BaseParser {

	/**
	 * This method is used for getting List of Client Detail Apps Model 
	 */
	public List parse(String strXml) {
       
		List dashboardModelDetailApps = new ArrayList();
        
        try {
            JSONObject jsonRootObject = new JSONObject(strXml);
            JSONArray jsonArray = null;
            ClientDetailAppsModel clientDetailAppsModel;
            
            // An absent or null data entry leaves the returned list empty.
            if(!jsonRootObject.isNull("data")){                
                jsonArray = jsonRootObject.getJSONArray("data");
                
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                       
                    clientDetailAppsModel = new ClientDetailAppsModel();

                    clientDetailAppsModel.setName(jsonObject.getString("name"));
                    clientDetailAppsModel.setBytesTotal(jsonObject.getLong("bytes_total"));
                    clientDetailAppsModel.setUsage(jsonObject.getString("usage"));

                    dashboardModelDetailApps.add(clientDetailAppsModel);
                }
            }
            
        } catch (JSONException e) {        	
        	// After a failure, such as a missing key or a non-numeric bytes_total, the list keeps
        	// the entries built before the failing element.
        	Log.e("ClientDetailAppsParser", "Exception Occured while parsing", e);            
        }        
        return dashboardModelDetailApps;
		
	}
}
