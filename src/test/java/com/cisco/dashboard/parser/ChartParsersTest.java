/*
 * Feeds small JSON bodies to the chart parsers and checks the models they return. It also checks
 * the static axis settings that some parsers leave in AppConstants. Bodies are built with the j
 * helper from ListParsersTest. The AP performance parsers size bar axes from their data and write
 * interval and maximum values into AppConstants arrays by index. Those asserts therefore depend on
 * the parse that runs just before them.
 */
package com.cisco.dashboard.parser;

import static com.cisco.dashboard.parser.ListParsersTest.j;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cisco.dashboard.model.ApPerformanceChartModel;
import com.cisco.dashboard.model.ApPerformanceClientLoadModel;
import com.cisco.dashboard.model.CleanAirGraphModel;
import com.cisco.dashboard.model.CleanAirModel;
import com.cisco.dashboard.model.ClientDistributionDataRatesModel;
import com.cisco.dashboard.model.NeighborAPSGraphModel;
import com.cisco.dashboard.model.RFTNeighborClientModel;
import com.cisco.dashboard.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The chart parsers: doughnut maps, client statistics, AP performance bars, data rates and RF neighbour graphs. */
@RunWith(RobolectricTestRunner.class)
public class ChartParsersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void distributionsPairCountsWithLabels() {
        // MapParser reads the named array and splits each element's count and label fields into
        // two parallel lists, under the fixed keys numap and protocol, in array order.
        HashMap map = new MapParser(context).parse(j("{'apcwdist':[{'count':'4','cw':'20'},{'count':'1','cw':'80'}]}"),
                "apcwdist", "count", "cw");
        assertEquals(Arrays.asList("4", "1"), map.get("numap"));
        assertEquals(Arrays.asList("20", "80"), map.get("protocol"));
        // An empty body gives an empty map, not null.
        assertTrue(new MapParser(context).parse("", "apcwdist", "count", "cw").isEmpty());

