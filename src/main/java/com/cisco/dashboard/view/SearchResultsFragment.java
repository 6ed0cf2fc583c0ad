package com.cisco.dashboard.view;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.cisco.dashboard.adapter.GlobalSearchApsAdapter;
import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.util.AppConstants;

/**
 * The Class SearchResultsFragment.
 * 
 *         This fragment class displays the clients or access points search
 *         result based on the text entered in the search bar
 */
public class SearchResultsFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Search view.
     */
    private SearchView searchView;

    /**
     * Set by SearchQueryListener before a request and sent as the filter value in
     * buildQueryParams.
     */
    String searchQuery;

    /* ListView to show the search result clients or access points */
    /**
     * Results list.
     */
    private ListView resultsList;

    /**
     * Results adapter.
     */
    private GlobalSearchApsAdapter resultsAdapter;

    /**
     * Result keys.
     */
    private List resultKeys;

    /**
     * Empty view.
     */
    private TextView emptyView;

    /**
     * Fragment that back navigation swaps in, so it must be set before back is pressed.
     */
    private BaseFragment previousFragment;

    /**
     * Keeps making this fragment the navigator's root to a single time, on the first result tap.
     */
    private boolean listenerRemoved;

    /** The result names. */
    private List resultNames = new ArrayList();

    /** The result types. */
    int[] resultTypes = null;

    /**
     * Instantiates a new search results fragment.
     */
    public SearchResultsFragment() {
        listenerRemoved = false;
    }

    /**
     * Builds five name-value pairs in a fixed order. Only the filter value changes, taken from
     * searchQuery, so searchQuery must be set first.
     */
    final ArrayList buildQueryParams() {
        final ArrayList nameValuePairList = new ArrayList();
        NameValuePair mNameValuePair = new BasicNameValuePair(AppConstants.filterLogicKey,
                AppConstants.filterIgnoreCaseKey2);
        nameValuePairList.add(mNameValuePair);
        mNameValuePair = new BasicNameValuePair(AppConstants.filterValueKey,
                searchQuery);
        nameValuePairList.add(mNameValuePair);
        mNameValuePair = new BasicNameValuePair(AppConstants.filterOperatorKey,
                AppConstants.filterIgnoreCaseKey3);
        nameValuePairList.add(mNameValuePair);
        mNameValuePair = new BasicNameValuePair(AppConstants.filterFieldKey,
                AppConstants.filterIgnoreCaseKey4);
        nameValuePairList.add(mNameValuePair);
        mNameValuePair = new BasicNameValuePair(AppConstants.filterIgnoreCaseKey1,
                AppConstants.filterIgnoreCaseKey5);
        nameValuePairList.add(mNameValuePair);

        return nameValuePairList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setResponseStatus(RequestType requestKey,
            final int statusCode) {
        // Points the list's empty view at the no-data text before the base class handles the
        // status.
        final TextView emptyTextView = (TextView) this.getView().findViewById(
                android.R.id.empty);
        emptyTextView.setText(R.string.no_data_available_text);
        this.resultsList.setEmptyView(emptyTextView);
        super.setResponseStatus(requestKey, statusCode);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void showCachedData(RequestType requestKey, String apiResponse) {
        // Rebuilds the types, keys and names from the search results array. All three are filled
        // side by side, so an entry without a type leaves no gap.
        super.showCachedData(requestKey, apiResponse);

        JSONObject idObject;
        JSONArray jsonArray = null;
        // get the JSON array
        try {
            idObject = new JSONObject(apiResponse);
            jsonArray = idObject
                    .getJSONArray(AppConstants.searchResultsTag);
            resultTypes = new int[jsonArray.length()];
            resultKeys = new ArrayList();
            resultNames = new ArrayList();
            emptyView.setText(R.string.empty_view_text);
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject searchResultObject = jsonArray
                        .getJSONObject(i);
                if (searchResultObject.has(AppConstants.searchTypeKey)) {
                    final int findTypeValue = searchResultObject
                            .getInt(AppConstants.searchTypeKey);
                    resultTypes[resultKeys.size()] = findTypeValue;
                    resultKeys.add(searchResultObject
                            .getString(AppConstants.searchMacKey));
                    resultNames.add(searchResultObject
                            .getString(AppConstants.searchMatchKey));
                } else {
                    // An entry without a type binds the adapter with the rows gathered up to that
                    // point.
                    resultsAdapter = new GlobalSearchApsAdapter(
                            getActivity(), resultNames,
                            resultTypes);
                    resultsList.setAdapter(resultsAdapter);
                }
            }
        } catch (JSONException e) {
            // On a parse error, whatever lists were filled before it stay in place, and the block
            // below still binds them if any names exist.
            Log.e("", "Exception Occured while parsing", e);
        }

        // The adapter is bound even with no names, so the list never keeps rows from an earlier
        // search.
        if (resultNames != null) {
            resultsAdapter = new GlobalSearchApsAdapter(getActivity(),
                    resultNames, resultTypes);
            resultsList.setAdapter(resultsAdapter);
            resultsList.setEmptyView(emptyView);
        }
    }

    public void setPreviousFragment(BaseFragment previousFragment) {
        this.previousFragment = previousFragment;
        Log.d("Search Fragment ", previousFragment != null ? previousFragment
                .toString() : "null");
    }

    /**
     * Hides the keyboard and then returns to the previous screen 100 ms later. This goes through a
     * handler on the calling thread's looper rather than inline.
     */
    @Override
    public void onReloadRequested() {
        hideKeyboard();
        Handler returnHandler = new Handler(new SearchReturnHandler(this));
        returnHandler.sendMessageDelayed(new Message(), 100);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.cisco.dashboard.view.BaseFragment#onBackPressed()
     */
    @Override
    public boolean onBackPressed() {
        DashBoardControllerActivity dashboardActivity = (DashBoardControllerActivity) getActivity();
        Log.d("Search Fragment ", previousFragment != null ? previousFragment
                .toString() : "null");
        // Replaces the tab frame with previousFragment and adds no back stack entry. Returning
        // true reports back as handled.
        dashboardActivity.getFragmentManager().beginTransaction()
                .replace(R.id.tabFrameLayout, previousFragment)
                .commitAllowingStateLoss();

        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Fragment#onAttach(android.app.Activity)
     */
    @Override
    public void onAttach(Activity activity) {
        // Only defers to the base class.
        super.onAttach(activity);
    }

    /**
     * Called to have the fragment instantiate its user interface view. This is
     * optional, and non-graphical fragments can return null. This will be
     * called between onCreate(Bundle) and onActivityCreated(Bundle). A default
     * View can be returned by calling Fragment(int) in your constructor.
     * Otherwise, this method returns null.
     * 
     * @param inflater
     *            the inflater
     * @param container
     *            the container
     * @param savedInstanceState
     *            the saved instance state
     * @return the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        setActionBarTitle(R.string.tab_search, true, false, false);
        final View resultsView = inflater.inflate(R.layout.search_layout,
                container, false);
        this.resultsList = (ListView) resultsView
                .findViewById(R.id.global_search_list);
        emptyView = (TextView) resultsView.findViewById(android.R.id.empty);
        this.resultsList.setOnItemClickListener(this);
        
        // The retain flag is set only when a result was tapped, so coming back rebinds the
        // existing adapter instead of starting empty. The flag is cleared so the next creation
        // starts fresh.
        if (getRetainInstance()) {
            resultsList.setAdapter(resultsAdapter);
            resultsList.setEmptyView(emptyView);
            setRetainInstance(false);
        }
        
        this.searchView = (SearchView) resultsView
                .findViewById(R.id.search_view);
        // Opens the search field expanded rather than as an icon.
        this.searchView.setIconified(false);
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        return resultsView;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
     * .AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {

        /*
         * Result type 1 opens the client details, type 2 the access point details.
         */
        FragmentTransaction fragmentTransaction;

        // The first result tap makes this fragment the root of the navigator's stack, so back from
        // a result's details returns here; later taps skip it.
        if (!listenerRemoved) {
            DashBoardControllerActivity dashboardActivity = ((DashBoardControllerActivity) getActivity());
            dashboardActivity.getNavigator()
                    .setRoot(this);
            listenerRemoved = true;
        }

        resultsAdapter.notifyDataSetChanged();

        // The position indexes resultKeys, resultNames and resultTypes alike, so all three must
        // hold the same rows.
        final String key = (String) resultKeys.get(position);

        // A fresh bundle, marked as coming from global search.
        Bundle dataBundle = new Bundle();
        dataBundle.putString(AppConstants.keyItemNameKey,
                (String) resultNames.get(position));
        dataBundle.putString(AppConstants.deviceMacAddressKey, key);
        dataBundle.putBoolean(AppConstants.isGlobalSearchKey, true);

        // Type 1 opens client details and type 2 opens access point details. Any other type does
        // nothing beyond the listener removal above.
        int type = resultTypes[position];

        if (type == 1) {
            // Set before leaving so that onCreateView rebinds the current results on return and
            // SearchQueryListener skips a new request.
            setRetainInstance(true);
            ClientDetailFragment clientDetailFragment = ClientDetailFragment
                    .newInstance();
            clientDetailFragment.setArguments(dataBundle);

            if (clientDetailFragment != null) {
                ((DashBoardControllerActivity) getActivity())
                        .getNavigator().showFragment(clientDetailFragment);
                fragmentTransaction = getFragmentManager()
                        .beginTransaction();

                fragmentTransaction.replace(R.id.tabFrameLayout,
                        clientDetailFragment,
                        AppConstants.globalSearchFragmentTag);
                fragmentTransaction.commitAllowingStateLoss();

            }
        } else if (type == 2) {
            setRetainInstance(true);
            ApDetailFragment apDetailFragment = ScreenFactory.create();
            apDetailFragment.setArguments(dataBundle);
            if (apDetailFragment != null) {
                ((DashBoardControllerActivity) getActivity())
                        .getNavigator().showFragment(apDetailFragment);
                fragmentTransaction = getFragmentManager()
                        .beginTransaction();
                fragmentTransaction.replace(R.id.tabFrameLayout,
                        apDetailFragment,
                        AppConstants.globalSearchFragmentTag);
                fragmentTransaction.commitAllowingStateLoss();
            }

        }
    }

}
