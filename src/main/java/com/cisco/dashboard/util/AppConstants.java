/*
 * Central store of static values shared across the app. It holds relative request paths for
 * controller pages, form and query parameter names, user-facing messages, and fragment and bundle
 * keys. It also holds public mutable state, such as flags, counters, scratch arrays and chart
 * sizing, that any class can read or overwrite. Nothing here is synchronized, so apart from the
 * volatile day-zero URL a write on one thread has no visibility guarantee on another. Most fields
 * are non-final, so a value read later may differ from its initializer if some caller reassigned
 * it.
 */
package com.cisco.dashboard.util;

import android.os.Environment;

public class AppConstants {

	/**
	 * Paths are relative and begin with a slash, so they must follow a scheme and host. The query
	 * strings some of them carry are already percent-encoded.
	 */
	public static String preframesetPath = "/screens/preframeset.html";
	public static String versionInfoPath = "/data/version_info.html";
	public static String systemPath = "/data/system.html";
	/**
	 * The query asks for the first page of ten rows (take=10, skip=0, page=1, pageSize=10), sorted
	 * by bytes_total descending. It ends at a name "contains" filter operator and includes no
	 * filter value.
	 */
	public static String apsPath = "/data/aps.html?take=10&skip=0&page=1&pageSize=10&sort%5B0%5D%5Bfield%5D=bytes_total&sort%5B0%5D%5Bdir%5D=desc&filter%5Blogic%5D=and&filter%5Bfilters%5D%5B0%5D%5Bfield%5D=name&filter%5Bfilters%5D%5B0%5D%5Boperator%5D=contains";
	/**
	 * Same shape as the access point query, plus a second "contains" filter on devtype. Both
	 * filters stop at the operator with no value.
	 */
	public static String clientsPath = "/data/clients.html?take=10&skip=0&page=1&pageSize=10&sort%5B0%5D%5Bfield%5D=bytes_total&sort%5B0%5D%5Bdir%5D=desc&filter%5Blogic%5D=and&filter%5Bfilters%5D%5B0%5D%5Bfield%5D=name&filter%5Bfilters%5D%5B0%5D%5Boperator%5D=contains&filter%5Bfilters%5D%5B1%5D%5Bfield%5D=devtype&filter%5Bfilters%5D%5B1%5D%5Boperator%5D=contains";
	public static String appsPath = "/data/apps.html?take=10&skip=0&page=1&pageSize=10&sort%5B0%5D%5Bfield%5D=bytes_total&sort%5B0%5D%5Bdir%5D=desc&filter%5Blogic%5D=and&filter%5Bfilters%5D%5B0%5D%5Bfield%5D=name&filter%5Bfilters%5D%5B0%5D%5Boperator%5D=contains";
	/**
	 * Differs from the other list queries in sorting by count instead of bytes_total.
	 */
	public static String ossPath = "/data/oss.html?take=10&skip=0&page=1&pageSize=10&sort%5B0%5D%5Bfield%5D=count&sort%5B0%5D%5Bdir%5D=desc&filter%5Blogic%5D=and&filter%5Bfilters%5D%5B0%5D%5Bfield%5D=name&filter%5Bfilters%5D%5B0%5D%5Boperator%5D=contains";
	/**
	 * Form keys and display strings for login. The messages are literal text rather than string
	 * resources, so they are not localized.
	 */
	public static String usernameKey = "username";
	public static String passwordKey = "password";
	public static String loginKey = "Login";
	public static String welcomeKey = "Welcome";
	public static String invalidCredentialsMessage = "Please enter valid credentials!!!";
	public static String loginSuccessMessage = "Login Successfull!!";
	public static String loginFailedMessage = "Login Failed!!";

	public static String searchResultsPath = "/data/searchresults.html";
	/**
	 * Unencoded forms of the bracketed keys that the list paths above carry percent-encoded. For
	 * example, filter[logic] appears there as filter%5Blogic%5D.
	 */
	public static String filterLogicKey = "filter[logic]";
	public static String filterValueKey = "filter[filters][0][value]";
	public static String filterOperatorKey = "filter[filters][0][operator]";
	public static String filterFieldKey = "filter[filters][0][field]";
	public static String filterIgnoreCaseKey1 = "filter[filters][0][ignoreCase]";
	public static String filterIgnoreCaseKey2 = "filter[filters][0][ignoreCase]";
	public static String filterIgnoreCaseKey3 = "filter[filters][0][ignoreCase]";
	public static String filterIgnoreCaseKey4 = "filter[filters][0][ignoreCase]";
	public static String filterIgnoreCaseKey5 = "filter[filters][0][ignoreCase]";

