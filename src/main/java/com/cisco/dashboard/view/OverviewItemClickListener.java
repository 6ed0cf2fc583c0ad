/*
 * Turns a tap on the wireless overview list into replacing the tabFrameLayout content with the
 * matching screen: entry 0 opens the network summary, 1 the RF overview, 2 AP performance and 3
 * client performance. On controllers before 8110 the list has no second entry, so positions are
 * remapped before the switch. Taps do nothing while RfOverviewFragment2.navigationLocked is set.
 */
package com.cisco.dashboard.view;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.util.AppConstants;

class OverviewItemClickListener implements AdapterView.OnItemClickListener {
	final RfOverviewFragment2 overview;
	
	OverviewItemClickListener(RfOverviewFragment2 overview) {
		this.overview = overview;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {	
		// Without the second row, later positions shift down by one
		if(!DeviceStatus.isVersion8110OrLater(AppConstants.controllerVersion)){
			// E.g. on such a controller the list shows entries 0, 2 and 3, so tapping the second
			// visible row (position 1) opens AP performance.
			if(position==1){
				position = 2;
			}else if(position==2){
				position = 3;
			}
		}
		
		Fragment fragment = null;
		if (!RfOverviewFragment2.navigationLocked) {
			switch (position) {
			case 0:
				fragment = new NetworkSummaryFragment();
				 if (fragment != null) {
						// commitAllowingStateLoss commits even after the activity has saved its
						// state, and the change can then be lost if the activity is restored.
						this.overview.getFragmentManager().beginTransaction()                                              				
								.replace(R.id.tabFrameLayout, fragment)
								.commitAllowingStateLoss();
				    }
					break;
			case 1:
				fragment = new RfOverviewFragment();
				 if (fragment != null) {
						this.overview.getFragmentManager().beginTransaction()                                              				
								.replace(R.id.tabFrameLayout, fragment)
								.commitAllowingStateLoss();
				    }
					break;
			case 2:
				fragment = new ApPerformanceFragment();
				if (fragment != null) {
						this.overview.getFragmentManager().beginTransaction()                                              				
								.replace(R.id.tabFrameLayout, fragment)
								.commitAllowingStateLoss();
				}
				break;
		case 3:
				fragment = new ClientPerformanceFragment();
				if (fragment != null) {
						this.overview.getFragmentManager().beginTransaction()                                             				
									.replace(R.id.tabFrameLayout, fragment)
									.commitAllowingStateLoss();
				}
				break;
			default:
				break;
			}
		}
	}
}
