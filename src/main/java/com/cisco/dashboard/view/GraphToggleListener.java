package com.cisco.dashboard.view;

import android.view.View;
import android.widget.Button;

import com.cisco.dashboard.graph2.RequestType;
import com.cisco.dashboard.util.AppConstants;

import java.util.ArrayList;

/**
 * {@link android.view.View.OnClickListener} instance that handles tap and button
 * events on the {@link NeighborGraphFragment} button pairs that allow toggling
 * between 2.4ghz and 5ghz graphs on the graph fragment list.
 */
class GraphToggleListener implements View.OnClickListener {
	final NeighborGraphFragment owner;

	/**
	 * Creates a listener for the given fragment.
	 *
	 * @param owner the {@link NeighborGraphFragment} that created this listener and
	 *              upon which this listener will perform operations.
	 */
	GraphToggleListener(NeighborGraphFragment owner) {
		this.owner = owner;
	}

	/**
	 * Helper method that handles the visual transition from one state to another.
	 *
	 * @param toEnabled the button that should become enabled
	 * @param toDisabled the button that should become disabled
	 */
	private void updateButtonPair(Button toEnabled, Button toDisabled) {
		toDisabled.setBackgroundColor(owner.getResources().getColor(R.color.toggle_btn_color));
		toDisabled.setEnabled(false);

		toEnabled.setBackgroundColor(owner.getResources().getColor(R.color.light_gray));
		toEnabled.setEnabled(true);
	}

	/**
	 * Same transition as updateButtonPair(), used after a 2.4ghz button was tapped.
	 *
	 * @param toEnabled the button that should become enabled
	 * @param toDisabled the button that should become disabled
	 */
	private void updateButtonPairInverse(Button toEnabled, Button toDisabled) {
		toDisabled.setBackgroundColor(owner.getResources().getColor(R.color.toggle_btn_color));
		toDisabled.setEnabled(false);

		toEnabled.setBackgroundColor(owner.getResources().getColor(R.color.light_gray));
		toEnabled.setEnabled(true);
	}

