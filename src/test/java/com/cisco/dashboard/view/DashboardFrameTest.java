package com.cisco.dashboard.view;

import static com.cisco.dashboard.ControllerFixture.USER;
import static com.cisco.dashboard.ControllerFixture.waitFor;
import static com.cisco.dashboard.view.LoginTest.dialogAfter;
import static com.cisco.dashboard.view.LoginTest.idle;
import static com.cisco.dashboard.view.LoginTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.ControllerFixture;
import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.feature.Record;
import com.cisco.dashboard.feature.RecordInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard frame and navigation, About system, log out and About. */
@RunWith(RobolectricTestRunner.class)
public class DashboardFrameTest {
    /**
     * Each test gets a fresh fixture, and with it a fresh set of served paths and a fresh login.
     */
    @Rule
    public ControllerFixture wlc = new ControllerFixture();
    private DashBoardControllerActivity dashboard;

    @Before
    public void setUp() throws Exception {
        // Every closing brace of SYSTEM_INFO is followed by the extra fields, which fill the
        // system time, IP and max AP rows checked in the About system test.
        wlc.put("/screens/preframeset.html", "<html></html>").put("/data/system_information.html", LoginTest.SYSTEM_INFO
                .replace("}", ",\"eversion\":\"8.5.1.0\",\"ipaddr\":\"10.1.1.1\",\"time\":\"Mon 10:00\",\"apmax\":\"1500\"}"));
        // The login comes after the puts so that the requests it makes find their paths already
        // served.
        wlc.login("8.5.140.0");
        dashboard = wlc.dashboard();
    }

    private Fragment shown() {
        idle();
        return dashboard.getFragmentManager().findFragmentById(R.id.tabFrameLayout);
    }

