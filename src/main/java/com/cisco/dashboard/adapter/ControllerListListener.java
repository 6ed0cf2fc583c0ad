package com.cisco.dashboard.adapter;

/**
 * Callbacks from the controller list. Both pass the controller's key as the IP.
 */
public interface ControllerListListener
{

    /**
     * Called when a user selects a controller by tapping it in the navigation drawer.
     * 
     * @param ip address of the selected controller 
     */
    public void onControllerSelected(String ip);
  /**
   * Notify User to delete a controller when da "X" button is pressed
   * @param ip
   */
    public void onControllerDeleteRequested(String ip);
    
}
