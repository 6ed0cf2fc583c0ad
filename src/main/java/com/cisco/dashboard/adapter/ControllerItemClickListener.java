/*
 * Reports a tapped controller row to the listener by the record's key.
 */
package com.cisco.dashboard.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.cisco.dashboard.feature.RecordInfo;

class ControllerItemClickListener implements AdapterView.OnItemClickListener {

	final ControllerListAdapter adapter;
	final ControllerListListener listener;

	ControllerItemClickListener(ControllerListAdapter adapter,ControllerListListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		
		// The tap position indexes the filtered list, which matches the rows on screen.
		RecordInfo controller = (RecordInfo) adapter.filteredItems.get(pos);	
		listener.onControllerSelected(controller.getKey());		
	}

}
