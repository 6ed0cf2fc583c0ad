/*
 * Live search for the controller list. Each edit first clears the empty-list text. A blank query
 * restores the normal empty state, while a non-blank one hides the list header and sets the
 * no-match text. Finally the adapter is filtered by the query.
 */
package com.cisco.dashboard.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

    final StartFragment fragment;

    SearchTextWatcher(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.emptyView.setText("");
        if (TextUtils.isEmpty(s)) {
            fragment.updateEmptyState(fragment.getView());
        } else {
            fragment.getView().findViewById(R.id.start_home_list_header).setVisibility(View.GONE);
            fragment.emptyView.setText(R.string.empty_view_text);
        }
        fragment.controllerAdapter.filterItems(s);
    }
}
