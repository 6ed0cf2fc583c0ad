package com.cisco.dashboard.view;

import android.widget.RelativeLayout;

import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.model.APPerformanceBaseModel;
import com.cisco.dashboard.util.AppConstants;

import java.util.ArrayList;

/**
 * {@link Refreshable} implementation that reloads the graphs of a {@link NeighborGraphFragment}.
 */
class RadioGraphRefresher implements Refreshable {
	final NeighborGraphFragment owner;

	/**
	 * Creates a refresher for the given fragment.
	 *
	 * @param owner the {@link NeighborGraphFragment} that created this instance and
	 * upon which this instance will perform refresh operations.
	 */
	RadioGraphRefresher(NeighborGraphFragment owner) {
		this.owner = owner;
	}

	/**
	 * Hides the graph layouts of the {@link NeighborGraphFragment} and reloads the graphs
	 * according to the radio types of slot 0 and slot 1: when only slot 0 is a monitor radio
	 * the 5 GHz graphs are selected, when both are monitor radios every graph is marked as
	 * answered, otherwise the 2.4 GHz graphs are loaded.
	 */
	@Override
	public void refresh() {
		// All five graph layouts are hidden first, whichever branch runs below; indices 1 to 5 are
		// the same views whose 5 GHz buttons may be clicked later.
		RelativeLayout neighborsRogues24Layout = owner.findGraphLayout(1);
		owner.setLayoutVisible(neighborsRogues24Layout, false);

		RelativeLayout neighborsClients24Layout = owner.findGraphLayout(2);
		owner.setLayoutVisible(neighborsClients24Layout, false);

		RelativeLayout neighborsClients24ExLayout = owner.findGraphLayout(4);
		owner.setLayoutVisible(neighborsClients24ExLayout, false);

		RelativeLayout interferes24Layout = owner.findGraphLayout(3);
		owner.setLayoutVisible(interferes24Layout, false);

		RelativeLayout clientDist24Layout = owner.findGraphLayout(5);
		owner.setLayoutVisible(clientDist24Layout, false);

		ArrayList<String> macs = owner.getMacs(owner.selectedMacs);
		APPerformanceBaseModel apPerformanceModel1 = owner.performanceModel.getRadioSlot0();
		APPerformanceBaseModel apPerformanceModel2 = owner.performanceModel.getRadioSlot1();

		// Without both slot models the radio types cannot be compared, so this falls back to the
		// same 2.4 GHz loads as the final branch.
		if (apPerformanceModel1 == null || apPerformanceModel2 == null) {
			owner.loadGraph(AppConstants.apViewNeighborsRogues24GhzPath, RequestType.NEIGHBOR_ROGUS_GRAPH, macs);
			owner.loadGraph(AppConstants.apViewNeighborsClients24GhzPath, RequestType.NEIGHBOR_CLIENT_GRAPH, macs);
			// The plain and extended neighbor client graphs share one path; only the request type
			// tells their responses apart.
			owner.loadGraph(AppConstants.apViewNeighborsClients24GhzPath, RequestType.NEIGHBOR_CLIENT_GRAPH_EX, macs);
			owner.loadGraph(AppConstants.apViewInterferers24GhzPath, RequestType.CLEAN_AIR_GRAPH, macs, true);
			owner.loadGraph(AppConstants.apViewClientDistByDatarate24GhzPath, RequestType.CLIENT_DISTRIBUTION_DATA_RATES, macs);
		} else if (apPerformanceModel1.getRadioType() == APPerformanceBaseModel.RadioType.MONITOR && apPerformanceModel2.getRadioType() != APPerformanceBaseModel.RadioType.MONITOR) {
			// performClick runs each button's own click handling, as a user tap would, so the 5
			// GHz switch follows the same path as a manual toggle.
			owner.findGraphLayout(1).findViewById(R.id.rf_btn_5).performClick();
			owner.findGraphLayout(2).findViewById(R.id.rf_btn_5).performClick();
			owner.findGraphLayout(3).findViewById(R.id.rf_btn_5).performClick();
			owner.findGraphLayout(4).findViewById(R.id.rf_btn_5).performClick();
			owner.findGraphLayout(5).findViewById(R.id.rf_btn_5).performClick();
		} else if (apPerformanceModel1.getRadioType() == APPerformanceBaseModel.RadioType.MONITOR && apPerformanceModel2.getRadioType() == APPerformanceBaseModel.RadioType.MONITOR) {
			// With both slots monitoring, nothing is requested: each of the five graph types is
			// recorded as status 200 before reloadGraphs, so all count as answered.
			owner.setResponseStatus(RequestType.NEIGHBOR_ROGUS_GRAPH, 200);
			owner.setResponseStatus(RequestType.NEIGHBOR_CLIENT_GRAPH, 200);
			owner.setResponseStatus(RequestType.NEIGHBOR_CLIENT_GRAPH_EX, 200);
			owner.setResponseStatus(RequestType.CLEAN_AIR_GRAPH, 200);
			owner.setResponseStatus(RequestType.CLIENT_DISTRIBUTION_DATA_RATES, 200);
			owner.reloadGraphs();
		} else {
			owner.loadGraph(AppConstants.apViewNeighborsRogues24GhzPath, RequestType.NEIGHBOR_ROGUS_GRAPH, macs);
			owner.loadGraph(AppConstants.apViewNeighborsClients24GhzPath, RequestType.NEIGHBOR_CLIENT_GRAPH, macs);
			owner.loadGraph(AppConstants.apViewNeighborsClients24GhzPath, RequestType.NEIGHBOR_CLIENT_GRAPH_EX, macs);
			owner.loadGraph(AppConstants.apViewInterferers24GhzPath, RequestType.CLEAN_AIR_GRAPH, macs, true);
			owner.loadGraph(AppConstants.apViewClientDistByDatarate24GhzPath, RequestType.CLIENT_DISTRIBUTION_DATA_RATES, macs);
		}

	}
}
