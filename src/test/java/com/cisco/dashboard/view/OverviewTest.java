/*
 * Runs the dashboard's Overview tab against a ControllerFixture rule. Each test puts JSON files
 * under /data, logs in at a chosen controller version, opens a menu row and waits for its
 * fragment. Results are read from views and, for charts, from what the fragments gave the chart
 * objects: series data read by reflection, the vertical axis step and maximum, legend rows and the
 * centre texts. waitFor polls for each screen and chart because loading ends after the screen
 * opens. The version shapes the layout: before 8.1.104 the menu has three rows and no RF overview;
 * before 8.1.105 the summary has no WLAN tile.
 */
package com.cisco.dashboard.view;

import static com.cisco.dashboard.ControllerFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.ControllerFixture;
import com.cisco.dashboard.graph.DoughnutSeriesResult;
import com.cisco.dashboard.model.APPerformanceLineModel;
import com.cisco.dashboard.model.ApPerformanceChartModel;
import com.cisco.dashboard.model.BarChartModel;
import com.cisco.dashboard.util.AppConstants;
import com.fenrato.widget.a.b.ChartSeries;
import com.fenrato.widget.a.b.c.g;
import com.fenrato.widget.a.b.e.h;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The Overview tab: its menu, network summary, RF overview, AP performance and client performance,
 * fed by the controller stand-in. Charts are checked in what the app handed to the chart stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest {

    /**
     * Public and marked as a Rule so JUnit runs it around each test; every helper goes through it.
     */
    @Rule
    public final ControllerFixture controller = new ControllerFixture();

    /**
     * Set by each test's login call; the helpers below read it, so they only work after login.
     */
    private DashBoardControllerActivity activity;

    @Test
    public void menuBefore8_1_104LeavesOutRfOverviewAndRoutesLaterRows() {
        activity = login("8.1.103.0");
        ListView menu = (ListView) activity.findViewById(R.id.listOverviewSummary);
        assertEquals(3, menu.getAdapter().getCount());
        // Without the RF row, AP performance moves up from row 2 to row 1 and client performance
        // from row 3 to row 2.
        open(1, ApPerformanceFragment.class);
        // Back returns to the menu, which open waits for before tapping.
        activity.onBackPressed();
        open(2, ClientPerformanceFragment.class);
    }

    @Test
    public void networkSummaryShowsCountsTilesAndDonuts() throws Exception {
        // The expected counts come from this file: aps_up 12 in row 2, rogue_aps 5 before
        // rogue_clients 2 in row 4, intf_b 4 before intf_a 3 in row 5.
        put("/data/system.html", "{'aps_up':'12','aps_down':'1','wlans_up':'3','wlans_down':'0','a_clients':'40',"
                + "'b_clients':'007','rogue_clients':'2','rogue_aps':'5','intf_a':'3','intf_b':'4','username':'admin'}");
        put("/data/clients.html", "{'data':[{'serial_num':'1','name':'laptop-1','macaddr':'aa:00:00:00:00:01','devtype':'Windows',"
                + "'icon_type':'windows','bytes_total':5000000,'bytes_90s':'1'}]}");
        put("/data/aps.html", "{'data':[{'serial_num':'1','name':'ap-lobby','macaddr':'00:11:22:33:44:01','oper_status':'up',"
                + "'bytes_total':9000000,'bytes_90s':'1','count':'7'}]}");
        put("/data/apps.html", "{'data':[{'serial_num':'1','name':'http','bytes_total':3000},{'serial_num':'2','name':'ssl','bytes_total':1000}]}");
        put("/data/oss.html", "{'data':[{'serial_num':'1','name':'Android','icon_type':'android','count':'2'},"
                + "{'serial_num':'2','name':'iOS','icon_type':'apple','count':'6'}]}");
        put("/data/wlans.html", "{'TopWLAN':[{'SSID':'corp','Clients':9,'Usage':123456,'BW':1000}]}");
        activity = login("8.1.105.0");
        open(0, NetworkSummaryFragment.class);
        // The parts load separately, so the wait covers the h views under ll3 and ll4 and the
        // adapter of the WLAN tile.
        assertTrue(waitFor(() -> donut(R.id.ll3) != null && donut(R.id.ll4) != null && tile(R.id.ll5_wlan).adapter != null));

        assertEquals("[12]", texts(R.id.network_info_row_2, R.id.item_title_1));
        assertEquals("[7, 40]", texts(R.id.network_info_row_3, R.id.item_title_1, R.id.item_title_2));
        assertEquals("[5, 2]", texts(R.id.network_info_row_4, R.id.item_title_1, R.id.item_title_2));
        assertEquals("[4, 3]", texts(R.id.network_info_row_5, R.id.item_title_1, R.id.item_title_2));

        // The centre shows a slice's share of the total: http has 3000 of 4000, 75%; iOS has 6 of
        // 8, 75%.
        assertEquals("[http=3000.0, ssl=1000.0]", slices(donut(R.id.ll3)));
        assertEquals("[75%, http]", texts(R.id.ll3, R.id.graph_Center_Total_Value, R.id.donut_centre_value_title));
        assertEquals("[Android=2.0, iOS=6.0]", slices(donut(R.id.ll4)));
        assertEquals("[75%, iOS]", texts(R.id.ll4, R.id.graph_Center_Total_Value, R.id.donut_centre_value_title));

        // Clients, APs and WLANs start collapsed; the header expands them.
        for (int tile : new int[] {R.id.ll1, R.id.ll2, R.id.ll5_wlan}) {
            ListView list = (ListView) tile(tile).getView().findViewById(R.id.listClients);
            assertEquals(View.GONE, list.getVisibility());
            tile(tile).getView().findViewById(R.id.ns_relativelayout_title).performClick();
            assertEquals(View.VISIBLE, list.getVisibility());
        }
        // The WLAN tile's adapter holds TopWlansModel items, and the SSID "corp" is returned by
        // getAp_name.
        assertEquals("corp", ((com.cisco.dashboard.model.TopWlansModel) tile(R.id.ll5_wlan).adapter.getItem(0)).getAp_name());
        // The applications section folds to a bar and opens again.
        activity.findViewById(R.id.ll3).findViewById(R.id.relativelayout_title).performClick();
        // Clicking the title hides top_apps_section_open; clicking top_apps_section_close shows it
        // again.
        assertEquals(View.GONE, activity.findViewById(R.id.top_apps_section_open).getVisibility());
        activity.findViewById(R.id.top_apps_section_close).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_apps_section_open).getVisibility());

        // Tapping the first row of ll1 opens ApDetailFragment with that AP's MAC as argument; ll2
        // does the same for clients with ClientDetailFragment.
        tap(R.id.ll1, 0);
        assertTrue(waitFor(() -> current() instanceof ApDetailFragment));
        assertEquals("00:11:22:33:44:01", current().getArguments().getString(AppConstants.deviceMacAddressKey));
        activity.onBackPressed();
        // The summary must be current again before the next tap, since tile looks the fragment up
        // anew.
        assertTrue(waitFor(() -> current() instanceof NetworkSummaryFragment));
        tap(R.id.ll2, 0);
        assertTrue(waitFor(() -> current() instanceof ClientDetailFragment));
        assertEquals("aa:00:00:00:00:01", current().getArguments().getString(AppConstants.deviceMacAddressKey));
        activity.onBackPressed();
        assertTrue(waitFor(() -> current() instanceof NetworkSummaryFragment));

        // The row showing aps_up switches the action bar to navigation index 2.
        activity.findViewById(R.id.network_info_row_2).performClick();
        assertEquals(2, activity.getActionBar().getSelectedNavigationIndex());
    }

    @Test
    public void networkSummaryBefore8_1_105HasNoWlanTileAndShowsEmptyStates() throws Exception {
        put("/data/clients.html", "{'data':[]}");
        put("/data/apps.html", "{'data':[]}");
        put("/data/oss.html", "{'data':[{'serial_num':'1','name':'Android','icon_type':'android','count':'2'}]}");
        activity = login("8.1.104.0");
        open(0, NetworkSummaryFragment.class);
        // The wait also covers network_info_empty turning visible, since the checks below read
        // visibility.
        assertTrue(waitFor(() -> donut(R.id.ll4) != null && tile(R.id.ll2).adapter != null
                && activity.findViewById(R.id.network_info_empty).getVisibility() == View.VISIBLE));
        controller.settle();

        assertNull(activity.getFragmentManager().findFragmentById(R.id.ll5_wlan));
        // No system.html: the counts give way to the empty view; no APs or clients: their panels hide.
        assertEquals(View.GONE, activity.findViewById(R.id.network_info_parent).getVisibility());
        assertEquals(View.GONE, tile(R.id.ll1).getView().findViewById(R.id.list_view_panel).getVisibility());
        assertEquals(View.GONE, tile(R.id.ll2).getView().findViewById(R.id.list_view_panel).getVisibility());
        // With no apps the divider beside ll3 is INVISIBLE, keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll3_donut_divider).getVisibility());
        assertEquals("[Android=2.0]", slices(donut(R.id.ll4)));
    }

    @Test
    public void rfOverviewShowsSevenDoughnutsThenTheTwo5GhzOnes() throws Exception {
        // Each call serves one RF file from count:label pairs; slot0 data shows first, and the
        // slot1 files are shown only after the two buttons clicked later in this test.
        putRf("ap_slot0_confrate_distrib", "apmaxratedist", "count", "mr", "3:6", "1:12");
        putRf("ap_slot1_confrate_distrib", "apmaxratedist", "count", "mr", "2:54", "2:300");
        putRf("ap_chanwidth_distribution", "apcwdist", "count", "cw", "4:20", "1:80");
        putRf("client_ss_distribution", "clientssdistribution", "numclients", "spatialstream", "5:1", "3:4");
        putRf("client_proto_distribution", "clientprotodistribution", "numclients", "protocol", "6:802.11n", "2:802.11ac");
        putRf("ap_slot0_chanutil_distrib", "apcudist", "count", "cu", "7:20", "1:100");
        putRf("ap_slot1_chanutil_distrib", "apcudist", "count", "cu", "1:20", "4:100");
        putRf("client_connection_speed", "clientconnectionspeed", "numclients", "connspeed", "9:Fast", "3:Slow");
        putRf("client_connected_protocols", "clientprotodistribution", "numclients", "protocol", "1:802.11ac", "4:802.11n");
        activity = login("8.1.104.0");
        // From 8.1.104 the menu has four rows, with the RF overview at row 1.
        assertEquals(4, ((ListView) activity.findViewById(R.id.listOverviewSummary)).getAdapter().getCount());
        open(1, RfOverviewFragment.class);
        int[] ids = {R.id.ProtocolFragment, R.id.ChanellWidthFragment, R.id.ClientDistrubutinSpatialStreamFragment,
                R.id.CapableProtoclFragment, R.id.ChanellUtilazationFragment_Low, R.id.ConnectionSpeedFragment,
                R.id.ConnectionProtocolFragment};
        // Waits until each of the seven containers holds an h view; they fill independently.
        assertTrue(waitFor(() -> {
            for (int id : ids) if (last(activity.findViewById(id), h.class) == null) return false;
            return true;
        }));
        // Labels come from the served values: 6 and 12 become 0 - 5 Mbps and 6 - 11 Mbps. The
        // centre percent is truncated: 3 of 8 gives 37 from 37.5, 7 of 8 gives 87 from 87.5.
        assertEquals("[0 - 5 Mbps=3.0, 6 - 11 Mbps=1.0] [75%, Less than 6 Mbps]", rf(R.id.ProtocolFragment));
        assertEquals("[20 MHz=4.0, 80 MHz=1.0] [20%, 80 MHz]", rf(R.id.ChanellWidthFragment));
        assertEquals("[1 SS=5.0, 4 SS=3.0] [37%, 4 SS]", rf(R.id.ClientDistrubutinSpatialStreamFragment));
        assertEquals("[802.11n=6.0, 802.11ac=2.0] [25%, 802.11ac]", rf(R.id.CapableProtoclFragment));
        assertEquals("[0 - 20%=7.0, 21 - 100%=1.0] [87%, 0 - 20%]", rf(R.id.ChanellUtilazationFragment_Low));
        assertEquals("[Fast=9.0, Slow=3.0] [25%, Slow]", rf(R.id.ConnectionSpeedFragment));
        assertEquals("[802.11ac=1.0, 802.11n=4.0] [80%, 802.11n]", rf(R.id.ConnectionProtocolFragment));

        activity.findViewById(R.id.rf_overview_conf_rate_5).performClick();
        // The switch reloads, so the test waits for slot1's labels: 54 becomes 0 - 53 Mbps and 300
        // becomes 54 - 299 Mbps, each with 2 of 4, 50%.
        assertTrue(waitFor(() -> rf(R.id.ProtocolFragment).startsWith("[0 - 53")));
        assertEquals("[0 - 53 Mbps=2.0, 54 - 299 Mbps=2.0] [50%, Less than 54 Mbps]", rf(R.id.ProtocolFragment));
        ViewGroup protocolGraph = (ViewGroup) activity.findViewById(R.id.ProtocolFragment).findViewById(R.id.graph_Layout);
        // Counts only direct children of graph_Layout: after the switch the old h view must be
        // replaced, not kept beside the new one.
        int doughnuts = 0;
        for (int i = 0; i < protocolGraph.getChildCount(); i++) if (protocolGraph.getChildAt(i) instanceof h) doughnuts++;
        assertEquals(1, doughnuts);
        activity.findViewById(R.id.per_img_btn_5_rf_overview).performClick();
        // Slot1 channel utilisation has 1 at 20 and 4 at 100, so the 0 - 20% slice is 1 of 5, 20%.
        assertTrue(waitFor(() -> rf(R.id.ChanellUtilazationFragment_Low).contains("=4.0")));
        assertEquals("[0 - 20%=1.0, 21 - 100%=4.0] [20%, 0 - 20%]", rf(R.id.ChanellUtilazationFragment_Low));
    }

    @Test
    public void rfOverviewShowsEmptyStatesForNoRowsAndFailedRequests() throws Exception {
        // The spatial-stream file is served with an empty array, while the channel-width file is
        // never put; the two show different empty texts.
        put("/data/client_ss_distribution.html", "{'clientssdistribution':[]}");
        activity = login("8.1.104.0");
        open(1, RfOverviewFragment.class);
        // emptyText is null until the empty view is visible, which makes it usable as the wait
        // condition.
        assertTrue(waitFor(() -> emptyText(R.id.ChanellWidthFragment) != null && emptyText(R.id.ClientDistrubutinSpatialStreamFragment) != null));
        assertEquals("No data available", emptyText(R.id.ChanellWidthFragment));
        assertEquals("No data to display", emptyText(R.id.ClientDistrubutinSpatialStreamFragment));
    }

    @Test
    public void apPerformanceChartsCarryServedBarsAxesAndLegends() throws Exception {
        // Chd values 42 and 3 give axis step 10 and maximum 50; slot1's 8 gives 2/10; the largest
        // client count, 12, gives 5/25.
        put("/data/top10_ap_slot0_chd.html", "{'Data':[{'Mc':'m1','Nm':'ap-lobby','Chd':'42'},{'Mc':'m2','Nm':'ap-hall','Chd':'3'}]}");
        put("/data/top10_ap_slot1_chd.html", "{'Data':[{'Mc':'m1','Nm':'ap-lobby','Chd':'8'}]}");
        put("/data/top10_ap_clients.html", "{'Data':[{'Mc':'m1','Nm':'ap-lobby','Cl0':'5','Cl1':'12','Rate':1310720},"
                + "{'Mc':'m2','Nm':'ap-hall','Cl0':'2','Cl1':'1','Rate':131072}]}");
        put("/data/top10_ap_slot0_interference.html", "{'Data':[{'Mc':'m1','Nm':'ap-lobby','In':'30'}]}");
        // An empty Data list leaves interferance_5 with its empty text and no g view, so the wait
        // checks that text instead.
        put("/data/top10_ap_slot1_interference.html", "{'Data':[]}");
        // Each row becomes three series in the order In, Tr, Av, matching the legend Interference,
        // Data Traffic, Available Capacity.
        put("/data/top10_ap_slot0_chanutil_overhead.html", "{'Data':[{'Mc':'m1','Nm':'ap-lobby','Tr':'10','In':'5','Av':'60'}]}");
        put("/data/top10_ap_slot1_chanutil_overhead.html", "{'Data':[{'Mc':'m2','Nm':'ap-hall','Tr':'20','In':'12','Av':'40'}]}");
        activity = login("8.1.104.0");
        open(2, ApPerformanceFragment.class);
        int[] ids = {R.id.ApPerformance_coverage_holes_2_4, R.id.ApPerformance_coverage_holes_5, R.id.ApPerformance_client_loads_aps,
                R.id.ApPerformance_interferance_2_4, R.id.ApPerformance_channel_utilization_2_4, R.id.ApPerformance_channel_utilization_5};
        assertTrue(waitFor(() -> {
            for (int id : ids) if (last(activity.findViewById(id), g.class) == null) return false;
            return ((TextView) activity.findViewById(R.id.ApPerformance_interferance_5).findViewById(R.id.appperformance_text_view_empty))
                    .getText().length() > 0;
        }));

        assertEquals("[[ap-lobby=42, ap-hall=3]] 10/50 [Coverage Holes]", bars(R.id.ApPerformance_coverage_holes_2_4));
        assertEquals("[[ap-lobby=8]] 2/10 [Coverage Holes]", bars(R.id.ApPerformance_coverage_holes_5));
        // Client loads has two series, one from Cl0 and one from Cl1, each holding both APs.
        assertEquals("[[ap-lobby=5, ap-hall=2], [ap-lobby=12, ap-hall=1]] 5/25 [2.4 GHz, 5 GHz]", bars(R.id.ApPerformance_client_loads_aps));
        assertEquals("[[ap-lobby=30]] 10/50 [Interference]", bars(R.id.ApPerformance_interferance_2_4));
        assertEquals("No data to display", ((TextView) activity.findViewById(R.id.ApPerformance_interferance_5)
                .findViewById(R.id.appperformance_text_view_empty)).getText().toString());
        // Percent-stacked: no fixed axis step or maximum.
        assertEquals("[[ap-lobby=5], [ap-lobby=10], [ap-lobby=60]] 0/0 [Interference, Data Traffic, Available Capacity]",
                bars(R.id.ApPerformance_channel_utilization_2_4));
        assertEquals("[[ap-hall=12], [ap-hall=20], [ap-hall=40]] 0/0 [Interference, Data Traffic, Available Capacity]",
                bars(R.id.ApPerformance_channel_utilization_5));

        // The throughput view is filled only after cl_throughput is clicked.
        activity.findViewById(R.id.cl_throughput).performClick();
        View throughput = activity.findViewById(R.id.ApPerformance_client_loads_throughput);
        assertTrue(waitFor(() -> last(throughput, g.class) != null));
        List<String> points = new ArrayList<>();
        // Rate 1310720 becomes 10.0 and 131072 becomes 1.0, a factor of 131072; the step is 10 / 5
        // = 2 and the maximum stays 0.
        for (Object p : data(last(throughput, g.class).getSeries().get(0))) {
            points.add(((APPerformanceLineModel) p).getApName() + "=" + ((APPerformanceLineModel) p).getThroughput());
        }
        // Bytes become Mbps; the step is a fifth of the largest, truncated.
        assertEquals("[ap-lobby=10.0, ap-hall=1.0] 2/0", points + " " + axis(last(throughput, g.class)));
        assertEquals("[Throughput]", legend(throughput).toString());
    }

    @Test
    public void clientPerformanceDrawsFiveChartsFromOneTable() throws Exception {
        // One file holds five categories, and each categoryName feeds one of the five charts.
        put("/data/rfdashboard/clientperformance_clienttable.html", "{'data':["
                + "{'categoryName':'rssi','items':[{'NumClients':'3','SignalStrength':'-60'},{'NumClients':'5','SignalStrength':'-70'}]},"
                + "{'categoryName':'speed','items':[{'NumClients':'2','ConnectionSpeed':'144'},{'NumClients':'4','ConnectionSpeed':'54'}]},"
                + "{'categoryName':'snr','items':[{'NumClients':'6','SignalQuality':'30'}]},"
                + "{'categoryName':'authfailure','items':[{'NumClients':'3','AuthenticationFailure':'Dot1x Failure'},"
                + "{'NumClients':'1','AuthenticationFailure':'WebAuth Failure'}]},"
                + "{'categoryName':'status','items':[{'NumClients':'6','ConnectionStatus':'Online'},"
                + "{'NumClients':'2','ConnectionStatus':'Authenticating'},{'NumClients':'2','ConnectionStatus':'Other'}]}]}");
        activity = login("8.1.104.0");
        open(3, ClientPerformanceFragment.class);
        assertTrue(waitFor(() -> last(activity.findViewById(R.id.ClientConnections), h.class) != null));

        // Bars come out in ascending label order, not file order: -70 before -60, 54 before 144.
        // Largest counts of 5 and 6 give 2/10; 4 gives 1/5.
        assertEquals("[[-70=5, -60=3]] 2/10", clientBars(R.id.signalStrengthFragment));
        assertEquals("[[30=6]] 2/10", clientBars(R.id.SignalQuality));
        assertEquals("[[54=4, 144=2]] 1/5", clientBars(R.id.ConnectedSpeedFragment));
        List<String> failures = new ArrayList<>();
        // Legend entries are gathered as LegendItem in the order getLegendInfos returns them.
        for (Object info : last(activity.findViewById(R.id.FailedAuthentications), g.class).getLegendInfos()) {
            failures.add(((com.fenrato.widget.primitives.a.LegendItem) info).a());
        }
        // Expected in reverse file order and renamed: WebAuth Failure as Web Auth Failure, Dot1x
        // Failure as 802.1X Failure.
        assertEquals("[Web Auth Failure, 802.1X Failure]", failures.toString());
        assertEquals("[Online=6.0, Authenticating=2.0, Other=2.0]", slices(last(activity.findViewById(R.id.ClientConnections), h.class)));
        // Other has 2 of 6 + 2 + 2 = 10, shown as 20%.
        assertEquals("[20%, Other]", texts(R.id.ClientConnections, R.id.graph_Center_Total_Value, R.id.donut_centre_value_title));
    }

    @Test
    public void clientPerformanceEmptyStatesTellFailureFromMissingCategory() throws Exception {
        // No clienttable file is put, so every one of the five charts must show No data available.
        activity = login("8.1.104.0");
        open(3, ClientPerformanceFragment.class);
        int[] ids = {R.id.signalStrengthFragment, R.id.SignalQuality, R.id.ConnectedSpeedFragment, R.id.FailedAuthentications, R.id.ClientConnections};
        assertTrue(waitFor(() -> "No data available".equals(clientEmptyText(R.id.ClientConnections))));
        for (int id : ids) assertEquals("No data available", clientEmptyText(id));

        // Back to the menu, then the file is put and the screen opened again so that it loads
        // anew.
        activity.onBackPressed();
        put("/data/rfdashboard/clientperformance_clienttable.html",
                "{'data':[{'categoryName':'rssi','items':[{'NumClients':'3','SignalStrength':'-60'}]}]}");
        open(3, ClientPerformanceFragment.class);
        // Only rssi is present: that chart draws, and the four absent categories show No data to
        // display, unlike the unserved file above.
        assertTrue(waitFor(() -> "No data to display".equals(clientEmptyText(R.id.ClientConnections))));
        assertEquals("[[-60=3]] 1/5", clientBars(R.id.signalStrengthFragment));
        for (int i = 1; i < ids.length; i++) assertEquals("No data to display", clientEmptyText(ids[i]));
    }

    // --- helpers ---

    private DashBoardControllerActivity login(String version) {
        // The fixture logs in at the given version; dashboard() gives the activity the helpers
        // use.
        controller.login(version);
        return controller.dashboard();
    }

    private void put(String path, String singleQuoted) throws Exception {
        // Lets JSON be written with single quotes in Java strings; every single quote is turned
        // into a double quote, so values must not contain one.
        controller.put(path, singleQuoted.replace('\'', '"'));
    }

    /** {"array":[{"countKey":"n","labelKey":"x"}, …]} from "n:x" pairs. */
    private void putRf(String file, String array, String countKey, String labelKey, String... rows) throws Exception {
        // For example, putRf("f", "arr", "count", "mr", "3:6", "1:12") puts
        // {"arr":[{"count":"3","mr":"6"},{"count":"1","mr":"12"}]} at /data/f.html.
        StringBuilder json = new StringBuilder("{'" + array + "':[");
        for (String row : rows) {
            // Only the first two parts are used, so a label must not contain ':'.
            String[] parts = row.split(":");
            // A comma goes before every row except the first, which directly follows the opening
            // '['.
            json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                    .append("{'").append(countKey).append("':'").append(parts[0]).append("','")
                    .append(labelKey).append("':'").append(parts[1]).append("'}");
        }
        put("/data/" + file + ".html", json + "]}");
    }

    private Fragment current() {
        return activity.getFragmentManager().findFragmentById(R.id.tabFrameLayout);
    }

    /** Taps an overview menu row and waits for its screen. */
    private void open(int row, Class<?> screen) {
        // The menu must be current before tapping; after onBackPressed this also waits for it to
        // return.
        assertTrue(waitFor(() -> current() instanceof RfOverviewFragment2));
        ListView menu = (ListView) activity.findViewById(R.id.listOverviewSummary);
        // Clicks with a freshly inflated row view; position and id are both the row index.
        menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
        assertTrue(waitFor(() -> screen.isInstance(current())));
    }

    private TopBusiestFragment tile(int container) {
        // Null when nothing is attached to the container; the cast requires a TopBusiestFragment
        // there.
        return (TopBusiestFragment) activity.getFragmentManager().findFragmentById(container);
    }

    private void tap(int tile, int row) {
        ListView list = (ListView) tile(tile).getView().findViewById(R.id.listClients);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    private h donut(int container) {
        Fragment f = activity.getFragmentManager().findFragmentById(container);
        // Null while the fragment or its view is missing, so waitFor can poll it.
        return f == null || f.getView() == null ? null : last(f.getView(), h.class);
    }

    private String texts(int container, int... ids) {
        List<String> texts = new ArrayList<>();
        // Each id is searched only under the container, since ids such as graph_Center_Total_Value
        // repeat across containers.
        for (int id : ids) texts.add(((TextView) activity.findViewById(container).findViewById(id)).getText().toString());
        return texts.toString();
    }

    private String rf(int container) {
        // Format: the slices, then [centre value, centre title].
        return slices(last(activity.findViewById(container), h.class))
                + " " + texts(container, R.id.graph_Center_Total_Value, R.id.donut_centre_value_title);
    }

    private String emptyText(int container) {
        View empty = activity.findViewById(container).findViewById(R.id.rf_popular_view_empty);
        // Null unless rf_popular_view_empty is visible; the text comes from txtEmpty inside it.
        return empty.getVisibility() == View.VISIBLE ? ((TextView) empty.findViewById(R.id.txtEmpty)).getText().toString() : null;
    }

    private String clientEmptyText(int container) {
        // Reads the text without checking visibility, unlike emptyText.
        return ((TextView) activity.findViewById(container).findViewById(R.id.client_performance_graph_text_view_empty)).getText().toString();
    }

    private static String slices(h chart) {
        List<String> slices = new ArrayList<>();
        // Only series 0 is read; getResult yields a double, hence values such as 3000.0.
        for (Object s : data(chart.getSeries().get(0))) {
            slices.add(((DoughnutSeriesResult) s).getArcName() + "=" + ((DoughnutSeriesResult) s).getResult());
        }
        return slices.toString();
    }

    /** Each series' bars as name=value, the value axis step/maximum, and the legend rows. */
    private String bars(int container) {
        g chart = last(activity.findViewById(container), g.class);
        List<List<String>> series = new ArrayList<>();
        for (ChartSeries s : chart.getSeries()) {
            List<String> bars = new ArrayList<>();
            for (Object m : data(s)) bars.add(((ApPerformanceChartModel) m).getMnValue() + "=" + ((ApPerformanceChartModel) m).getV4Value());
            series.add(bars);
        }
        // Format: each series' bars, then step/max, then legend rows, e.g. [[ap-lobby=42,
        // ap-hall=3]] 10/50 [Coverage Holes].
        return series + " " + axis(chart) + " " + legend(activity.findViewById(container));
    }

    private String clientBars(int container) {
        g chart = last(activity.findViewById(container), g.class);
        List<String> bars = new ArrayList<>();
        for (Object m : data(chart.getSeries().get(0))) bars.add(((BarChartModel) m).getSignalStrenght() + "=" + ((BarChartModel) m).getNoOfClient());
        // Wrapped in another pair of brackets to match the shape bars gives one series.
        return "[" + bars + "] " + axis(chart);
    }

    private static String axis(g chart) {
        // Reads the fields majorStep and maximum of the vertical axis by reflection and rounds
        // each to a whole number.
        return Math.round((Double) ReflectionHelpers.getField(chart.getVerticalAxis(), "majorStep")) + "/" + Math.round((Double) ReflectionHelpers.getField(chart.getVerticalAxis(), "maximum"));
    }

    private static List<String> legend(View container) {
        // The legend is taken as the last ListView under the container.
        ListView list = last(container, ListView.class);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.legendItemTitleView)).getText().toString());
        }
        return rows;
    }

    /** What the app handed to the stand-in series' setData. */
    private static Iterable<?> data(ChartSeries series) {
        // Reads the series' field named data by reflection; callers cast its items to the model
        // type each chart was given.
        return ReflectionHelpers.getField(series, "data");
    }

    /** The last view of the given type under root, depth first. */
    private static <T> T last(View root, Class<T> type) {
        // The root is checked first, then each child's match replaces it, so the result is the
        // last match in pre-order: a matching child beats a matching parent.
        T found = type.isInstance(root) ? type.cast(root) : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T child = last(((ViewGroup) root).getChildAt(i), type);
                if (child != null) found = child;
            }
        }
        return found;
    }
}
