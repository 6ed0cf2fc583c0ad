/*
 * Shows a short toast with the time of a tapped recorded row. Averaged rows that span more than
 * one second and have an end date show start and end times. Other rows show only the start time.
 */
package com.cisco.dashboard.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cisco.dashboard.R;
import com.cisco.dashboard.adapter.RecordedDataAdapter;
import com.cisco.dashboard.model.RecordedDataPoint;

import java.util.Date;

class DataPointClickListener implements AdapterView.OnItemClickListener {

	final WirelessStrengthFragment fragment;
	/**
	 * Last toast shown, kept so the next tap can cancel it and new messages replace old ones
	 * rather than queue.
	 */
	Toast lastToast;
	
	DataPointClickListener(WirelessStrengthFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView listView, View view, int position, long id) {
		RecordedDataAdapter adapter = (RecordedDataAdapter) fragment.dataPointsList.getAdapter();
		RecordedDataPoint dataPoint = (RecordedDataPoint) adapter.getItem(position);
		// A row averaged over exactly one second, or with no end date, falls back to the
		// single-time form.
		if (dataPoint.isAveraged() && dataPoint.getAveragedOnSeconds() > 1 && dataPoint.getEndDate() != null) {
			Date startDate = dataPoint.getStartDate();
			Date endDate = dataPoint.getEndDate();
			String startTime = fragment.timeFormat.format(startDate);
			String endTime = fragment.timeFormat.format(endDate);
			
			if (lastToast != null) {
				lastToast.cancel();
			}

			// The label strings are joined with the formatted times, and averaged rows put the end
			// time on a second line.
			lastToast = Toast.makeText(fragment.context, 
					fragment.getString(R.string.entry_start_time) + 
					startTime + "\n" + 
					fragment.getString(R.string.entry_end_time) + 
					endTime, Toast.LENGTH_SHORT);
			lastToast.show();
		}
		else {
			Date startDate = dataPoint.getStartDate();
			String startTime = fragment.timeFormat.format(startDate);

			if (lastToast != null) {
				lastToast.cancel();
			}

			lastToast = Toast.makeText(fragment.context, fragment.getString(R.string.entry_time) + startTime, Toast.LENGTH_SHORT);
			lastToast.show();
		}
	}

}
