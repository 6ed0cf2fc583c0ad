/*
 * Exercises HttpRequestTask over HTTPS against a stub controller that serves a JSON status page
 * and a login page from a temporary folder. A test may save a controller Record in
 * ControllerStores, then runs the task on the AsyncTask pool and waits for the HttpCallback to
 * store its HttpResult. ControllerStores is reset before and after every test so saved records
 * never carry over. The cases cover a GET through a saved controller, a wrong password, and a
 * certificate failure that clears once trustAll is called.
 */
package com.cisco.dashboard.graph2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.cisco.dashboard.database.ControllerStores;
import com.cisco.dashboard.feature.Record;
import com.cisco.dashboard.stubs.Controller;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTaskTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();
	private Controller controller;
	private String host;
	private HttpResult result;
	/**
	 * onResult stores the result for run to pick up. The request-start hook is left empty.
	 */
	private final HttpCallback callback = new HttpCallback() {
		@Override
		public void onResult(HttpResult r) {
			result = r;
		}

		@Override
		public void onRequestStart() {
		}
	};

	@Before
	public void setUp() throws Exception {
		File data = tmp.newFolder();
		new File(data, "data").mkdir();
		new File(data, "screens").mkdir();
		Files.writeString(new File(data, "data/system.html").toPath(), "{\"aps_up\":\"3\"}");
		Files.writeString(new File(data, "screens/preframeset.html").toPath(), "<html></html>");
		controller = Controller.start(data, "admin", "Secret1", 0, 0);
		// Tasks address the controller by this host and HTTPS port. Saved Records use the same
		// string as their host.
		host = "127.0.0.1:" + controller.httpsPort();
		// Clears stored controllers so each test sees only the records it saves itself.
		ControllerStores.reset();
	}

	@After
	public void tearDown() {
		controller.stop();
		ControllerStores.reset();
	}

	private HttpResult run(HttpRequestTask task, String path) throws InterruptedException {
		// Cleared first so that a result left from an earlier run cannot end the wait early.
		result = null;
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
		// Polls for up to 20 seconds. On each pass it idles Robolectric's main looper so work
		// posted to the main thread, including the callback, can run. Returns null if nothing
		// arrives in time.
		for (long end = System.currentTimeMillis() + 20000; result == null && System.currentTimeMillis() < end; ) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return result;
	}

	@Test
	public void savedControllerGetReturnsServedBody() throws Exception {
		ControllerStores.get(context).save(new Record("admin", "Secret1", host, "wlc", true, "8.5", "AIR", "0,1,2"));
		// This constructor takes no host or credentials, so the request relies on the saved Record
		// to reach and log in to the controller.
		HttpResult r = run(new HttpRequestTask(context, "GET", null, RequestType.NETWORK_FRAGMENT, callback), "/data/system.html");
		assertEquals(200, r.statusCode);
		assertEquals("{\"aps_up\":\"3\"}", r.body);
	}

	@Test
	public void wrongPasswordOnSavedHostGives401() throws Exception {
		ControllerStores.get(context).save(new Record("admin", "Secret1", host, "wlc", true, "8.5", "AIR", "0,1,2"));
		// Passes the host and credentials directly. With the wrong password the stub answers 401,
		// even though a correct Record is saved.
		HttpResult r = run(new HttpRequestTask(context, "GET", callback, RequestType.LOGIN, host, "admin", "wrong"), "/screens/preframeset.html");
		assertEquals(401, r.statusCode);
	}

	@Test
	public void untrustedCertificateGives495UntilTrustAll() throws Exception {
		HttpResult r = run(new HttpRequestTask(context, "GET", callback, RequestType.LOGIN, host, "admin", "Secret1"), "/screens/preframeset.html");
		// The stub's certificate is not trusted by default, so the task reports
		// HttpResult.SSL_FAILED instead of a status from the server.
		assertEquals(HttpResult.SSL_FAILED, r.statusCode);

		HttpRequestTask task = new HttpRequestTask(context, "GET", callback, RequestType.LOGIN, host, "admin", "Secret1");
		// trustAll is called on the new task before run executes it, and the same request then
		// succeeds.
		task.trustAll();
		r = run(task, "/screens/preframeset.html");
		assertEquals(200, r.statusCode);
		assertEquals("<html></html>", r.body);
	}
}
