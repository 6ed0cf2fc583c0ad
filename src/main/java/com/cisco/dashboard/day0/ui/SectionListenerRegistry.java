package com.cisco.dashboard.day0.ui;

import com.cisco.dashboard.day0.errors.SettingSection;

/*
 * This interface is used to register the listeners for specific config views to the controller.
 */
public interface SectionListenerRegistry {
    /**
     * A listener registered here stays until unregisterListener is called with the same one.
     */
    void registerListener(SettingSection listener);

    void unregisterListener(SettingSection listener);

}
