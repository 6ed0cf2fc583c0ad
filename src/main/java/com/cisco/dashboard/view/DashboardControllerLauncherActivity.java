/*
 * Hosts a StartFragment in home_start_fragment and serves as its ControllerCallback. When
 * onConnected fires, it opens DashBoardControllerActivity and finishes itself. Header text and
 * buttons are set through showScreen on the launcher_header view. There, the menu button acts as
 * back and the info button swaps in an AboutUsFragment. Back presses reach a fragment only when an
 * AboutUsFragment is showing.
 */
package com.cisco.dashboard.view;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cisco.dashboard.util.DashboardUtils;

public class DashboardControllerLauncherActivity extends LocaleAwareActivity implements View.OnClickListener, ControllerCallback, FragmentNavigator {
	
	@Override
	public void onConnected() {
		// Once connected, opens the dashboard with param_no_credentials set and closes this
		// screen.
		Intent intent = new Intent(this, DashBoardControllerActivity.class);
		// The login path sends false for this extra.
		intent.putExtra("param_no_credentials", true);
		startActivity(intent);
		finish();
	}

    @Override
    public void showTab(int titleId, int subtitleId, boolean menuVisible, boolean searchVisible, boolean infoVisible) {
        showScreen(titleId > 0 ? getString(titleId) : null, subtitleId > 0 ? getString(subtitleId) : null, menuVisible, searchVisible, infoVisible);
    }

    @Override
    public void showFragment(Fragment f) {
        // Unlike the dashboard, this activity sets itself as the listener. Other fragment types
        // are ignored.
        if (f instanceof StartFragment) {
            StartFragment startFragment = (StartFragment)f;
            startFragment.setListener(this);
            getFragmentManager().beginTransaction().replace(R.id.home_start_fragment, startFragment).commitAllowingStateLoss();
        }
    }

    @Override
	public void onControllerRemoved(String ipAddress) {
	}
    
    @Override
    public void showScreen(String title, String subtext, boolean menuVisible, boolean searchVisible, boolean infoVisible) {
        // The header is a view in this activity's own layout, not an action bar custom view. If
        // the view is absent, nothing changes.
        View v = findViewById(R.id.launcher_header);
        if (v != null) {
        	TextView txtTitle = (TextView)v.findViewById(R.id.txtTitle);
        	if (!TextUtils.isEmpty(title)) {
        		txtTitle.setText(title);
        		txtTitle.setVisibility(View.VISIBLE);
        	} else {
        		txtTitle.setText("");
        		txtTitle.setVisibility(View.GONE);
        	}

        	TextView txtsubText = (TextView)v.findViewById(R.id.txtclientHostname);
        	if (!TextUtils.isEmpty(subtext)) {
        		txtsubText.setText(subtext);
        		txtsubText.setVisibility(View.VISIBLE);
        	} else {
        		txtsubText.setText("");
        		txtsubText.setVisibility(View.GONE);
        	}

        	ImageButton btn_title_menu = (ImageButton)v.findViewById(R.id.btnMenuTitle);
        	btn_title_menu.setVisibility(menuVisible ? View.VISIBLE : View.INVISIBLE);
        	btn_title_menu.setOnClickListener(menuVisible ? this : null);

        	ImageButton btn_title_search = (ImageButton)v.findViewById(R.id.dashboard_header_search);
        	btn_title_search.setVisibility(searchVisible ? View.VISIBLE : View.INVISIBLE);
        	btn_title_search.setOnClickListener(searchVisible ? this : null);

        	ImageButton btn_title_info = (ImageButton)v.findViewById(R.id.dashboard_header_info);
        	btn_title_info.setVisibility(infoVisible ? View.VISIBLE : View.INVISIBLE);
        	btn_title_info.setOnClickListener(infoVisible ? this : null);
        }
    }

	@Override
	public void onBackPressed() {

		// The cast runs before any type check, so the container must hold a BaseFragment, or
		// nothing (a null cast is allowed).
		BaseFragment currentSelectedFragment = (BaseFragment)getFragmentManager().findFragmentById(R.id.home_start_fragment);
		
		// Only AboutUsFragment gets a chance to consume back. A StartFragment's handler is not
		// consulted.
		if (currentSelectedFragment instanceof AboutUsFragment) {
			if (!currentSelectedFragment.onBackPressed()) {
				super.onBackPressed();	
			}			
		} else {
			super.onBackPressed();
		}		
	}
    
    @Override
	public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnMenuTitle:
                // The header menu button behaves exactly like the system back key.
                onBackPressed();
                break;
            case R.id.dashboard_header_info:
                AboutUsFragment f = new AboutUsFragment();
                // replace the current fragment with Fragment
                if (f != null) {
                    // Not added to the back stack. Back goes to the about screen's own handler and
                    // otherwise falls through to the default handling.
                    getFragmentManager().beginTransaction().replace(R.id.home_start_fragment, f).commitAllowingStateLoss();
                }
                break;
        }
	}


    /* On Configuration change */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (!DashboardUtils.isLargeScreen(getApplicationContext())) {
        }
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Orientation based on screen size
        if (!DashboardUtils.isLargeScreen(getApplicationContext())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

		setContentView(R.layout.activity_controller_main);

        if (savedInstanceState == null) {
            StartFragment startFragment = new StartFragment();
            // This activity is the listener, so onConnected and onControllerRemoved reach it.
            startFragment.setListener(this);

            // Added only on first creation. On re-creation the framework has already restored a
            // fragment into the container.
            getFragmentManager().beginTransaction().add(R.id.home_start_fragment, startFragment).commitAllowingStateLoss();
        } else {
            // The restored fragment is reused rather than a second one being added, and this
            // activity becomes its listener again.
            Fragment restored = getFragmentManager().findFragmentById(R.id.home_start_fragment);
            if (restored instanceof StartFragment) {
                ((StartFragment)restored).setListener(this);
            }
        }
	}
}
