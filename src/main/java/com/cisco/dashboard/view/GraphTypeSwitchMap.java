/*
 * Lookup table from a RequestType ordinal to a small code for the five neighbor graph types. For
 * example, NEIGHBOR_ROGUS_GRAPH maps to 1 and CLIENT_DISTRIBUTION_DATA_RATES to 5. Every other
 * type keeps 0, the default of a new int array.
 */
package com.cisco.dashboard.view;

import com.cisco.dashboard.graph2.RequestType;

/**
 * Maps {@link RequestType} ordinals to switch indices for the neighbor graph types.
 */
class GraphTypeSwitchMap {
	static final int[] $SWITCH_TABLE$com$cisco$dashboard$graph2$RequestType;

	static {
		// Sized to the current number of RequestType constants, so any ordinal is a valid index.
		$SWITCH_TABLE$com$cisco$dashboard$graph2$RequestType = new int[RequestType.values().length];
		// Each assignment has its own try. A NoSuchFieldError for one constant leaves that slot at
		// 0, and the other entries and class initialization still finish.
		try {
			GraphTypeSwitchMap.$SWITCH_TABLE$com$cisco$dashboard$graph2$RequestType[RequestType.NEIGHBOR_ROGUS_GRAPH.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {
			//intentionally empty
		}
		try {
			GraphTypeSwitchMap.$SWITCH_TABLE$com$cisco$dashboard$graph2$RequestType[RequestType.CLEAN_AIR_GRAPH.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {
			//intentionally empty
		}
		try {
			GraphTypeSwitchMap.$SWITCH_TABLE$com$cisco$dashboard$graph2$RequestType[RequestType.NEIGHBOR_CLIENT_GRAPH.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {
			//intentionally empty
		}
		try {
			GraphTypeSwitchMap.$SWITCH_TABLE$com$cisco$dashboard$graph2$RequestType[RequestType.NEIGHBOR_CLIENT_GRAPH_EX.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {
			//intentionally empty
		}
		try {
			GraphTypeSwitchMap.$SWITCH_TABLE$com$cisco$dashboard$graph2$RequestType[RequestType.CLIENT_DISTRIBUTION_DATA_RATES.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {
			//intentionally empty
		}
	}
}
