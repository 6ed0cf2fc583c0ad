/*
 * Backs a list of access points with one top_aps_list_item row per AllAPsModel, plus an optional
 * trailing Button counted as one extra row. The extra row is counted only once
 * createLoadMoreButton has made the button and showLoadMoreButton has set the flag. isLoadMoreRow
 * sends every position at or past the model count to that button in getItem, getItemViewType,
 * isEnabled and getView. Rows are filled by the static showApRow, which BusiestWlansAdapter
 * reuses.
 */
package com.cisco.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.cisco.dashboard.model.AllAPsModel;
import com.cisco.dashboard.util.FormatUtils;
import com.cisco.dashboard.view.R;

import java.util.List;

/**
 * Shows one row per AllAPsModel (name, client count, usage). While the load-more button is shown
 * it follows the last row as an extra, unselectable row.
 */
public class AllApsAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Holds AllAPsModel entries, which getApModel casts. The caller's list is kept by reference,
	 * so its changes show after notifyDataSetChanged.
	 */
	private List items;
	private Button loadMoreButton;
	/**
	 * The extra row needs both this flag and a non-null loadMoreButton.
	 */
	private boolean loadMoreShown;

	public AllApsAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public AllAPsModel getApModel(int position) {
		return (AllAPsModel) items.get(position);
	}

	public void showLoadMoreButton() {
		loadMoreShown = true;
		// notifyDataSetChanged makes the list view call getCount again, so the extra row appears
		// at once.
		notifyDataSetChanged();
	}

	public void hideLoadMoreButton() {
		loadMoreShown = false;
		notifyDataSetChanged();
	}

	/**
	 * Makes the button shown after the last row; the caller gives it its id and click listener.
	 */
	public Button createLoadMoreButton() {
		loadMoreButton = new Button(context);
		loadMoreButton.setText(context.getResources().getString(R.string.load_more_btn_text));
		loadMoreButton.setTextColor(context.getResources().getColor(R.color.aps_sort_btn_background));
		loadMoreButton.setBackgroundColor(context.getResources().getColor(R.color.aps_transparent_background));
		// Refreshes the list so a button made while the flag is already set becomes the trailing
		// row straight away.
		notifyDataSetChanged();
		return loadMoreButton;
	}

	private boolean isLoadMoreRow(int position) {
		// Positions at or past the model count belong to the button; with 10 models, position 10
		// is the button row.
		return position >= items.size();
	}

	@Override
	public int getCount() {
		// With 10 models this gives 11 only when the flag is set and the button exists; otherwise
		// it gives 10.
		return items.size() + (loadMoreShown && loadMoreButton != null ? 1 : 0);
	}

	@Override
	public Object getItem(int position) {
		return isLoadMoreRow(position) ? loadMoreButton : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two view types stop the list view from recycling the Button as convertView for an AP
		// row, or an AP row for the button.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return isLoadMoreRow(position) ? 1 : 0;
	}

	@Override
	public boolean isEnabled(int position) {
		// The button row cannot be selected, so item clicks only come from AP rows.
		return !isLoadMoreRow(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (isLoadMoreRow(position)) {
			// The same Button instance is returned every time, and convertView is ignored.
			return loadMoreButton;
		}

		AllAPsModel ap = getApModel(position);
		return showApRow(context, convertView, ap.getAp_name(), ap.getAp_cl(), ap.getAp_Vm());
	}

	/**
	 * Fills a top_aps_list_item row, inflating one when convertView is null, with a name, its
	 * client count and its usage. BusiestWlansAdapter shows its WLANs the same way.
	 */
	@SuppressLint("InflateParams")
	static View showApRow(Context context, View convertView, String name, int clients, long bytes) {
		// convertView is reused without checking its type, so it must be a row this method made.
		// View type 0 here, and the single view type in BusiestWlansAdapter, ensure that.
		View view = null;
		if (convertView != null) {
			view = convertView;
		} else {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.top_aps_list_item, null);
		}

		((TextView) view.findViewById(R.id.ap_name)).setText(name);

		// Only counts above 1 use the plural text, as in the top APs tile.
		TextView txtClientsConnected = (TextView) view.findViewById(R.id.clients_connected);
		if (clients > 1) {
			txtClientsConnected.setText(clients + " " + context.getResources().getString(R.string.ns_clients_connected));
		} else {
			txtClientsConnected.setText(clients + " " + context.getResources().getString(R.string.ns_client_connected));
		}

		((TextView) view.findViewById(R.id.data_transferred)).setText(FormatUtils.formatBytes(bytes));

		return view;
	}
}
