/*
 * Shows the RF parameter view while the Advanced RF toggle is checked and hides it while the
 * toggle is unchecked, looking the view up through the owning controller's rootView.
 */
package com.cisco.dashboard.day0.errors;

import android.view.View;
import android.widget.CompoundButton;

import com.cisco.dashboard.view.R;

/**
 * OnCheckedChangeListener for the Advanced RF Params toggle button
 */
class RfToggleListener implements CompoundButton.OnCheckedChangeListener
{
  final OptionalSettingsController owner;

  RfToggleListener(OptionalSettingsController controller)
  {
    owner = controller;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    owner.rootView.findViewById(R.id.first_use_settings_optional_settings_rf_param_view).setVisibility(isChecked ? View.VISIBLE : View.GONE);
  }
}
