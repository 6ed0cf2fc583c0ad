package com.cisco.dashboard.view;

import android.app.Fragment;

/**
 * Opens tabs, screens in a tab, and plain fragments.
 */
public interface FragmentNavigator {

  /**
   * Create and open a tab.
   * 
   * @param iconId root icon of tab
   * @param labelId root label of tab
   */
  public void showTab(int iconId, int labelId, boolean removeOldTab, boolean resetTab, boolean applyTransition);

  /**
   * Shows an already built fragment rather than one made from a tag.
   */
  public void showFragment(Fragment fragment);
  /**
   * Create and open a screen/sub-screen in a tab.
   * 
   * @param contentTag unique tag of fragment
   * @param title caption of screen
   */
  public void showScreen(String contentTag, String title, boolean addToSubStack, boolean applyTransition, boolean byPassChecks);
  
}
