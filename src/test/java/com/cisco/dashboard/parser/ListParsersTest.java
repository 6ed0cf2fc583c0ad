/*
 * Feeds small JSON bodies to each list parser and checks the models it returns. The first test
 * checks that entries keep their order and that fields are read whether the JSON holds them as
 * numbers or as strings. The second test checks the capitalised and short keys of the AP, client,
 * AP-client and client-app replies. The last test checks that bad input never throws: it yields
 * the entries read before the fault, an empty list, or a zero total.
 */
package com.cisco.dashboard.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cisco.dashboard.model.APDetailClientModel;
import com.cisco.dashboard.model.AllAPsModel;
import com.cisco.dashboard.model.AllClientsModel;
import com.cisco.dashboard.model.AllClientsTotalModel;
import com.cisco.dashboard.model.ClientDetailAppsModel;
import com.cisco.dashboard.model.TopApplicationsModel;
import com.cisco.dashboard.model.TopBusiestApsModel;
import com.cisco.dashboard.model.TopBusiestClientsModel;
import com.cisco.dashboard.model.TopOsModel;
import com.cisco.dashboard.model.TopWlansModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The list parsers: top clients/APs/apps/OS/WLANs, all APs, all clients, AP clients, client apps. */
@RunWith(RobolectricTestRunner.class)
public class ListParsersTest {

