/*
 * Builds the tooltip view for the signal-strength chart from the first element of the array it is
 * given. It inflates a fresh custom_tooltip_view, then writes the entry time as hh:mm:ss and the
 * speed with one decimal place and the Mbps suffix.
 */
package com.cisco.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cisco.dashboard.model.WifiDataPoint;
import com.cisco.dashboard.view.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Tooltip content for the signal-strength chart: the time and the speed of the tapped reading.
 */
public class SpeedTooltipAdapter extends com.fenrato.widget.a.b.b.k {

	/**
	 * Used for inflation and string lookups, and also handed to the superclass.
	 */
	private Context context;

	public SpeedTooltipAdapter(Context context) {
		super(context);
		this.context = context;
	}

	@SuppressLint("InflateParams")
	@Override
	public View a(Object[] dataContext) {
		// No data point gives no tooltip.
		if (dataContext == null || dataContext.length == 0) {
			return null;
		}
		// Only the first element is read; it is unwrapped and cast to WifiDataPoint.
		WifiDataPoint point = (WifiDataPoint) ((com.fenrato.widget.a.a.c.c) dataContext[0]).g();

		// A new view without a parent is inflated on every call. The hh pattern gives a 12-hour
		// clock with no AM/PM marker, so a reading taken at 13:05:09 shows as 01:05:09.
		View view = LayoutInflater.from(context).inflate(R.layout.custom_tooltip_view, null);
		((TextView) view.findViewById(R.id.txt_category)).setText(context.getString(R.string.entry_time)
				+ new SimpleDateFormat("hh:mm:ss", Locale.getDefault()).format(new Date(point.getTimeInMillis())));
		((TextView) view.findViewById(R.id.txt_value)).setText(new DecimalFormat("0.0").format(point.getY())
				+ context.getString(R.string.mbps_str));
		return view;
	}
}
