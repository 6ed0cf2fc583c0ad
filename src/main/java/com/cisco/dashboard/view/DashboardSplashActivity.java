/*
 * Shows the splash logo, plus a progress bar on large screens. It records the screen class in
 * AppConstants.largeScreen for later screens, then hands control to SplashDelayRunnable on a new
 * thread. The Handler is built with SplashHandlerCallback while the activity is constructed on the
 * UI thread, so its messages run there.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;

public class DashboardSplashActivity extends Activity {
	/**
	 * The no-looper Handler constructor binds to the constructing thread's Looper, which here is
	 * the main thread.
	 */
	Handler handler = new Handler(new SplashHandlerCallback(this));

	private Runnable navigateRunnable = new SplashDelayRunnable(this);

    /* On Configuration change */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (!DashboardUtils.isLargeScreen(getApplicationContext())) {
        }
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Orientation based on screen size
        if (!DashboardUtils.isLargeScreen(getApplicationContext())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // largeScreen is set before the progress bar check, which reads it.
            AppConstants.largeScreen = false;
        } else {
            AppConstants.largeScreen = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_splash);

        // Larger logo on large screens
        if (DashboardUtils.isLargeScreen(this)) {
            ImageView logoImage = (ImageView)findViewById(R.id.splash_app_logo);
            logoImage.setImageResource(R.drawable.wireless_logo144);
        }

        View bar = findViewById(R.id.splash_progress_bar_view);
            // Reads the flag set just above.
            bar.setVisibility(AppConstants.largeScreen ? View.VISIBLE : View.GONE);

        // Show the status bar
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // The runnable runs on a background thread, not the UI thread.
        new Thread(navigateRunnable).start();
    }
}
