package com.cisco.dashboard.view;

/**
 * Gets told when a controller is connected or removed.
 */
public interface ControllerCallback {

  public void onConnected();

  public void onControllerRemoved(String ip);
}
