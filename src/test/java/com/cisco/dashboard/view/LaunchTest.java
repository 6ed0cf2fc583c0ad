/*
 * Drives the two entry screens under Robolectric. A controller record is saved, the splash
 * activity's delayed hand-off is timed on the paused main looper, and the launcher it starts is
 * checked to list that record. Separately, the dashboard is started without credentials and
 * checked to open on the overview tab with its shortened menu.
 */
package com.cisco.dashboard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.feature.Record;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The launcher and the dashboard start and show their first screens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Runs after every test so the next test gets a fresh store from ControllerStores.get instead
     * of the one this test filled.
     */
    @After
    public void tearDown() {
        ControllerStores.reset();
    }

    @Test
    public void splashOpensLauncherWithSavedControllersAfterTwoSeconds() throws Exception {
        // Saved before the splash starts so the launcher it leads to has exactly one row;
        // "lab-wlc" is the name the last assertion reads back.
        ControllerStores.get(RuntimeEnvironment.getApplication()).save(new Record("admin", "secret",
                "127.0.0.1:8443", "lab-wlc", true, "8.1.111.0", "AIR-CT2504", 0, "1,2,3"));

        DashboardSplashActivity splash = Robolectric.buildActivity(DashboardSplashActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The delayed message is posted from a thread of its own.
        long deadline = System.currentTimeMillis() + 5000;
        // Polls real time for at most 5 s until message 0 is queued; idling the looper before that
        // would move its clock with nothing pending, and the 2 s count would not start from the
        // post.
        while (!splash.handler.hasMessages(0) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // 1900 ms after the post nothing may be started yet; the next 100 ms brings the total to
        // 2000 ms, when the launcher intent must appear.
        looper.idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardControllerLauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the intent the splash started, so the launcher sees exactly what the app
        // passed it.
        DashboardControllerLauncherActivity launcher =
                Robolectric.buildActivity(DashboardControllerLauncherActivity.class, next).setup().get();
        ListView list = (ListView) launcher.findViewById(R.id.home_start_controllers_list);
        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so the name can be read without
        // the list being laid out.
        TextView name = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.controller_name);
        assertEquals("lab-wlc", name.getText().toString());
    }

    @Test
    public void dashboardOpensOnOverviewTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardControllerActivity.class)
                .putExtra("param_no_credentials", true);
        DashBoardControllerActivity dashboard =
                Robolectric.buildActivity(DashBoardControllerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Navigation index 1 is the tab whose content in tabFrameLayout is RfOverviewFragment2.
        assertEquals(1, dashboard.getActionBar().getSelectedNavigationIndex());
        assertTrue(dashboard.getFragmentManager().findFragmentById(R.id.tabFrameLayout) instanceof RfOverviewFragment2);
        ListView menu = (ListView) dashboard.findViewById(R.id.listOverviewSummary);
        String[] titles = dashboard.getResources().getStringArray(R.array.rf_overview_title);
        // Without a controller version of 8.1.104 or later the RF overview row is left out.
        assertEquals(3, menu.getAdapter().getCount());
        // With the RF overview row dropped the menu shows titles 0, 2 and 3, so row 2 carries
        // titles[3].
        TextView title = (TextView) menu.getAdapter().getView(2, null, menu).findViewById(R.id.rf_overview_item_title);
        assertEquals(titles[3], title.getText().toString());
    }
}
