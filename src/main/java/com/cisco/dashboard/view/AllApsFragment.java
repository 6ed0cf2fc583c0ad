/*
 * Shows a list of access points with search, three sortable columns, a two-slot toggle and
 * page-by-page "load more". Server or cached responses go through refreshData, which parses them
 * into allAps and cuts pages of AppConstants.maxListItems into displayedAps. Every change installs
 * a new AllApsAdapter and then calls setupLoadMoreButton. Search and sort fill filteredAps and set
 * isFiltering, so the load-more click pages through filteredAps instead of allAps; pageOffset and
 * hasMore carry the paging position between calls. Clicking an item opens ApDetailFragment with
 * that AP's name and MAC and sets the retain flag, so the next onCreateView reuses the views it
 * already has.
 */
package com.cisco.dashboard.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.cisco.dashboard.adapter.AllApsAdapter;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.model.AllAPsModel;
import com.cisco.dashboard.parser.AllApsParser;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllApsFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	
	private View contentView;
	private ListView apListView;
    /**
     * Replaced by a new adapter on every paging, search or sort change rather than updated in
     * place.
     */
    AllApsAdapter adapter;
    /**
     * displayedAps only ever holds one page, often a subList view. filteredAps holds a search's
     * sorted matches, and is assigned allAps itself by sort, not a copy.
     */
    private List allAps = new ArrayList();//This list contains all APs
    private List displayedAps; //This lists contains paginated data
    private List filteredAps; // This lists contains filtered data
    private SearchView searchView;
    private TextView emptyView;
    private Button slot0Button;
    private Button slot1Button ,loadMoreButton;
    /**
     * Direction toggles. A false flag on the name or OS column means the next click sorts
     * descending and sets the flag to true.
     */
    private boolean nameAscending;
	private boolean osAscending;
	private boolean ipAscending;
	TextView nameText,osText,ipText;
	/**
	 * Decides whether load more pages through filteredAps (true) or allAps (false).
	 */
	private boolean isFiltering = false;
	// per-column flags, set to 1 once that column has been sorted
    private int nameSortCount =0;
	private int ipSortCount =0;
	private int osSortCount =0;

	// tracks which column is currently active for sorting
	// -1 = no sort applied, 0 = name, 1 = OS, 2 = IP
	private int sortColumn =-1;
	/**
	 * Start index in the current source list of the next page to load.
	 */
	private int pageOffset =0;
	  
	ImageView sortNameArrow,sortOsArrow,sortIpArrow;
	
	/*
	*When true the search box is restored expanded, otherwise iconified
	*Default is false
	*/
    boolean searchIconified= false;
    /**
     * A constant, so it can serve as a case label in onClick. It is set as the id of the load-more
     * button.
     */
    private final int loadMoreId=1234;
    /**
     * Tells setupLoadMoreButton whether the adapter shows or hides the load-more button.
     */
    boolean hasMore=true;
	/*
	 * Constructor
	 */
	public AllApsFragment() {
	}


	/*
	 * Binds the view of All APs
	 * @param view instance of view
	 */
	private void bindViews(View view) {
		apListView = (ListView) view.findViewById(R.id.all_aps_list);
		searchView = (SearchView) view.findViewById(R.id.search_view);
		searchView.setQueryHint(getResources().getString(R.string.search_btn_query_hint));
		nameText = (TextView) view.findViewById(R.id.txtName_tv);
	    osText = (TextView) view.findViewById(R.id.txtOs_tv);
	    ipText = (TextView) view.findViewById(R.id.txtIp_tv);
	    sortNameArrow=(ImageView) view.findViewById(R.id.sortOn1);
	    sortOsArrow = (ImageView) view.findViewById(R.id.sorton2);
	    sortIpArrow = (ImageView) view.findViewById(R.id.sorton3);
	    slot0Button=((Button) view.findViewById(R.id.img_btn_2));
	    slot1Button=((Button) view.findViewById(R.id.img_btn_5));
	    apListView.setOnItemClickListener(this);
        
	    /**
		 * Bind the empty view of the list
		 */
		emptyView = (TextView) view.findViewById(android.R.id.empty);
		apListView.setEmptyView(emptyView);
		
		searchView = (SearchView) view.findViewById(R.id.search_view);
		searchView.setQueryHint(getResources().getString(R.string.search_btn_query_hint));
		slot0Button=((Button) view.findViewById(R.id.img_btn_2));
	    slot0Button.setOnClickListener(this);
	    // Slot 0 starts disabled because onCreateView requests slot 0 data first, and the disabled
	    // button marks the active slot.
	    slot0Button.setEnabled(false);
	    slot1Button=((Button) view.findViewById(R.id.img_btn_5));
	    slot1Button.setOnClickListener(this);
		
		nameText = (TextView) view.findViewById(R.id.txtName_tv);
	    osText = (TextView) view.findViewById(R.id.txtOs_tv);
	    ipText = (TextView) view.findViewById(R.id.txtIp_tv);
	    sortNameArrow=(ImageView) view.findViewById(R.id.sortOn1);
	    sortOsArrow = (ImageView) view.findViewById(R.id.sorton2);
	    sortIpArrow = (ImageView) view.findViewById(R.id.sorton3);
	    
	    RelativeLayout sortNameLayout=(RelativeLayout) view.findViewById(R.id.txtName);
	    sortNameLayout.setOnClickListener(this);

	    RelativeLayout sortOsLayout=(RelativeLayout) view.findViewById(R.id.txtOs);
	    sortOsLayout.setOnClickListener(this);

	    RelativeLayout sortIpLayout=(RelativeLayout) view.findViewById(R.id.txtIp);
	    sortIpLayout.setOnClickListener(this);

	    // All arrows start hidden. With sortColumn still -1, updateSortIcons changes nothing, and
	    // it shows an arrow only after a column has been chosen.
	    sortNameArrow.setVisibility(View.INVISIBLE);
	    sortOsArrow.setVisibility(View.INVISIBLE);
	    sortIpArrow.setVisibility(View.INVISIBLE);
	    updateSortIcons();
	}
	
	/**
	 * sync shared sort arrows (sortNameArrow, sortOsArrow, sortIpArrow) with the currently active column.
	 */
	private void updateSortIcons() {
	    // Shows only the arrow of the active column. The image it picks matches what onClick last
	    // set for that column, since the name and OS flags are read negated and the IP flag
	    // directly.
	    if (sortColumn == 0) {
	        if (!nameAscending) {
	            sortNameArrow.setImageResource(R.drawable.sort_asce);
	        } else {
	            sortNameArrow.setImageResource(R.drawable.sort_desc);
	        }
	        sortNameArrow.setVisibility(View.VISIBLE);
	        sortOsArrow.setVisibility(View.INVISIBLE);
	        sortIpArrow.setVisibility(View.INVISIBLE);
	    } else if (sortColumn == 1) {
	        if (!osAscending) {
	            sortOsArrow.setImageResource(R.drawable.sort_asce);
	        } else {
	            sortOsArrow.setImageResource(R.drawable.sort_desc);
	        }
	        sortOsArrow.setVisibility(View.VISIBLE);
	        sortNameArrow.setVisibility(View.INVISIBLE);
	        sortIpArrow.setVisibility(View.INVISIBLE);
	    } else if (sortColumn == 2) {
	        if (ipAscending) {
	            sortIpArrow.setImageResource(R.drawable.sort_asce);
	        } else {
	            sortIpArrow.setImageResource(R.drawable.sort_desc);
	        }
	        sortNameArrow.setVisibility(View.INVISIBLE);
	        sortOsArrow.setVisibility(View.INVISIBLE);
	        sortIpArrow.setVisibility(View.VISIBLE);
	    }
	
	}
	/**
	* Shows or hides the "Load More" button based on pagination state
	*/
	private void setupLoadMoreButton(){
		// Acts on the current adapter, so it must run after each adapter replacement. The button
		// gets loadMoreId so that onClick routes its clicks.
		if(hasMore){
			adapter.showLoadMoreButton();
		}else{
			adapter.hideLoadMoreButton();
		}
		loadMoreButton = adapter.createLoadMoreButton();
		loadMoreButton.setId(loadMoreId);
		loadMoreButton.setOnClickListener(this);
	}
	
	/**
	 * reset and load first page from filteredAps
	 */
	private void applyFilteredPage() {
		// Acts only after some column has been sorted. Each sort click raises its counter before
		// calling this. With 50 items per page and 120 matches, the page is 0–49, pageOffset
		// becomes 50 and hasMore is true.
		if (nameSortCount == 1 || osSortCount == 1
				|| ipSortCount == 1) {
			if (filteredAps.size() > AppConstants.maxListItems) {
				pageOffset = AppConstants.maxListItems;
				displayedAps = filteredAps.subList(0, AppConstants.maxListItems);
				hasMore = true;
			} else {
				displayedAps = filteredAps;
				hasMore = false;
			}
		}
	}
  /*
	 * Load the next page of allAps into displayedAps
	 */
    private void loadNextPage() {
   	 // With 50 items per page and 120 APs from offset 0, the page is 0–49 and hasMore is true. An
   	 // empty allAps gives an empty page and hasMore false.
   	 if(allAps.size() > ( pageOffset + AppConstants.maxListItems)){
   	    displayedAps =	allAps.subList(pageOffset,(pageOffset + AppConstants.maxListItems));
   	    hasMore= true;
   	 }
   	 else{
   		 displayedAps =	allAps.subList(pageOffset, allAps.size());
   		 hasMore= false;
   	 }
	  // Both callers reset pageOffset to 0 first, so the page size equals the index where the next
	  // page starts.
	  pageOffset = displayedAps.size();

    }
    
	/*
	*Registers the query listener that filters the AP list by name or MAC address
	*/
	private void setSearchListener() {
	    // A non-empty query matches an AP whose name contains it, ignoring case. It also matches
	    // on the MAC address unless the name equals the R.string.na text. Matches are sorted by
	    // name ascending and shown from their first page.
	    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
	        @Override
	        public boolean onQueryTextSubmit(String query) {
	        	if (!TextUtils.isEmpty(query)) {
	        		isFiltering = true;
	        		// filteredAps is only a temporary alias of allAps here. The matches are
	        		// collected into a new list, so allAps is not reordered by the sort.
	        		filteredAps =  allAps;
	        		
	        		List<AllAPsModel> sortedList = new ArrayList<AllAPsModel>(filteredAps);
	        	    if (DashboardUtils.isEmptyString(query)) {
	        	        sortedList = filteredAps;
	        	    } else {
	        	        sortedList = new ArrayList<AllAPsModel>();
	        	        for (Object search : filteredAps) {
	        	        	AllAPsModel returnObject = (AllAPsModel) search;
	        	            boolean found = false;
	        	           String invalidString = getResources().getString(R.string.na);
	        	           if (returnObject.getAp_name() != null && returnObject.getAp_name().toLowerCase().contains(query.toLowerCase())) {
	        	               found = true;
	        	           }
	        	          if(!(returnObject.getAp_name() != null && returnObject.getAp_name().equalsIgnoreCase(invalidString)) && !found) {
	        	        	  if (returnObject.getMac_addr() != null && returnObject.getMac_addr().toLowerCase().contains(query.toLowerCase())) {
	        	                  found = true;
	        	        	  }
	        	          }
	        	        if (found) {
	        	            sortedList.add(returnObject);
	        	        }
	        	       }
	        	    }
	        	    Collections.sort(sortedList, AllAPsModel.getComparator(AllAPsModel.SortParameter.NAME_ASCENDING, AllAPsModel.SortParameter.NAME_ASCENDING));
	        	    filteredAps = sortedList;
	        	    pageOffset =0;
	        	    // 120 matches at 50 per page give the first 50 items and pageOffset 50.
	        	    // Otherwise the whole match list is shown and load more is hidden.
	        	    if(sortedList.size() > (pageOffset + AppConstants.maxListItems)){
	        		    	displayedAps =	sortedList.subList(pageOffset,(pageOffset + AppConstants.maxListItems));
	        		    	pageOffset = AppConstants.maxListItems;
	        		    	hasMore= true;
	        		   }
	        		 else{
	        		    	displayedAps = sortedList;
	        		    	hasMore= false;
	        		 }
	        		 adapter =new AllApsAdapter(getActivity(), displayedAps);
	        		 setupLoadMoreButton();
	        		 apListView.setAdapter(adapter);
	        } else {
	        	// An empty submit only ends filtering and hides the keyboard. The list keeps its
	        	// current page.
	        	searchView.clearFocus();
	        	isFiltering =false;
				setRetainInstance(false);
	    		hideKeyboard();
	    		View currentFocus = getActivity().getCurrentFocus();
	    		if (currentFocus != null) {
	    		InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	    			// hide virtual keyboard
	    			inputManager.hideSoftInputFromWindow (currentFocus.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
	    		}
	           }
	           return false;
	        }
	         @Override
	        public boolean onQueryTextChange(String query) {
		        // Refilters on every text change using the same rules as submit, so the list
		        // follows typing.
		        if (!TextUtils.isEmpty(query)) {
		        	isFiltering =true;;
		    		filteredAps =  allAps;
		    		
		    		List<AllAPsModel> sortedList = new ArrayList<AllAPsModel>(filteredAps);
		    		    if (DashboardUtils.isEmptyString(query)) {
		    		        sortedList = filteredAps;
		    		    } else {
		    		        sortedList = new ArrayList<AllAPsModel>();
		    		        for (Object search : filteredAps) {
		    		        	AllAPsModel returnObject = (AllAPsModel) search;
		    		           boolean found = false;
		    		           String invalidString = getResources().getString(R.string.na);
		    		           if (returnObject.getAp_name() != null && returnObject.getAp_name().toLowerCase().contains(query.toLowerCase())) {
		    		               found = true;
		    		           }
		    		          if(!(returnObject.getAp_name() != null && returnObject.getAp_name().equalsIgnoreCase(invalidString)) && !found) {
		    		        	  if (returnObject.getMac_addr() != null && returnObject.getMac_addr().toLowerCase().contains(query.toLowerCase())) {
		    		                  found = true;
		    		        	  }
		    		          }
		    		        if (found) {
		    		            sortedList.add(returnObject);
		    		        }
		    		       }
		    		    }
		    		    pageOffset =0;
		    		    Collections.sort(sortedList, AllAPsModel.getComparator(AllAPsModel.SortParameter.NAME_ASCENDING, AllAPsModel.SortParameter.NAME_ASCENDING));
		    		    filteredAps = sortedList;
		    		    if(sortedList.size() > (pageOffset + AppConstants.maxListItems)){
		    		    	displayedAps =	sortedList.subList(pageOffset,(pageOffset + AppConstants.maxListItems));
		    		    	pageOffset = AppConstants.maxListItems;
		    		    	
		    		    	hasMore= true;
		    		    }
		    		    else{
		    		    	displayedAps = sortedList;
		    		    	hasMore= false;
		    		    }
		    		   adapter =new AllApsAdapter(getActivity(), displayedAps);
		    		   setupLoadMoreButton();
					   apListView.setAdapter(adapter);
		        } else {
		        	// Clearing the text returns to the first unfiltered page of allAps.
		        	isFiltering =false;
		        	pageOffset = 0;
		        	loadNextPage();
		        	adapter = new AllApsAdapter(getActivity(), displayedAps);
		        	setupLoadMoreButton();
		        	apListView.setAdapter(adapter);
		        	searchView.clearFocus();
		        	setRetainInstance(false);
		    		hideKeyboard();
		    		View currentFocus = getActivity().getCurrentFocus();
		    		if (currentFocus != null) {
		    		InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		    			// hide virtual keyboard
		    			inputManager.hideSoftInputFromWindow (currentFocus.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
		    		}
		           }
		           return false;
		    }
	    });
	}
	  
	@Override
	protected void setResponseStatus(RequestType requestType,
			int responseStatusCode) {
		super.setResponseStatus(requestType, responseStatusCode);
		// Replaces every list with an empty one and installs an empty adapter, so the list falls
		// back to its empty view. refreshData relies on this to turn a null parse result into an
		// empty allAps.
		emptyView = (TextView) getView().findViewById(android.R.id.empty);
		apListView.setEmptyView(emptyView);
		allAps = new ArrayList();
		filteredAps = new ArrayList();
		displayedAps = new ArrayList();
	    adapter = new AllApsAdapter(getActivity(), displayedAps);	
        apListView.setAdapter(adapter);
	}
	/*
	* Shows the cached data
	*/
	@Override
	protected void showCachedData(RequestType requestType, String result) {
		// Cached responses take the same path as fresh ones.
		refreshData(requestType, result);
		
	}
	/*
	* Parses the AP list and shows its first page
	*/
	public void refreshData(RequestType requestType, String result) {
		// Runs only while the fragment is attached, since the work below needs getActivity and
		// resources.
		if(isAdded()) {
			AllApsParser allApsParser = new AllApsParser(getActivity());
			// Hides the arrows but keeps the direction flags and sort counters, so the next column
			// click continues the earlier toggle.
			sortNameArrow.setVisibility(View.INVISIBLE);
		    sortOsArrow.setVisibility(View.INVISIBLE);
		    sortIpArrow.setVisibility(View.INVISIBLE);
		    isFiltering =false;
			allAps = allApsParser.parseAllAps(result);
			// For null or empty data, setResponseStatus leaves allAps as an empty list, and the
			// paging below works on that.
			if(allAps == null || allAps.isEmpty()){
				setResponseStatus(requestType, HttpURLConnection.HTTP_OK);
			} 
			pageOffset = 0;
			displayedAps = new ArrayList();
			loadNextPage(); //Load first page
		    adapter = new AllApsAdapter(getActivity(),displayedAps);
		    apListView.setEmptyView(emptyView);
		    emptyView.setText(R.string.empty_view_text);
			apListView.setAdapter(adapter);
			setupLoadMoreButton();
			apListView.setTextFilterEnabled(true);
			// Registers the listener again on every refresh, so it works with the newly parsed
			// allAps.
			setSearchListener();

		}
	}

	@Override
	protected TextView getEmptyTextView() {
		return emptyView;
	}


	/**
	 * Override backpress listener
	 */
	@Override
	public boolean onBackPressed() {
		// Consumes the back press and switches the action bar to its first navigation item
		// instead.
		getActivity().getActionBar().setSelectedNavigationItem(0);
		return true;
	}
	@Override
	public void onClick(View inView) {
		switch (inView.getId()) {
			/*
			 * show the next page of APs
			 */
			case loadMoreId: 
					// Shows only the next page, replacing rather than appending. At 50 per page
					// with 120 items: offset 50 shows 50–99 and moves to 100, then the next click
					// shows 100–119 with hasMore false. The new adapter gets the button state from
					// hasMore in setupLoadMoreButton.
					if(isFiltering){
						if(filteredAps.size() > (pageOffset + AppConstants.maxListItems)){
				    		displayedAps =	filteredAps.subList(pageOffset,(pageOffset + AppConstants.maxListItems));
				    		pageOffset = (pageOffset + AppConstants.maxListItems);
				    		hasMore= true;
				    		adapter.showLoadMoreButton();
						}
						else{
				    		displayedAps = filteredAps.subList(pageOffset,filteredAps.size());
				    		hasMore= false;
				    		adapter.hideLoadMoreButton();
						}
						adapter = new AllApsAdapter(getActivity().getApplicationContext(),displayedAps);
					}else{
						if(allAps.size() > (pageOffset + AppConstants.maxListItems)){
				    		displayedAps =	allAps.subList(pageOffset,(pageOffset + AppConstants.maxListItems));
				    		pageOffset = (pageOffset + AppConstants.maxListItems);
				    		hasMore= true;
				    		adapter.showLoadMoreButton();
						}
						else{
				    		displayedAps = allAps.subList(pageOffset,allAps.size());
				    		hasMore= false;
				    		adapter.hideLoadMoreButton();
						}
						adapter = new AllApsAdapter(getActivity().getApplicationContext(),displayedAps);
					}
			        setupLoadMoreButton();
				    apListView.setAdapter(adapter);
					break;
			case R.id.img_btn_2:
				// Disables the button of the active slot, clears the search, and reloads that
				// slot's path through requestDataAndReset.
				slot0Button.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
				slot0Button.setEnabled(false);
				slot1Button.setBackgroundColor(getResources().getColor(R.color.light_gray));
				slot1Button.setEnabled(true);
				 // clear the search text
				searchView.setQuery("", true);
			    searchView.clearFocus();
				requestDataAndReset(AppConstants.apAttributesSlot0Path, RequestType.ALL_APS_SLOT0,true);
				break;
			case R.id.img_btn_5:
				slot0Button.setBackgroundColor(getResources().getColor(R.color.light_gray));
				slot0Button.setEnabled(true);
				slot1Button.setBackgroundColor(getResources().getColor(R.color.toggle_btn_color));
				slot1Button.setEnabled(false);
				// clear the search text
				searchView.setQuery("", true);
			    searchView.clearFocus();
				requestDataAndReset(AppConstants.apAttributesSlot1Path, RequestType.ALL_APS_SLOT1,true);
				break;
			case R.id.txtName:// Name column
				sortColumn=0;
				isFiltering =true;
				// clear search text when sort is clicked
				searchView.setQuery("", true);
				searchView.clearFocus();
				// filteredAps is allAps itself here, so this sort reorders allAps in place, and
				// later unfiltered pages follow the same order.
				filteredAps =  allAps;
				if(nameSortCount < 1)
				  nameSortCount++;
				if(nameAscending){
					nameAscending = false;
					nameText.setTag(AppConstants.offValue);
					sortNameArrow.setVisibility(View.VISIBLE);
					sortNameArrow.setImageResource(R.drawable.sort_asce);
					sortOsArrow.setVisibility(View.INVISIBLE);
					sortIpArrow.setVisibility(View.INVISIBLE);
					Comparator ascending = AllAPsModel.getComparator(AllAPsModel.SortParameter.NAME_ASCENDING, AllAPsModel.SortParameter.NAME_ASCENDING);
			        Collections.sort(filteredAps, ascending);
				}
				else{
					nameAscending = true;
					nameText.setTag(AppConstants.onValue);
					sortNameArrow.setVisibility(View.VISIBLE);
					sortNameArrow.setImageResource(R.drawable.sort_desc);
					sortOsArrow.setVisibility(View.INVISIBLE);
					sortIpArrow.setVisibility(View.INVISIBLE);
					Comparator descending = AllAPsModel.getComparator(AllAPsModel.SortParameter.NAME_DESCENDING, AllAPsModel.SortParameter.NAME_DESCENDING);
			        Collections.sort(filteredAps, descending);
				}
				applyFilteredPage();
				adapter = new AllApsAdapter(getActivity(),displayedAps);
				setupLoadMoreButton();
				apListView.setAdapter(adapter);
				break;
			// Sorts by client count through the NO_CLIENTS comparators. The first click sorts
			// descending.
			case R.id.txtOs:// client count column
				sortColumn=1;
				// clear search text when sort is clicked
				searchView.setQuery("", true);
				searchView.clearFocus();
				isFiltering =true;
				filteredAps =  allAps;
				if(osSortCount < 1)
				    osSortCount++;
				if(osAscending){
					osAscending = false;
					osText.setTag(AppConstants.offValue);
					sortNameArrow.setVisibility(View.INVISIBLE);
					sortOsArrow.setImageResource(R.drawable.sort_asce);
					sortOsArrow.setVisibility(View.VISIBLE);
					sortIpArrow.setVisibility(View.INVISIBLE);
					Comparator ascending = AllAPsModel.getComparator(AllAPsModel.SortParameter.NO_CLIENTS_ASCENDING, AllAPsModel.SortParameter.NO_CLIENTS_ASCENDING);
			        Collections.sort(filteredAps, ascending);
				}
				else{
					osAscending = true;
					osText.setTag(AppConstants.onValue);
					sortNameArrow.setVisibility(View.INVISIBLE);
					sortOsArrow.setVisibility(View.VISIBLE);
					sortOsArrow.setImageResource(R.drawable.sort_desc);
					sortIpArrow.setVisibility(View.INVISIBLE);
					Comparator descending = AllAPsModel.getComparator(AllAPsModel.SortParameter.NO_CLIENTS_DESCENDING, AllAPsModel.SortParameter.NO_CLIENTS_DESCENDING);
			        Collections.sort(filteredAps, descending);
				}
				applyFilteredPage();
				adapter = new AllApsAdapter(getActivity(),displayedAps);
				setupLoadMoreButton();
				apListView.setAdapter(adapter);
				break;
			case R.id.txtIp:				
				sortColumn=2;
				// clear search text when sort is clicked
				searchView.setQuery("", true);
				searchView.clearFocus();
				isFiltering =true;
				// Sorts through the USAGE comparators, again in place on allAps.
				filteredAps =  allAps;
				if(ipSortCount < 1)
				  ipSortCount++;
				// The IP column's flag runs the other way from the other columns', so its first
				// click sorts ascending.
				if(ipAscending){
					ipAscending = false;
					ipText.setTag(AppConstants.offValue);
					sortNameArrow.setVisibility(View.INVISIBLE);
					sortOsArrow.setVisibility(View.INVISIBLE);
					sortIpArrow.setImageResource(R.drawable.sort_desc);
					sortIpArrow.setVisibility(View.VISIBLE);
					Comparator  usageDescending = AllAPsModel.getComparator(AllAPsModel.SortParameter.USAGE_DESCENDING, AllAPsModel.SortParameter.USAGE_DESCENDING);
					 Collections.sort(filteredAps, usageDescending);
				}
				else{
					ipAscending = true;
					ipText.setTag(AppConstants.onValue);
					sortIpArrow.setVisibility(View.VISIBLE);
					sortIpArrow.setImageResource(R.drawable.sort_asce);
					sortNameArrow.setVisibility(View.INVISIBLE);
					sortOsArrow.setVisibility(View.INVISIBLE);
					Comparator usageAscending = AllAPsModel.getComparator(AllAPsModel.SortParameter.USAGE_ASCENDING, AllAPsModel.SortParameter.USAGE_ASCENDING);
			        Collections.sort(filteredAps, usageAscending);
				}
				applyFilteredPage();
				adapter = new AllApsAdapter(getActivity(),displayedAps);
				setupLoadMoreButton();
				apListView.setAdapter(adapter);
				break;
			default:
				break;
		}
	}
	@Override
   public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			               final Bundle savedInstanceState) {
		setActionBarTitle(R.string.all_aps_title, false, false, false);
		// When the retain flag is set, returning from the detail screen reuses the views and
		// adapter in the instance fields. The flag is cleared, the search box's iconified state is
		// restored and the listener is attached again.
		if (getRetainInstance()) {
			setRetainInstance(false);
			//on config change reseting search box icon based on already remembered state
			if(searchIconified){
				searchView.setIconified(false);
			}else{
				searchView.setIconified(true);
			}
			setSearchListener();
			apListView.setAdapter(adapter);
			setupLoadMoreButton();
		} else {
	        // On a first creation the layout is inflated and bound, the fragment is registered
	        // with the navigator, and slot 0 data is requested.
	        contentView = inflater.inflate(R.layout.all_aps_screen, container,false);
			bindViews(contentView);
    	   ((DashBoardControllerActivity) getActivity()).getNavigator().showFragment(this);
	       requestData(AppConstants.apAttributesSlot0Path, RequestType.ALL_APS_SLOT0);
	    	
		}
		return contentView;
		}
	@Override
	public void onItemClick(@SuppressWarnings("rawtypes") AdapterView inListView, View view,
			int position, long id) {
		// Only positions inside the adapter's items open the detail screen.
		if(position < adapter.getCount()){
		// Marks the instance so that onCreateView takes the reuse branch when this screen comes
		// back.
		setRetainInstance(true);
		hideKeyboard();
		AllAPsModel allApsModel =adapter.getApModel(position);
		adapter.notifyDataSetChanged();
		// replace the fragment with AP detail fragment
		ApDetailFragment apDetailFragment = ScreenFactory.create();
		// Adds the AP's name and MAC to the activity's intent extras bundle, which then becomes
		// the detail fragment's arguments.
		Bundle bundle = getActivity().getIntent().getExtras();
		bundle.putString(AppConstants.keyItemNameKey,allApsModel.getAp_name());
		bundle.putString(AppConstants.deviceMacAddressKey,allApsModel.getMac_addr());
		apDetailFragment.setArguments(bundle);
		if (apDetailFragment != null) {
				((DashBoardControllerActivity) getActivity()).getNavigator().showFragment(apDetailFragment);
				android.app.FragmentManager fm = getFragmentManager();
				// commitAllowingStateLoss lets the replacement go ahead even if the activity state
				// has already been saved.
				fm.beginTransaction().replace(R.id.tabFrameLayout,apDetailFragment).commitAllowingStateLoss();
		}
		}
	}
	
	/*
	*Hides the soft keyboard when the fragment is paused
	*/
	@Override
	public void onPause() {
	    super.onPause();
	    // only when a view currently has focus
	    View currentFocus = getActivity().getCurrentFocus();
	    if (currentFocus != null) {
	        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	      	inputManager.hideSoftInputFromWindow (currentFocus.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
	   }
	}

}
