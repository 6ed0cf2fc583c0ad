/*
 * Turns presses on the record button into rows at the top of the recorded list. Down stores the
 * press start in the fragment, and while it is nonzero the sampler collects speed samples. Up
 * measures the hold time. A tap shorter than one second records the current speed. A longer hold
 * averages the collected samples into one row with start and end times.
 */
package com.cisco.dashboard.view;

import android.view.MotionEvent;
import android.view.View;

import com.cisco.dashboard.adapter.RecordedDataAdapter;
import com.cisco.dashboard.model.RecordedDataPoint;

import java.util.Calendar;
import java.util.Date;

class RecordTouchListener implements View.OnTouchListener {

	final WirelessStrengthFragment fragment;
	
	RecordTouchListener(WirelessStrengthFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		RecordedDataPoint dataPoint;
		Date startDate = null;
		Date endDate = null;
		
		switch (event.getAction()) {
		
			case MotionEvent.ACTION_UP:
				// Touches are consumed here, so performClick is called to report the tap to
				// accessibility services.
				v.performClick();
				long downMillis = System.currentTimeMillis();
				long diff = downMillis - fragment.pressStartMillis;		
				// Resetting to zero stops sampleSignal from adding more samples.
				fragment.pressStartMillis = 0;
				
				dataPoint = new RecordedDataPoint();
				// Numbering counts up while each new row is inserted at position 0, so the newest
				// row shows first.
				dataPoint.setIndex(fragment.recordedRows.size() + 1);

				if (diff < 1000) {
					dataPoint.setSpeed(fragment.currentSpeed);
					dataPoint.setStartDate(Calendar.getInstance().getTime());
				}
				else {
					
					// Samples are cleared only on this path. Samples left from a short tap or a
					// one-sample hold join the next average.
					if (fragment.speedSamples.size() >= 2) {
	
						double totalSpeed = 0.0;
						
						for (int i = 0 ; i < fragment.speedSamples.size(); i++) {
							RecordedDataPoint rowSample = fragment.speedSamples.get(i);
							
							if (i == 0)
								startDate = rowSample.getStartDate();
							else if (i == fragment.speedSamples.size() - 1) {
								endDate = rowSample.getStartDate();
							}
							
							totalSpeed += rowSample.getSpeed();
						}
						
						// Example: samples 40.0 and 45.0 average 42.5, formatted to one decimal
						// and parsed back.
						double averageSpeed = totalSpeed / (1.0 * fragment.speedSamples.size());
						dataPoint.setSpeed(Double.parseDouble(fragment.speedFormat.format(averageSpeed)));
						dataPoint.setAveraged(true);
						dataPoint.setStartDate(startDate);
						dataPoint.setEndDate(endDate);
						// The cast applies to diff before dividing, so 3400 ms gives 3.
						dataPoint.setAveragedOnSeconds((int) diff / 1000);
						
						fragment.speedSamples.clear();
					}
					else {
						dataPoint.setSpeed(fragment.currentSpeed);
						dataPoint.setStartDate(Calendar.getInstance().getTime());
					}
				}
				
				fragment.recordedRows.add(0, dataPoint);
				((RecordedDataAdapter) fragment.dataPointsList.getAdapter()).notifyDataSetChanged();
				
				break;
				
			case MotionEvent.ACTION_DOWN:
				fragment.pressStartMillis = System.currentTimeMillis();
				break;
		}
		
		// Returning true consumes every event so both down and up arrive.
		return true;
	}

}
