/*
 * Shows the top applications, one row per TopApplicationsModel, with the name, an icon glyph and
 * the total bytes. The icon color comes from the doughnut cell color array by row index, so each
 * row matches the chart slice at the same index. Rows are inflated once and reused from
 * convertView.
 */
package com.cisco.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cisco.dashboard.model.TopApplicationsModel;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.util.FormatUtils;
import com.cisco.dashboard.util.IconFontUtils;
import com.cisco.dashboard.view.R;

import java.util.List;

public class TopApplicationsAdapter extends BaseAdapter {

	private Context context;
	private List items;
	/**
	 * Indexed by row position, so items must not have more entries than this array.
	 */
	private int[] colors;

	public TopApplicationsAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		// Loaded once here, so later changes to those colors are not picked up.
		this.colors = DashboardUtils.getDonutCellColors(context);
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
			view = inflater.inflate(R.layout.top_apps_list_item, null);
		}
		String applicationName = ((TopApplicationsModel) items.get(position)).getApplicationName();
		
		TextView txtClientName = ((TextView)view.findViewById(R.id.app_name));
		txtClientName.setText(applicationName);
        
		
		TextView txtAppIcon = (TextView)view.findViewById(R.id.top_apps_icon);
		// Throws ArrayIndexOutOfBoundsException when position passes the end of the color array.
		txtAppIcon.setTextColor(colors[position]);
		// The application name is the key that IconFontUtils uses to pick the glyph.
		IconFontUtils.setIconOnTextView(context, txtAppIcon, applicationName);
		
		
		TextView txtDataTransfered = ((TextView)view.findViewById(R.id.data_transferred));
		
		// The formatted byte count and the localized suffix are joined by a single space.
		String strDataTransfered = FormatUtils.formatBytes(((TopApplicationsModel) items.get(position)).getBytes_total()) + " " + context.getResources().getString(R.string.ns_data_transfered);
		txtDataTransfered.setText(strDataTransfered);
		
		return view;
	}
}
