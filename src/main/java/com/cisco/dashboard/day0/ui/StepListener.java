package com.cisco.dashboard.day0.ui;

import android.os.Bundle;

/**
 * Interface that can be notified about Step changes
 */
public interface StepListener {
    /**
     * @param nextScreen screen to be shown
     * @param data data required
     */
    public void onStepChanged(FragmentType nextScreen, Bundle data);
}
