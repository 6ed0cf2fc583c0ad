package com.cisco.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cisco.dashboard.model.TopWlansModel;
import com.cisco.dashboard.util.FormatUtils;
import com.cisco.dashboard.view.R;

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

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (convertView != null) {
			view = convertView;
		} else {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.top_aps_list_item, null);
		}

		TopWlansModel wlan = (TopWlansModel) items.get(position);
		((TextView) view.findViewById(R.id.ap_name)).setText(wlan.getAp_name());

		// Only counts above 1 use the plural text, as in the top APs tile.
		TextView txtClientsConnected = (TextView) view.findViewById(R.id.clients_connected);
		if (wlan.getAp_cl() > 1) {
			txtClientsConnected.setText(wlan.getAp_cl() + " " + context.getResources().getString(R.string.ns_clients_connected));
		} else {
			txtClientsConnected.setText(wlan.getAp_cl() + " " + context.getResources().getString(R.string.ns_client_connected));
		}

		((TextView) view.findViewById(R.id.data_transferred)).setText(FormatUtils.formatBytes(wlan.getUsage()));

		return view;
	}
}