	/**
	 * Top-ten access point pages. Each 2.4 GHz/5 GHz pair differs only by slot0 versus slot1 in
	 * the file name.
	 */
	public static String apPerformanceCoverageHoles24GhzPath = "/data/top10_ap_slot0_chd.html";
	public static String apPerformanceCoverageHoles5GhzPath = "/data/top10_ap_slot1_chd.html";
	public static String apPerformanceClientLoadPath = "/data/top10_ap_clients.html";
	public static String apPerformanceInterference24GhzPath = "/data/top10_ap_slot0_interference.html";
	public static String apPerformanceInterference5GhzPath = "/data/top10_ap_slot1_interference.html";
	public static String apPerformanceChannelUtilization24GhzPath = "/data/top10_ap_slot0_chanutil_overhead.html";
	public static String apPerformanceChannelUtilization5GhzPath = "/data/top10_ap_slot1_chanutil_overhead.html";
	/**
	 * DialogUtils relies on controllerName being empty to take its no-host-name branch.
	 */
	public static String controllerName = "";
	/**
	 * These start empty and are public and non-final, so they hold whatever a caller last
	 * assigned.
	 */
	public static String controllerVersion = "";
	public static String blankValue3 = "";
	public static String dayZeroTitle = "";
	public static String clientPerformanceTablePath = "/data/rfdashboard/clientperformance_clienttable.html";
	/**
	 * Evaluated once when the class initializes, so the directory is fixed at that moment. The
	 * trailing slash lets file names be appended directly.
	 */
	public static final String appImagesDirectory = Environment.getExternalStorageDirectory() + "/App_Images/";

	public static String apSlot0ConfRateDistribPath = "/data/ap_slot0_confrate_distrib.html";
	public static String apSlot1ConfRateDistribPath = "/data/ap_slot1_confrate_distrib.html";
	public static String apChanWidthDistributionPath = "/data/ap_chanwidth_distribution.html";
	public static String clientSsDistributionPath = "/data/client_ss_distribution.html";
	public static String clientProtoDistributionPath = "/data/client_proto_distribution.html";

	public static String apSlot0ChanUtilDistribPath = "/data/ap_slot0_chanutil_distrib.html";
	public static String apSlot1ChanUtilDistribPath = "/data/ap_slot1_chanutil_distrib.html";

	public static String clientConnectionSpeedPath = "/data/client_connection_speed.html";
	public static String clientConnectedProtocolsPath = "/data/client_connected_protocols.html";

	public static String systemInformationPath = "/data/system_information.html";

	// client view
	public static String clientViewDetailsPath = "/data/rfdashboard/clientview_details.html";
	public static String clientViewDetailsNetworkPath = "/data/rfdashboard/clientview_details_network.html";
	public static String clientMacPath = "/data/client_mac.html";
	
	public static String apAttributesSlot0Path = "/data/ap-attributes-slot0.html";
	public static String apAttributesSlot1Path = "/data/ap-attributes-slot1.html";

	/**
	 * Limit for list lengths, kept as a mutable int rather than a compile-time constant.
	 */
	public static int maxListItems = 50;
	public static String myFragmentTag = "My_Fragment";
	public static String globalSearchFragmentTag = "Global_Search_Fragment";

	public static String apViewGeneralPath = "/data/rfdashboard/apview_general.html";
	public static String apViewPerformanceListPath = "/data/rfdashboard/apview_performance_list.html";
	public static String apViewPerformancePath = "/data/rfdashboard/apview_performance.html";
	public static String apViewClientsDetailsPath = "/data/rfdashboard/apview_clientsdetails.html";
	public static String apViewNeighborsRogues24GhzPath = "/data/rfdashboard/apview_neighbors_rogues_24ghz.html";
	public static String apViewNeighborsRogues5GhzPath = "/data/rfdashboard/apview_neighbors_rogues_5ghz.html";
	public static String apViewNeighborsClients24GhzPath = "/data/rfdashboard/apview_neighbors_clients_24ghz.html";
	public static String apViewNeighborsClients5GhzPath = "/data/rfdashboard/apview_neighbors_clients_5ghz.html";
	public static String apViewInterferers24GhzPath = "/data/rfdashboard/apview_interferers_24ghz.html";
	public static String apViewInterferers5GhzPath = "/data/rfdashboard/apview_interferers_5ghz.html";
	public static String apViewClientDistByDatarate24GhzPath = "/data/rfdashboard/apview_clientdist_by_datarate_24ghz.html";
	public static String apViewClientDistByDatarate5GhzPath = "/data/rfdashboard/apview_clientdist_by_datarate_5ghz.html";

