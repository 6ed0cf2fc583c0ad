/*
 * Shows the busiest clients, one row per TopBusiestClientsModel, with the name, device type, a
 * device icon and the total bytes. The device type string is used twice: as the visible text and
 * as the key IconFontUtils uses to set the icon inside the row.
 */
package com.cisco.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cisco.dashboard.model.TopBusiestClientsModel;
import com.cisco.dashboard.util.FormatUtils;
import com.cisco.dashboard.util.IconFontUtils;
import com.cisco.dashboard.view.R;

import java.util.List;

public class TopBusiestClientsAdapter extends BaseAdapter {

	private Context context;
	private List clients;	

	public TopBusiestClientsAdapter(Context context, List clients) {
		this.context = context;
		this.clients = clients;
	}
	
	@Override
	public int getCount() {
		// clients must not be null.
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        
		View view = null;
		if (convertView != null) {
			view = convertView;
		} else {            
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.top_clients_list_item, null);
		}
		TextView txtClientName = ((TextView) view.findViewById(R.id.client_name));
		txtClientName.setText(((TopBusiestClientsModel) clients.get(position)).getName());
        
		// The device type drives both the text under the name and the icon glyph.
		String client_icon = ((TopBusiestClientsModel) clients.get(position)).getDev_type();
		TextView txtOS = ((TextView) view.findViewById(R.id.os));
		txtOS.setText(client_icon);
		
		// Finds the icon view inside the given row by id, so that id must exist in the row layout.
		IconFontUtils.setIconOnView(context, view, R.id.top_client_icon, client_icon);

		// FormatUtils.formatBytes turns the raw byte total into display text, shown without a
		// suffix.
		String strDataTransfered = FormatUtils.formatBytes(((TopBusiestClientsModel) clients.get(position)).getBytes_total());
        
		TextView txtDataTransfered = ((TextView) view.findViewById(R.id.data_transfered));
		txtDataTransfered.setText(strDataTransfered);

		return view;
	}
}
