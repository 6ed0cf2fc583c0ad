/*
 * Exercises the home screen's provision action and the day-zero setup wizard under Robolectric.
 * The phone's Wi-Fi is simulated through shadows, and the day-zero page is served over HTTP by a
 * JUnit rule fixture. Each test builds an activity and sets the Wi-Fi picture with wifi() and
 * join(), which update shadow state and then send the broadcasts a phone would. The UI is driven
 * through tap, type and pick, and tap and pick drain the main looper so posted work has run before
 * the next assertion. Lines the fixture prints per request are captured from System.out between
 * setUp and tearDown, so submit tests can read back the GET and POST the wizard sent.
 */
package com.cisco.dashboard.day0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.cisco.dashboard.ControllerFixture;
import com.cisco.dashboard.day0.ui.ConfigurationWizardFragment;
import com.cisco.dashboard.day0.ui.MainActivity;
import com.cisco.dashboard.day0.ui.SignupFragment;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.view.DashboardControllerLauncherActivity;
import com.cisco.dashboard.view.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

/** Provisioning a new controller from Home and the day-zero setup wizard, against the controller stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Day0WizardTest {
	/**
	 * Name of the setup network: wifi() can add it to the scan, join() reports it as the connected
	 * SSID, and the autoconnect test expects the network the app enabled to carry it in double
	 * quotes.
	 */
	private static final String SSID = "CiscoAirProvision";

	/**
	 * JUnit rule fixture: put(path, body) sets what is served at a path and httpUrl(path) builds
	 * its URL; setUp points the app's day-zero URL at it.
	 */
	@Rule
	public ControllerFixture controller = new ControllerFixture();

	/**
	 * Robolectric's application and its Wi-Fi manager; shadowOf(wifi) sets what app code later
	 * reads back from the same manager.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
	/** The controller stand-in's request lines (it prints one per request). */
	private final ByteArrayOutputStream requests = new ByteArrayOutputStream();
	/**
	 * The real System.out, saved in setUp and put back in tearDown so later tests do not print
	 * into this test's buffer.
	 */
	private PrintStream stdout;

	@Before
	public void setUp() throws Exception {
		// Every test starts from a page that reports success (cfg_success 1, empty err_msg) and
		// from Wi-Fi on, setup network scanned and joined; tests override either before acting.
		page("1", "");
		AppConstants.dayZeroUrlSetting = controller.httpUrl("/screens/day0-config.html");
		wifi(true, true, true);
		stdout = System.out;
		// From here on every request line the fixture prints lands in requests, with autoflush on.
		System.setOut(new PrintStream(requests, true));
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
	}

	@Test
	public void homeProvisionReportsWifiOffSetupNetworkAbsentAndPageWithoutTitle() throws Exception {
		// The home screen is built under setUp's full Wi-Fi, then each tap is preceded by a
		// different Wi-Fi picture, from worst to best.
		Activity home = Robolectric.buildActivity(DashboardControllerLauncherActivity.class).setup().get();
		// Wi-Fi off: the no-Wi-Fi message is expected and is read right after the tap, with no
		// waiting.
		wifi(false, true, false);
		tap(home.findViewById(R.id.home_start_selection_provision));
		assertEquals(home.getString(R.string.day0_error_no_wifi), message(okDialog()));

		// Wi-Fi on but the scan lacks the setup network, which gives a different message.
		wifi(true, false, false);
		tap(home.findViewById(R.id.home_start_selection_provision));
		assertEquals(home.getString(R.string.day0_error_wifi_not_available), message(okDialog()));

		// Replaces setUp's page with one that has no title element; with Wi-Fi fully joined the
		// test expects the generic Wi-Fi error instead of the wizard.
		controller.put("/screens/day0-config.html", "<html><body>setup</body></html>");
		wifi(true, true, true);
		tap(home.findViewById(R.id.home_start_selection_provision));
		// The dialog follows the page fetch, so the check is retried through waitFor; message()
		// yields an empty string until a dialog is showing, which keeps the condition false
		// meanwhile.
		assertTrue(ControllerFixture.waitFor(() -> home.getString(R.string.day0_error_wifi).equals(message(okDialog()))));
		// getNextStartedActivity also consumes the intent; null here means the wizard was never
		// launched.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void homeProvisionJoinsSetupNetworkAndOpensWizardWithPageTitle() {
		// Wi-Fi on and the setup network in the scan but not joined, set before the activity is
		// built; this is the state that leads to the autoconnect prompt.
		wifi(true, true, false);
		Activity home = Robolectric.buildActivity(DashboardControllerLauncherActivity.class).setup().get();
		tap(home.findViewById(R.id.home_start_selection_provision));
		AlertDialog prompt = okDialog();
		assertEquals(home.getString(R.string.day0_info_wifi_autoconnect), message(prompt));
		// Confirming the prompt is what makes the app add and enable the network checked below.
		tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));

		// The phone joins the network the app added and enabled, if it is the one the scan check found.
		Pair<Integer, Boolean> enabled = shadowOf(wifi).getLastEnabledNetwork();
		// WifiConfiguration keeps a plain SSID wrapped in double quotes, so the configured entry
		// reads as the name in quotes.
		assertEquals("\"" + SSID + "\"", shadowOf(wifi).getWifiConfiguration(enabled.first).SSID);
		// Reports the phone as connected to the setup network and sends the connectivity
		// broadcast.
		join(true);
		// Moves the main looper's clock forward five seconds so delayed work the app posted in
		// that span runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(ControllerFixture.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null));
		Intent next = shadowOf(home).getNextStartedActivity();
		// The started intent targets the wizard, and its title extra carries the text of the title
		// element written by page().
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Day 0 Setup", next.getStringExtra("title"));
	}

	@Test
	public void signupListsEveryErrorInOneDialogAndCancelFinishes() {
		MainActivity a = wizard();
		// All three signup fields are empty here, so every check fails at once.
		tap(a.findViewById(R.id.first_use_signup_start_button));
		// Expected message: the header, then each error on its own line prefixed by newline, dash
		// and space, in username, password, confirm-password order, ending with a newline.
		assertEquals(a.getString(R.string.first_use_signup_error_header) + "\n- " + a.getString(R.string.first_use_signup_error_username)
				+ "\n- " + a.getString(R.string.first_use_signup_error_password)
				+ "\n- " + a.getString(R.string.first_use_signup_error_confirm_password) + "\n", message(okDialog()));
		// Dismissed before the cancel tap; okDialog() keeps returning this dialog, but message()
		// would now give an empty string.
		okDialog().dismiss();
		tap(a.findViewById(R.id.first_use_signup_cancel_button));
		assertTrue(a.isFinishing());
	}

	@Test
	public void wizardSavesSectionsThenChecksReachabilityAndPostsEveryField() throws Exception {
		MainActivity a = signedUp();
		View submit = a.findViewById(R.id.first_use_settings_submit_view);
		// All sections are filled first, yet the loop checks GONE before each save, so after three
		// saves the submit view is still hidden and only the fourth reveals it.
		fill(a);
		int[] sections = {R.id.first_use_settings_name_place_view, R.id.first_use_settings_connect_network_view,
				R.id.first_use_settings_create_wireless_network_view, R.id.first_use_settings_optional_settings_view};
		for (int section : sections) {
			assertEquals(View.GONE, submit.getVisibility());
			save(a, section);
		}
		// The date field shows the picked date in short month/day/two-digit-year form.
		assertEquals("3/15/24", text(a, R.id.first_use_name_place_date_text));
		assertEquals(View.VISIBLE, submit.getVisibility());

		// Drops any earlier request lines, so lines[0] is the GET that submit makes before posting
		// and lines[1] is the POST itself.
		requests.reset();
		tap(a.findViewById(R.id.first_use_settings_submit_buton));
		// The success message is formatted with the management address typed in fill().
		String success = a.getString(R.string.day0_success, "10.10.10.5");
		assertTrue(ControllerFixture.waitFor(() -> success.equals(message(okDialog()))));
		String[] lines = requests.toString().split("\n");
		assertEquals("GET /screens/day0-config.html", lines[0]);
		Map<String, String> form = new HashMap<>();
		// The POST line is the method, the path, a space and the URL-encoded body; the prefix is
		// cut off and the body split on ampersands.
		for (String pair : lines[1].substring("POST /screens/day0-config.html ".length()).split("&")) {
			// Limit 2 splits at the first equals sign only, so a value containing one stays whole;
			// a repeated key keeps its last value in the map.
			String[] kv = pair.split("=", 2);
			// URLDecoder turns percent escapes such as %3A and plus signs back into characters.
			form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		// Typed and picked values (country row 8 gives US, timezone row 1 gives 02-05:00 and
		// -05:00) sit next to values the test never sets, such as the security type, VLAN choice,
		// traffic type and cfg_success; the NTP server is expected empty.
		String[] expected = {"username=admin", "pass=Secret1!", "verify_pass=Secret1!", "day0SystemName=lab-wlc",
				"countryString=US", "day0ConfigCountry=US", "day0ConfigTimezone=02-05:00", "timezoneString=-05:00",
				"day0Date=03/15/2024", "dateString=03/15/2024", "day0NTPServer=", "day0MgmtIpAddr=10.10.10.5",
				"day0SubnetMask=255.255.255.0", "day0DefaultGateway=10.10.10.1", "day0NativeVlanId=10",
				"csp_1_checkbox=on", "day0CorpNetworkName=Staff", "day0CorpSecurity=WPA2Personal",
				"day0CorpPassPhrase=Passphrase1", "day0CorpPassPhraseConfirm=Passphrase1", "day0CorpVlan=MgmtVLANForCorp",
				"day0TrafficType=none", "day0VirtualIPAddr=192.0.2.1", "day0MobilityGroupName=grp1", "cfg_success=0"};
		for (String pair : expected) {
			String[] kv = pair.split("=", 2);
			// The key is the failure message, so a wrong field names itself; a key absent from the
			// form compares against null.
			assertEquals(kv[0], kv[1], form.get(kv[0]));
		}
		// Confirming the success dialog finishes the wizard activity.
		tap(okDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(a.isFinishing());
	}

	@Test
	public void sectionsWithEmptyOrMismatchedFieldShowInlineErrorAndStayOpen() {
		MainActivity a = signedUp();
		View namePlace = a.findViewById(R.id.first_use_settings_name_place_view);
		TextView nameInfo = (TextView) a.findViewById(R.id.first_use_name_place_title_info_text);
		// The question icon in the section's header reveals the section's info text.
		tap(namePlace.findViewById(R.id.first_use_sub_herader_title_question));
		assertEquals(View.VISIBLE, nameInfo.getVisibility());
		assertEquals(a.getString(R.string.first_use_setting_name_place_title_info_text), nameInfo.getText().toString());

		fill(a);
		// A broadcast address does not fit the mask.
		type(a, R.id.first_use_setting_connect_network_ip_address_edit_text, "10.10.10.255");
		save(a, R.id.first_use_settings_connect_network_view);
		assertEquals(a.getString(R.string.first_use_setting_connect_network_subnet_mask_errortext),
				text(a, R.id.first_use_setting_connect_network_subnet_mask_info_text));
		// Each row holds the section view, the required field emptied in it, and the text view
		// where its missing-field error appears.
		int[][] emptied = {
				{R.id.first_use_settings_name_place_view, R.id.first_use_name_place_title_edit_text, R.id.first_use_name_place_title_info_text},
				{R.id.first_use_settings_connect_network_view, R.id.first_use_setting_connect_network_ip_address_edit_text, R.id.first_use_setting_connect_network_info_text},
				{R.id.first_use_settings_create_wireless_network_view, R.id.first_use_setting_create_network_emp_edit_text, R.id.first_use_setting_create_network_emp_info_text},
				{R.id.first_use_settings_optional_settings_view, R.id.first_use_settings_optional_settings_virtual_ip_edit_text, R.id.first_use_settings_optional_settings_virtual_ip_info_text}};
		for (int[] e : emptied) {
			// Earlier rows' fields stay empty as the loop goes on; each save is checked only
			// against its own section.
			type(a, e[1], "");
			save(a, e[0]);
			assertEquals(a.getString(R.string.error_missing_field), text(a, e[2]));
			// The section's save button still showing means the section did not close.
			assertEquals(View.VISIBLE, a.findViewById(e[0]).findViewById(R.id.first_use_footer_save_button).getVisibility());
		}
		// With sections failing to save, the submit view stays hidden.
		assertEquals(View.GONE, a.findViewById(R.id.first_use_settings_submit_view).getVisibility());
	}

	@Test
	public void summaryMarksSavedSectionClearsItOnReopenAndScrollsToSection() {
		MainActivity a = signedUp();
		fill(a);
		save(a, R.id.first_use_settings_name_place_view);
		// Saving the name-and-place section shows the check image on summary entry 1; editing the
		// section again hides it as INVISIBLE, not GONE.
		View check = a.findViewById(R.id.first_use_settings_summery_1).findViewById(R.id.first_use_settings_title_item_check_image);
		assertEquals(View.VISIBLE, check.getVisibility());
		tap(a.findViewById(R.id.first_use_settings_name_place_view).findViewById(R.id.first_use_sub_herader_title_edit));
		assertEquals(View.INVISIBLE, check.getVisibility());

		// Tapping summary entry 4 scrolls the scroll parent to the optional-settings section's
		// top; getY() > 0 keeps the equality below from passing as zero equals zero.
		tap(a.findViewById(R.id.first_use_settings_summery_4));
		View optional = a.findViewById(R.id.first_use_settings_optional_settings_view);
		assertTrue(optional.getY() > 0);
		assertEquals((int) optional.getY(), a.findViewById(R.id.day0_scroll_parent).getScrollY());
	}

	@Test
	public void submitErrorsAndNavigationBackToSignup() throws Exception {
		MainActivity a = signedUp();
		// Back from the wizard returns to signup inside the same activity rather than finishing
		// it.
		a.onBackPressed();
		// The back-stack change runs on the main looper, so it is drained before the fragment is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(fragment(a) instanceof SignupFragment);

		signUp(a);
		fill(a);
		saveAll(a);
		// Wi-Fi is switched off only after every section is saved, so the failure comes from
		// submit itself.
		wifi(false, true, false);
		tap(a.findViewById(R.id.first_use_settings_submit_buton));
		assertEquals(a.getString(R.string.day0_error_no_wifi), message(okDialog()));
		// After the no-Wi-Fi error, OK leaves the wizard showing; its cancel button then returns
		// to signup.
		tap(okDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(fragment(a) instanceof ConfigurationWizardFragment);
		tap(a.findViewById(R.id.first_use_settings_cancel_buton));
		assertTrue(fragment(a) instanceof SignupFragment);

		signUp(a);
		fill(a);
		saveAll(a);
		wifi(true, true, true);
		// The served page now reports failure with a message, swapped in before submit so submit's
		// fetch sees it.
		page("0", "Invalid country code");
		tap(a.findViewById(R.id.first_use_settings_submit_buton));
		// The dialog text is the err_msg value from the page; confirming it returns to signup, and
		// back from signup finishes the activity.
		assertTrue(ControllerFixture.waitFor(() -> "Invalid country code".equals(message(okDialog()))));
		tap(okDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(fragment(a) instanceof SignupFragment);
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}

	// ---- the phone's Wi-Fi, as Robolectric's shadows and the broadcasts a phone sends

	private void wifi(boolean on, boolean setupNetworkInScan, boolean joined) {
		// Sets Wi-Fi on or off, then the scan list, then the connection, each step updating the
		// shadow before sending its broadcast so any receiver reads the new state; join() ends by
		// draining the main looper.
		shadowOf(wifi).setWifiState(on ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED);
		// The extra is read back from the manager so it matches the state just set.
		app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, wifi.getWifiState()));
		List<android.net.wifi.ScanResult> scan = new ArrayList<>();
		// Another network is always in the scan, so the no-setup-network case is a non-empty list
		// without that name.
		scan.add(ShadowScanResult.newInstance("Lab", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437));
		if (setupNetworkInScan) {
			scan.add(ShadowScanResult.newInstance(SSID, "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -60, 2437));
		}
		shadowOf(wifi).setScanResults(scan);
		// Sent after setScanResults so a receiver calling getScanResults sees the new list.
		app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		join(joined);
	}

	/**
	 * NetworkInfo, its states and CONNECTIVITY_ACTION are deprecated platform APIs, hence the
	 * suppression.
	 */
	@SuppressWarnings("deprecation")
	private void join(boolean joined) {
		// A fresh WifiInfo carries the setup SSID only when joined, with supplicant state
		// COMPLETED or DISCONNECTED to match.
		WifiInfo info = ShadowWifiInfo.newInstance();
		if (joined) {
			shadowOf(info).setSSID(SSID);
		}
		shadowOf(info).setSupplicantState(joined ? SupplicantState.COMPLETED : SupplicantState.DISCONNECTED);
		shadowOf(wifi).setConnectionInfo(info);
		// Arguments: detailed state, type Wi-Fi, subtype 0, available, and the coarse state
		// matching the detailed one.
		NetworkInfo network = ShadowNetworkInfo.newInstance(joined ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, joined ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		// The same NetworkInfo is set on the connectivity shadow and sent in the broadcast, so a
		// receiver sees one state by either path.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, network));
		// Runs receivers and anything they posted before the caller continues.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// ---- the wizard and its user

	private void page(String success, String message) throws Exception {
		// Serves the day-zero page with a title and two hidden inputs, cfg_success ("1" in setUp,
		// "0" for a failure) and err_msg; both values go into the attributes unescaped, so they
		// must not contain a double quote.
		controller.put("/screens/day0-config.html", "<html><head><title>Day 0 Setup</title></head><body><form>"
				+ "<input type=\"hidden\" name=\"cfg_success\" VALUE=\"" + success + "\">"
				+ "<input type=\"hidden\" name=\"err_msg\" VALUE=\"" + message + "\"></form></body></html>");
	}

	/** The wizard as StartFragment opens it with the page's title. */
	private MainActivity wizard() {
		// setup() takes the activity through create, start, resume and visible, so its views exist
		// on return.
		Intent intent = new Intent(app, MainActivity.class).putExtra("title", "Day 0 Setup");
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private MainActivity signedUp() {
		MainActivity a = wizard();
		signUp(a);
		return a;
	}

	/**
	 * Credentials that satisfy the signup checks; the assertion makes every caller fail here if
	 * signup did not open the wizard.
	 */
	private void signUp(MainActivity a) {
		type(a, R.id.first_use_signup_username_edit_text, "admin");
		type(a, R.id.first_use_signup_password_edit_text, "Secret1!");
		type(a, R.id.first_use_signup_confirm_password_edit_text, "Secret1!");
		tap(a.findViewById(R.id.first_use_signup_start_button));
		assertTrue(fragment(a) instanceof ConfigurationWizardFragment);
	}

	/** Fills every section's required fields, picking US, US Eastern time and 15 March 2024. */
	private void fill(MainActivity a) {
		type(a, R.id.first_use_name_place_title_edit_text, "lab-wlc");
		// Rows are positions in the dialog's list: row 8 of the country list and row 1 of the
		// timezone list give the country and timezone values the submit test expects.
		pick(a, R.id.first_use_name_place_country_edit_text, 8);
		pick(a, R.id.first_use_name_place_timezone_edit_text, 1);
		tap(a.findViewById(R.id.first_use_name_place_date_edit_text));
		// The tap on the date field opened the picker, the latest dialog shown; DatePicker counts
		// months from zero, so month 2 set next is the third month.
		Dialog picker = ShadowDialog.getLatestDialog();
		((DatePicker) picker.findViewById(R.id.first_use_settings_name_place_date_picker)).updateDate(2024, 2, 15);
		tap(picker.findViewById(R.id.first_use_settings_name_place_date_time_picker_ok));
		// Address, mask and gateway share one subnet, so the connect-network section saves.
		type(a, R.id.first_use_setting_connect_network_ip_address_edit_text, "10.10.10.5");
		type(a, R.id.first_use_setting_connect_network_subnet_mask_edit_text, "255.255.255.0");
		type(a, R.id.first_use_setting_connect_network_default_gateway_edit_text, "10.10.10.1");
		type(a, R.id.first_use_setting_connect_network_vlan_id_edit_text, "10");
		type(a, R.id.first_use_setting_create_network_emp_edit_text, "Staff");
		type(a, R.id.first_use_setting_create_network_emp_pass_phrase_edit_text, "Passphrase1");
		type(a, R.id.first_use_setting_create_network_emp_confirm_pass_phrase_edit_text, "Passphrase1");
		type(a, R.id.first_use_settings_optional_settings_virtual_ip_edit_text, "192.0.2.1");
		type(a, R.id.first_use_settings_optional_settings_local_mobility_edit_text, "grp1");
	}

	/**
	 * Saves the four sections in page order; the submit test shows the submit view appearing after
	 * the fourth.
	 */
	private void saveAll(MainActivity a) {
		save(a, R.id.first_use_settings_name_place_view);
		save(a, R.id.first_use_settings_connect_network_view);
		save(a, R.id.first_use_settings_create_wireless_network_view);
		save(a, R.id.first_use_settings_optional_settings_view);
	}

	private void save(MainActivity a, int section) {
		// Each section reuses the same footer save button id, so the lookup starts from the
		// section view to reach that section's own button.
		tap(a.findViewById(section).findViewById(R.id.first_use_footer_save_button));
	}

	private void pick(MainActivity a, int field, int row) {
		// The tap opens the list dialog; the item click passes the row as both position and id
		// with no view, and the idle runs what the selection posts.
		tap(a.findViewById(field));
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.first_use_dialog_listview);
		list.performItemClick(null, row, row);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Sets text directly on the view, with no focus change or key events.
	 */
	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * performClick runs the click listener at once; the idle then runs what it posted, such as
	 * dialogs and fragment transactions.
	 */
	private static void tap(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Drains the main looper first so any pending fragment transaction is committed before the
	 * lookup.
	 */
	private static android.app.Fragment fragment(MainActivity a) {
		shadowOf(Looper.getMainLooper()).idle();
		return a.getFragmentManager().findFragmentById(R.id.first_use_fragment);
	}

	/**
	 * The most recently shown AlertDialog, which may already be dismissed; message() checks for
	 * that.
	 */
	private static AlertDialog okDialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message(AlertDialog d) {
		// Empty string for no dialog or a dismissed one, so a dismissed dialog's text never
		// matches and polled conditions stay false until a dialog is showing.
		return d == null || !d.isShowing() ? "" : shadowOf(d).getMessage().toString();
	}
}
