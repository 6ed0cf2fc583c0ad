package com.cisco.dashboard.day0.ui;

import android.view.View;

/*
 * This listener class is used for handling the submit click event on the screen.
 * Once the OnClick event is sent, we navigate back (cancel) to the parent activity.
 */
class SubmitClickListener implements View.OnClickListener {
    final ConfigurationWizardFragment fragment;

    SubmitClickListener(ConfigurationWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Leaves the wizard without posting, and MainActivity shows signup again.
        fragment.navigateBack();
    }
}
