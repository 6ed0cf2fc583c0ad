package com.cisco.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cisco.dashboard.model.ApPingModel;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.view.R;

import java.util.List;

/**
 * Adapter for Controller ping results.  Each item in the list of items displayed 
 * by this adapter represents one ping attempt to a Controller.
 *
 */
public class PingResultsAdapter extends BaseAdapter {

	/**
	 * Each item must be an ApPingModel.
	 */
	private List items;
	private Context context;

	public PingResultsAdapter(Context context, List items) {
		this.items = items;
		this.context = context;
	}
	/**
	 * Does not redraw, so the caller must call notifyDataSetChanged after replacing the list.
	 */
	public void setItems(List list) {
		this.items = list;
	}

	@Override
	public int getCount() {
		return items !=null? items.size(): 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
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
			view = inflater.inflate(R.layout.ping_controller_item_layout, null);
		}

		TextView txRowNumber = (TextView) view.findViewById(R.id.txtRowNumber);
		// Row numbers are 1-based, so position 0 shows "1".
		txRowNumber.setText(""+(position+1));
		TextView txt = (TextView) view.findViewById(R.id.txtReply);
		TextView msTxt = (TextView) view.findViewById(R.id.txtMs);

		// Show a "ping time out message" if the ping attempt was not successful
		if (((ApPingModel) items.get(position)).isUnreachable()) {      

			txt.setText(context.getString(R.string.ping_timeout));
			// INVISIBLE keeps the space of the time column so rows stay aligned.
			msTxt.setVisibility(View.INVISIBLE);

		} else {

			txt.setText(context.getString(R.string.ping_reply_from, ((ApPingModel) items.get(position))
					.getControllerIp()));
			// set the reply time in ms
			msTxt.setText(((ApPingModel) items.get(position)).getTimeMs());
			msTxt.setVisibility(View.VISIBLE);
		}
		
		// Converts 50 dp to pixels for the current screen density.
		view.setMinimumHeight(DashboardUtils.dpToPx(context, 50));

		return view;
	}
} // PingResultsAdapter
