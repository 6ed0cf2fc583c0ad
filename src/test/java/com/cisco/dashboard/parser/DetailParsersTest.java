/*
 * Checks the parsers that turn single controller responses into detail objects: system
 * information, network summary, key/value detail lists, AP details, AP radio performance, MAC
 * address and ping time. Some of them share AppConstants state. The system parser stores the
 * controller name, and ApDetailParser picks its field layout from AppConstants.controllerVersion,
 * which the test sets before each parse. Bodies are built with the j helper from ListParsersTest.
 * Each test also pins the null or empty result for bodies that lack the expected data.
 */
package com.cisco.dashboard.parser;

import static com.cisco.dashboard.parser.ListParsersTest.j;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cisco.dashboard.feature.DeviceStatus;
import com.cisco.dashboard.model.APDetailModel;
import com.cisco.dashboard.model.APDetailPerformanceModel;
import com.cisco.dashboard.model.APPerformanceBaseModel.RadioType;
import com.cisco.dashboard.model.ClientGeneralInfoModel;
import com.cisco.dashboard.model.DeviceInfo;
import com.cisco.dashboard.model.NetworkSummaryResObj;
import com.cisco.dashboard.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The object parsers: system information, network summary, key/value details, AP details, MAC and ping. */
@RunWith(RobolectricTestRunner.class)
public class DetailParsersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void systemInformationFillsDeviceStatus() {
        // Each key fills one DeviceStatus field, whatever its value looks like. The asserts match
        // each JSON value to the field it lands in.
        DeviceStatus status = (DeviceStatus) new AppConfigParser(context).parse(j("{'sysname':'wlc-lab',"
                + "'apinuse':'example.net','apmax':'10.0.0.2','memory':'wlc-host','prodid':'AIR-CT3504-K9',"
                + "'redund':'10.0.0.5','uptime':'[2,3,15]','version':'8.1.111.0'}"));
        assertEquals("wlc-lab", status.sysName);
        // Parsing also sets the shared controller name as a side effect.
        assertEquals("wlc-lab", AppConstants.controllerName);
        assertEquals("example.net", status.apsInUse);
        assertEquals("10.0.0.2", status.maxAps);
        assertEquals("wlc-host", status.memoryUsage);
        assertEquals("AIR-CT3504-K9", status.productId);
        assertEquals("8.1.111.0", status.version);
        // parseUptimeCsv turns the stored uptime into the comma-separated parts 2,3,15.
        assertEquals("2,3,15", DeviceStatus.parseUptimeCsv(status.uptime));
        // A missing key becomes an empty string, not null.
        assertEquals("", status.currentTime);
        // Text that is not JSON gives null.
        assertNull(new AppConfigParser(context).parse("<html>"));
        // An empty body falls back to the bundled hostname.json.
        assertEquals("", ((DeviceStatus) new AppConfigParser(context).parse("")).sysName);
    }

    @Test
    public void networkSummaryStopsAtTheFirstMissingKey() {
        // Keys are read in a fixed order, and reading stops at the first absent one. Below,
        // aps_down is missing, so wlans_up is never read and stays null even though the body has
        // it.
        NetworkSummaryResObj full = new NetworkSummaryParser(context).parse(j("{'aps_up':'3','aps_down':'1',"
                + "'wlans_up':'2','wlans_down':'0','a_clients':'10','b_clients':'4','rogue_clients':'0',"
                + "'rogue_aps':'6','intf_a':'1','intf_b':'2','username':'admin'}"));
        assertEquals("3", full.getAps_up());
        assertEquals("6", full.getRogue_aps());
        assertEquals("admin", full.getUserName());
        NetworkSummaryResObj partial = new NetworkSummaryParser(context).parse(j("{'aps_up':'3','wlans_up':'2'}"));
        assertEquals("3", partial.getAps_up());
        assertNull(partial.getWlans_up());
    }

    @Test
    public void keyValueRowsMatchIgnoringCase() {
        // Keys are matched without regard to case. macaddress fills the device MAC, AP Mac Address
        // fills the AP MAC, and maxAprate is parsed as a double.
        DeviceInfo info = new DeviceInfoParser().parse(j("{'data':[{'key':'macaddress','value':'aa:bb'},"
                + "{'key':'AP Mac Address','value':'cc:dd'},{'key':'maxAprate','value':'866.7'}]}"));
        assertEquals("aa:bb", info.getDeviceMac());
        assertEquals("cc:dd", info.getApMac());
        assertEquals(866.7, info.getMaxAPRate(), 0.001);
        // A null data array gives null.
        assertNull(new DeviceInfoParser().parse(j("{'data':null}")));

        // Capabilities and CCXV are joined into one string: 802.11n, then (CCXv4), then a trailing
        // space. Volume is a JSON number read as a long.
        ClientGeneralInfoModel client = new ClientGeneralInfoParser(context).parse(j("{'data':["
                + "{'key':'SSID','value':'corp'},{'key':'Capabilities','value':'802.11n'},"
                + "{'key':'CCXV','value':'4'},{'key':'Volume','value':2048}]}"));
        assertEquals("corp", client.getSsid());
        assertEquals("802.11n(CCXv4) ", client.getCapabilities());
        assertEquals(2048L, client.getVolume());
    }

    @Test
    public void apDetailLayoutFollowsControllerVersion() {
        String detailed = j("{'data':{'Name':'ap1','MacAddress':'aa:01','IPAddress':'10.0.0.9','Location':'hall',"
                + "'CDP':'sw1','LLDP':'sw2','Model':'AIR-AP2802I','Domain':'-E','SerialNumber':'FGL1',"
                + "'2.4GHz':[{'MaxCapability':'802.11n','SpatialStreams':'3','MaxDataRate':'216'}]}}");
        // From 8.1 on, the parser reads separate CDP, LLDP, Model and Domain fields. It joins them
        // as "sw1, sw2" and "AIR-AP2802I / -E".
        AppConstants.controllerVersion = "8.1.111.0";
        APDetailModel ap = new ApDetailParser().parseDetail(context, detailed);
        assertEquals("sw1, sw2", ap.getCdp_lldp());
        assertEquals("AIR-AP2802I / -E", ap.getModel_domain());
        assertEquals("216", ap.getGHz_2().getMax_data_rate());

        // Before 8.1, the combined CDP_LLDP and Model_Domain fields are used as they are. Absent
        // fields such as MacAddress become empty strings.
        AppConstants.controllerVersion = "8.0.140.0";
        APDetailModel legacy = new ApDetailParser().parseDetail(context,
                j("{'data':{'Name':'ap1','CDP_LLDP':'sw1, sw2','Model_Domain':'AIR / -E'}}"));
        assertEquals("sw1, sw2", legacy.getCdp_lldp());
        assertEquals("AIR / -E", legacy.getModel_domain());
        assertEquals("", legacy.getMac_addr());

        // Versions are compared part by part.
        AppConstants.controllerVersion = "10.0.0.0";
        assertEquals("sw1, sw2", new ApDetailParser().parseDetail(context, detailed).getCdp_lldp());
        AppConstants.controllerVersion = "8.1.20.0";
        assertEquals("", new ApDetailParser().parseDetail(context, detailed).getCdp_lldp());
        assertTrue(DeviceStatus.isVersion81OrLater("10.0.0.0"));
    }

    @Test
    public void apPerformanceReadsBothSlotLayouts() {
        // One set of radio counters is reused for both layouts. Channel, AirQuality and Noise are
        // strings here, and the rest are numbers.
        String counters = "'Channel':'36','NumClients':5,'ConfiguredDataRate_Min':6,'ConfiguredDataRate_Max':866,"
                + "'DataUsage':100,'DataRate':300,'TransmitPower':3,'ChannelUtilization':20,'AirQuality':'99',"
                + "'Interference':1,'Noise':'-95','Load':7";
        // In the slots layout, array position decides the slot, and RadioType decides the radio
        // kind: monitor in slot 0 and 5GHz in slot 1.
        APDetailPerformanceModel slots = new ApDetailPerformanceParser().parseSlots(j("{'slots':["
                + "{'RadioType':'monitor'},{" + counters + ",'RadioType':'5GHz'}]}"));
        assertEquals(RadioType.MONITOR, slots.getRadioSlot0().getRadioType());
        assertEquals(RadioType.RADIO_5GHz, slots.getRadioSlot1().getRadioType());
        assertEquals(5, slots.getRadioSlot1().getNumClient());

        // In the keyed layout, Radio5GHz fills slot 1. Slot 0 stays null because the body has
        // nothing for it.
        APDetailPerformanceModel radios = new ApDetailPerformanceParser().parseSlots(j("{'Radio5GHz':{" + counters + "}}"));
        assertNull(radios.getRadioSlot0());
        assertEquals(RadioType.RADIO_5GHz, radios.getRadioSlot1().getRadioType());
        assertEquals(7, radios.getRadioSlot1().getLoad());
    }

    @Test
    public void macAndPingReadDataOrGiveNull() {
        // Both parsers read one field under data. A null data, a missing field or a non-JSON body
        // gives null. The pingTime text is parsed into a Long.
        assertEquals("aa:bb:cc", new MacAddressParser().parse(j("{'data':{'macAddress':'aa:bb:cc'}}")));
        assertNull(new MacAddressParser().parse(j("{'data':null}")));
        assertEquals(Long.valueOf(12), new PingParser().parse(j("{'data':{'pingTime':'12'}}")));
        assertNull(new PingParser().parse(j("{'data':{}}")));
        assertNull(new PingParser().parse("timeout"));
    }
}
