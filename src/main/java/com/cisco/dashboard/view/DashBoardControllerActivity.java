/*
 * Hosts the main dashboard: an action bar with five custom tabs, each of which swaps a new
 * fragment into tabFrameLayout and clears the shared TabStackManager. The header title, subtitle
 * and three buttons come from the custom action bar view and are set through showTab and
 * showScreen. Header clicks reach the fragment in tabFrameLayout, or replace it with a search or
 * about screen. Back presses also go to that fragment first. onCreate also derives
 * screen-dependent sizes into static DashboardUtils and AppConstants fields, then selects the
 * Overview tab.
 */
package com.cisco.dashboard.view;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cisco.dashboard.database.ControllerStore;
import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.util.IconFontUtils;

import java.lang.reflect.Method;

/**
 * Main dashboard activity. Hosts the Home, Overview, APs, Clients and More
 * tabs in the ActionBar.
 */
public class DashBoardControllerActivity extends LocaleAwareActivity implements ActionBar.TabListener,
        View.OnClickListener, FragmentNavigator {

    // Icons for the Home, Overview, APs, Clients and More tabs
    private static final int[] tabIcons = new int[] { R.drawable.tab_selector_home,
            R.drawable.tab_selector_overview, R.drawable.tab_selector_ap,
            R.drawable.tab_selector_clients, R.drawable.tab_selector_more };
    /**
     * Read from ControllerStores in onCreate and again in every onResume, and set to null in
     * onDestroy.
     */
    ControllerStore controllerSession;

    /**
     * Starts as the activity title. setTitle replaces it and pushes it to the action bar.
     */
    private CharSequence mTitle;

    /**
     * Created in onCreate, so selectTab, getApTab and getClientTab only get non-null tabs after
     * onCreate has run.
     */
    ActionBar.Tab overviewTab, clientTab, apTab, moreTab, homeTab;

    /**
     * Cleared in onTabSelected on every tab switch, so each tab starts with an empty stack.
     */
    private TabStackManager navigator = new TabStackManager();
    /**
     * Given as the listener to every StartFragment this activity shows, whether it comes from
     * showFragment or from the Home tab.
     */
    private ControllerCallback dashboardCallback = new DashboardControllerCallback(this);

    /**
     * Inflates custom_tab with no parent, which is why the lint warning is suppressed, then fills
     * in the icon and label. The result becomes a tab's custom view.
     */
    @SuppressLint("InflateParams")
	private View createTabView(int iconId, int titleId) {
        LayoutInflater li = getLayoutInflater();
        View tabView = li.inflate(R.layout.custom_tab, null);
        ImageView img = (ImageView)tabView.findViewById(R.id.tabIcon);
        img.setImageDrawable(getResources().getDrawable(iconId));
        TextView text = (TextView)tabView.findViewById(R.id.tabText);
        text.setText(titleId);
        return tabView;
    }

    /**
     * Positions follow the addTab order in onCreate: 0 Home, 1 Overview, 2 APs, 3 Clients, 4 More.
     * Any other value selects nothing.
     */
    void selectTab(int position) {
        switch (position) {
        case 1:
            getActionBar().selectTab(overviewTab);
            break;
        case 2:
            getActionBar().selectTab(apTab);
            break;
        case 3:
            getActionBar().selectTab(clientTab);
            break;
        case 4:
            getActionBar().selectTab(moreTab);
            break;

        case 0:
            getActionBar().selectTab(homeTab);
            break;

        }
    }

    public TabStackManager getNavigator() {
        return navigator;
    }

    /**
     * An id of 0 or less means no text. It becomes null, which showScreen treats as empty and
     * hides.
     */
    @Override
    public void showTab(int titleId, int subtitleId, boolean menuVisible, boolean searchVisible,
            boolean infoVisible) {
        showScreen(titleId > 0 ? getString(titleId) : null,
                subtitleId > 0 ? getString(subtitleId) : null, menuVisible, searchVisible,
                infoVisible);
    }

    /**
     * Only StartFragment is handled; any other fragment is ignored. The callback is attached
     * before the replace, so the fragment has its listener when it starts. commitAllowingStateLoss
     * lets the replace run even after state was saved, at the cost of the change possibly not
     * surviving a restore.
     */
    @Override
    public void showFragment(Fragment f) {

        if (f instanceof StartFragment) {
            StartFragment startFragment = (StartFragment)f;
            startFragment.setListener(dashboardCallback);
            getFragmentManager().beginTransaction().replace(R.id.tabFrameLayout, startFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Works only when the action bar has a custom view, which onCreate sets to layouttitle. Empty
     * text uses GONE, so the row takes no space. Hidden buttons use INVISIBLE, which keeps the
     * layout stable. A hidden button also loses its listener, so onClick is reached only from
     * visible buttons.
     */
    @Override
    public void showScreen(String title, String subtext, boolean menuVisible, boolean searchVisible,
            boolean infoVisible) {
        View v = getActionBar().getCustomView();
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

            ImageButton btn_title_search = (ImageButton)v
                    .findViewById(R.id.dashboard_header_search);
            btn_title_search.setVisibility(searchVisible ? View.VISIBLE : View.INVISIBLE);
            btn_title_search.setOnClickListener(searchVisible ? this : null);

            ImageButton btn_title_info = (ImageButton)v.findViewById(R.id.dashboard_header_info);
            btn_title_info.setVisibility(infoVisible ? View.VISIBLE : View.INVISIBLE);
            btn_title_info.setOnClickListener(infoVisible ? this : null);
        }
    }

    protected ActionBar.Tab getApTab() {
        return apTab;
    }

    protected ActionBar.Tab getClientTab() {
        return clientTab;
    }

    /**
     * The fragment in tabFrameLayout gets first chance. A true return consumes the press.
     * Otherwise, or when the fragment is not a BaseFragment, the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        Fragment currentSelectedFragment = getFragmentManager().findFragmentById(R.id.tabFrameLayout);
        
        if (currentSelectedFragment instanceof BaseFragment) {
        	if (!((BaseFragment)currentSelectedFragment).onBackPressed()) {
        		super.onBackPressed();
        	}
        } else {
        	super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Handles only the three header buttons that showScreen wires to this listener.
        switch (view.getId()) {
        case R.id.btnMenuTitle:
            // Ask the current fragment to reload its content
        	Fragment currentSelectedFragment = getFragmentManager().findFragmentById(R.id.tabFrameLayout);
            if (currentSelectedFragment instanceof BaseFragment) {
            	((BaseFragment)currentSelectedFragment).onReloadRequested();
            }
            break;
        case R.id.dashboard_header_search:
        	// Search opens only over a BaseFragment, which is passed along as the previous
        	// fragment. The replace is not added to the back stack.
        	Fragment currentSelectedFragment1 = getFragmentManager().findFragmentById(R.id.tabFrameLayout);
            if (currentSelectedFragment1 instanceof BaseFragment) {
	            BaseFragment prevFragment = (BaseFragment)currentSelectedFragment1;
	            SearchResultsFragment t = new SearchResultsFragment();
	            t.setPreviousFragment(prevFragment);
	            // replace the current fragment with Fragment
	            if (t != null) {
	                getFragmentManager().beginTransaction().replace(R.id.tabFrameLayout, t).commitAllowingStateLoss();
	            }
            }
            break;
        case R.id.dashboard_header_info:
            // The about screen replaces whatever is in tabFrameLayout and is not added to the back
            // stack.
            Fragment f = new AboutUsFragment();
            // replace the current fragment with Fragment
            if (f != null) {
                getFragmentManager().beginTransaction().replace(R.id.tabFrameLayout, f).commitAllowingStateLoss();
            }
            break;
        }
    }

    @SuppressLint("Recycle")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation based on screen size
        if (AppConstants.largeScreen)

        {
            // largeScreen is set by the splash and login screens from the screen size before this
            // activity starts.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_dashboard_controller);
        // Re-read in onResume.
        controllerSession = ControllerStores.get(this);

        mTitle = getTitle();

        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        getActionBar().setDisplayShowTitleEnabled(false);

        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // showScreen looks up txtTitle, the subtitle and the header buttons in this custom view.
        getActionBar().setCustomView(R.layout.layouttitle);

        ActionBar mActionBar = getActionBar();

        mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // setDisplayOptions(int) replaces all display options. Leaving out DISPLAY_SHOW_TITLE
        // keeps the action bar's own title hidden.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);

        // Keep the tabs in their own row instead of embedding them in the action bar
        try
        {
            // setHasEmbeddedTabs is not public API, so it is looked up on the runtime ActionBar
            // class. getDeclaredMethod finds it only if that exact class declares it. Any failure
            // is only printed, and the tabs stay wherever the platform puts them.
            Method setHasEmbeddedTabsMethod = getActionBar().getClass().getDeclaredMethod("setHasEmbeddedTabs", boolean.class);
            setHasEmbeddedTabsMethod.setAccessible(true);
            setHasEmbeddedTabsMethod.invoke(mActionBar, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);

        // SDK 11 and later use the platform android.R.id.home. Hiding the icon's parent removes
        // the whole home area from the bar.
        View homeIcon = findViewById((Build.VERSION.SDK_INT >= 11) ? android.R.id.home : R.id.home);

        // Both nulls are possible, and either one skips the hiding.
        if (homeIcon != null && homeIcon.getParent() != null)
        {

            ((View)homeIcon.getParent()).setVisibility(View.GONE);
        }

        // onTabSelected switches on these TabType tags. Every tab needs one, because a switch on a
        // null enum throws NullPointerException.
        homeTab = mActionBar.newTab().setCustomView(createTabView(tabIcons[0], R.string.tab_home));
        homeTab.setTag(TabType.HOME_TAB);
        overviewTab = mActionBar.newTab().setCustomView(createTabView(tabIcons[1], R.string.tab_overview));
        overviewTab.setTag(TabType.OVERVIEW_TAB);
        apTab = mActionBar.newTab().setCustomView(createTabView(tabIcons[2], R.string.tab_aps));
        apTab.setTag(TabType.AP_TAB);
        clientTab = mActionBar.newTab().setCustomView(createTabView(tabIcons[3], R.string.tab_clients));
        clientTab.setTag(TabType.CLIENT_TAB);
        moreTab = mActionBar.newTab().setCustomView(createTabView(tabIcons[4], R.string.tab_more));
        moreTab.setTag(TabType.MORE_TAB);

        homeTab.setTabListener(this);
        overviewTab.setTabListener(this);
        apTab.setTabListener(this);
        clientTab.setTabListener(this);
        moreTab.setTabListener(this);

        // Add order fixes the positions used by selectTab and the tabIcons indexes. Adding the
        // first tab selects it, so Home's fragment is requested before Overview is selected at the
        // end of onCreate.
        mActionBar.addTab(homeTab);
        mActionBar.addTab(overviewTab);
        mActionBar.addTab(apTab);
        mActionBar.addTab(clientTab);
        mActionBar.addTab(moreTab);

        // Get Action bar height
        WindowManager manager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        int actionBarHeight;
        Display display = manager.getDefaultDisplay();
        TypedValue tv = new TypedValue();
        // actionBarSize resolves to a resource reference, so its resourceId can be read as a pixel
        // dimension.
        getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        actionBarHeight = getResources().getDimensionPixelSize(tv.resourceId);
        int width;
        int height;
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;
        // This is the display height minus the action bar height. For example, 1280 - 112 gives
        // 1168.
        DashboardUtils.contentHeight = height - actionBarHeight;

        // Integer math truncates at each step, e.g. 1168 * 30 / 100 / 2 = 175 at 30%.
        AppConstants.halfChartHeight = (DashboardUtils.contentHeight * AppConstants.chartHeightPercent / 100 / 2);
        // Multiplication comes first, so precision is lost only in the final division, which
        // truncates toward zero. Width 720 gives -87 here and -195 for counter4. Width 1080 gives
        // -31320 / 240 = -130.5, which becomes -130.
        AppConstants.counter2 = width * (-29) / 240;
        AppConstants.counter4 = width * (-65) / 240;

    	// Selecting Overview (position 1) replaces the Home fragment that was requested when the
    	// first tab was added.
    	if (!isFinishing()) {
    		selectTab(1);
    	}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The session reference is dropped, and both static helpers are cleared after
        // super.onDestroy.
        super.onDestroy();
        if (controllerSession != null) {
            controllerSession = null;
        }
        IconFontUtils.clearTypeface();
        ControllerStores.reset();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard for whatever view holds focus when the screen returns.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        // Re-read on every resume, so the field reflects the store as it is at that point.
        controllerSession = ControllerStores.get(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    /**
     * A new fragment is built on every selection, so a tab keeps no state across switches. The
     * ActionBar supplies the transaction and commits it after this returns, so no commit is made
     * here.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
        Fragment selectedFragment = null;

        TabType type = (TabType)tab.getTag();
        switch (type) {
        case OVERVIEW_TAB:
            selectedFragment = new RfOverviewFragment2();
            break;
        case HOME_TAB:
            StartFragment startFragment = new StartFragment();
            startFragment.setListener(dashboardCallback);
            startFragment.setAutoSearch(false);
            selectedFragment = startFragment;
            break;
        case AP_TAB:
            selectedFragment = new AllApsFragment();
            break;
        case CLIENT_TAB:
            selectedFragment = new ClientFragment();
            break;
        case MORE_TAB:
            selectedFragment = new MoreFragment();
            break;
        case SEARCH_TAB:
            selectedFragment = new SearchResultsFragment();
        default:
            break;
        }
        
        // Reset the navigation stack for the newly selected tab
        getNavigator().clear();

        if (selectedFragment != null) {
            // When nothing was chosen, the previous content stays in place.
            transaction.replace(R.id.tabFrameLayout, selectedFragment);
        }

    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    /**
     * The action bar title display is turned off in onCreate, so this title is not visible.
     * Visible header text comes from showScreen.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        getActionBar().setTitle(mTitle);
    }
}
