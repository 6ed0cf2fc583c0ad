/*
 * Runs a global search on the owning results fragment when a query of at least three characters is
 * submitted. Empty or shorter text opens a dialog instead. The text is stored on the fragment
 * first so that buildQueryParams puts it into the filter.
 */
package com.cisco.dashboard.view;

import android.text.TextUtils;
import android.widget.SearchView;

import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DialogUtils;

/**
 * On search query submission handler.
 */
class SearchQueryListener implements SearchView.OnQueryTextListener {

    final SearchResultsFragment fragment;
    
    SearchQueryListener(SearchResultsFragment f) {
        fragment = f;
    }
    
    @Override
    public boolean onQueryTextChange(final String newText) {
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(final String searchedText) {
        if (!TextUtils.isEmpty(searchedText) && searchedText.length() >= 3) {
            fragment.searchQuery = searchedText;
            // While the fragment is retained after a result tap, no request is sent. onCreateView
            // clears that flag when it rebuilds the view.
            if (!fragment.getRetainInstance()) {
                fragment.requestDataWithParamsAndReset(AppConstants.searchResultsPath,
                        RequestType.GLOBLE_SEARCH, fragment.buildQueryParams(), true);
            }
            return true;   
        } else {
            final String message = fragment.getResources().getString(
                    R.string.search_dialog_body);
            DialogUtils.showLogoutDialog(fragment.getActivity(), message,
                    R.string.button_generic_ok, null);
            return false;
        }
    }
}
