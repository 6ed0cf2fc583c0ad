/*
 * Drives the dashboard activity under Robolectric to check the Wi-Fi tool screens reached from the
 * More tab: connection info, ping test and signal strength. setUp logs in through the
 * ControllerFixture rule and registers canned answers keyed by path and argument. It then sends
 * System.out into a buffer so request lines can be counted, joins a fake Wi-Fi network, and only
 * then creates the dashboard. Each test opens its tool through openTool and reads views by id,
 * using waitFor or settle until background lookups reach the UI. joinWifi is called again mid-test
 * to simulate network changes, and tearDown restores System.out.
 */
package com.cisco.dashboard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.ControllerFixture;
import com.cisco.dashboard.graph2.PingTask;
import com.cisco.dashboard.model.RecordedDataPoint;
import com.fenrato.widget.a.b.ChartSeries;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

/** The More tab's Wi-Fi tools: connection info, ping test and signal strength. */
@RunWith(RobolectricTestRunner.class)
public class WifiToolsTest {
    /**
     * These three values chain the canned answers: the IP looks up the client MAC, the client MAC
     * looks up the AP MAC, and the AP MAC keys both the AP details and the LED tools answer.
     */
    static final String IP = "10.0.0.23", MAC = "aa:bb:cc:00:00:23", AP_MAC = "00:3a:7d:00:00:01";

    /**
     * As a JUnit rule, the fixture's own setup and cleanup wrap each test, including setUp and
     * tearDown.
     */
    @Rule
    public final ControllerFixture controller = new ControllerFixture();
    /**
     * Collects everything printed during one test; blinks counts the LED requests in it. JUnit
     * makes a new instance per test, so each test starts with an empty buffer.
     */
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();
    /**
     * The real System.out, kept so tearDown can put it back; otherwise later tests would keep
     * printing into this test's buffer.
     */
    private PrintStream stdout;
    private DashBoardControllerActivity activity;

    @Before
    public void setUp() throws Exception {
        controller.login("8.5.140.0");
        // The client details carry the AP Mac Address that leads to the AP general answer, and
        // apview_tools answers the LED on and off requests counted by blinks.
        controller.put("/data/client_mac.html@" + IP, "{\"data\":{\"macAddress\":\"" + MAC + "\"}}")
                .put("/data/rfdashboard/clientview_details.html@" + MAC, "{\"data\":["
                        + "{\"key\":\"MacAddress\",\"value\":\"" + MAC + "\"},{\"key\":\"AP Mac Address\",\"value\":\"" + AP_MAC + "\"},"
                        + "{\"key\":\"RSSI\",\"value\":\"-64\"},{\"key\":\"Channel\",\"value\":\"36\"},"
                        + "{\"key\":\"Capabilities\",\"value\":\"802.11ac\"},{\"key\":\"maxAprate\",\"value\":\"300\"},"
                        + "{\"key\":\"maxClientrate\",\"value\":\"144\"}]}")
                .put("/data/rfdashboard/apview_general.html@" + AP_MAC, "{\"data\":{\"Name\":\"AP-Lobby\","
                        + "\"MacAddress\":\"" + AP_MAC + "\",\"IPAddress\":\"10.0.0.5\",\"Location\":\"Lobby\","
                        + "\"SerialNumber\":\"FGL0000\",\"Model\":\"AIR-AP3802I\",\"Domain\":\"-E\"}}")
                .put("/data/rfdashboard/apview_tools.html@" + AP_MAC, "success");
        // The controller stand-in prints one line per request.
        stdout = System.out;
        // Autoflush makes each printed line reach the buffer at once, so blinks sees a request as
        // soon as it is made.
        System.setOut(new PrintStream(requests, true));
        // Wi-Fi is joined before the dashboard exists, so the activity starts on a connected
        // network and its receivers get the sticky broadcasts.
        joinWifi(true);
        activity = controller.dashboard();
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
    }