        // RSSI items keep their own field names, while the speed category's client counts get a
        // speed prefix. This keeps the two NumClients lists apart.
        HashMap stats = new ClientStatsParser(context).parse(j("{'data':["
                + "{'categoryName':'RSSI','items':[{'NumClients':'3','SignalStrength':'-60'}]},"
                + "{'categoryName':'speed','items':[{'NumClients':'2','ConnectionSpeed':'144'}]}]}"));
        assertEquals(Arrays.asList("3"), stats.get("NumClients"));
        assertEquals(Arrays.asList("-60"), stats.get("SignalStrength"));
        assertEquals(Arrays.asList("2"), stats.get("speedNumClients"));
        // A body without a data array gives an empty map.
        assertTrue(new ClientStatsParser(context).parse(j("{'rows':[]}")).isEmpty());
    }

    @Test
    public void apPerformanceScalesTheAxisFromTheTallestBar() {
        ApPerformanceChartParser parser = new ApPerformanceChartParser();
        // The second argument selects the chart. For chart 1 the bar value comes from Chd.
        ApPerformanceChartModel[] holes = parser.parse(j("{'Data':[{'Mc':'m1','Nm':'ap1','Chd':'42'},"
                + "{'Mc':'m2','Nm':'ap2','Chd':'3'}]}"), 1);
        assertEquals(2, holes.length);
        assertEquals(42, holes[0].getV4Value());
        // The tallest bar, 42, gives an axis maximum of 50 in steps of 10.
        assertEquals(10, AppConstants.barAxisIntervals[0]);
        assertEquals(50, AppConstants.barAxisMaxima[0]);

        String util = j("{'Data':[{'Mc':'m1','Nm':'ap1','Tr':'30','In':'12','Av':'58'},"
                + "{'Mc':'m2','Nm':'ap2','Tr':'5','In':'3','Av':'92'}]}");
        // Charts 61, 62 and 63 all read the same rows. Only 63 is checked: its first value, 58,
        // comes from the Av field, and the step at index 5 is 10. An unknown chart such as 99
        // gives an empty array.
        parser.parse(util, 61);
        parser.parse(util, 62);
        assertEquals(58, parser.parse(util, 63)[0].getV4Value());
        assertEquals(10, AppConstants.barAxisIntervals[5]);
        assertEquals(0, parser.parse(util, 99).length);

        // A client-load row keeps its two counts, and its numeric Rate becomes a long. With this
        // data the axis step stored at index 4 is 5.
        ApPerformanceClientLoadModel load = new ApPerformanceClientLoadParser().parseClientLoad(j(
                "{'Data':[{'Mc':'m1','Nm':'ap1','Cl0':'7','Cl1':'14','Rate':1200}]}"))[0];
        assertEquals(7, load.getCl0());
        assertEquals(14, load.getCl1());
        assertEquals(1200L, load.getDataRate());
        assertEquals(5, AppConstants.barAxisIntervals[4]);
        // Unlike the chart parser, this one returns null when the body has no Data array.
        assertNull(new ApPerformanceClientLoadParser().parseClientLoad(j("{'data':[]}")));
    }

    @Test
    public void dataRatesReturnTheLastRowHoldingAllRows() {
        // The parser returns the last row's model, which also carries the list of all rows. One
        // object therefore gives both the top speed of 300 and both rows.
        ClientDistributionDataRatesModel last = new ClientDistributionDataRatesParser().parse(j("{'data':["
                + "{'ConnectionSpeedMin':'0','ConnectionSpeedMax':'54','NumClients':'3'},"
                + "{'ConnectionSpeedMin':'54','ConnectionSpeedMax':'300','NumClients':'8'}]}"));
        assertEquals(300, last.getConnectionSpeedMax());
        assertEquals(2, last.getDataRatesModelList().size());
        // A body with no rows gives null.
        assertNull(new ClientDistributionDataRatesParser().parse(j("{'data':[]}")));
    }

    @Test
    public void rfNeighboursGroupByRelation() {
        // Rows are grouped by relation. The row with no relation is counted as a neighbour, which
        // makes two neighbours. The highest channel, 149, is kept for the axis.
        NeighborAPSGraphModel aps = new NeighborApsGraphParser().parse(j("{'data':["
                + "{'mac':'a1','channel':6,'rssi':-40,'relation':'self'},"
                + "{'mac':'a2','channel':36,'relation':'neighbor'},{'mac':'a3','channel':11},"
                + "{'mac':'a4','channel':149,'relation':'rogue'}]}"));
        assertEquals(1, aps.getSelfList().size());
        assertEquals(2, aps.getNeighborList().size());
        assertEquals(1, aps.getRogueList().size());
        assertEquals(149, aps.getMaxChannelVal());
        // With no self row, the self list stays null rather than empty.
        assertNull(new NeighborApsGraphParser().parse(j("{'data':[{'mac':'a1'}]}")).getSelfList());

        // Interferer rows keep their severity, and the self row is grouped separately.
        CleanAirGraphModel air = new CleanAirGraphParser().parse(j("{'data':["
                + "{'mac':'i1','channel':1,'severity':30,'relation':'interferer'},{'mac':'s1','relation':'self'}]}"));
        assertEquals(30, ((CleanAirModel) air.getInterfererList().get(0)).getSeverity());
        assertEquals(1, air.getSelfList().size());

        // The rogue row is dropped, leaving only the neighbour row with its 4 clients. An object
        // with no data array gives an empty list.
        List rft = new RftNeighborClientParser().parse(j("{'data':[{'mac':'c1','power':3,'relation':'neighbor','clients':4},"
                + "{'mac':'c2','relation':'rogue'}]}"));
        assertEquals(1, rft.size());
        assertEquals(4, ((RFTNeighborClientModel) rft.get(0)).getClients());
        assertTrue(new RftNeighborClientParser().parse("{}").isEmpty());
    }
}