    /**
     * Asserting visibility first makes sure the button is really offered on this screen, because
     * performClick fires even on a hidden view.
     */
    private void tapBar(int id) {
        View button = dashboard.getActionBar().getCustomView().findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

    /**
     * Selects the tab through the action bar, then idles so the new fragment is in place.
     */
    private void tab(int position) {
        dashboard.getActionBar().getTabAt(position).select();
        idle();
    }

    @Test
    public void tabsOpenTheirScreensAndSearchButtonOpensSearch() {
        Class<?>[] screens = {StartFragment.class, RfOverviewFragment2.class, AllApsFragment.class,
                ClientFragment.class, MoreFragment.class};
        // The loop walks from More back to Home, so every selection changes the tab and the loop
        // ends on Home.
        for (int i = screens.length - 1; i >= 0; i--) {
            tab(i);
            assertEquals(screens[i], shown().getClass());
        }
        tab(1);
        // The search button is tapped while the second tab is showing, and it replaces that screen
        // with the search results.
        tapBar(R.id.dashboard_header_search);
        assertEquals(SearchResultsFragment.class, shown().getClass());
    }

    @Test
    public void homeTabLoginToAnotherSavedControllerReturnsToOverview() {
        // Takes the port after the first colon of host() and pairs it with localhost, so the
        // second record reaches the same server under a different key.
        String other = "localhost:" + wlc.host().split(":")[1];
        // Two controllers are saved, and the second is the one currently logged in.
        ControllerStores.get(dashboard).save(new Record(USER, ControllerFixture.PASSWORD, other, "branch-wlc", true,
                "8.5.140.0", "AIR-CT2504", "0,1,0"));
        ControllerStores.get(dashboard).save(new Record(USER, ControllerFixture.PASSWORD, wlc.host(), "lab-wlc", true,
                "8.5.140.0", "AIR-CT3504", "0,1,2"));
        tab(0);
        ListView list = (ListView) shown().getView().findViewById(R.id.home_start_controllers_list);
        // Checking the label first makes sure the click below targets the other controller and not
        // the current one.
        assertEquals("branch-wlc", ((RecordInfo) list.getAdapter().getItem(1)).getLabel());
        list.performItemClick(list.getChildAt(1), 1, 1);

        // The login to the other controller runs asynchronously, so this polls until the second
        // tab is selected.
        assertTrue(waitFor(() -> dashboard.getActionBar().getSelectedNavigationIndex() == 1));
        assertEquals(RfOverviewFragment2.class, shown().getClass());
        // The current record has switched to the newly chosen key.
        assertEquals(other, ControllerStores.get(dashboard).getCurrent().getKey());
    }

    @Test
    public void aboutSystemShowsControllerFieldsAndMenuButtonGoesBack() {
        tab(4);
        shown().getView().findViewById(R.id.btnAboutSystem).performClick();
        View info = shown().getView();
        TextView name = (TextView) info.findViewById(R.id.system_info_system_name);
        // The system information loads asynchronously; once the name is shown, the other rows are
        // read.
        assertTrue(waitFor(() -> "lab-wlc".contentEquals(name.getText())));
        assertEquals("AIR-CT3504-K9", value(info, R.string.system_info_title_model));
        assertEquals("FCW1", value(info, R.string.system_info_title_sr));
        assertEquals("8.5.140.0", value(info, R.string.system_info_title_version));
        assertEquals("2 days 3 hours, 15 minutes", value(info, R.string.system_info_title_uptime));
        // This value, the IP and the max AP count all come from the fields added in setUp.
        assertEquals("Mon 10:00", value(info, R.string.system_info_title_system_time));
        assertEquals("10.1.1.1", value(info, R.string.system_info_title_ip));
        assertEquals("1500", value(info, R.string.system_info_title_max_ap));

        // The menu-title button leads back to the More screen.
        tapBar(R.id.btnMenuTitle);
        assertEquals(MoreFragment.class, shown().getClass());
    }

    /** The value of the title/value row SystemInfoFragment built for that title. */
    private String value(View info, int titleId) {
        // Walks the children of the parent view, matches each row's title against the string
        // resource, and returns that row's value, or null when no row matches.
        ViewGroup rows = (ViewGroup) info.findViewById(R.id.system_info_parent_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = (TextView) rows.getChildAt(i).findViewById(R.id.system_info_title);
            // The null check skips children that have no title view.
            if (title != null && dashboard.getString(titleId).contentEquals(title.getText())) {
                return ((TextView) rows.getChildAt(i).findViewById(R.id.system_info_text)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void logoutAfterConfirmForgetsPasswordAndOpensLauncher() {
        tab(4);
        shown().getView().findViewById(R.id.btnLogout).performClick();
        AlertDialog confirm = dialogAfter(null);
        // The confirmation text is the logout string resource formatted with the current host.
        assertEquals(dashboard.getString(R.string.logout_dialog_body, wlc.host()), message(confirm));
        // Logout happens only after the positive button is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(DashboardControllerLauncherActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        // After logout no controller is current.
        assertNull(ControllerStores.get(dashboard).getCurrent());
        ControllerStores.reset();
        // The saved record keeps its host key but loses its secret, so logout forgets only the
        // password.
        RecordInfo saved = (RecordInfo) ControllerStores.get(dashboard).getControllers().get(0);
        assertEquals(wlc.host(), saved.getKey());
        assertNull(saved.getSecret());
    }

    @Test
    public void aboutShowsVersionLoadsTermsAndPrivacyAndBackStepsOut() {
        tab(0);
        tapBar(R.id.dashboard_header_info);
        View about = shown().getView();
        // The version line is the app_version string followed by " 1.0".
        assertEquals(dashboard.getString(R.string.app_version) + " 1.0",
                ((TextView) about.findViewById(R.id.about_app_version)).getText().toString());
        WebView web = (WebView) about.findViewById(R.id.web_view);
        // The page names and buttons are paired by index: the first button should load terms.html,
        // the second privacy.html.
        String[] pages = {"terms", "privacy"};
        int[] buttons = {R.id.about_tnc_button, R.id.about_privacy_button};
        for (int i = 0; i < 2; i++) {
            about.findViewById(buttons[i]).performClick();
            assertEquals(View.VISIBLE, web.getVisibility());
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/web/mobile/" + pages[i] + ".html"));
            // The first back press only hides the web view and stays on About.
            dashboard.onBackPressed();
            assertEquals(View.GONE, web.getVisibility());
        }
        // A second back press leaves About for the Home screen.
        dashboard.onBackPressed();
        assertEquals(StartFragment.class, shown().getClass());
    }
}
