/*
 * Shows the clients of the controller page by page. onCreateView builds the views once and calls
 * requestNextPage, which sends take, skip, page and page-size parameters sorted by name through
 * requestDataWithParamsAndReset. showCachedData, in its case 1 branch, parses the response with
 * AllClientsParser, appends the page to clients, counts it, and calls showClients, which rebuilds
 * the adapter and adds or removes the footer button. A footer tap asks for the next page. A client
 * tap sets retain-instance before opening ClientDetailFragment, so the next onCreateView keeps
 * rootView and the loaded pages.
 */
package com.cisco.dashboard.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.adapter.GlobalSearchApsAdapter;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.model.AllClientsModel;
import com.cisco.dashboard.model.AllClientsTotalModel;
import com.cisco.dashboard.parser.AllClientsParser;
import com.cisco.dashboard.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * The Clients tab: every client of the controller, sorted by name and fetched one page of
 * maxListItems at a time, with a "Load More" footer while the controller reports more. Tapping
 * a client opens its details.
 */
public class ClientFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * The footer button gets this id so onClick can tell it apart from other views.
	 */
	private final int loadMoreId = 4321;
	private View rootView;
	private ListView clientListView;
	private TextView emptyView;
	private TextView titleView;
	private Button loadMoreButton;
	/**
	 * Grows by one page per parsed response and is never cleared here, so list positions match the
	 * indexes in this list.
	 */
	private List clients = new ArrayList();
	/**
	 * The total the controller reports with each page; it is compared with clients.size() to
	 * decide whether more pages remain.
	 */
	private int totalClients = 0;
	/**
	 * Pages received so far. The next request skips pageCount * maxListItems rows.
	 */
	private int pageCount = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setActionBarTitle(R.string.tab_clients, false, false, false);
		// Coming back from client details shows the pages already loaded.
		if (getRetainInstance()) {
			// Clearing the flag makes any later fresh creation build the views again. This time
			// the retained rootView and lists are returned unchanged.
			setRetainInstance(false);
		} else {
			rootView = inflater.inflate(R.layout.commondata_list, container, false);
			clientListView = (ListView) rootView.findViewById(R.id.listClients);
			emptyView = (TextView) rootView.findViewById(android.R.id.empty);
			clientListView.setEmptyView(emptyView);
			clientListView.setOnItemClickListener(this);
			titleView = (TextView) rootView.findViewById(R.id.txt_title);
			rootView.findViewById(R.id.expand_collapse_icon).setVisibility(View.GONE);
			((DashBoardControllerActivity) getActivity()).getNavigator().showFragment(this);
			// Runs only when the views are first built, so coming back from details does not fetch
			// the loaded pages again.
			requestNextPage();
		}
		return rootView;
	}

	/**
	 * Asks the client table for the page after those already shown.
	 */
	private void requestNextPage() {
		// If maxListItems were 25 and pageCount were 2, the request would send take 25, skip 50,
		// page 3 and page size 25.
		ArrayList params = new ArrayList();
		params.add(new BasicNameValuePair(getString(R.string.all_cl_key_take),
				String.valueOf(AppConstants.maxListItems)));
		params.add(new BasicNameValuePair(getString(R.string.all_cl_key_skip),
				String.valueOf(pageCount * AppConstants.maxListItems)));
		params.add(new BasicNameValuePair(getString(R.string.all_cl_key_page),
				String.valueOf(pageCount + 1)));
		params.add(new BasicNameValuePair(getString(R.string.all_cl_key_page_size),
				String.valueOf(AppConstants.maxListItems)));
		params.add(new BasicNameValuePair(AppConstants.sortFieldKey, "Name"));
		params.add(new BasicNameValuePair(AppConstants.sortDirKey, AppConstants.sortAscValue));
		requestDataWithParamsAndReset(AppConstants.clientTablePath, RequestType.ALL_CLIENTS_REQ, params, true);
	}

	@Override
	protected void showCachedData(RequestType requestType, String response) {
		super.showCachedData(requestType, response);
		// lookup turns the ordinal of the request type into a case number. Only case 1 is handled;
		// other types do nothing beyond the superclass call.
		switch (ClientRequestSwitchMap.lookup[requestType.ordinal()]) {
		case 1:
			AllClientsTotalModel page = new AllClientsParser(getActivity()).parseAllClients(response);
			clients.addAll(page.getAllClientsList());
			totalClients = page.getNumberOfClients();
			// Counted only when a page is parsed. A request whose answer never reaches here leaves
			// skip unchanged, so Load More asks for the same page again.
			pageCount++;
			// More pages are offered only while the last page had rows and fewer clients are
			// loaded than reported. With 50 of 120 loaded this is true; an empty page gives false
			// whatever the total says.
			showClients(!page.getAllClientsList().isEmpty() && clients.size() < totalClients);
			break;
		}
	}

	/**
	 * Lists the clients loaded so far, by name, or by MAC address when a client has no name.
	 */
	private void showClients(boolean hasMore) {
		List names = new ArrayList();
		// One type entry per name, all set to 1, passed with the names to GlobalSearchApsAdapter.
		int[] types = new int[clients.size()];
		for (int i = 0; i < clients.size(); i++) {
			AllClientsModel client = (AllClientsModel) clients.get(i);
			names.add(TextUtils.isEmpty(client.getClientName()) ? client.getMacAddr() : client.getClientName());
			types[i] = 1;
		}
		titleView.setText(getString(R.string.clients_str) + " (" + totalClients + ")");

		// The footer is made once, when more pages first exist, and kept across pages. Once
		// nothing more remains it is removed and dropped, so a later page that reports more makes
		// a new one.
		if (hasMore && loadMoreButton == null) {
			loadMoreButton = new Button(getActivity());
			loadMoreButton.setId(loadMoreId);
			loadMoreButton.setText(getString(R.string.load_more_btn_text));
			loadMoreButton.setTextColor(getResources().getColor(R.color.aps_sort_btn_background));
			loadMoreButton.setBackgroundColor(getResources().getColor(R.color.aps_transparent_background));
			loadMoreButton.setOnClickListener(this);
			// Added before setAdapter below, which keeps the footer working on platforms that
			// reject addFooterView after an adapter is set.
			clientListView.addFooterView(loadMoreButton);
		} else if (!hasMore && loadMoreButton != null) {
			clientListView.removeFooterView(loadMoreButton);
			loadMoreButton = null;
		}
		// A new adapter is built from all loaded names after every page, rather than appending to
		// the old one.
		clientListView.setAdapter(new GlobalSearchApsAdapter(getActivity(), names, types));
	}

	@Override
	protected TextView getEmptyTextView() {
		return emptyView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == loadMoreId) {
			requestNextPage();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The footer sits past the last client.
		if (position >= clients.size()) {
			return;
		}
		AllClientsModel client = (AllClientsModel) clients.get(position);
		Bundle bundle = new Bundle();
		bundle.putString(AppConstants.deviceMacAddressKey, client.getMacAddr());
		// May be empty for a client that the list shows by its MAC address.
		bundle.putString(AppConstants.keyItemNameKey, client.getClientName());
		ClientDetailFragment detailFragment = ClientDetailFragment.newInstance();
		detailFragment.setArguments(bundle);

		// Set before the swap so that onCreateView, when this fragment comes back, returns the
		// existing rootView instead of reloading.
		setRetainInstance(true);
		((DashBoardControllerActivity) getActivity()).getNavigator().showFragment(detailFragment);
		// commitAllowingStateLoss lets the swap go ahead even after the activity has saved its
		// state, at the cost of the swap being lost if that state is restored.
		getFragmentManager().beginTransaction()
				.replace(R.id.tabFrameLayout, detailFragment)
				.commitAllowingStateLoss();
	}

	@Override
	public boolean onBackPressed() {
		// As on the APs tab, back goes to the first tab.
		getActivity().getActionBar().setSelectedNavigationItem(0);
		return true;
	}
}
