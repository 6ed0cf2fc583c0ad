/*
 * Lists recorded readings in a two-line row layout that the caller chooses. ArrayAdapter holds the
 * list; getView writes "#" plus the index of each reading into text1 and its speed with the Mbps
 * suffix into text2.
 */
package com.cisco.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cisco.dashboard.model.RecordedDataPoint;
import com.cisco.dashboard.view.R;

import java.util.List;

/**
 * Shows the recorded signal readings, newest first: the reading's number in text1 and its speed
 * in text2 of the given row layout.
 */
public class RecordedDataAdapter extends ArrayAdapter<RecordedDataPoint> {

	/**
	 * Kept so getView can inflate the layout that was passed to super. That layout must contain
	 * android.R.id.text1 and text2.
	 */
	private int layoutRes;

	public RecordedDataAdapter(Context context, int layoutRes, List<RecordedDataPoint> rows) {
		super(context, layoutRes, rows);
		this.layoutRes = layoutRes;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Inflating against parent without attaching it keeps the layout params of the row;
			// the list view attaches the row itself.
			view = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
		}

		RecordedDataPoint dataPoint = getItem(position);
		((TextView) view.findViewById(android.R.id.text1)).setText("#" + dataPoint.getIndex());
		((TextView) view.findViewById(android.R.id.text2)).setText(dataPoint.getSpeed()
				+ getContext().getString(R.string.mbps_str));

		return view;
	}
}
