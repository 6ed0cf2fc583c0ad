/*
 * Runs RequestLauncher against a stub controller that serves files from a temporary folder, and
 * checks how it turns the day-zero configuration page into an HttpResponse2. setUp starts the
 * controller and points AppConstants.dayZeroUrlSetting at its page. Each test writes the page,
 * calls the launcher, and blocks until the callback delivers a response. The page's hidden
 * cfg_success and err_msg inputs decide the status and message a post reports.
 */
package com.cisco.dashboard.day0.provision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cisco.dashboard.day0.net.HttpResponse2;
import com.cisco.dashboard.stubs.Controller;
import com.cisco.dashboard.util.AppConstants;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestLauncherTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Capacity is one, so the callback's add throws if a second response arrives before the test
	 * has polled the first.
	 */
	private final BlockingQueue<HttpResponse2> responses = new ArrayBlockingQueue<>(1);
	private final ResponseCallback callback = responses::add;
	private Controller controller;
	private File page;

	@Before
	public void setUp() throws Exception {
		File data = tmp.newFolder();
		new File(data, "screens").mkdir();
		page = new File(data, "screens/day0-config.html");
		controller = Controller.start(data, "admin", "Secret1", 0, 0);
		// The launcher reads this static URL. It must be set after the controller has bound its
		// HTTP port and before any request is made.
		AppConstants.dayZeroUrlSetting = "http://127.0.0.1:" + controller.httpPort() + "/screens/day0-config.html";
	}

	@After
	public void tearDown() {
		controller.stop();
	}

	/**
	 * The hidden input values are inserted unescaped, so any success or message text passed in
	 * must not contain a double quote.
	 */
	private void writePage(String success, String message) throws Exception {
		Files.writeString(page.toPath(), "<html><head><title>Day 0 Setup</title></head><body><form>"
				+ "<input type=\"hidden\" name=\"cfg_success\" VALUE=\"" + success + "\">"
				+ "<input type=\"hidden\" name=\"err_msg\" VALUE=\"" + message + "\"></form></body></html>");
	}

	@Test
	public void fetchConfigReadsTitleAtSetting() throws Exception {
		writePage("0", "");
		// Points the default at an unreachable address. The last assert then shows that
		// fetchConfig used the setting and left defaultDayZeroUrl equal to it.
		AppConstants.defaultDayZeroUrl = "http://127.0.0.1:1/elsewhere.html";
		new RequestLauncher().fetchConfig(callback);
		// poll returns null after a 20-second timeout, so a callback that never fires shows up as
		// a NullPointerException on the next line.
		HttpResponse2 r = responses.poll(20, TimeUnit.SECONDS);
		assertEquals(200, r.getStatusCode());
		// For a fetch, the message is the page's title text.
		assertEquals("Day 0 Setup", r.getMessage());
		assertEquals(AppConstants.dayZeroUrlSetting, AppConstants.defaultDayZeroUrl);
	}

	@Test
	public void postConfigReportsSuccessOrErrMsg() throws Exception {
		AppConstants.defaultDayZeroUrl = AppConstants.dayZeroUrlSetting;
		Map<String, String> form = new HashMap<>();
		form.put("username", "admin");
		form.put("pass", "Secret1");

		// A cfg_success of 1 gives status 200 and a null message. Below, 0 gives 400 with err_msg
		// as the message.
		writePage("1", "");
		new RequestLauncher().postConfig(form, callback);
		HttpResponse2 r = responses.poll(20, TimeUnit.SECONDS);
		assertEquals(200, r.getStatusCode());
		assertNull(r.getMessage());

		writePage("0", "Invalid country code");
		new RequestLauncher().postConfig(form, callback);
		r = responses.poll(20, TimeUnit.SECONDS);
		assertEquals(400, r.getStatusCode());
		assertEquals("Invalid country code", r.getMessage());
	}
}
