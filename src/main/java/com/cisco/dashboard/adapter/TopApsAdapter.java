/*
 * Shows the busiest access points, one row per TopBusiestApsModel, with the name, the connected
 * client count and the total bytes. The count arrives as a string; it is parsed only to choose
 * between the singular and plural label, and is shown as received.
 */
package com.cisco.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cisco.dashboard.model.TopBusiestApsModel;
import com.cisco.dashboard.util.FormatUtils;
import com.cisco.dashboard.view.R;

import java.util.List;

public class TopApsAdapter extends BaseAdapter {

	private Context context;
	private List items;	

	public TopApsAdapter(Context context, List items) {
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
		
		View view = null;
		if (convertView != null) {
			view = convertView;
		} else {            
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.top_aps_list_item, null);
		}
		
		TextView txtApName = (TextView)view.findViewById(R.id.ap_name);
		TextView txtClientsConnected = (TextView)view.findViewById(R.id.clients_connected);
		TextView txtDataTransferred = (TextView)view.findViewById(R.id.data_transferred);
		
		// FormatUtils.formatBytes turns the raw byte total into display text.
		String strDataTransferred = FormatUtils.formatBytes(((TopBusiestApsModel) items.get(position)).getBytes_total());
		
		txtApName.setText(((TopBusiestApsModel) items.get(position)).getName());
		
		// A count that is not a valid integer throws NumberFormatException and stops the row from
		// binding.
		int macCount = Integer.parseInt(((TopBusiestApsModel) items.get(position)).getCount());
		
		// Only counts above one take the plural label; "3" gives "3 " plus the plural text, while
		// "1" and "0" both take the singular.
		if(macCount>1){
			txtClientsConnected.setText(((TopBusiestApsModel) items.get(position)).getCount() + " " + context.getResources().getString(R.string.ns_clients_connected));
		}else{
			txtClientsConnected.setText(((TopBusiestApsModel) items.get(position)).getCount() + " " + context.getResources().getString(R.string.ns_client_connected));
		}
		
		txtDataTransferred.setText(strDataTransferred);

		return view;
	}
}
