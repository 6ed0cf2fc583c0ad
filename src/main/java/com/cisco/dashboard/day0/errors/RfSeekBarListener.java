/*
 * Snaps the RF seek bar to one of three positions when the user releases it. Releasing it near the
 * low end also resets the traffic picker to its first entry and disables the traffic-type view.
 */
package com.cisco.dashboard.day0.errors;

import android.widget.SeekBar;

/**
 * Listener to watch for SeekBar position changes.
 */
class RfSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
  /**
   * The last value passed to onProgressChanged, which includes calls made by setProgress here.
   */
  private int progress;

  final OptionalSettingsController owner;

  RfSeekBarListener(OptionalSettingsController controller)
  {
    owner = controller;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser)
  {
    progress = progressValue;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onStartTrackingTouch(SeekBar seekBar)
  {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {
    // Thresholds: 25 or below snaps to 0, 75 or above snaps to 100, and anything else snaps to 50.
    // For example, releasing at 30 snaps to 50.
    if (progress <= 25)
    {
      owner.trafficTypeDialog.setSelectedIndex(0);
      owner.trafficTypeView.setText(owner.trafficTypeDialog.getSelectedItem());
      owner.trafficTypeView.setEnabled(false);
      seekBar.setProgress(0);
    }
    else if (progress >= 75)
    {
      owner.trafficTypeView.setEnabled(true);
      seekBar.setProgress(100);
    }
    else
    {
      owner.trafficTypeView.setEnabled(true);
      seekBar.setProgress(50);
    }
  }
}
