/*
 * Callbacks for the start of a ping run, each updated summary, and the final summary.
 */
package com.cisco.dashboard.graph2;

import com.cisco.dashboard.model.ApPingModel;

/*
 * Interface for handling ping updates
 */
public interface PingCallback {
	public void onPingStart();

	public void onPingResult(ApPingModel result);

	public void onPingDone(ApPingModel summary);
}
