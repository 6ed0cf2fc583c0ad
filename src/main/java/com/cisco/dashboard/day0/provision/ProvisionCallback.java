/*
 * Receives the outcome of WifiProvisioner.start: an error code, plus data only on success, where
 * the data is the fetched page text.
 */
package com.cisco.dashboard.day0.provision;

public interface ProvisionCallback {

	void onProvisionResult(ProvisionError error, Object data);
}
