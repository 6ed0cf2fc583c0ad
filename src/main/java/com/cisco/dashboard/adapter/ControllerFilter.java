/*
 * Filters the adapter's full controller list by a search text and publishes the match list back to
 * the adapter. performFiltering builds the result off the UI thread, and publishResults swaps it
 * into filteredItems and refreshes the list view on the UI thread. An empty query or an empty list
 * gives null results, which publishResults treats as "show everything".
 */
package com.cisco.dashboard.adapter;

import android.text.TextUtils;
import android.widget.Filter;

import com.cisco.dashboard.feature.RecordInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * This filter class is used by the ControllerListAdapter to filter controller 
 * names displayed in the navigation drawer.  
 *
 */
class ControllerFilter extends Filter {
    
    final ControllerListAdapter adapter;

    ControllerFilter(ControllerListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        
        // Stays null for an empty query or when there is nothing to search, which publishResults
        // reads as no filter.
        FilterResults results = null;
        
        if (!TextUtils.isEmpty(charSequence) && adapter.allItems != null && !adapter.allItems.isEmpty()) {
            
            ArrayList filteredItems = new ArrayList();
            String stringForSearch = charSequence.toString().toLowerCase(Locale.getDefault());
            
            // Populate filteredItems list with only records that match the string for search
            for (RecordInfo controller : (ArrayList<RecordInfo>) adapter.allItems) {
                
                String ip_address = controller.getKey();
                String controller_name = controller.getLabel().toLowerCase(Locale.getDefault());
                String sequence = stringForSearch.toLowerCase(Locale.getDefault());
                
                if (ip_address.contains(stringForSearch)
                        || controller_name.contains(sequence)) {
                    
                    filteredItems.add(controller);
                }
            }
            results = new FilterResults();
            results.count = filteredItems.size();
            results.values = filteredItems;
        }
        return results;
    }
    

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        
        // Without filter results, show the whole list again
        if (filterResults != null) {
            adapter.filteredItems = (ArrayList) filterResults.values;
        } else {
            // A copy of allItems, so later removals from filteredItems leave allItems intact.
            adapter.filteredItems = new ArrayList(adapter.allItems);
        }
        // Needs listView to be set, which setupListView does.
        adapter.listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    
} // ControllerFilter