    @Test
    public void connectionInfoShowsDeviceAndApAndBlinksLedEvery30sWhileOn() {
        openTool(R.id.btnConnInfo);
        // The AP name comes from the last lookup in the IP, MAC, details, AP chain, so once row 7
        // is filled the earlier rows are set too.
        assertTrue(ControllerFixture.waitFor(() -> value(R.id.info_row_7).length() > 0));
        assertEquals(IP, value(R.id.info_row_0));
        assertEquals(MAC, value(R.id.info_row_2));
        assertEquals("802.11ac", value(R.id.info_row_3));
        assertEquals("36", value(R.id.info_row_4));
        // The RSSI from the client details is shown with a dBm suffix.
        assertEquals("-64 dBm", value(R.id.info_row_5));
        assertEquals("AP-Lobby", value(R.id.info_row_7));
        assertEquals("10.0.0.5", value(R.id.info_row_8));
        assertEquals("AIR-AP3802I", value(R.id.info_row_10).trim());

        activity.findViewById(R.id.on_btn).performClick();
        ControllerFixture.settle();
        // Turning the LED on sends one request at once, and each 30 s of looper time sends
        // another; after off, no further request is sent even as time passes.
        assertEquals(1, blinks());
        advance(30);
        assertEquals(2, blinks());
        activity.findViewById(R.id.off_btn).performClick();
        advance(30);
        assertEquals(2, blinks());
    }

    @Test
    public void connectionInfoRetriesOnNextNetworkChangeAfterAFailedLookup() throws Exception {
        // An empty answer fails the lookup.
        controller.put("/data/client_mac.html@" + IP, "");
        openTool(R.id.btnConnInfo);
        ControllerFixture.settle();
        // With the MAC lookup failing, the MAC row stays empty and the chain goes no further.
        assertEquals("", value(R.id.info_row_2));

        controller.put("/data/client_mac.html@" + IP, "{\"data\":{\"macAddress\":\"" + MAC + "\"}}");
        // Rejoining re-sends the network broadcasts, and that change is what makes the screen
        // retry with the corrected answer.
        joinWifi(true);
        assertTrue(ControllerFixture.waitFor(() -> value(R.id.info_row_7).equals("AP-Lobby")));
        assertEquals(MAC, value(R.id.info_row_2));
    }

