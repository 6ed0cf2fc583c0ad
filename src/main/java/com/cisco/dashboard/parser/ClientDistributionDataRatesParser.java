/*
 * Reads data-rate buckets (minimum and maximum connection speed, client count) from a JSON "data"
 * array, building one ClientDistributionDataRatesModel per row. It returns the last row's model,
 * which carries the full row list.
 */
package com.cisco.dashboard.parser;

import android.util.Log;

import com.cisco.dashboard.model.ClientDistributionDataRatesModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientDistributionDataRatesParser extends BaseParser{

	private static final String logTag = ClientDistributionDataRatesParser.class.getSimpleName();
	
	/**
	 * Returns null when data is absent or empty. With rows of 3 and 7 clients, both models share
	 * the list [3, 7], and the second row's model is returned holding both models; a non-numeric
	 * field raises an uncaught NumberFormatException.
	 */
	public ClientDistributionDataRatesModel parse(String jsonResult) {
		ClientDistributionDataRatesModel dataRatesModel=null;
		ArrayList dataRateList = new ArrayList();
		ArrayList noOfClientsList = new ArrayList();
		try {

			JSONObject jsonRootObject=new JSONObject(jsonResult);
			JSONArray clientDistributionDataRatesJsonArray = null;
			if (jsonRootObject.has("data")) {
				clientDistributionDataRatesJsonArray = jsonRootObject
						.getJSONArray("data");
				for (int i = 0; i < clientDistributionDataRatesJsonArray.length(); i++) {
					JSONObject json = clientDistributionDataRatesJsonArray.getJSONObject(i);
					dataRatesModel=new ClientDistributionDataRatesModel();
					dataRatesModel.setConnectionSpeedMin(Integer.parseInt(json
							.getString("ConnectionSpeedMin")));
					dataRatesModel.setConnectionSpeedMax(Integer.parseInt(json
							.getString("ConnectionSpeedMax")));
					dataRatesModel.setNumOfClients(Integer.parseInt(json
							.getString("NumClients")));
					
					
					// Every model shares one client-count list, which gathers every row's NumClients.
					dataRatesModel.setNoOfClientsList(noOfClientsList);
					dataRatesModel.getNoOfClientsList().add(Integer.parseInt(json
							.getString("NumClients")));
					dataRateList.add(dataRatesModel);
				}

				// The row list is attached only after the loop finishes, so after a caught failure
				// the returned model is the last one built, without it.
				if(dataRateList != null && dataRatesModel != null)
					dataRatesModel.setDataRatesModelList(dataRateList);
			}

		} catch (JSONException e) {
			Log.e(logTag, "Exception Occured while parsing", e);
		} catch (NullPointerException e) {
			Log.e(logTag, "Exception Occured while parsing", e);
		}

		return dataRatesModel;
		
	}

	
}
