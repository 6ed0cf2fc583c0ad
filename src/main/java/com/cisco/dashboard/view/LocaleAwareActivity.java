/*
 * Activity base that sends the user back to DashboardSplashActivity when the locale changes while
 * it runs; onCreate records the starting locale that later changes are checked against.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Locale;

public class LocaleAwareActivity extends Activity
{
    private Locale locale;
    
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The check compares references, so any different Locale object counts as a change; this
        // activity finishes after the splash is started.
        if (configuration.locale != this.locale) {
            this.startActivity(new Intent(this, DashboardSplashActivity.class));
            this.finish();
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.locale = this.getResources().getConfiguration().locale;
    }
}
