/*
 * Tags the wizard step sent to onStepChanged; SignupFragment sends FRAGMENT_DAY0_SIGNUP.
 */
package com.cisco.dashboard.day0.ui;

public enum FragmentType {
    FRAGMENT_DAY0_SIGNUP,
    FRAGMENT_DAY0_CONFIGURE;
}