	/**
	 * The tapped view's tag must be an Integer holding the id of its graph container; a missing or
	 * non-Integer tag makes the cast throw.
	 */
	@Override
	public void onClick(View v) {
		ArrayList<String> macs = owner.getMacs(owner.selectedMacs);
		// Both band buttons are looked up inside the tagged container, so each graph has its own
		// rf_btn_2 and rf_btn_5 pair.
		View graphView = owner.getView().findViewById((Integer) v.getTag());

		Button button2g = (Button) graphView.findViewById(R.id.rf_btn_2);
		Button button5g = (Button) graphView.findViewById(R.id.rf_btn_5);

		switch ((Integer) v.getTag()) {
		case R.id.neighbor_aps_graph:
			if (v.getId() == R.id.rf_btn_2) {
				// If a response is already present the request is not repeated; status 200 is
				// recorded instead and only the buttons change.
				if (owner.isResponsePresent(v)) {
					owner.setResponseStatus(RequestType.NEIGHBOR_ROGUS_GRAPH, 200);
				} else {
					owner.loadGraph(AppConstants.apViewNeighborsRogues24GhzPath, RequestType.NEIGHBOR_ROGUS_GRAPH, macs, true);
				}
				updateButtonPairInverse(button5g, button2g);
			} else if (v.getId() == R.id.rf_btn_5) {
				if (owner.isResponsePresent(v)) {
					owner.setResponseStatus(RequestType.NEIGHBOR_ROGUS_GRAPH, 200);
				} else {
					owner.loadGraph(AppConstants.apViewNeighborsRogues5GhzPath, RequestType.NEIGHBOR_ROGUS_GRAPH, macs, true);
				}
				updateButtonPair(button2g, button5g);
			}
			break;
		case R.id.cl_dist_line_graph:
			if (v.getId() == R.id.rf_btn_2) {
				if (owner.isResponsePresent(v)) {
					owner.setResponseStatus(RequestType.NEIGHBOR_CLIENT_GRAPH, 200);
				} else {
					// The line and bar graphs both use the neighbor clients path and differ only
					// by request type, the same pairing RadioGraphRefresher uses.
					owner.loadGraph(AppConstants.apViewNeighborsClients24GhzPath, RequestType.NEIGHBOR_CLIENT_GRAPH, macs, true);
				}
				updateButtonPairInverse(button5g, button2g);
			} else if (v.getId() == R.id.rf_btn_5) {
				if (owner.isResponsePresent(v)) {
					owner.setResponseStatus(RequestType.NEIGHBOR_CLIENT_GRAPH, 200);
				} else {
					owner.loadGraph(AppConstants.apViewNeighborsClients5GhzPath, RequestType.NEIGHBOR_CLIENT_GRAPH, macs, true);
				}
				updateButtonPair(button2g, button5g);
			}
			break;
		case R.id.cl_dist_bar_graph:
			if (v.getId() == R.id.rf_btn_2) {
				if (owner.isResponsePresent(v)) {
					owner.setResponseStatus(RequestType.NEIGHBOR_CLIENT_GRAPH_EX, 200);
				} else {
					owner.loadGraph(AppConstants.apViewNeighborsClients24GhzPath, RequestType.NEIGHBOR_CLIENT_GRAPH_EX, macs, true);
				}
				updateButtonPairInverse(button5g, button2g);
			} else if (v.getId() == R.id.rf_btn_5) {
				if (owner.isResponsePresent(v)) {
					owner.setResponseStatus(RequestType.NEIGHBOR_CLIENT_GRAPH_EX, 200);
				} else {
					owner.loadGraph(AppConstants.apViewNeighborsClients5GhzPath, RequestType.NEIGHBOR_CLIENT_GRAPH_EX, macs, true);
				}
				updateButtonPair(button2g, button5g);
			}
			break;
		case R.id.air_interferer_graph:
			if (v.getId() == R.id.rf_btn_2) {
				if (owner.isResponsePresent(v)) {
					owner.setResponseStatus(RequestType.CLEAN_AIR_GRAPH, 200);
				} else {
					owner.loadGraph(AppConstants.apViewInterferers24GhzPath, RequestType.CLEAN_AIR_GRAPH, macs, true);
				}
				updateButtonPairInverse(button5g, button2g);
			} else if (v.getId() == R.id.rf_btn_5) {
				if (owner.isResponsePresent(v)) {
					owner.setResponseStatus(RequestType.CLEAN_AIR_GRAPH, 200);
				} else {
					owner.loadGraph(AppConstants.apViewInterferers5GhzPath, RequestType.CLEAN_AIR_GRAPH, macs, true);
				}
				updateButtonPair(button2g, button5g);
			}
			break;
		case R.id.cl_data_rate_graph:
			if (v.getId() == R.id.rf_btn_2) {
				if (owner.isResponsePresent(v)) {
					owner.setResponseStatus(RequestType.CLIENT_DISTRIBUTION_DATA_RATES, 200);
				} else {
					owner.loadGraph(AppConstants.apViewClientDistByDatarate24GhzPath, RequestType.CLIENT_DISTRIBUTION_DATA_RATES, macs, true);
				}
				updateButtonPairInverse(button5g, button2g);
			} else if (v.getId() == R.id.rf_btn_5) {
				if (owner.isResponsePresent(v)) {
					owner.setResponseStatus(RequestType.CLIENT_DISTRIBUTION_DATA_RATES, 200);
				} else {
					owner.loadGraph(AppConstants.apViewClientDistByDatarate5GhzPath, RequestType.CLIENT_DISTRIBUTION_DATA_RATES, macs, true);
				}
				updateButtonPair(button2g, button5g);
			}
			break;
		// An unknown tag returns without touching any button; a known tag with a view id other
		// than rf_btn_2 or rf_btn_5 also changes nothing.
		default:
			return;
		}
	}
}
