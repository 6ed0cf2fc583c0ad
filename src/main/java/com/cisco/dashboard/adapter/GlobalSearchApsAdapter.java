/*
 * Lists global search hits, each a name string paired by index with a type code in a separate int
 * array. getView inflates or reuses a row, picks an access point or client icon from the type, and
 * sets the name. The items list and the types array must line up, and types needs at least as many
 * entries as items.
 */
package com.cisco.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cisco.dashboard.view.R;

import java.util.List;

public class GlobalSearchApsAdapter extends BaseAdapter {

	private Context context;
	private List items;
	private ImageView icon;
	/**
	 * Parallel to items; the code checks for type 2 (access point) and type 1 (client).
	 */
	private int[] types;

	public GlobalSearchApsAdapter(Context context, List items, int[] types) {
		this.context = context;
		this.items = items;
		this.types = types;
	}

	/**
	 * Returns the name of the item specified by the position argument.
	 */
	public String getItemName(int position) {
		// Each item must be a String, or this cast throws ClassCastException.
		return (String) items.get(position);
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// items must not be null.
		return items.size();
	}

	/**
	 * Returns the name of the item specified by the position argument.
	 */
	@Override
	public Object getItem(int position) {
		return getItemName(position);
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
			// Inflated with no parent, so layout parameters on the row's root are not applied.
			view = inflater.inflate(R.layout.global_search_aps_client_list,
					null);
		}
		TextView txt = (TextView) view.findViewById(R.id.txtApsClient);
		// Reassigned on every call, so it only points at the icon of the last row bound.
		icon = (ImageView) view.findViewById(R.id.imgApsClient);

		// type 2 is an access point result, type 1 a client result
		if (types[position] == 2) {
			icon.setImageResource(R.drawable.accesspoint_on);
		} else if (types[position] == 1) {
			// Any other type code leaves the icon unset, so a recycled row keeps the icon it
			// showed before.
			icon.setImageResource(R.drawable.client_search);
		}
		
		txt.setText(this.getItemName(position));

		return view;
	}
}
