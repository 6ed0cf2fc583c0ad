package com.cisco.dashboard.parser;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseParser {

	private static final String logTag = BaseParser.class.getSimpleName();
	
	/**
	 * Parsers that read one JSON response override this; the base reads nothing and returns null.
	 */
	public Object parse(String response) {
		return null;
	}

	/**
	 * Returns an empty string when the key is missing, holds JSON null, or cannot be read.
	 */
	protected String getStringOrEmpty(JSONObject jsonObject, String key)
	{
		String value = new String();  
		if (!jsonObject.isNull(key)){
        	try {
        		value = jsonObject.getString(key);
			} catch (JSONException e) {
				Log.e(logTag, "Exception Occured while parsing", e);
			}  
        } 
		return value;
	}
}
