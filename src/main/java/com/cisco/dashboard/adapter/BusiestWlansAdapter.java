/*
 * Backs a list of WLANs by drawing each TopWlansModel through AllApsAdapter.showApRow, so WLAN
 * rows look the same as AP rows.
 */
package com.cisco.dashboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cisco.dashboard.model.TopWlansModel;

import java.util.List;

/**
 * Shows one row per TopWlansModel: the SSID, its client count and its usage.
 */
public class BusiestWlansAdapter extends BaseAdapter {

	private Context context;
	private List items;

	public BusiestWlansAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TopWlansModel wlan = (TopWlansModel) items.get(position);
		// The usage is passed as the byte count, which showApRow formats with
		// FormatUtils.formatBytes and shows beside the singular or plural client text.
		return AllApsAdapter.showApRow(context, convertView, wlan.getAp_name(), wlan.getAp_cl(), wlan.getUsage());
	}
}