    @Test
    public void pingTestFillsRowsAndCounters() {
        PingTestFragment ping = (PingTestFragment) openTool(R.id.btnTool);
        ((EditText) activity.findViewById(R.id.editAp)).setText("127.0.0.1");
        activity.findViewById(R.id.btnPing).performClick();
        // The button is disabled while a run is in progress, so its return to enabled marks the
        // run as finished.
        assertFalse(ping.pingButton.isEnabled());
        assertTrue(ControllerFixture.waitFor(() -> ping.pingButton.isEnabled()));
        ControllerFixture.settle();

        ListView rows = (ListView) activity.findViewById(R.id.pingResponceList);
        // Pinging loopback gives ten reply rows; the row at index 9 is numbered 10.
        assertEquals(10, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(9, null, rows);
        assertEquals("10", ((TextView) row.findViewById(R.id.txtRowNumber)).getText().toString());
        assertEquals("10", text(R.id.sent_txtValue));
        assertEquals("10", text(R.id.received_txtValue));
        // The pattern accepts a dot or a comma as the decimal separator, so the check holds in any
        // locale; the actual text is the failure message.
        assertTrue(text(R.id.txtLatencyAverage), text(R.id.txtLatencyAverage).matches("\\d+[.,]\\d\\d ms"));

        // ping prints no line for a lost reply: here icmp_seq 2; the replies after it are kept.
        new PingTask(ping) {{
            // The anonymous subclass calls recordPing from its initializer to feed replies without
            // running ping; the sequence numbers 1, 3, 4 skip 2.
            target = "127.0.0.1";
            recordPing(true, 1, 1, 0.5f, "0.5 ms");
            recordPing(true, 3, 2, 1.0f, "0.5 ms");
            recordPing(true, 4, 3, 1.5f, "0.5 ms");
        }};
        ControllerFixture.settle();
        // Results from the new task replace the earlier ten rows: three replies give three rows
        // and three received.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("3", text(R.id.received_txtValue));
    }

    @Test
    public void pingTestRejectsBadAddressesAndWifiOff() throws Exception {
        PingTestFragment ping = (PingTestFragment) openTool(R.id.btnTool);
        // These cover an empty field, an octet above 255, too few octets and a host name; each
        // must raise the same valid-IP dialog, and the host is the failure message so a failing
        // case is named.
        String[] bad = {"", "256.1.1.1", "10.0.0", "localhost"};
        for (String host : bad) {
            ((EditText) activity.findViewById(R.id.editAp)).setText(host);
            activity.findViewById(R.id.btnPing).performClick();
            assertEquals(host, activity.getString(R.string.ping_valid_ip), dialogMessage());
        }
        joinWifi(false);
        // joinWifi always enables Wi-Fi, so it is switched off afterwards to test the Wi-Fi-off
        // case.
        activity.getSystemService(WifiManager.class).setWifiEnabled(false);
        ((EditText) activity.findViewById(R.id.editAp)).setText("127.0.0.1");
        activity.findViewById(R.id.btnPing).performClick();
        assertEquals(activity.getString(R.string.network_error_popup_text), dialogMessage());
        assertTrue(ping.pingButton.isEnabled());
        // The error leaves the button usable and adds no rows.
        assertEquals(0, ((ListView) activity.findViewById(R.id.pingResponceList)).getAdapter().getCount());
    }

    @Test
    public void signalStrengthSamplesRecordsAndResets() throws Exception {
        WirelessStrengthFragment ws = (WirelessStrengthFragment) openTool(R.id.btnWirelessStrength);
        // The first chart shows the (empty) point list that sampling fills.
        assertEquals(ws.graphPoints, seriesData(ws));
        assertTrue(ControllerFixture.waitFor(() -> text(R.id.ap_name_text_view).equals("AP-Lobby")));
        // The SSID is the one joinWifi puts in the WifiInfo.
        assertEquals("Lab", text(R.id.ssid_text_view));

        startSampling(ws);
        assertTrue(ControllerFixture.waitFor(() -> ws.graphPoints.size() >= 2));
        // -64 dBm is level 79 of 100, of min(300, 144) Mbps.
        assertEquals("113.8", text(R.id.speed_text_view));
        // The axis top is the lower of maxAprate 300 and maxClientrate 144. It appears both as the
        // label and as the chart axis's maximum field, which is read by reflection.
        assertEquals("144", text(R.id.y_axis_end_text_view));
        assertEquals(144.0, (double) ReflectionHelpers.getField(ws.chart.getVerticalAxis(), "maximum"), 0);
        // After sampling, the chart series data still equals the sampled point list.
        assertEquals(ws.graphPoints, seriesData(ws));

        View record = activity.findViewById(R.id.record_button);
        touch(record, MotionEvent.ACTION_DOWN);
        touch(record, MotionEvent.ACTION_UP);
        // A quick press and release records one point. The second press is held for over 1.1 s
        // while at least two speed samples arrive, so it records an averaged point.
        touch(record, MotionEvent.ACTION_DOWN);
        long down = System.currentTimeMillis();
        assertTrue(ControllerFixture.waitFor(() -> ws.speedSamples.size() >= 2 && System.currentTimeMillis() - down > 1100));
        touch(record, MotionEvent.ACTION_UP);
        ListView rows = (ListView) activity.findViewById(R.id.datapoints_list_view);
        assertEquals(2, rows.getAdapter().getCount());
        // The list is newest first: item 0 is the held, averaged recording, which stores 113.8.
        // Item 1 is the earlier tap, shown as #1 with two decimals, 113.76 Mbps.
        RecordedDataPoint held = (RecordedDataPoint) rows.getAdapter().getItem(0);
        assertTrue(held.isAveraged());
        assertEquals(113.8, held.getSpeed(), 0);
        View top = rows.getAdapter().getView(1, null, rows);
        assertEquals("#1", ((TextView) top.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("113.76 Mbps", ((TextView) top.findViewById(android.R.id.text2)).getText().toString());

        // Stopping sampling reveals the reset button. Reset empties the list, the points and the
        // chart series, and blanks the speed.
        activity.findViewById(R.id.start_stop_toggle_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reset_button).getVisibility());
        activity.findViewById(R.id.reset_button).performClick();
        ControllerFixture.settle();
        assertEquals(0, rows.getAdapter().getCount());
        assertTrue(ws.graphPoints.isEmpty());
        assertEquals(ws.graphPoints, seriesData(ws));
        assertEquals("", text(R.id.speed_text_view));
    }

    @Test
    public void signalStrengthStopsAndClearsNamesWhenWifiDrops() throws Exception {
        WirelessStrengthFragment ws = (WirelessStrengthFragment) openTool(R.id.btnWirelessStrength);
        startSampling(ws);
        assertTrue(ControllerFixture.waitFor(() -> ws.graphPoints.size() >= 1));

        joinWifi(false);
        ControllerFixture.settle();
        // Losing Wi-Fi unchecks the toggle, stops polling and blanks both names.
        assertFalse(ws.startStopToggle.isChecked());
        assertFalse(ws.polling);
        assertEquals("", text(R.id.ssid_text_view));
        assertEquals("", text(R.id.ap_name_text_view));
        int points = ws.graphPoints.size();
        ControllerFixture.settle();
        // A second settle leaves the point count unchanged, so no sample arrives after the stop.
        assertEquals(points, ws.graphPoints.size());
    }

    /** Opens the More tab's tools section and taps one of its buttons; returns the screen it opens. */
    private BaseFragment openTool(int button) {
        // Tab index 4 is the More tab; the settle lets its fragment attach before the tools
        // section and button are looked up.
        activity.getActionBar().getTabAt(4).select();
        ControllerFixture.settle();
        activity.findViewById(R.id.tools_section).performClick();
        activity.findViewById(button).performClick();
        ControllerFixture.settle();
        // The tool's fragment replaces the one in tabFrameLayout, so it is read back from there;
        // callers cast it to the tool they expect.
        return (BaseFragment) activity.getFragmentManager().findFragmentById(R.id.tabFrameLayout);
    }

    private void startSampling(WirelessStrengthFragment ws) {
        // The toggle is pressed only once the AP name is shown, and the helper returns only after
        // polling has begun.
        assertTrue(ControllerFixture.waitFor(() -> text(R.id.ap_name_text_view).length() > 0));
        activity.findViewById(R.id.start_stop_toggle_button).performClick();
        assertTrue(ControllerFixture.waitFor(() -> ws.polling));
    }

    /** Joins (or leaves) Wi-Fi "Lab" at 10.0.0.23, -64 dBm, 144 Mbps, with the broadcasts a phone sends. */
    private static void joinWifi(boolean connected) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = app.getSystemService(WifiManager.class);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Wi-Fi is enabled even when leaving, so a caller that wants it off must disable it
        // afterwards.
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo s = shadowOf(info);
        // When disconnected, only the supplicant state is set; SSID, RSSI, speed and address keep
        // the shadow's defaults.
        s.setSupplicantState(connected ? SupplicantState.COMPLETED : SupplicantState.DISCONNECTED);
        if (connected) {
            s.setSSID("Lab");
            s.setRssi(-64);
            s.setLinkSpeed(144);
            s.setInetAddress(InetAddress.getByName(IP));
        }
        shadowOf(wifi).setConnectionInfo(info);
        // The shadow's signal level ignores the RSSI: -64 dBm is level 79 of 100 on a phone.
        ShadowWifiManager.setSignalLevelInPercent(0.8f);
        NetworkInfo wifiNet = null;
        // Every known network is registered again. Only the Wi-Fi one is connected, and only when
        // joining, so the app sees Wi-Fi as its sole connection or none.
        for (Network n : cm.getAllNetworks()) {
            int type = cm.getNetworkInfo(n).getType();
            boolean on = connected && type == ConnectivityManager.TYPE_WIFI;
            NetworkInfo ni = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            shadowOf(cm).addNetwork(n, ni);
            shadowOf(cm).setNetworkInfo(type, ni);
            if (type == ConnectivityManager.TYPE_WIFI) {
                wifiNet = ni;
            }
        }
        // If no Wi-Fi network is known, wifiNet stays null and no network is active.
        shadowOf(cm).setActiveNetworkInfo(connected ? wifiNet : null);
        // Sticky broadcasts also reach receivers registered later, such as the dashboard created
        // after setUp's call.
        app.sendStickyBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NEW_STATE, (Parcelable) info.getSupplicantState()));
        app.sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, wifiNet).putExtra(WifiManager.EXTRA_WIFI_INFO, info));
        // Idling the main looper delivers both broadcasts before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int blinks() {
        // A limit of -1 keeps trailing empty pieces, so pieces minus one equals the matches: two
        // requests split the text into three pieces.
        return requests.toString().split("GET /data/rfdashboard/apview_tools.html", -1).length - 1;
    }

    private static void advance(int seconds) {
        // Moves the main looper's clock forward, running scheduled work such as the 30 s LED
        // repeat, then lets background work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        ControllerFixture.settle();
    }

    private String value(int row) {
        // Each info row is a layout with the given id, and its shown value is the value_tv inside
        // it.
        return ((TextView) activity.findViewById(row).findViewById(R.id.value_tv)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        // The dialog is dismissed after reading, so it does not stay over the screen for the next
        // tap in a loop.
        dialog.dismiss();
        return message;
    }

    private static Object seriesData(WirelessStrengthFragment ws) {
        List<ChartSeries> series = ws.chart.getSeries();
        // The series' data field is read by reflection so tests can compare it with graphPoints.
        return ReflectionHelpers.getField(series.get(0), "data");
    }

    private static void touch(View view, int action) {
        // A zero-time event at (0, 0) with the given action reaches the view's touch handling;
        // idling then runs anything it posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
