/*
 * Declares an empty package-private class with no members or state.
 */
package com.cisco.dashboard.view;

class ReportTypeSwitchMap {
}
