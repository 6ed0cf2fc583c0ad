/*
 * Chooses the AP detail screen: NeighborGraphFragment when DeviceStatus.isVersion8110OrLater
 * accepts the stored version, otherwise ApDetailFragment.newInstance(). The return type means
 * NeighborGraphFragment must subclass ApDetailFragment.
 */
package com.cisco.dashboard.view;

import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.util.AppConstants;

/**
 * Reads the value login stores in controllerVersion.
 */
public class ScreenFactory {
	public static ApDetailFragment create() {
		if (DeviceStatus.isVersion8110OrLater(AppConstants.controllerVersion))
			return new NeighborGraphFragment();
		else
			return ApDetailFragment.newInstance();
	}
}