    /**
     * The Robolectric application context, handed to the parsers whose constructors take one;
     * ApDetailClientsParser and ClientDetailAppsParser are built without it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Turns every single quote into a double quote, so fixtures need no escaping: "{'a':1}"
     * becomes {"a":1}. Because of this, no fixture value can contain an apostrophe.
     */
    static String j(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void topListsKeepEntriesInOrder() {
        // The first entry gives bytes_total as a bare number larger than an int and the second
        // gives it as the string '77', so the parser has to accept both forms.
        List clients = new TopBusiestClientsParser(context).parse(j("{'data':["
                + "{'serial_num':'1','name':'laptop','macaddr':'aa:01','devtype':'Windows','icon_type':'pc','bytes_total':9000000000,'bytes_90s':'12'},"
                + "{'serial_num':'2','name':'phone','macaddr':'aa:02','devtype':'Android','icon_type':'ph','bytes_total':'77','bytes_90s':'1'}]}"));
        assertEquals(2, clients.size());
        // 9000000000 is above Integer.MAX_VALUE (2147483647), so this passes only if the value is
        // held as a long all the way through.
        assertEquals(9000000000L, ((TopBusiestClientsModel) clients.get(0)).getBytes_total());
        // The JSON key macaddr is read into getMac_addr; checking entry 1 also confirms the order
        // is kept.
        assertEquals("aa:02", ((TopBusiestClientsModel) clients.get(1)).getMac_addr());

        TopBusiestApsModel ap = (TopBusiestApsModel) new TopBusiestApsParser(context).parse(j("{'data':["
                + "{'serial_num':'1','name':'ap1','macaddr':'bb:01','oper_status':'up','bytes_total':500,'bytes_90s':'3','count':'7'}]}")).get(0);
        assertEquals("ap1", ap.getName());
        assertEquals(500L, ap.getBytes_total());
        // count comes back as the string "7", not as a number.
        assertEquals("7", ap.getCount());

        TopApplicationsModel app = (TopApplicationsModel) new TopApplicationsParser(context).parse(j(
                "{'data':[{'serial_num':'1','name':'HTTPS','bytes_total':'4096'}]}")).get(0);
        assertEquals("HTTPS", app.getApplicationName());
        // The string '4096' in the JSON comes back as the long 4096.
        assertEquals(4096L, app.getBytes_total());

        TopOsModel os = (TopOsModel) new TopOsParser(context).parse(j(
                "{'data':[{'serial_num':'1','name':'iOS','icon_type':'apple','count':'5'}]}")).get(0);
        assertEquals("iOS", os.getName());
        assertEquals("5", os.getCount());

        // This parser has its own entry point and reads a TopWLAN array with capitalised keys;
        // SSID ends up in getAp_name.
        TopWlansModel wlan = (TopWlansModel) new TopWlansParser(context).parseTopWlans(j(
                "{'TopWLAN':[{'SSID':'corp','Clients':12,'Usage':3000,'BW':40}]}")).get(0);
        assertEquals("corp", wlan.getAp_name());
        assertEquals(12, wlan.getAp_cl());
        assertEquals(3000L, wlan.getUsage());
        assertEquals(40L, wlan.getBw());
    }

    @Test
    public void apAndClientListsReadTheirKeys() {
        // The all-APs reply uses the short keys Nm, Mc, Cl and Vm, and its Vm of 123456789012 only
        // fits in a long.
        AllAPsModel ap = (AllAPsModel) new AllApsParser(context).parseAllAps(j(
                "{'Data':[{'Nm':'lobby','Mc':'cc:01','Cl':4,'Vm':123456789012}]}")).get(0);
        assertEquals("lobby", ap.getAp_name());
        assertEquals(4, ap.getAp_cl());
        assertEquals(123456789012L, ap.getAp_Vm());

        // The total of 250 comes from the top-level key and does not depend on data holding only
        // one entry.
        AllClientsTotalModel total = new AllClientsParser(context).parseAllClients(j(
                "{'total':250,'data':[{'Name':'bob','macaddr':'dd:01','IP':'10.1.1.9'}]}"));
        assertEquals(250, total.getNumberOfClients());
        AllClientsModel client = (AllClientsModel) total.getAllClientsList().get(0);
        assertEquals("10.1.1.9", client.getIpVal());
        // The entry has no host-name key, and the model gives an empty string rather than null.
        assertEquals("", client.getHostName());

        APDetailClientModel apClient = (APDetailClientModel) new ApDetailClientsParser().parseClients(j(
                "{'data':[{'mac':'ee:01','Description':'d','AssociatedTime':'1m','Usage':'2 MB','OS':'iOS',"
                + "'SSID':'corp','Capabilities':'802.11ac','SignalIn':-61}]}")).get(0);
        assertEquals("corp", apClient.getSsid());
        // A negative signal value is read as a signed int.
        assertEquals(-61, apClient.getSignalIn());

        ClientDetailAppsModel app = (ClientDetailAppsModel) new ClientDetailAppsParser().parse(j(
                "{'data':[{'name':'DNS','bytes_total':64,'usage':'1%'}]}")).get(0);
        assertEquals("DNS", app.getName());
        assertEquals(64L, app.getBytesTotal());
    }

    @Test
    public void badInputGivesTheEntriesBeforeIt() {
        // The second entry's bytes_total 'n/a' is not a number, so parsing stops there and only
        // the first entry is kept.
        assertEquals(1, new TopBusiestClientsParser(context).parse(j("{'data':["
                + "{'serial_num':'1','name':'a','macaddr':'m','devtype':'d','icon_type':'i','bytes_total':1,'bytes_90s':'0'},"
                + "{'serial_num':'2','name':'b','macaddr':'m','devtype':'d','icon_type':'i','bytes_total':'n/a','bytes_90s':'0'}]}")).size());
        // The second AP has no Cl or Vm, so again only the AP before it is returned.
        assertEquals(1, new AllApsParser(context).parseAllAps(j(
                "{'Data':[{'Nm':'a','Mc':'m','Cl':1,'Vm':1},{'Nm':'b','Mc':'m'}]}")).size());
        // An HTML body yields an empty list, not an exception.
        assertTrue(new TopWlansParser(context).parseTopWlans("<html>").isEmpty());
        assertTrue(new ApDetailClientsParser().parseClients("").isEmpty());
        // A null data value yields an empty list.
        assertTrue(new ClientDetailAppsParser().parse(j("{'data':null}")).isEmpty());
        // Even for a body that is not JSON, a model is returned, with a count of 0 and an empty
        // list.
        AllClientsTotalModel none = new AllClientsParser(context).parseAllClients("not json");
        assertEquals(0, none.getNumberOfClients());
        assertTrue(none.getAllClientsList().isEmpty());
    }
}
