/*
 * Six tab kinds, from the home tab through the more tab.
 */
package com.cisco.dashboard.view;

enum TabType {
  HOME_TAB, 
  OVERVIEW_TAB, 
  AP_TAB, 
  CLIENT_TAB, 
  SEARCH_TAB, 
  MORE_TAB
}
