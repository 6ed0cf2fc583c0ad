/*
 * Backs the top-apps list of one client with one top_apps_list_item row per ClientDetailAppsModel.
 * The constructor loads the donut palette once. getView colours the icon of each row with the
 * palette entry at that row's position, chooses the icon glyph from the app name, and shows the
 * formatted byte total with the transferred-data suffix. getCount treats a null list as empty.
 */
package com.cisco.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cisco.dashboard.model.ClientDetailAppsModel;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.util.FormatUtils;
import com.cisco.dashboard.util.IconFontUtils;
import com.cisco.dashboard.view.R;

import java.util.List;

/**
 * Shows the top applications of one client: icon, name and bytes transferred, with the donut
 * colour at the same index.
 */
public class TopAppsAdapter extends BaseAdapter {

	private Context context;
	private List items;
	/**
	 * Indexed by row position, so the palette needs at least as many entries as there are rows.
	 */
	private int[] colors;

	public TopAppsAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		// Read only once, so a later change to the palette needs a new adapter.
		this.colors = DashboardUtils.getDonutCellColors(context);
	}

	@Override
	public int getCount() {
		// The list is null until the apps response has arrived.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, this method does not guard against null. The list view only asks for
		// positions below getCount, which is 0 for a null list.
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
			view = inflater.inflate(R.layout.top_apps_list_item, null);
		}

		ClientDetailAppsModel app = (ClientDetailAppsModel) items.get(position);
		((TextView) view.findViewById(R.id.app_name)).setText(app.getName());

		TextView txtAppIcon = (TextView) view.findViewById(R.id.top_apps_icon);
		// Row 0 takes colors[0] and a sixth row takes colors[5], matching the colour order of the
		// donut chart.
		txtAppIcon.setTextColor(colors[position]);
		IconFontUtils.setIconOnTextView(context, txtAppIcon, app.getName());

		((TextView) view.findViewById(R.id.data_transferred)).setText(FormatUtils.formatBytes(app.getBytesTotal())
				+ " " + context.getResources().getString(R.string.ns_data_transfered));

		return view;
	}
}
