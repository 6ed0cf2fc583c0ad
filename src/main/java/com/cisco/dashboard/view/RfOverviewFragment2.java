/*
 * Builds the wireless overview list from three parallel resource arrays of left icons, titles and
 * right icons, taking the same index from each for a row. Clicks go to OverviewItemClickListener.
 * Pressing back moves the action bar to its first navigation item.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cisco.dashboard.adapter.RfOverviewAdapter;
import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.model.RfOverViewItem;
import com.cisco.dashboard.util.AppConstants;

import java.util.ArrayList;

/**
 * Lists the wireless overview entries. The second entry appears only when
 * DeviceStatus.isVersion8110OrLater holds for AppConstants.controllerVersion.
 */
public class RfOverviewFragment2 extends BaseFragment {
	private TypedArray leftIcons;
	private TypedArray rightIcons;
	private String[] titles;
	private ArrayList items;
	private RfOverviewAdapter adapter;
	/**
	 * Static, so every instance shares it; OverviewItemClickListener ignores taps while it is
	 * true.
	 */
	static boolean navigationLocked = false;

	@Override
	public boolean onBackPressed() {
		// Returns true after switching the action bar's selected navigation item to 0.
		getActivity().getActionBar().setSelectedNavigationItem(0);
		return true;
	}
	
    @SuppressLint("Recycle")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		setActionBarTitle(R.string.title_wireless_overview, false, true, false);
		
		this.leftIcons = getResources().obtainTypedArray(
				R.array.rf_overview_left_icons);
		this.titles = getResources().getStringArray(R.array.rf_overview_title);
		this.rightIcons = getResources().obtainTypedArray(
				R.array.rf_overview_right_icons);

		View rootView = inflater.inflate(R.layout.fragment_home, container,
				false);

		ListView list = (ListView) rootView.findViewById(R.id.listOverviewSummary);
		this.items = new ArrayList();
		// getResourceId returns -1 when an entry is not a resource reference; each array needs at
		// least four entries, since index 3 is read.
		this.items.add(new RfOverViewItem(this.leftIcons.getResourceId(0, -1),
				this.titles[0], this.rightIcons.getResourceId(0, -1)));
		// Entry 1 is left out on older controllers, and OverviewItemClickListener remaps tapped
		// positions to match.
		if(DeviceStatus.isVersion8110OrLater(AppConstants.controllerVersion)){
			this.items.add(new RfOverViewItem(this.leftIcons.getResourceId(1, -1),
					this.titles[1], this.rightIcons.getResourceId(1, -1)));
		}
		this.items.add(new RfOverViewItem(this.leftIcons.getResourceId(2, -1),
                this.titles[2], this.rightIcons.getResourceId(2, -1)));
		this.items.add(new RfOverViewItem(this.leftIcons.getResourceId(3, -1),
                this.titles[3], this.rightIcons.getResourceId(3, -1)));
        
		// The adapter is given the application context rather than the activity.
		this.adapter = new RfOverviewAdapter(getActivity().getApplicationContext(), this.items);
		list.setAdapter(this.adapter);
		
		list.setOnItemClickListener(new OverviewItemClickListener(this));
		
		return rootView;
	}
}
