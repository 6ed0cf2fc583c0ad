/*
 * Backs the list of clients on one AP, reusing or inflating a top_clients_list_item row for each
 * APDetailClientModel. getView fills the description, the OS text, an OS icon set through
 * IconFontUtils, and the usage string exactly as the model gives it. Positions map straight to
 * list indices and also serve as item ids.
 */
package com.cisco.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cisco.dashboard.model.APDetailClientModel;
import com.cisco.dashboard.util.IconFontUtils;
import com.cisco.dashboard.view.R;

import java.util.List;

/**
 * Shows one row per client of an AP: its description, its OS (as text and icon) and its usage.
 */
public class ClientListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Holds APDetailClientModel entries, which getClient casts. The list is kept by reference.
	 */
	private List clients;

	public ClientListAdapter(Context context, List clients) {
		this.context = context;
		this.clients = clients;
	}

	public APDetailClientModel getClient(int position) {
		return (APDetailClientModel) clients.get(position);
	}

	@Override
	public int getCount() {
		return clients.size();
	}

	@Override
	public Object getItem(int position) {
		return clients.get(position);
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
			// Inflated with no parent, so the root layout params of the row are not applied; the
			// lint warning for this is suppressed above.
			view = inflater.inflate(R.layout.top_clients_list_item, null);
		}

		APDetailClientModel client = getClient(position);
		((TextView) view.findViewById(R.id.client_name)).setText(client.getDescription());
		((TextView) view.findViewById(R.id.os)).setText(client.getOs());
		// The same OS string labels the row and chooses its icon, so both always show the same OS.
		IconFontUtils.setIconOnView(context, view, R.id.top_client_icon, client.getOs());
		((TextView) view.findViewById(R.id.data_transfered)).setText(client.getUsage());

		return view;
	}
}
