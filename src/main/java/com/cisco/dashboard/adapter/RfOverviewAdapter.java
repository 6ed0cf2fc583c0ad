/*
 * Backs the Wireless Overview menu, reusing or inflating an rf_overview_list_item row for each
 * RfOverViewItem. Each bind sets the two image resources and the title from the item. Positions
 * map straight to list indices and also serve as item ids.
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

import com.cisco.dashboard.model.RfOverViewItem;
import com.cisco.dashboard.view.R;

import java.util.List;

/**
 * Shows the Wireless Overview menu: one row per RfOverViewItem with its left icon, title and
 * right icon.
 */
public class RfOverviewAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Holds RfOverViewItem entries, which getView casts. The list is kept by reference.
	 */
	private List items;

	public RfOverviewAdapter(Context context, List items) {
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
		// Ids are plain positions, so an item's id changes if the list is reordered.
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
			view = inflater.inflate(R.layout.rf_overview_list_item, null);
		}

		// Both icons and the title are set on every bind, so a recycled row never keeps the icons
		// of an earlier item.
		RfOverViewItem item = (RfOverViewItem) items.get(position);
		((ImageView) view.findViewById(R.id.rf_overview_left_icon)).setImageResource(item.getIconLeftRfOverOview());
		((TextView) view.findViewById(R.id.rf_overview_item_title)).setText(item.getTitle());
		((ImageView) view.findViewById(R.id.rf_overview_right_icon)).setImageResource(item.getIconRightRfOverView());

		return view;
	}
}
