package com.cisco.dashboard.view;

/**
 * Gets told when the connection is lost or a controller is removed.
 */
public interface ControllerCallback {

  public void onConnectionLost();

  public void onControllerRemoved(String ip);
}
