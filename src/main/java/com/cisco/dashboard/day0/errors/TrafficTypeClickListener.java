package com.cisco.dashboard.day0.errors;

import android.view.View;

/**
 * Pop up the select dialog when the user clicks on Traffic Type
 */
class TrafficTypeClickListener implements View.OnClickListener
{
  final OptionalSettingsController owner;

  TrafficTypeClickListener(OptionalSettingsController controller)
  {
    owner = controller;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onClick(View view)
  {
    // The label is refreshed by TrafficDialogDismissListener when the dialog closes, not here.
    owner.trafficTypeDialog.show();
  }
}
