/*
 * Hosts the day-zero setup flow in a single fragment container, starting with the signup fragment
 * and swapping fragments as each step reports back through onStepChanged. Screen size decides a
 * locked orientation and is recorded in the shared AppConstants.largeScreen flag. Back presses are
 * routed to the current wizard fragment's navigateBack instead of the default behaviour.
 */
package com.cisco.dashboard.day0.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.view.LocaleAwareActivity;
import com.cisco.dashboard.view.R;

public class MainActivity extends LocaleAwareActivity implements StepListener {

    private String title;
    /*
     * The class gets initialized using the onCreate method.
     * It starts with signup fragment and has 'onStepChanged' method to navigate to other steps during the process.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // Small screens are locked to portrait and large ones to landscape; the flag is written in
        // both branches so it always matches this launch.
        boolean isXlarge = DashboardUtils.isLargeScreen(this.getApplicationContext());
        if (!isXlarge){
            AppConstants.largeScreen=false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            AppConstants.largeScreen=true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // getStringExtra yields null when the extra is absent, and this title is handed to every
        // fragment the activity creates.
        title =  getIntent().getStringExtra("title");

        Bundle bundle = new Bundle();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.first_use_fragment, new SignupFragment(bundle,this,title));
        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved, at the cost of the change being lost if that state is later restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onStepChanged(FragmentType currentScreen, Bundle data) {
        // Leaving signup with a non-null bundle carries the username and password that
        // ConfigurationWizardFragment reads in initViews; a null bundle means signup was
        // abandoned, so the activity finishes.
        if (currentScreen == FragmentType.FRAGMENT_DAY0_SIGNUP) {
            if (data != null) {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.first_use_fragment, new ConfigurationWizardFragment(data,this,title));
                ft.commitAllowingStateLoss();
            } else {
                // exit the application
                finish();
            }
        } else {
            // Leaving the configure step with a bundle, as the success dialog does with an empty
            // one, ends the activity; a null bundle, from cancel, back or the error dialog,
            // returns to a fresh signup fragment with no arguments.
            if (data != null){
                // when going back the data will be null
                // exit the application
                finish();
            } else {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.first_use_fragment, new SignupFragment(null,this,title));
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getFragmentManager().findFragmentById(R.id.first_use_fragment);
        // Only wizard steps decide where back leads; anything else in the container gets the
        // normal back handling.
        if (currentFragment instanceof WizardFragment) {
            ((WizardFragment) currentFragment).navigateBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration mConfiguration) {
        Log.d("Alex ", "Old Locale: " + getResources().getConfiguration().locale.getDisplayName());
        Log.d("Alex ", "New Locale: " + mConfiguration.locale.getDisplayName());
        super.onConfigurationChanged(mConfiguration);
        boolean isXlarge = DashboardUtils.isLargeScreen(this.getApplicationContext());

        if (!isXlarge) {
        }
    }
}
