/*
 * Drives the launcher's login form and saved-controller list against a ControllerFixture rule that
 * serves controller pages, then checks dialogs, started intents and what ControllerStores holds.
 * Each test builds the launcher through launcher(), which puts the two pages first; login()
 * reopens the add form, fills host, port, user and password and taps log in. Messages are read
 * through dialogAfter, which waits for a dialog newer than the last one handled, so a chain of
 * prompt and error can be followed one step at a time. Saved state is checked after
 * ControllerStores.reset(), so it is read through a new get.
 */
package com.cisco.dashboard.view;

import static com.cisco.dashboard.ControllerFixture.PASSWORD;
import static com.cisco.dashboard.ControllerFixture.USER;
import static com.cisco.dashboard.ControllerFixture.settle;
import static com.cisco.dashboard.ControllerFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.ControllerFixture;
import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.feature.Record;
import com.cisco.dashboard.feature.RecordInfo;

import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Logging in from the launcher's StartFragment, and the saved-controller list. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * What the fixture serves for system_information.html; sysname, prodid and uptime reappear in
     * the saved record, and the version is swapped out in one test to trigger version_error.
     */
    static final String SYSTEM_INFO = "{\"sysname\":\"lab-wlc\",\"version\":\"8.5.140.0\",\"prodid\":\"AIR-CT3504-K9\","
            + "\"uptime\":\"Uptime [2,3,15,40]\",\"serial\":\"FCW1\"}";

    /**
     * Public and marked as a Rule so JUnit runs it around each test; host() gives "host:port", and
     * the form is filled with the port part.
     */
    @Rule
    public ControllerFixture wlc = new ControllerFixture();

    private DashboardControllerLauncherActivity launcher() throws Exception {
        // Both pages are put before the activity is built, so they are in place for every login a
        // test makes; put returns the fixture, which allows the chain.
        wlc.put("/screens/preframeset.html", "<html></html>").put("/data/system_information.html", SYSTEM_INFO);
        return Robolectric.buildActivity(DashboardControllerLauncherActivity.class).setup().get();
    }

    /**
     * Replaces the whole text of the field with the given id; the id must belong to an EditText.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills the login form for this controller (port, user, password) and taps log in. */
    private void login(Activity a, String host, String password) {
        login(a, host, password, wlc.host().split(":")[1]);
    }

    /**
     * Static form of the login, taking an explicit port so tests can aim at an invalid or closed
     * one.
     */
    private static void login(Activity a, String host, String password, String port) {
        // The add click opens the form; tests tap cancel between attempts, so each attempt starts
        // from this click.
        a.findViewById(R.id.home_start_add).performClick();
        type(a, R.id.home_start_search_edit, host);
        type(a, R.id.home_start_login_port_number, port);
        type(a, R.id.home_start_login_username, USER);
        type(a, R.id.home_start_login_password, password);
        a.findViewById(R.id.home_start_login_login).performClick();
    }

    /** Waits for a message dialog newer than the given one (progress dialogs aside). */
    static AlertDialog dialogAfter(AlertDialog previous) {
        // Compares by identity with previous, so a dialog still on top from the last step is not
        // returned again; ProgressDialog extends AlertDialog and is skipped, so a busy indicator
        // shown during a request does not count.
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d != previous && d.isShowing() && !(d instanceof ProgressDialog);
        });
        // Read again after the wait; if a still newer dialog appeared meanwhile, that one is
        // returned.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void idle() {
        // Runs every task already due on the paused main looper, such as work posted by clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(AlertDialog d) {
        return shadowOf(d).getMessage().toString();
    }

    private static Intent startedBy(Activity a) {
        // Peek waits without taking the intent; the get that follows consumes it, so a later
        // getNextStartedActivity sees only newer starts.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void logsInToNewControllerAfterCertificatePromptAndSavesIt() throws Exception {
        DashboardControllerLauncherActivity a = launcher();
        ((CheckBox) a.findViewById(R.id.home_start_login_remember_controller)).setChecked(true);
        // Remember was ticked above so that the successful login saves the controller.
        login(a, "127.0.0.1", PASSWORD);

        // The first message is the certificate prompt; only after its positive button does the
        // login go on.
        AlertDialog prompt = dialogAfter(null);
        assertEquals(a.getString(R.string.login_ssl_error), message(prompt));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = startedBy(a);
        assertEquals(DashBoardControllerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The saved record mirrors the served data: key is host:port, label is sysname, value is
        // prodid, and source is the first three numbers of "Uptime [2,3,15,40]", i.e. "2,3,15".
        RecordInfo saved = ControllerStores.get(a).getCurrent();
        assertEquals(wlc.host(), saved.getKey());
        assertEquals("lab-wlc", saved.getLabel());
        assertEquals("AIR-CT3504-K9", saved.getValue());
        assertEquals("2,3,15", saved.getSource());
        // reset comes before the next get, so the password check goes through a new store instance
        // rather than the one getCurrent came from.
        ControllerStores.reset();
        assertEquals(PASSWORD, ((RecordInfo) ControllerStores.get(a).getControllers().get(0)).getSecret());

        DashBoardControllerActivity dashboard =
                Robolectric.buildActivity(DashBoardControllerActivity.class, next).setup().get();
        assertEquals(1, dashboard.getActionBar().getSelectedNavigationIndex());
        assertTrue(dashboard.getFragmentManager().findFragmentById(R.id.tabFrameLayout) instanceof RfOverviewFragment2);
    }

    @Test
    public void formChecksStopTheLoginBeforeAnyRequest() throws Exception {
        DashboardControllerLauncherActivity a = launcher();
        String port = wlc.host().split(":")[1];
        // Each row holds host, password, port and expected message: an empty password, an address
        // whose first part 300 exceeds 255, a host name containing an underscore, and port 70000
        // above 65535.
        Object[][] cases = {
                {"127.0.0.1", "", port, R.string.login_auth_error_text},
                {"300.1.1.1", PASSWORD, port, R.string.error_controller_ip_invalid},
                {"bad_host", PASSWORD, port, R.string.error_controller_host_invalid},
                {"127.0.0.1", PASSWORD, "70000", R.string.error_controller_port_invalid},
        };
        AlertDialog d = null;
        for (Object[] c : cases) {
            login(a, (String) c[0], (String) c[1], (String) c[2]);
            // Passing the previous dialog makes each pass wait for its own message instead of
            // re-reading the last one.
            d = dialogAfter(d);
            assertEquals(a.getString((Integer) c[3]), message(d));
            d.dismiss();
            // Cancel closes the form so the next pass's add click opens it again.
            a.findViewById(R.id.home_start_login_cancel).performClick();
        }
        // None of the four attempts may start the dashboard.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordOldControllerAndNoAnswerShowErrorsAndSaveNothing() throws Exception {
        DashboardControllerLauncherActivity a = launcher();
        // With a wrong password the certificate prompt still comes first; the auth error appears
        // only after it is accepted.
        login(a, "127.0.0.1", "wrong");
        AlertDialog d = dialogAfter(null);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d = dialogAfter(d);
        assertEquals(a.getString(R.string.login_auth_error_text), message(d));
        d.dismiss();

        wlc.put("/data/system_information.html", SYSTEM_INFO.replace("8.5.140.0", "7.6.130.0"));
        a.findViewById(R.id.home_start_login_cancel).performClick();
        login(a, "127.0.0.1", PASSWORD);
        d = dialogAfter(d);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d = dialogAfter(d);
        assertEquals(a.getString(R.string.version_error), message(d));
        d.dismiss();

        ServerSocket closed = new ServerSocket(0);
        closed.close();
        a.findViewById(R.id.home_start_login_cancel).performClick();
        login(a, "127.0.0.1", PASSWORD, String.valueOf(closed.getLocalPort()));
        d = dialogAfter(d);
        assertEquals(a.getString(R.string.connection_error, "127.0.0.1:" + closed.getLocalPort()), message(d));
        // After all three failures nothing is saved and no activity has been started.
        assertTrue(ControllerStores.get(a).getControllers().isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Inflates a fresh row and joins its four texts as name|ip|version|last seen.
     */
    private static String row(ListView list, int position) {
        View v = list.getAdapter().getView(position, null, list);
        return ((TextView) v.findViewById(R.id.controller_name)).getText() + "|"
                + ((TextView) v.findViewById(R.id.controller_ip)).getText() + "|"
                + ((TextView) v.findViewById(R.id.controller_version)).getText() + "|"
                + ((TextView) v.findViewById(R.id.controller_last_seen)).getText();
    }

    private static void swipeLeft(ListView list, int position) {
        View row = list.getChildAt(position);
        // Touches 10 px in from the list's right edge at the row's vertical middle.
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 10f;
        long t = SystemClock.uptimeMillis();
        // Down, then move 100 px left after 20 ms, then up 200 px left after 40 ms; the test
        // relies on this leftward drag opening the row's delete menu.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x - 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x - 200, y, 0));
    }

    @Test
    public void savedControllersListFilterLoginAgainAndDelete() throws Exception {
        String other = "localhost:" + wlc.host().split(":")[1];
        // A second record on the same port but addressed as localhost, with no password; its
        // source "0,1,0" is expected to show as "1h".
        ControllerStores.get(RuntimeEnvironment.getApplication())
                .save(new Record(USER, null, other, "branch-wlc", false, "8.2.100.0", "AIR-CT2504", "0,1,0"));
        // After wlc.login a lab-wlc record is listed first, ahead of the branch record saved
        // before it.
        wlc.login("8.5.140.0");
        ControllerStores.reset();
        DashboardControllerLauncherActivity a = launcher();
        ListView list = (ListView) a.findViewById(R.id.home_start_controllers_list);
        assertEquals("lab-wlc|" + wlc.host() + "|AIR-CT3504|1h, 2m", row(list, 0));
        assertEquals("branch-wlc|" + other + "|AIR-CT2504|1h", row(list, 1));

        // Typed in upper case yet matching branch-wlc, so the filter is expected to ignore case.
        type(a, R.id.home_start_search_edit, "BRANCH");
        settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("branch-wlc", ((RecordInfo) list.getAdapter().getItem(0)).getLabel());
        // Without a stored password the row fills the login form.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.home_start_login_parent).getVisibility());
        // The host field shows "localhost" alone, without the port that the saved address carries.
        assertEquals("localhost", ((EditText) a.findViewById(R.id.home_start_search_edit)).getText().toString());
        assertEquals(USER, ((EditText) a.findViewById(R.id.home_start_login_username)).getText().toString());
        a.findViewById(R.id.home_start_login_cancel).performClick();
        // Cancel and idle put the list back in its normal state before the swipe.
        idle();

        // Swipe the second row open, tap its delete text and confirm.
        swipeLeft(list, 1);
        idle();
        // Child 1 is the swiped row, and swipe_menu_text1 inside it is the delete action.
        View delete = list.getChildAt(1).findViewById(R.id.swipe_menu_text1);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        AlertDialog confirm = dialogAfter(null);
        // The confirmation names the full address, localhost:port, of the row being removed.
        assertEquals(a.getString(R.string.controller_delete_message, other), message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        // Re-fetched after reset so containsIp checks the store itself, not only the adapter's
        // count.
        ControllerStores.reset();
        assertFalse(ControllerStores.get(a).containsIp(other));

        // With a stored password the row logs in directly: the saved host is trusted, no prompt.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Only lab-wlc remains, now at position 0, and clicking it starts the dashboard without
        // any dialog.
        assertEquals(DashBoardControllerActivity.class.getName(), startedBy(a).getComponent().getClassName());
        // The record clicked becomes the current one.
        assertEquals(wlc.host(), ControllerStores.get(a).getCurrent().getKey());
    }
}
