package com.cisco.dashboard.day0.errors;

import android.content.DialogInterface;

/**
 * Change the Traffic type display name when the dialog gets dismissed
 */
class TrafficDialogDismissListener implements DialogInterface.OnDismissListener
{
  final OptionalSettingsController owner;

  TrafficDialogDismissListener(OptionalSettingsController controller)
  {
    owner = controller;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onDismiss(DialogInterface dialog)
  {
    // Runs on every dismissal, so the label matches the dialog's selection however the dialog was
    // closed.
    owner.trafficTypeView.setText(owner.trafficTypeDialog.getSelectedItem());
  }
}
