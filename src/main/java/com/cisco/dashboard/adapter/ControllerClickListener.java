/*
 * Deletes the controller behind a row's swipe-revealed delete button. The position is fixed when
 * the row is bound, and on click the record at that position in the adapter's filtered list is
 * reported to the adapter's listener by key.
 */
package com.cisco.dashboard.adapter;

import android.view.View;

import com.cisco.dashboard.feature.RecordInfo;
import com.cisco.dashboard.util.AppConstants;

class ControllerClickListener implements View.OnClickListener {
     final ControllerListAdapter adapter;
     final int position;
     
     ControllerClickListener(ControllerListAdapter adapter, int pos)
     {
    	 this.adapter = adapter;
    	 this.position = pos;
     }

	@Override
	public void onClick(View view) {
		
    if (adapter.listener!=null && adapter.filteredItems != null) 
    {
      // Indexes the filtered list, which is the list the row was bound from.
      RecordInfo controller = (RecordInfo) adapter.filteredItems.get(position);
      adapter.listener.onControllerDeleteRequested(controller.getKey());
      // Resetting to -1 hides the delete button on every row at the next refresh.
      adapter.selectedPosition = -1;
      adapter.notifyDataSetChanged();
      AppConstants.controllerName = "";
    }
    } 
	
} // ControllerClickListener