	public static String deviceMacAddressKey = "deviceMacAddress";
	public static String keyItemNameKey = "key_item_name";
	public static String deviceIpv4AddressKey = "deviceIPv4Address";

	public static String apViewToolsPath = "/data/rfdashboard/apview_tools.html";

	public static String clientTablePath = "/data/client-table.html";

	/**
	 * Sort key names and their two direction values, in the same bracket form as the filter keys.
	 */
	public static String sortFieldKey = "sort[0][field]";
	public static String sortDirKey = "sort[0][dir]";
	public static String sortAscValue = "asc";
	public static String sortDescValue = "desc";
	public static String clientViewDetailsCopyPath = "/data/rfdashboard/clientview_details.html";
	public static String clientViewTopAppsPath = "/data/rfdashboard/clientview_topapps.html";
	public static String clientViewPingTestPath = "/data/rfdashboard/clientview_pingtest.html";
	public static String wlansPath = "/data/wlans.html";

	/**
	 * Global flag that defaults to false and can be changed at runtime by any class.
	 */
	public static boolean largeScreen = false;
	/**
	 * Percentage of the height below the action bar that a chart takes. It is mutable and shared
	 * by every reader.
	 */
	public static int chartHeightPercent = 60;

	/**
	 * Five-slot arrays allocated once and shared, so every writer overwrites the same elements.
	 */
	public static int[] chartValuesPrimary = new int[5];
	public static int[] chartValuesSecondary = new int[5];

	/**
	 * Public counters starting at zero; any increment or reset is visible to every class that
	 * reads them.
	 */
	public static int counter1 = 0;
	/**
	 * Thirteen step sizes following a 1, 2, 5 pattern per power of ten, from 1 to 10000. The final
	 * modifier fixes only the reference, so the elements can still be changed.
	 */
	public static final int[] sampleIntervals = { 1, 2, 5, 10, 20, 50, 100, 200,
			500, 1000, 2000, 5000, 10000 };
	/**
	 * Seven-slot shared array; barAxisIntervals below has the same length.
	 */
	public static int[] barAxisMaxima = new int[7];
	public static int[] scratchValues2 = new int[2];

	public static int[] scratchValues3 = new int[3];
	public static int[] scratchValues4 = new int[3];

	/**
	 * Tag and bundle keys for search results, with on/off as their string flag values.
	 */
	public static String searchResultsTag = "SearchResults";
	public static String searchTypeKey = "type";
	public static String searchMatchKey = "match";
	public static String searchMacKey = "mac";
	public static String onValue = "on";
	public static String offValue = "off";

	public static int[] barAxisIntervals = new int[7];
	public static boolean percentStacked = false;
	public static boolean hideManagementVlan = false;
	public static boolean longPasswordsAllowed = false;
	public static int counter2 = 0;
	public static int halfChartHeight = 0;
	public static int counter4 = 0;
	public static String noTrustManagerMessage = "no trust manager found";
	public static String isGlobalSearchKey = "isGlobalSearch";
	public static String isFromNetworkSummaryKey = "isfromNetworkSummary";
	public static int gridSpan = 4;

	public static float scaleFactor = 1.0f;
	public static boolean shadedLegends = false;
	public static boolean mobilityExpress = false;
	/**
	 * The day-zero page, read once from the system property dashboard.dayZeroUrl.
	 */
	public static String dayZeroUrlSetting = System.getProperty("dashboard.dayZeroUrl", "http://192.168.1.1/screens/day0-config.html");
	/**
	 * Starts equal to dayZeroUrlSetting, but reassigning either one later does not change the
	 * other. Because the field is volatile, a new value written on one thread is seen by readers
	 * on other threads.
	 */
	public static volatile String defaultDayZeroUrl = dayZeroUrlSetting;
}
