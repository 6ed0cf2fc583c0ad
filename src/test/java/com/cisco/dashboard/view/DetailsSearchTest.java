package com.cisco.dashboard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.cisco.dashboard.ControllerFixture;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** APs tab, AP details, Clients tab, client details and global search against the controller stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailsSearchTest {
    /**
     * MAC addresses shared between the served replies and the assertions: AP1 and AP2 for access
     * points, C1 to C3 for clients.
     */
    static final String AP1 = "00:aa:00:00:00:01", AP2 = "00:aa:00:00:00:02";
    static final String C1 = "00:cc:00:00:00:01", C2 = "00:cc:00:00:00:02", C3 = "00:cc:00:00:00:03";

    @Rule
    public ControllerFixture wlc = new ControllerFixture();
    DashBoardControllerActivity dash;

    @Test
    public void apsTabListsSearchesSortsPagesAndOpensTappedAp() throws Exception {
        StringBuilder aps = new StringBuilder();
        // Builds ap-00 to ap-52. Each has MAC last byte i+1 in hex, client count i and usage
        // (53-i)*1000, so usage falls as the name rises: ap-00 has 53000 and ap-52 has 1000.
        for (int i = 0; i < 53; i++) {
            aps.append(i == 0 ? "" : ",").append(String.format("{\"Nm\":\"ap-%02d\",\"Mc\":\"00:aa:00:00:00:%02x\",\"Cl\":%d,\"Vm\":%d}", i, i + 1, i, (53 - i) * 1000));
        }
        // Slot 0 holds the 53 APs; slot 1 holds only two radios and is shown after the 5 GHz
        // button.
        wlc.put("/data/ap-attributes-slot0.html", "{\"Data\":[" + aps + "]}");
        wlc.put("/data/ap-attributes-slot1.html", "{\"Data\":[{\"Nm\":\"radio5-a\",\"Mc\":\"" + AP1 + "\",\"Cl\":1,\"Vm\":10},"
                + "{\"Nm\":\"radio5-b\",\"Mc\":\"" + AP2 + "\",\"Cl\":2,\"Vm\":20}]}");
        // Only AP2 gets general info, because the only AP tapped in this test is radio5-b.
        generalInfo(AP2, "radio5-b", false);
        open("8.1.102.0", 2);
        ListView list = (ListView) dash.findViewById(R.id.all_aps_list);
        // The list fills asynchronously, so this polls until rows appear.
        assertTrue(ControllerFixture.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        // 50 rows and the "Load More" row.
        assertEquals(51, list.getAdapter().getCount());
        assertEquals("ap-00", row(list, 0, R.id.ap_name));
        // A count of 0 uses the singular "Client", while 2 uses "Clients".
        assertEquals("0 Client Connected", row(list, 0, R.id.clients_connected));
        assertEquals("2 Clients Connected", row(list, 2, R.id.clients_connected));

        // Name and client count sort descending first, usage ascending first; a second tap reverses.
        int[][] sorts = {{R.id.txtName, 52, 0}, {R.id.txtOs, 52, 0}, {R.id.txtIp, 52, 0}};
        for (int[] sort : sorts) {
            click(sort[0]);
            assertEquals(String.format("ap-%02d", sort[1]), row(list, 0, R.id.ap_name));
            click(sort[0]);
            assertEquals(String.format("ap-%02d", sort[2]), row(list, 0, R.id.ap_name));
        }
        // The last sort (usage descending) put ap-00 first; the next page holds the last three.
        ((Button) list.getAdapter().getView(50, null, list)).performClick();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("ap-50", row(list, 0, R.id.ap_name));
        // A search pages its own matches in name order, whatever order the last sort left.
        click(R.id.txtName);
        ((SearchView) dash.findViewById(R.id.search_view)).setQuery("ap-", false);
        ((Button) list.getAdapter().getView(50, null, list)).performClick();
        assertEquals("ap-50", row(list, 0, R.id.ap_name));

        ((SearchView) dash.findViewById(R.id.search_view)).setQuery("AP-4", false);
        // The match ignores case and is a substring match, so "AP-4" finds ap-40 to ap-49 (ten
        // rows) but not ap-04.
        assertEquals(10, list.getAdapter().getCount());
        ((SearchView) dash.findViewById(R.id.search_view)).setQuery(":2f", false);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("ap-46", row(list, 0, R.id.ap_name));
        // Clearing the search shows the whole list's first page again.
        ((SearchView) dash.findViewById(R.id.search_view)).setQuery("", false);
        assertEquals(51, list.getAdapter().getCount());

        // The 5 GHz button reloads the list from the slot 1 path.
        click(R.id.img_btn_5);
        assertTrue(ControllerFixture.waitFor(() -> list.getAdapter().getCount() == 2));
        assertEquals("radio5-b", row(list, 1, R.id.ap_name));
        // Tapping radio5-b opens details filled from AP2's general info.
        tap(list, 1);
        assertTrue(ControllerFixture.waitFor(() -> "radio5-b".equals(text(R.id.ap_name_tv))));
        assertEquals(ApDetailFragment.class, current().getClass());
    }

    @Test
    public void apDetailsBeforeVersion8_1_104ShowInfoPerformanceAndPagedClients() throws Exception {
        // With detailed set to false, the reply uses the older combined keys such as CDP_LLDP and
        // Model_Domain.
        generalInfo(AP1, "lobby", false);
        generalInfo(AP2, "hall", false);
        // The performance reply gives 2.4 GHz 3 clients and 5 GHz 7 clients, which the row_1
        // checks below read.
        wlc.put("/data/rfdashboard/apview_performance.html@" + AP1, "{\"Radio2_4GHz\":{" + radio(6, 3) + "},\"Radio5GHz\":{" + radio(36, 7) + "}}");
        StringBuilder clients = new StringBuilder();
        // Builds 52 clients c00 to c51 with MAC last byte i in hex, so c51 has 00:cc:00:00:00:33
        // (51 is 0x33), matching the clientInfo below.
        for (int i = 0; i < 52; i++) {
            clients.append(i == 0 ? "" : ",").append(String.format("{\"mac\":\"00:cc:00:00:00:%02x\",\"Description\":\"c%02d\",\"AssociatedTime\":\"10\","
                    + "\"Usage\":\"1 KB\",\"OS\":\"Android\",\"SSID\":\"lab\",\"Capabilities\":\"n\",\"SignalIn\":-50}", i, i));
        }
        wlc.put("/data/rfdashboard/apview_clientsdetails.html@" + AP1, "{\"data\":[" + clients + "]}");
        clientInfo("00:cc:00:00:00:33", "c51-user", "lobby", AP1);
        openAp("8.1.102.0", 0);
        // The title counts all 52 clients, even though the list shows only the first page.
        assertTrue(ControllerFixture.waitFor(() -> text(R.id.cl_txt_title).equals("Clients (52)")));
        assertEquals(ApDetailFragment.class, current().getClass());
        assertEquals("lobby", text(R.id.ap_name_tv));
        // The model row shows the Model_Domain value as served.
        assertEquals("AIR-AP2702I / -A", value(R.id.ap_ll1, R.id.row_4));
        // Max capability (row 8) and the LED test are for 8.1.104 and later.
        assertEquals(View.GONE, dash.findViewById(R.id.ap_ll1).findViewById(R.id.row_8).getVisibility());
        assertEquals(View.GONE, dash.findViewById(R.id.ap_ll5).getVisibility());
        assertEquals("3", value(R.id.performance_detail_ll, R.id.row_1));
        // The 5 GHz button switches the performance rows to the 5 GHz radio, whose client count is
        // 7.
        click(R.id.per_img_btn_5);
        assertEquals("7", value(R.id.performance_detail_ll, R.id.row_1));

        ListView list = (ListView) dash.findViewById(R.id.ap_listClients);
        // The first page holds 50 clients plus the Load More row.
        assertEquals(51, list.getAdapter().getCount());
        // 54321 is the id of this list's Load More row. The second page holds c50 and c51.
        list.findViewById(54321).performClick();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("c51", row(list, 1, R.id.client_name));
        tap(list, 1);
        // Client details take their title from the Username entry, c51-user.
        assertTrue(ControllerFixture.waitFor(() -> "c51-user".equals(text(R.id.ap_name_tv))));
        assertEquals(ClientDetailFragment.class, current().getClass());
    }

    @Test
    public void apDetailsFrom8_1_104DrawRfGraphsFor24And5Ghz() throws Exception {
        // With detailed set to true, the reply has per-band arrays for capability, streams and
        // maximum rate.
        generalInfo(AP1, "lobby", true);
        generalInfo(AP2, "hall", true);
        // From 8.1.104 the performance data comes as a slots list, each entry tagged with its
        // RadioType.
        wlc.put("/data/rfdashboard/apview_performance_list.html@" + AP1, "{\"slots\":[{\"RadioType\":\"2.4GHz\"," + radio(6, 3)
                + "},{\"RadioType\":\"5GHz\"," + radio(36, 7) + "}]}");
        wlc.put("/data/rfdashboard/apview_clientsdetails.html@" + AP1, "{\"data\":[]}");
        String rf = "/data/rfdashboard/apview_";
        // The 2.4 GHz neighbour reply mixes a neighbour, a rogue and the AP itself.
        wlc.put(rf + "neighbors_rogues_24ghz.html@" + AP1, "{\"data\":[{\"mac\":\"" + AP2 + "\",\"rssi\":-60,\"name\":\"hall\",\"channel\":6,\"relation\":\"neighbor\"},"
                + "{\"mac\":\"00:ee:00:00:00:01\",\"rssi\":-80,\"channel\":11,\"relation\":\"rogue\"},{\"mac\":\"" + AP1 + "\",\"channel\":1,\"relation\":\"self\"}]}");
        wlc.put(rf + "neighbors_clients_24ghz.html@" + AP1, "{\"data\":[{\"mac\":\"" + AP2 + "\",\"name\":\"hall\",\"clients\":4,\"power\":3,\"relation\":\"neighbor\",\"rssi\":-60},"
                + "{\"mac\":\"" + AP1 + "\",\"name\":\"lobby\",\"clients\":2,\"power\":2,\"relation\":\"self\",\"rssi\":0}]}");
        wlc.put(rf + "interferers_24ghz.html@" + AP1, "{\"data\":[{\"mac\":\"00:ff:00:00:00:01\",\"rssi\":-70,\"channel\":6,\"dutycycle\":30,\"severity\":10,"
                + "\"relation\":\"interferer\"},{\"mac\":\"" + AP1 + "\",\"channel\":1,\"relation\":\"self\"}]}");
        // The 2.4 GHz data-rate reply has two rows (0–12 with 30 clients, 12–24 with 4); the 5 GHz
        // reply has three rows.
        wlc.put(rf + "clientdist_by_datarate_24ghz.html@" + AP1, rates(30, 4));
        wlc.put(rf + "clientdist_by_datarate_5ghz.html@" + AP1, rates(2, 90, 3));
        openAp("8.5.140.0", 0);
        int[] graphs = {R.id.neighbor_aps_graph, R.id.air_interferer_graph, R.id.cl_dist_line_graph, R.id.cl_dist_bar_graph, R.id.cl_data_rate_graph};
        // The graphs draw asynchronously, so this polls until every container holds a child.
        assertTrue(ControllerFixture.waitFor(() -> Arrays.stream(graphs).allMatch(id -> chart(id) != null)));
        // On this version, tapping an AP opens NeighborGraphFragment instead of ApDetailFragment.
        assertEquals(NeighborGraphFragment.class, current().getClass());
        // Row 8 joins the 2.4 GHz and 5 GHz capability, spatial streams and maximum rate from the
        // detailed general info.
        assertEquals("n (2.4 GHz)ac (5 GHz)\nSpatial Streams: 2 (2.4 GHz), 3 (5 GHz)\nMax Data Rate: 144 Mbps (2.4 GHz), 1300 Mbps (5 GHz)",
                value(R.id.ap_ll1, R.id.row_8));
        assertEquals(View.VISIBLE, dash.findViewById(R.id.ap_ll5).getVisibility());
        // Neighbours and rogues are two series; the other graphs one each.
        assertEquals(2, chart(R.id.neighbor_aps_graph).getSeries().size());
        assertEquals(1, data(chart(R.id.air_interferer_graph)).size());
        assertEquals(2, data(chart(R.id.cl_dist_line_graph)).size());
        assertEquals(2, data(chart(R.id.cl_dist_bar_graph)).size());
        // The data-rate axis step comes from the largest client count of every row (30), not the last (4).
        assertEquals(2, data(chart(R.id.cl_data_rate_graph)).size());
        assertEquals(10.0, ((com.fenrato.widget.a.b.c.a.c) chart(R.id.cl_data_rate_graph).getVerticalAxis()).b(), 0);

        // Switching the data-rate graph to 5 GHz reloads it from the three-row reply.
        dash.findViewById(R.id.cl_data_rate_graph).findViewById(R.id.rf_btn_5).performClick();
        assertTrue(ControllerFixture.waitFor(() -> data(chart(R.id.cl_data_rate_graph)).size() == 3));
        assertEquals(20.0, ((com.fenrato.widget.a.b.c.a.c) chart(R.id.cl_data_rate_graph).getVerticalAxis()).b(), 0);
        // The button for the band being shown is disabled.
        assertFalse(dash.findViewById(R.id.cl_data_rate_graph).findViewById(R.id.rf_btn_5).isEnabled());
    }

    @Test
    public void ledBlinkEndsAfterThirtySecondsOrOnFailureReply() throws Exception {
        generalInfo(AP1, "lobby", true);
        wlc.put("/data/rfdashboard/apview_tools.html@" + AP1, "LED blinking");
        openAp("8.5.140.0", 0);
        Button blink = (Button) dash.findViewById(R.id.blink_led_button);
        assertTrue(ControllerFixture.waitFor(() -> "lobby".equals(text(R.id.ap_name_tv))));
        // Closes any dialogs already shown, so the checks below start with none open.
        dismissDialogs();
        assertEquals("Blink LED", blink.getText().toString());
        blink.performClick();
        // Lets the LED request finish before the button state is read.
        ControllerFixture.settle();
        assertFalse(blink.isEnabled());
        assertEquals("LED test started", blink.getText().toString());
        // At 29 seconds the button is still disabled; after 2 more seconds (31 in all) it is
        // enabled again with its original text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertFalse(blink.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(blink.isEnabled());
        assertEquals("Blink LED", blink.getText().toString());

        // A failure reply ends the test without waiting the 30 seconds; tapping the AP icon starts
        // another request.
        wlc.put("/data/rfdashboard/apview_tools.html@" + AP1, "LED test failure");
        dash.findViewById(R.id.ap_icon_image).performClick();
        assertTrue(ControllerFixture.waitFor(() -> blink.isEnabled()));
    }

    @Test
    public void clientsTabPagesAndOpensTappedClient() throws Exception {
        // The total is 3 but only two clients are served, so the list needs a second page.
        wlc.put("/data/client-table.html", "{\"total\":3,\"data\":[" + client("alice", C1) + "," + client("", C2) + "]}");
        clientInfo(C2, "bob", "hall", AP2);
        open("8.1.102.0", 3);
        ListView list = (ListView) dash.findViewById(R.id.listClients);
        // A footer view appears while fewer rows than the total are loaded.
        assertTrue(ControllerFixture.waitFor(() -> list.getAdapter() != null && list.getFooterViewsCount() == 1));
        assertEquals("Clients (3)", text(R.id.txt_title));
        assertEquals("alice", row(list, 0, R.id.txtApsClient));
        // A client without a name shows its MAC address.
        assertEquals(C2, row(list, 1, R.id.txtApsClient));
        // The reply is swapped before 4321, this list's footer id, is pressed, so the second page
        // brings carol.
        wlc.put("/data/client-table.html", "{\"total\":3,\"data\":[" + client("carol", C3) + "]}");
        list.findViewById(4321).performClick();
        // The footer goes away once the three loaded rows reach the total.
        assertTrue(ControllerFixture.waitFor(() -> list.getFooterViewsCount() == 0));
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("carol", row(list, 2, R.id.txtApsClient));

        tap(list, 1);
        assertTrue(ControllerFixture.waitFor(() -> "bob".equals(text(R.id.ap_name_tv))));
        assertEquals(ClientDetailFragment.class, current().getClass());
        // Back shows the pages already loaded.
        dash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ClientFragment.class, current().getClass());
        // The list is rebuilt with all three rows, not just the first page.
        assertEquals(3, ((ListView) dash.findViewById(R.id.listClients)).getAdapter().getCount());
    }

    @Test
    public void clientDetailsShowInfoTopAppsPingAndOpenTheirAp() throws Exception {
        wlc.put("/data/client-table.html", "{\"total\":1,\"data\":[" + client("alice", C1) + "]}");
        clientInfo(C1, "alice", "lobby", AP1);
        // The two apps differ in bytes_total so the checks can tell which row shows which.
        wlc.put("/data/rfdashboard/clientview_topapps.html@" + C1, "{\"data\":[{\"name\":\"youtube\",\"bytes_total\":2048,\"usage\":\"60%\"},"
                + "{\"name\":\"dropbox\",\"bytes_total\":1024,\"usage\":\"40%\"}]}");
        // AP1's detailed info lets the tap on the AP name below open that AP's newer details.
        generalInfo(AP1, "lobby", true);
        open("8.5.140.0", 3);
        ListView clients = (ListView) dash.findViewById(R.id.listClients);
        assertTrue(ControllerFixture.waitFor(() -> clients.getAdapter() != null && clients.getAdapter().getCount() == 1));
        tap(clients, 0);
        ListView apps = (ListView) dash.findViewById(R.id.cl_top_apps);
        assertTrue(ControllerFixture.waitFor(() -> "alice".equals(text(R.id.ap_name_tv)) && apps.getAdapter() != null));
        assertEquals("alice-pc", text(R.id.ap_addr_tv));
        assertEquals("lobby", value(R.id.cl_ll1, R.id.row_4));
        // The RSSI value -55 is shown with the unit dBm appended.
        assertEquals("-55 dBm", value(R.id.cl_ll2, R.id.cl_row_4));
        assertEquals(2, apps.getAdapter().getCount());
        assertEquals("dropbox", row(apps, 1, R.id.app_name));
        // 2048 bytes is shown as 2 KB.
        assertEquals("2 KB Transferred", row(apps, 0, R.id.data_transferred));

        // Without a reply the ping ends at once; with one it runs five requests, then may start again.
        Button start = (Button) dash.findViewById(R.id.start_btn);
        // The ping path is not served yet, so the run ends at once with no data.
        start.performClick();
        assertTrue(ControllerFixture.waitFor(() -> start.isEnabled()));
        assertEquals("No data available", ((TextView) ((android.view.ViewGroup) dash.findViewById(R.id.ping_graph)).getChildAt(0)).getText().toString());
        dismissDialogs();
        wlc.put("/data/rfdashboard/clientview_pingtest.html@" + C1, "{\"data\":{\"pingTime\":25}}");
        start.performClick();
        // The button stays disabled until the run of requests ends.
        assertFalse(start.isEnabled());
        assertTrue(ControllerFixture.waitFor(() -> start.isEnabled()));
        com.fenrato.widget.a.b.c.g ping = (com.fenrato.widget.a.b.c.g) ((android.view.ViewGroup) dash.findViewById(R.id.ping_graph)).getChildAt(0);
        assertEquals(5.0, ((com.fenrato.widget.a.b.c.a.c) ping.getVerticalAxis()).b(), 0);
        // The graph keeps its points (the placeholder and four samples) after the list is cleared for the next run.
        assertEquals(5, data(ping).size());

        // Tapping the AP name value in the client details opens that AP's details.
        dash.findViewById(R.id.cl_ll1).findViewById(R.id.row_4).findViewById(R.id.value_tv).performClick();
        assertTrue(ControllerFixture.waitFor(() -> current() instanceof NeighborGraphFragment && "lobby".equals(text(R.id.ap_name_tv))));
    }

    @Test
    public void globalSearchNeedsThreeCharactersListsApsAndClientsAndBackReturnsToResultsThenScreenBefore() throws Exception {
        // The first result has no type and does not appear. The type 2 result shows as an AP and
        // the type 1 result as a client.
        wlc.put("/data/searchresults.html", "{\"SearchResults\":[{\"mac\":\"" + C2 + "\",\"match\":\"untyped\"},{\"type\":2,\"mac\":\"" + AP2 + "\",\"match\":\"hall\"},"
                + "{\"type\":1,\"mac\":\"" + C1 + "\",\"match\":\"alice\"}]}");
        generalInfo(AP2, "hall", true);
        clientInfo(C1, "alice", "lobby", AP1);
        // Logs in without opening a tab, so the screen shown after login stays current.
        wlc.login("8.5.140.0");
        dash = wlc.dashboard();
        // Kept so the final back press can be checked against this same instance.
        Fragment overview = current();
        click(R.id.dashboard_header_search);
        SearchView search = (SearchView) dash.findViewById(R.id.search_view);
        // A two-character query shows an alert instead of searching.
        search.setQuery("al", true);
        assertEquals("Enter at least three characters to search.",
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        dismissDialogs();
        search.setQuery("all", true);
        ListView results = (ListView) dash.findViewById(R.id.global_search_list);
        assertTrue(ControllerFixture.waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() == 2));
        assertEquals(R.drawable.accesspoint_on, icon(results, 0));
        assertEquals(R.drawable.client_search, icon(results, 1));
        assertEquals("alice", row(results, 1, R.id.txtApsClient));

        // Back from a result's details shows the results again; back from them the screen before.
        tap(results, 0);
        assertTrue(ControllerFixture.waitFor(() -> current() instanceof NeighborGraphFragment && "hall".equals(text(R.id.ap_name_tv))));
        dash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ListView again = (ListView) dash.findViewById(R.id.global_search_list);
        assertEquals(2, again.getAdapter().getCount());
        tap(again, 1);
        assertTrue(ControllerFixture.waitFor(() -> current() instanceof ClientDetailFragment && "alice".equals(text(R.id.ap_name_tv))));
        dash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SearchResultsFragment.class, current().getClass());
        // A search that finds nothing leaves no rows from the last one.
        wlc.put("/data/searchresults.html", "{\"SearchResults\":[]}");
        ((SearchView) dash.findViewById(R.id.search_view)).setQuery("nobody", true);
        assertTrue(ControllerFixture.waitFor(() -> ((ListView) dash.findViewById(R.id.global_search_list)).getAdapter().getCount() == 0));
        dash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the results returns to the very fragment that was shown before the search.
        assertEquals(overview, current());
        assertFalse(dash.isFinishing());
    }

    @Test
    public void apsAndClientsTabsShowNoDataWhenTheControllerFails() {
        // No AP or client paths are served, so both tabs get failed replies.
        open("8.5.140.0", 2);
        assertTrue(ControllerFixture.waitFor(() -> "No data available".equals(text(android.R.id.empty))));
        assertEquals(0, ((ListView) dash.findViewById(R.id.all_aps_list)).getAdapter().getCount());
        dismissDialogs();
        tab(3);
        assertTrue(ControllerFixture.waitFor(() -> current() instanceof ClientFragment && "No data available".equals(text(android.R.id.empty))));
        // An alert dialog is still showing after the failed load.
        assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    static int icon(ListView list, int position) {
        android.widget.ImageView image = (android.widget.ImageView) list.getAdapter().getView(position, null, list).findViewById(R.id.imgApsClient);
        // Returns the resource id the row's icon drawable was created from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static String client(String name, String mac) {
        return "{\"Name\":\"" + name + "\",\"macaddr\":\"" + mac + "\",\"IP\":\"10.0.0.9\"}";
    }

    /**
     * Returns the radio fields without braces; callers wrap them, and may add RadioType, inside an
     * object.
     */
    static String radio(int channel, int clients) {
        return "\"Channel\":\"" + channel + "\",\"NumClients\":" + clients + ",\"ConfiguredDataRate_Min\":6000,\"ConfiguredDataRate_Max\":54000,"
                + "\"DataUsage\":2048,\"DataRate\":512,\"TransmitPower\":17,\"ChannelUtilization\":20,\"AirQuality\":\"90\","
                + "\"Interference\":5,\"Noise\":\"12\",\"Load\":30";
    }

    /**
     * Row i covers speeds i*12 to i*12+12 and holds the given client count, all as strings. For
     * example, rates(30, 4) gives 0–12 with 30 clients and 12–24 with 4.
     */
    static String rates(int... clients) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < clients.length; i++) {
            rows.append(i == 0 ? "" : ",").append(String.format("{\"ConnectionSpeedMin\":\"%d\",\"ConnectionSpeedMax\":\"%d\",\"NumClients\":\"%d\"}",
                    i * 12, i * 12 + 12, clients[i]));
        }
        return "{\"data\":[" + rows + "]}";
    }

    /**
     * Serves the client details as key/value pairs. The host name is the user name plus "-pc", and
     * RSSI is -55.
     */
    void clientInfo(String mac, String user, String apName, String apMac) throws Exception {
        wlc.put("/data/rfdashboard/clientview_details.html@" + mac, "{\"data\":[{\"key\":\"MacAddress\",\"value\":\"" + mac + "\"},"
                + "{\"key\":\"Username\",\"value\":\"" + user + "\"},{\"key\":\"Hostname\",\"value\":\"" + user + "-pc\"},"
                + "{\"key\":\"Status\",\"value\":\"3700\"},{\"key\":\"SSID\",\"value\":\"lab\"},{\"key\":\"AP Name\",\"value\":\"" + apName + "\"},"
                + "{\"key\":\"AP Mac Address\",\"value\":\"" + apMac + "\"},{\"key\":\"Device Type\",\"value\":\"Android\"},"
                + "{\"key\":\"ConnRate\",\"value\":\"144\"},{\"key\":\"RSSI\",\"value\":\"-55\"},{\"key\":\"SNR\",\"value\":\"40\"}]}");
    }

    /** Opens the APs tab with AP1 and AP2 and taps row index. */
    void openAp(String version, int index) throws Exception {
        // Overwrites the slot 0 list with just lobby (AP1) and hall (AP2), so row 0 is AP1.
        wlc.put("/data/ap-attributes-slot0.html", "{\"Data\":[{\"Nm\":\"lobby\",\"Mc\":\"" + AP1 + "\",\"Cl\":1,\"Vm\":10},"
                + "{\"Nm\":\"hall\",\"Mc\":\"" + AP2 + "\",\"Cl\":2,\"Vm\":20}]}");
        open(version, 2);
        ListView list = (ListView) dash.findViewById(R.id.all_aps_list);
        assertTrue(ControllerFixture.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        tap(list, index);
    }

    void dismissDialogs() {
        // Dismisses every dialog shown so far in the test.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
    }

    String value(int parent, int row) {
        // Reads value_tv inside the given row of the given parent layout.
        return ((TextView) dash.findViewById(parent).findViewById(row).findViewById(R.id.value_tv)).getText().toString();
    }

    com.fenrato.widget.a.b.c.g chart(int graph) {
        android.view.ViewGroup box = (android.view.ViewGroup) dash.findViewById(graph).findViewById(R.id.rf_graph);
        // Returns null until the graph's rf_graph container holds a child, so waitFor can poll on
        // it.
        return box.getChildCount() == 0 ? null : (com.fenrato.widget.a.b.c.g) box.getChildAt(0);
    }

    /** The data the app handed to the chart's first series (the stand-in keeps it in a private field). */
    static java.util.List data(com.fenrato.widget.a.b.c.g chart) {
        java.util.List list = new java.util.ArrayList();
        ((Iterable<?>) org.robolectric.util.ReflectionHelpers.getField(chart.getSeries().get(0), "data")).forEach(list::add);
        return list;
    }

    void generalInfo(String mac, String name, boolean detailed) throws Exception {
        // The detailed flag chooses between the newer per-band keys and the older combined keys.
        wlc.put("/data/rfdashboard/apview_general.html@" + mac, detailed
                ? "{\"data\":{\"Name\":\"" + name + "\",\"MacAddress\":\"" + mac + "\",\"IPAddress\":\"10.0.0.5\",\"Location\":\"Lab\","
                        + "\"CDP\":\"sw1\",\"LLDP\":\"sw1-lldp\",\"Model\":\"AIR-AP3802I\",\"Domain\":\"-E\",\"SerialNumber\":\"FCW1\",\"Groups\":\"default\","
                        + "\"FlexGroups\":\"\",\"Mode\":\"Local\",\"SubMode\":\"\",\"2.4GHz\":[{\"MaxCapability\":\"n\",\"SpatialStreams\":\"2\",\"MaxDataRate\":\"144\"}],"
                        + "\"5.0GHz\":[{\"MaxCapability\":\"ac\",\"SpatialStreams\":\"3\",\"MaxDataRate\":\"1300\"}]}}"
                : "{\"data\":{\"Name\":\"" + name + "\",\"MacAddress\":\"" + mac + "\",\"IPAddress\":\"10.0.0.5\",\"Location\":\"Lab\","
                        + "\"CDP_LLDP\":\"sw1\",\"Model_Domain\":\"AIR-AP2702I / -A\",\"Groups\":\"default\",\"SerialNumber\":\"FCW1\","
                        + "\"Mode_SubMode\":\"Local\",\"MaxCapabilities\":\"802.11ac\"}}");
    }

    void open(String version, int tab) {
        // Logs in first, because the activity is created by the login.
        wlc.login(version);
        dash = wlc.dashboard();
        tab(tab);
    }

    void tab(int tab) {
        ((View) dash.getActionBar().getTabAt(tab).getCustomView().getParent()).performClick();
        ControllerFixture.settle();
    }

    Fragment current() {
        return dash.getFragmentManager().findFragmentById(R.id.tabFrameLayout);
    }

    void click(int id) {
        dash.findViewById(id).performClick();
        // Idling after the click lets the resulting UI work run before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) dash.findViewById(id)).getText().toString();
    }

    static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    void tap(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // Builds the row's view from the adapter and passes its position and item id, as a real
        // tap would.
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
