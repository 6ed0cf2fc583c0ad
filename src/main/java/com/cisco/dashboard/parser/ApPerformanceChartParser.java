/*
 * Parses the JSON responses behind a set of access-point performance bar charts, choosing the
 * value field and the chart slot by request id. Every branch turns the "Data" array into
 * ApPerformanceChartModel entries of Mc, Nm and one numeric field. Single-series ids size a chart
 * axis at once, while each stacked chart takes three calls: the first two store series in
 * firstSeries and secondSeries, and the third sums them to size the axis. Axis sizes are written
 * into shared AppConstants arrays through roundToScale, so the same parser instance must receive a
 * stacked chart's calls in order.
 */
package com.cisco.dashboard.parser;

import android.util.Log;

import com.cisco.dashboard.model.ApPerformanceChartModel;
import com.cisco.dashboard.util.AppConstants;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApPerformanceChartParser extends BaseParser {

	private static final String logTag2 = ApPerformanceChartParser.class
			.getSimpleName();

	JSONObject json;
	/**
	 * Replaced at the start of every parse call, so this initial five-slot array is never what
	 * parse returns.
	 */
	private ApPerformanceChartModel[] models = new ApPerformanceChartModel[5];

	/**
	 * Picks the step of a five-step axis for a peak value: value/5 + 0.5 is rounded, and the first
	 * entry of AppConstants.sampleIntervals not below that result becomes the step, or 1 if no
	 * entry is large enough.
	 */
	int roundToScale(int value) {
		int d = 5;
		// Because Math.round(v/5 + 0.5) is greater than v/5, any step found makes five steps
		// exceed the peak: 23 gives 4.6 + 0.5 = 5.1, rounded to 5, so the axis reaches at least
		// 25; 25 gives 5.5, rounded to 6, so at least 30; 0 gives 1.
		int newvalue = Math.round(((float) value / d) + .5f);
		int singleScale = 1;

		for (int i = 0; i < AppConstants.sampleIntervals.length; i++)
			if (newvalue <= AppConstants.sampleIntervals[i]) {
				singleScale = AppConstants.sampleIntervals[i];
				break;
			}

		return singleScale;
	}

	/**
	 * Per-index series kept on the instance between calls for the stacked charts: ids 3, 61 and 71
	 * refill firstSeries, ids 62 and 72 refill secondSeries, and ids 31, 63 and 73 read them by
	 * position.
	 */
	ArrayList firstSeries = new ArrayList();
	ArrayList secondSeries = new ArrayList();

	/**
	 * Each call starts from an empty result and builds one model per "Data" element for the
	 * recognised request ids; any other id returns an empty array and leaves AppConstants alone. A
	 * NumberFormatException from a non-numeric value, and an IndexOutOfBoundsException from a
	 * stored series shorter than the response, are not caught and reach the caller.
	 */
	public ApPerformanceChartModel[] parse(String strXml, int requestId) {
		models = new ApPerformanceChartModel[0];
		try {
			String mc, nm, chd;
			// Holds the chosen field as raw strings in array order; each branch parses them again
			// to Integers for the axis or series work.
			ArrayList values = new ArrayList();

			// Id 1 is a single series from Chd sized into axis slot 0; gridSpan is set here only
			// when there are rows, whereas ids 2, 4 and 5 also set it to 0 for an empty array.
			if (requestId == 1) {

				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("Chd");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}

				ArrayList myValues = new ArrayList();
				for (int i = 0; i < values.size(); i++)
					myValues.add(Integer.parseInt((String) values.get(i)));

				if (myValues.size() > 0) {

					AppConstants.gridSpan = values.size();
					AppConstants.barAxisIntervals[0] = roundToScale((Integer) Collections
							.max(myValues));
					// The maximum is five steps, so the axis clears the peak unless roundToScale
					// fell back to a step of 1.
					AppConstants.barAxisMaxima[0] = AppConstants.barAxisIntervals[0] * 5;

				}

			} else if (requestId == 2) {

				// Id 2 mirrors id 1 on Chd but writes axis slot 1.
				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("Chd");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}

				AppConstants.gridSpan = values.size();
				ArrayList myValues = new ArrayList();
				for (int i = 0; i < values.size(); i++)
					myValues.add(Integer.parseInt((String) values.get(i)));

				if (myValues.size() > 0) {
					AppConstants.barAxisIntervals[1] = roundToScale((Integer) Collections
							.max(myValues));
					AppConstants.barAxisMaxima[1] = AppConstants.barAxisIntervals[1] * 5;

				}

			} else if (requestId == 3) {

				// Id 3 opens a stacked chart: Cl0 values go to the models and replace firstSeries,
				// and no axis is sized until id 31 arrives.
				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("Cl0");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}
				firstSeries.clear();
				for (int i = 0; i < values.size(); i++)
					firstSeries.add(Integer.parseInt((String) values.get(i)));

			} else if (requestId == 31) {

				// Id 31 reads Cl1 and adds each value to firstSeries at the same index, so id 3
				// must have run first on this instance with at least as many rows. Cl0 of 2 and
				// Cl1 of 5 in one row give a stack height of 7, and the tallest stack sizes axis
				// slot 4.
				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("Cl1");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}
				ArrayList myValues = new ArrayList();
				for (int i = 0; i < values.size(); i++) {
					int retVal = Integer.parseInt((String) values.get(i));
					myValues.add(retVal
							+ (Integer) (firstSeries.get(i)));
				}

				// total sum of firstseries and second series
				AppConstants.gridSpan = myValues.size();

				// Copies myValues element for element, so Collections.max below yields the tallest
				// stack.
				ArrayList bValues = new ArrayList();
				for (int i = 0; i < values.size(); i++)
					bValues.add(myValues.get(i));

				if (bValues.size() > 0) {
					AppConstants.barAxisIntervals[4] = roundToScale((Integer) Collections
							.max(bValues));
					AppConstants.barAxisMaxima[4] = AppConstants.barAxisIntervals[4] * 5;
				}

			} else if (requestId == 4) {

				// Id 4 reads In and sizes axis slot 2.
				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("In");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}

				AppConstants.gridSpan = values.size();
				ArrayList myValues = new ArrayList();
				for (int i = 0; i < values.size(); i++)
					myValues.add(Integer.parseInt((String) values.get(i)));

				if (myValues.size() > 0) {
					AppConstants.barAxisIntervals[2] = roundToScale((Integer) Collections
							.max(myValues));
					AppConstants.barAxisMaxima[2] = AppConstants.barAxisIntervals[2] * 5;

				}

			} else if (requestId == 5) {

				// Same field as id 4, but writes axis slot 3.
				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("In");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}

				AppConstants.gridSpan = values.size();
				ArrayList myValues = new ArrayList();
				for (int i = 0; i < values.size(); i++)
					myValues.add(Integer.parseInt((String) values.get(i)));

				if (myValues.size() > 0) {
					AppConstants.barAxisIntervals[3] = roundToScale((Integer) Collections
							.max(myValues));
					AppConstants.barAxisMaxima[3] = AppConstants.barAxisIntervals[3] * 5;
				}
			}

			else if (requestId == 61) {

				// Ids 61, 62 and 63 form a second stacked chart: Tr replaces firstSeries here, In
				// replaces secondSeries in id 62, and id 63 sums them.
				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("Tr");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}
				firstSeries.clear();
				for (int i = 0; i < values.size(); i++)
					firstSeries.add(Integer.parseInt((String) values.get(i)));

			} else if (requestId == 62) {

				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("In");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}

				secondSeries.clear();
				for (int i = 0; i < values.size(); i++)
					secondSeries.add(Integer.parseInt((String) values.get(i)));

			}

			else if (requestId == 63) {

				// Av goes only into the returned models; slot 5 is sized from firstSeries plus
				// secondSeries at each index. Ids 61 and 62 must therefore have filled both series
				// with at least as many rows as this response.
				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("Av");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}
				ArrayList myValues = new ArrayList();
				for (int i = 0; i < values.size(); i++) {
					int first = (Integer) firstSeries.get(i);
					myValues.add((Integer) (secondSeries.get(i)) + first);
				}

				// total sum of firstseries and second series
				AppConstants.gridSpan = myValues.size();

				ArrayList bValues = new ArrayList();
				for (int i = 0; i < values.size(); i++)
					bValues.add(myValues.get(i));

				if (bValues.size() > 0) {
					AppConstants.barAxisIntervals[5] = roundToScale((Integer) Collections
							.max(bValues));
					AppConstants.barAxisMaxima[5] = AppConstants.barAxisIntervals[5] * 5;
				}

			}

			else if (requestId == 71) {

				// Ids 71, 72 and 73 repeat the 61 to 63 sequence with the same fields, sizing axis
				// slot 6 instead.
				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("Tr");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}
				firstSeries.clear();
				for (int i = 0; i < values.size(); i++)
					firstSeries.add(Integer.parseInt((String) values.get(i)));

			} else if (requestId == 72) {

				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("In");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}
				secondSeries.clear();
				for (int i = 0; i < values.size(); i++)
					secondSeries.add(Integer.parseInt((String) values.get(i)));

			}

			else if (requestId == 73) {

				json = new JSONObject(strXml);

				JSONArray data = json.getJSONArray("Data");
				models = new ApPerformanceChartModel[data.length()];

				for (int i = 0; i < data.length(); i++) {
					JSONObject obj = data.getJSONObject(i);
					mc = obj.getString("Mc");
					nm = obj.getString("Nm");
					chd = obj.getString("Av");

					models[i] = new ApPerformanceChartModel(mc, nm,
							Integer.parseInt(chd));
					values.add(chd);
				}
				ArrayList myValues = new ArrayList();
				for (int i = 0; i < values.size(); i++) {
					int first = (Integer) firstSeries.get(i);
					myValues.add((Integer) (secondSeries.get(i)) + first);
				}

				// total sum of firstseries and second series
				AppConstants.gridSpan = myValues.size();

				ArrayList bValues = new ArrayList();
				for (int i = 0; i < values.size(); i++) {
					bValues.add(myValues.get(i));
				}

				if (bValues.size() > 0) {
					AppConstants.barAxisIntervals[6] = roundToScale((Integer) Collections
							.max(bValues));
					AppConstants.barAxisMaxima[6] = AppConstants.barAxisIntervals[6] * 5;
				}

			}

		} catch (JSONException e) {
			// The exception is logged, not rethrown, and models then holds the rows built before
			// the failure, with null in later slots.
			Log.e(logTag2, "Exception Occured" + e.getMessage());
		} catch (NullPointerException e) {
			Log.e(logTag2, "Exception Occured" + e.getMessage());
		}
		return models;
	}
}
